package com.lorvemex.gloriafm;

class PeriodicUpdateThread extends Thread
{
    final MainActivity activity;

    PeriodicUpdateThread(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void run()
    {
        //Posts the update task to the UI thread once a second while the flag is set.
        while(MainActivity.resumeOnStart)
        {
            this.activity.runOnUiThread(new MetadataTask(this));

            try {
                // Sleeps one second between posts, so the UI task runs about once per second while
                // the flag stays set.
                Thread.sleep(1000L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // Runs only after the loop ends, and exits the process one second later if the activity
        // was destroyed.
        if(MainActivity.isDestroyed)
        {
            try {
                Thread.sleep(1000);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            System.exit(0);
        }
    }
}

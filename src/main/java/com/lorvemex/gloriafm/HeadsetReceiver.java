/*
 * Reacts to headset plug broadcasts. Unplugging shows a toast and stops RadioPlayer. Plugging in
 * shows a toast and, if RadioPlayer is connected, calls RadioListView.switchRadio with 1 and then
 * with 0, using MainActivity's text views.
 */
package com.lorvemex.gloriafm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class HeadsetReceiver extends BroadcastReceiver {
    private Context context;
    /**
     * The first broadcast after registration is skipped whatever it holds; headset plug is a
     * sticky broadcast, so registering delivers the current state right away.
     */
    private boolean firstEvent = true;
    private ImageToast toaster;

    public HeadsetReceiver(Context context) {
        this.context = context;
        toaster = new ImageToast(context);
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (firstEvent) {
         firstEvent = false;
        } else if (intent.getAction().equals(Intent.ACTION_HEADSET_PLUG)) {

            // A missing state extra gives -1 and, like any value other than 0 or 1, does nothing.
            switch (intent.getIntExtra("state", -1)) {

                case 0:
                    toaster.showImageToast(R.drawable.volume_muted_light , "Headset unplugged");
                    // Errors from the player calls are printed, not rethrown.
                    try{
                        RadioPlayer.stop();
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                    break;
                case 1:
                    toaster.showImageToast(R.drawable.headphones, "Headset plugged");
                    try{
                        if(RadioPlayer.isConnected()){
                            RadioListView.switchRadio(1, MainActivity.getLocationText() ,MainActivity.getNameText());
                            RadioListView.switchRadio(0, MainActivity.getLocationText(), MainActivity.getNameText());
                        }
                    }catch(Exception ex){
                        ex.printStackTrace();
                    }
                    break;
            }
        }
    }
}

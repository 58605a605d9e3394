package com.lorvemex.gloriafm;

import android.view.MotionEvent;
import android.view.View;

class MuteTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    MuteTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Stream 3 is the music stream. At zero the saved level is restored, otherwise it is saved
        // and muted.
        if(MainActivity.audioManager.getStreamVolume(3) == 0) {
            MainActivity.audioManager.setStreamVolume(3, this.activity.savedVolume, 0);
        } else {
            this.activity.savedVolume = MainActivity.audioManager.getStreamVolume(3);
            MainActivity.audioManager.setStreamVolume(3, 0, 0);
        }

        this.activity.updateVolumeIcon(MainActivity.audioManager, this.activity.volumeLayout, this.activity.volumeButtonLayout);
        // Returns false so the view still receives the event for its own handling.
        return false;
    }
}

/*
 * Toggles mute on the music stream when the view is touched. The prior level is kept in the
 * activity's savedVolume field, and the volume icon is refreshed afterwards.
 */
package com.lorvemex.gloriafm;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;

class MuteTouchListener implements View.OnTouchListener {

    final MainActivity activity;

    MuteTouchListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // At zero the saved level is restored, otherwise it is saved and muted.
        if(MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC) == 0) {
            MainActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, this.activity.savedVolume, 0);
        } else {
            // Example: at level 9 this stores 9 and sets 0; the next touch finds 0 and restores 9.
            this.activity.savedVolume = MainActivity.audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
            MainActivity.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
        }

        this.activity.updateVolumeIcon(MainActivity.audioManager, this.activity.volumeLayout, this.activity.volumeButtonLayout);
        // Returning false leaves the event unconsumed, so other handling of the same touch still
        // proceeds.
        return false;
    }
}

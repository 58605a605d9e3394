/*
 * Custom volume slider. Each touch event centres the thumb on the finger within the track and sets
 * the music volume from the thumb's position. The speaker icon switches between on and off to
 * match.
 */
package com.lorvemex.gloriafm;

import android.media.AudioManager;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

class VolumeSliderTouchListener implements View.OnTouchListener {

    final MainActivity activity;
    final AudioManager audioManager;
    final LinearLayout track;
    final LinearLayout thumb;

    VolumeSliderTouchListener(MainActivity activity, AudioManager audioManager, LinearLayout track, LinearLayout thumb) {
        this.activity = activity;
        this.audioManager = audioManager;
        this.track = track;
        this.thumb = thumb;
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // The music stream's maximum varies by device.
        float maxVolume = this.audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        float range = track.getWidth() - thumb.getWidth();
        thumb.setX(event.getX() - this.thumb.getWidth() / 2);
        if(this.thumb.getX() >= 0.0F) {
            // Example: track 300, thumb 40 and max 15 give a range of 260; a touch at x 150 puts
            // the thumb at 130 and sets (int)(130 / 17.33) = 7. This runs before the clamping
            // below.
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, (int)(this.thumb.getX() / (range / maxVolume)), 0);
        }
        if(this.thumb.getX() >= range) {
            this.thumb.setX(range);
        }
        // At or left of 0 the thumb is pinned to 0, the volume is forced to 0 and the off icon is
        // shown.
        if(this.thumb.getX() <= 0.0F) {
            this.thumb.setX(0.0F);
            this.audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, 0, 0);
            MainActivity.speakerIcon.setImageResource(R.drawable.volume_off_light);
        } else {
            MainActivity.speakerIcon.setImageResource(R.drawable.volume_on_light);
        }
        // Returning true consumes the event, so the following move events keep coming to this
        // listener.
        return true;
    }
}

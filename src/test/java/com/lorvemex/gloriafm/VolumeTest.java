/*
 * Checks the volume controls. Dragging on the bar sets the music volume from the touch x, and the
 * left edge mutes and parks the knob at 0. Tapping the speaker mutes, and tapping again restores
 * the earlier volume. A volume key moves the knob.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;

import android.media.AudioManager;
import android.view.KeyEvent;
import android.view.MotionEvent;

import org.junit.Test;

public class VolumeTest extends Host {
    private static void drag(MainActivity activity, float x) {
        // Only an ACTION_MOVE is dispatched, so the bar is expected to act on a move with no
        // preceding down.
        activity.volumeLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, x, 5, 0));
    }

    @Test
    public void dragOnTheBarSetsTheVolumeAndMutesAtTheLeftEdge() throws Exception {
        MainActivity activity = launch().get();
        AudioManager audio = MainActivity.audioManager;
        float knob = activity.volumeButtonLayout.getWidth();
        // One volume step in pixels: the distance the knob can travel divided by the max volume.
        float step = (activity.volumeLayout.getWidth() - knob) / audio.getStreamMaxVolume(3);

        // Touching at 5 steps plus half a knob puts the knob's centre on step 5; for example, a
        // step of 20 and a knob of 40 give x 120 and volume 5.
        drag(activity, 5 * step + knob / 2);
        assertEquals(5, audio.getStreamVolume(3));
        assertEquals(R.drawable.volume_on_light, drawableOf(MainActivity.speakerIcon));

        drag(activity, 0);
        assertEquals(0, audio.getStreamVolume(3));
        assertEquals(0, activity.volumeButtonLayout.getX(), 0);
        assertEquals(R.drawable.volume_off_light, drawableOf(MainActivity.speakerIcon));
    }

    @Test
    public void speakerTapMutesAndRestores() throws Exception {
        MainActivity activity = launch().get();
        AudioManager audio = MainActivity.audioManager;
        // 9 is the level that the second tap should bring back.
        audio.setStreamVolume(3, 9, 0);

        tap(MainActivity.speakerIcon);
        assertEquals(0, audio.getStreamVolume(3));
        assertEquals(R.drawable.volume_off_light, drawableOf(MainActivity.speakerIcon));

        tap(MainActivity.speakerIcon);
        assertEquals(9, audio.getStreamVolume(3));
        assertEquals(R.drawable.volume_on_light, drawableOf(MainActivity.speakerIcon));
    }

    @Test
    public void volumeKeyMovesTheKnob() throws Exception {
        MainActivity activity = launch().get();
        AudioManager audio = MainActivity.audioManager;
        // At max volume the key press cannot raise the volume further, so the knob is expected at
        // the right end of the track: bar width minus knob width.
        audio.setStreamVolume(3, audio.getStreamMaxVolume(3), 0);

        activity.onKeyDown(KeyEvent.KEYCODE_VOLUME_UP, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_VOLUME_UP));
        assertEquals(activity.volumeLayout.getWidth() - activity.volumeButtonLayout.getWidth(),
                activity.volumeButtonLayout.getX(), 0.5f);
    }
}

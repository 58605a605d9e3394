/*
 * Sends headset plug broadcasts to a playing app. Unplugging must stop playback and show a
 * muted-icon toast, and plugging back in must resume playback, with exactly one reader thread for
 * the stream.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class HeadsetTest extends Host {
    private static void plug(MainActivity activity, int state) {
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        // The receiver runs on the main looper, so the looper is idled to let the broadcast's
        // effects show before asserting.
        idle();
    }

    /** The player's threads that read the stream, one for each open connection. */
    private static long streamReaders() {
        // Counts live threads named player, which lets a test tell a second open connection from a
        // single one.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("player")).count();
    }

    @Test
    public void unplugStopsPlaybackWithAToastAndPlugStartsItAgain() throws Exception {
        MainActivity activity = launch().get();
        assertTrue(waitFor(RadioPlayer::isPlaying));
        plug(activity, 1); // taken as the sticky broadcast sent at registration
        plug(activity, 1);
        // Exactly one reader means the two plug-in broadcasts did not open an extra connection.
        assertTrue(waitFor(() -> RadioPlayer.isPlaying() && streamReaders() == 1));

        plug(activity, 0);
        assertFalse(RadioPlayer.isPlaying());
        assertEquals("Headset unplugged", ShadowToast.getTextOfLatestToast());
        // The toast's custom view is a LinearLayout whose first child is the icon.
        ImageView image = (ImageView) ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(0);
        assertEquals(R.drawable.volume_muted_light, drawableOf(image));

        plug(activity, 1);
        assertEquals("Headset plugged", ShadowToast.getTextOfLatestToast());
        assertTrue(waitFor(RadioPlayer::isPlaying));
    }
}

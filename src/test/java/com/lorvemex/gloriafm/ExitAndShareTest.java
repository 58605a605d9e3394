/*
 * Drives the exit button and the share image of a launched activity and checks what they do. Exit
 * clears the polling flag, marks the app destroyed, stops playback, drops the notification and
 * starts the home screen. Share starts a chooser that wraps a plain-text send.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;

public class ExitAndShareTest extends Host {
    @Test
    public void plusEndsPollingStopsPlaybackCancelsTheNotificationAndGoesHome() throws Exception {
        MainActivity activity = launch().get();
        assertTrue(waitFor(RadioPlayer::isPlaying));
        // Clicks right after the polling thread has posted and gone to sleep for a second, so
        // that isDestroyed is put back before it wakes and ends the process.
        idle();
        long deadline = System.currentTimeMillis() + 5000;
        // Spins until the main looper has something queued, which marks the moment just after the
        // polling thread has posted; the five-second deadline keeps the loop from hanging.
        while (shadowOf(Looper.getMainLooper()).isIdle() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }

        activity.findViewById(R.id.plus).performClick();
        // Reading both flags into locals lets isDestroyed be reset before any assert can throw.
        boolean polling = MainActivity.resumeOnStart;
        boolean destroyed = MainActivity.isDestroyed;
        MainActivity.isDestroyed = false;

        assertFalse(polling);
        assertTrue(destroyed);
        assertFalse(RadioPlayer.isPlaying());
        assertNull(notification());
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_HOME));
    }

    @Test
    public void shareOpensTheChooserWithTheAppsText() throws Exception {
        MainActivity activity = launch().get();

        activity.findViewById(R.id.shareImage).performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the actual send intent as its EXTRA_INTENT extra.
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).startsWith("https://play.google.com/store/apps/details?id="));
    }
}

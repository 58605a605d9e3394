/*
 * Checks what ends and restarts the stream. A tap on page 0 toggles playback, while a tap on page
 * 1 or during a swipe changes nothing. A closed port leaves the player disconnected, with the
 * offline line shown in the fragment and the notification. A ringing call stops playback, and the
 * line asks to resume until a tap plays again.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.Test;

import java.net.ServerSocket;

public class PlaybackTest extends Host {
    @Test
    public void tapOnPageZeroStopsAndPlaysAgain() throws Exception {
        launch();
        assertTrue(waitFor(RadioPlayer::isPlaying));

        tap(MainActivity.pager);
        assertFalse(RadioPlayer.isPlaying());
        // Runs the stop's follow-up work on the main looper before the second tap asks to play.
        idle();
        tap(MainActivity.pager);
        assertTrue(waitFor(RadioPlayer::isPlaying));
    }

    @Test
    public void tapOnPageOneOrMidSwipeLeavesPlaybackAlone() throws Exception {
        launch();
        assertTrue(waitFor(RadioPlayer::isPlaying));

        MainActivity.pager.setCurrentItem(1, false);
        tap(MainActivity.pager);
        assertTrue(RadioPlayer.isPlaying());

        MainActivity.pager.setCurrentItem(0, false);
        // Setting swipeLock to 40 puts the pager mid-swipe, as the test's name says, so this tap
        // must not stop playback.
        MainActivity.swipeLock = 40;
        tap(MainActivity.pager);
        assertTrue(RadioPlayer.isPlaying());
    }

    @Test
    public void unreachableStreamLeavesThePlayerDisconnectedAndTheLineOffline() throws Exception {
        MainActivity activity = launch().get();
        assertTrue(waitFor(RadioPlayer::isPlaying));
        RadioPlayer.stop();
        int closedPort;
        // Binding port 0 and closing the socket at once yields a port that was free and now has no
        // listener, so connecting to it fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        new RadioPlayer().play(new RadioItemView(activity, "Silent FM", "Nowhere", "http://localhost:" + closedPort + "/"));
        // The failure arrives asynchronously, so the test waits for the disconnect instead of
        // checking at once.
        assertTrue(waitFor(() -> !RadioPlayer.isConnected()));
        assertFalse(RadioPlayer.isPlaying());

        String offline = activity.getString(R.string.radio_offline);
        assertTrue(waitFor(() -> MainFragment.getLocationView().getText().toString().equals(offline)));
        assertEquals(offline, notification().extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void ringingStopsPlaybackAndTheLineAsksToResumeUntilPlayingAgain() throws Exception {
        MainActivity activity = launch().get();
        assertTrue(waitFor(RadioPlayer::isPlaying));
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        // Playback is expected to be stopped right after the state change with no waiting, while
        // the line text has to be waited for.
        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(RadioPlayer.isPlaying());
        assertTrue(CallStateListener.interrupted);
        String resume = activity.getString(R.string.resume);
        assertTrue(waitFor(() -> MainFragment.getLocationView().getText().toString().equals(resume)));

        tap(MainActivity.pager);
        String website = activity.getString(R.string.radio_website);
        assertTrue(waitFor(() -> RadioPlayer.isPlaying()
                && MainFragment.getLocationView().getText().toString().equals(website)));
    }
}

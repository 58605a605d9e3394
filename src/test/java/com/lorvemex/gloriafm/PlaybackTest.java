package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.telephony.TelephonyManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.ServerSocket;

@RunWith(RobolectricTestRunner.class)
public class PlaybackTest {
    @After
    public void end() throws InterruptedException {
        Host.end();
    }

    @Test
    public void tapOnPageZeroStopsAndPlaysAgain() throws Exception {
        Host.launch();
        assertTrue(Host.waitFor(RadioPlayer::isPlaying));

        Host.tap(MainActivity.pager);
        assertFalse(RadioPlayer.isPlaying());
        Host.idle();
        Host.tap(MainActivity.pager);
        assertTrue(Host.waitFor(RadioPlayer::isPlaying));
    }

    @Test
    public void tapOnPageOneOrMidSwipeLeavesPlaybackAlone() throws Exception {
        Host.launch();
        assertTrue(Host.waitFor(RadioPlayer::isPlaying));

        MainActivity.pager.setCurrentItem(1, false);
        Host.tap(MainActivity.pager);
        assertTrue(RadioPlayer.isPlaying());

        MainActivity.pager.setCurrentItem(0, false);
        MainActivity.swipeLock = 40;
        Host.tap(MainActivity.pager);
        assertTrue(RadioPlayer.isPlaying());
    }

    @Test
    public void unreachableStreamLeavesThePlayerDisconnectedAndTheLineOffline() throws Exception {
        MainActivity activity = Host.launch().get();
        assertTrue(Host.waitFor(RadioPlayer::isPlaying));
        RadioPlayer.stop();
        int closedPort;
        try (ServerSocket socket = new ServerSocket(0)) {
            closedPort = socket.getLocalPort();
        }

        new RadioPlayer().play(new RadioItemView(activity, "Silent FM", "Nowhere", "http://localhost:" + closedPort + "/"));
        assertTrue(Host.waitFor(() -> !RadioPlayer.isConnected()));
        assertFalse(RadioPlayer.isPlaying());

        String offline = activity.getString(R.string.radio_offline);
        assertTrue(Host.waitFor(() -> MainFragment.getLocationView().getText().toString().equals(offline)));
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals(offline, shadowOf(notifications).getNotification(1).extras.getString(Notification.EXTRA_TEXT));
    }

    @Test
    public void ringingStopsPlaybackAndTheLineAsksToResumeUntilPlayingAgain() throws Exception {
        MainActivity activity = Host.launch().get();
        assertTrue(Host.waitFor(RadioPlayer::isPlaying));
        TelephonyManager telephony = (TelephonyManager) activity.getSystemService(Context.TELEPHONY_SERVICE);

        shadowOf(telephony).setCallState(TelephonyManager.CALL_STATE_RINGING);
        assertFalse(RadioPlayer.isPlaying());
        assertTrue(CallStateListener.interrupted);
        String resume = activity.getString(R.string.resume);
        assertTrue(Host.waitFor(() -> MainFragment.getLocationView().getText().toString().equals(resume)));

        Host.tap(MainActivity.pager);
        String website = activity.getString(R.string.radio_website);
        assertTrue(Host.waitFor(() -> RadioPlayer.isPlaying()
                && MainFragment.getLocationView().getText().toString().equals(website)));
    }
}

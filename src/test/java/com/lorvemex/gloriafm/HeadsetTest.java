package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class HeadsetTest {
    @After
    public void end() throws InterruptedException {
        Host.end();
    }

    private static void plug(MainActivity activity, int state) {
        activity.sendBroadcast(new Intent(Intent.ACTION_HEADSET_PLUG).putExtra("state", state));
        Host.idle();
    }

    @Test
    public void unplugStopsPlaybackWithAToastAndPlugStartsItAgain() throws Exception {
        MainActivity activity = Host.launch().get();
        assertTrue(Host.waitFor(RadioPlayer::isPlaying));
        plug(activity, 1);
        assertTrue(RadioPlayer.isPlaying());

        plug(activity, 0);
        assertFalse(RadioPlayer.isPlaying());
        assertEquals("Headset unplugged", ShadowToast.getTextOfLatestToast());
        ImageView image = (ImageView) ((LinearLayout) ShadowToast.getLatestToast().getView()).getChildAt(0);
        assertEquals(R.drawable.volume_muted_light, Host.drawableOf(image));

        plug(activity, 1);
        assertEquals("Headset plugged", ShadowToast.getTextOfLatestToast());
        assertTrue(Host.waitFor(RadioPlayer::isPlaying));
    }
}

/*
 * Launches the app and checks its start-up state. There are two pages, with page 0's title and the
 * ad hidden, and KillNotificationsService has been started. The notification is titled with the
 * station and the web page is loaded. The volume knob sits at the current volume, the first
 * station is playing and marked current, and after three seconds the line shows the website.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.media.AudioManager;
import android.os.Looper;
import android.view.View;
import android.widget.TableLayout;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends Host {
    @Test
    public void startBuildsBothPagesPlaysAndAnnouncesTheStation() throws Exception {
        MainActivity activity = launch().get();

        assertEquals(2, MainActivity.pager.getAdapter().getCount());
        assertEquals(activity.getString(R.string.title_1), MainActivity.titleText.getText().toString());
        assertEquals(View.INVISIBLE, activity.adView.getVisibility());
        assertEquals(KillNotificationsService.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService().getComponent().getClassName());
        Notification notification = notification();
        assertEquals(activity.getString(R.string.radio_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(activity.getString(R.string.web_url), shadowOf(activity.webView).getLastLoadedUrl());

        AudioManager audio = MainActivity.audioManager;
        float range = activity.volumeLayout.getWidth() - activity.volumeButtonLayout.getWidth();
        // A zero range would mean the layout was never measured, and the placement check below
        // would then pass trivially.
        assertTrue(range > 0);
        // The knob's x should be the free track width scaled by volume over max: for example, a
        // range of 300 at volume 5 of 15 gives 100. Stream 3 is AudioManager.STREAM_MUSIC, and the
        // 0.5 tolerance absorbs rounding.
        assertEquals(range * audio.getStreamVolume(3) / audio.getStreamMaxVolume(3), activity.volumeButtonLayout.getX(), 0.5f);

        assertTrue(waitFor(RadioPlayer::isPlaying));
        RadioItemView station = (RadioItemView) ((TableLayout) activity.findViewById(R.id.radioListUi)).getChildAt(0);
        assertTrue(station.isCurrent());
        assertEquals(activity.getString(R.string.radio_name), MainActivity.getNameText().getText().toString());

        // Advances the main looper by three seconds so the delayed line update runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals(activity.getString(R.string.radio_website), MainFragment.getLocationView().getText().toString());
    }
}

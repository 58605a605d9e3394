/*
 * Follows the app's notification through the activity's life. Stopping the activity posts it with
 * the station name, the current line and an intent back to MainActivity, and destroying the
 * activity cancels it. A new activity's start adds one polling thread, binding the service posts
 * the notification, and creating KillNotificationsService cancels it.
 */
package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

public class NotificationsTest extends Host {
    private static long polling() {
        // Counts live PeriodicUpdateThread instances; comparing the count before and after a start
        // isolates the thread that the start added.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof PeriodicUpdateThread).count();
    }

    @Test
    public void stopRefreshesTheNotificationDestroyCancelsItAndStartRestartsPolling() throws Exception {
        ActivityController<MainActivity> controller = launch();
        MainActivity activity = controller.get();
        // Setting the line before stopping lets the notification's text be checked against a known
        // value.
        MainFragment.setLocation("Lagu pagi");

        controller.pause().stop();
        Notification notification = notification();
        assertEquals(activity.getString(R.string.radio_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Lagu pagi", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        controller.destroy();
        assertNull(notification());

        long before = polling();
        Robolectric.buildActivity(MainActivity.class).create().start();
        assertFalse(RadioPlayer.isConnected());
        // Exactly one more thread: the new activity's start began polling again even after
        // destroy.
        assertEquals(before + 1, polling());
    }

    @Test
    public void theNotificationPostedOnBindingOpensTheActivity() throws Exception {
        // created() stops before start(), so the notification checked here is the one posted on
        // binding, not one from a stopped activity.
        created();
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification().contentIntent).getSavedIntent().getComponent().getClassName());
    }

    @Test
    public void killNotificationsServiceCancelsTheNotificationWhenCreated() throws Exception {
        MainActivity activity = launch().get();
        assertNotNull(notification());

        Robolectric.setupService(KillNotificationsService.class);
        assertNull(notification());
    }
}

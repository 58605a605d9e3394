package com.lorvemex.gloriafm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class NotificationsTest {
    @After
    public void end() throws InterruptedException {
        Host.end();
    }

    private static long polling() {
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t instanceof PeriodicUpdateThread).count();
    }

    @Test
    public void stopRefreshesTheNotificationDestroyCancelsItAndStartRestartsPolling() throws Exception {
        ActivityController<MainActivity> controller = Host.launch();
        MainActivity activity = controller.get();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        MainFragment.setLocation("Lagu pagi");

        controller.pause().stop();
        Notification notification = shadowOf(notifications).getNotification(1);
        assertEquals(activity.getString(R.string.radio_name), notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Lagu pagi", notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals(MainActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        controller.destroy();
        assertNull(shadowOf(notifications).getNotification(1));

        long before = polling();
        Robolectric.buildActivity(MainActivity.class).create().start();
        assertFalse(RadioPlayer.isConnected());
        assertEquals(before + 1, polling());
    }

    @Test
    public void killNotificationsServiceCancelsTheNotificationWhenCreated() throws Exception {
        MainActivity activity = Host.launch().get();
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        assertNotNull(shadowOf(notifications).getNotification(KillNotificationsService.notificationId));

        Robolectric.setupService(KillNotificationsService.class);
        assertNull(shadowOf(notifications).getNotification(KillNotificationsService.notificationId));
    }
}

package com.lorvemex.gloriafm;

import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The start command of the README, not part of the test run: starts the app as its host does,
 * lets it play the stream server stand-in for some seconds and prints what the screen and the
 * notification show.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void run() throws Exception {
        MainActivity activity = Host.launch().get();
        long until = System.currentTimeMillis() + 6000;
        Host.waitFor(() -> System.currentTimeMillis() > until);

        System.out.println("title:    " + MainActivity.titleText.getText());
        System.out.println("station:  " + MainActivity.getNameText().getText());
        System.out.println("line:     " + MainActivity.getLocationText().getText());
        System.out.println("playing:  " + RadioPlayer.isPlaying());
        NotificationManager notifications = (NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(notifications).getNotification(1);
        System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
                + " | " + notification.extras.getString(Notification.EXTRA_TEXT));
        Host.end();
    }
}

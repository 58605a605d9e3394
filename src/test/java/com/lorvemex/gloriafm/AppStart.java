package com.lorvemex.gloriafm;


import android.app.Notification;

import org.junit.Test;

/**
 * The start command of the README, not part of the test run: starts the app as its host does,
 * lets it play the stream server stand-in for some seconds and prints what the screen and the
 * notification show.
 */
public class AppStart extends Host {
    @Test
    public void run() throws Exception {
        MainActivity activity = launch().get();
        // Six seconds of real time with the main looper running let the stream connect and the
        // polling thread fill in the labels before they are printed.
        long until = System.currentTimeMillis() + 6000;
        waitFor(() -> System.currentTimeMillis() > until);

        System.out.println("title:    " + MainActivity.titleText.getText());
        System.out.println("station:  " + MainActivity.getNameText().getText());
        System.out.println("line:     " + MainActivity.getLocationText().getText());
        System.out.println("playing:  " + RadioPlayer.isPlaying());
        Notification notification = notification();
        System.out.println("notification: " + notification.extras.getString(Notification.EXTRA_TITLE)
                + " | " + notification.extras.getString(Notification.EXTRA_TEXT));
    }
}

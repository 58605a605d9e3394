/*
 * Handles the exit button: it clears the resume flag, stops playback, cancels the notification,
 * marks the app destroyed and starts the home screen.
 */
package com.lorvemex.gloriafm;

import android.content.Intent;
import android.view.View;

class PlusClickListener implements View.OnClickListener {

    final MainActivity activity;

    PlusClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Exit: ends the polling loop, which then ends the process since the app counts as
        // destroyed.
        MainActivity.resumeOnStart = false;
        // A failure to stop is only logged, so the notification is still cancelled and the user is
        // still sent home.
        try {
            RadioPlayer.stop();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        RadioNotifier.cancelNotification();
        MainActivity.isDestroyed = true;
        Intent toHome = new Intent("android.intent.action.MAIN");
        toHome.addCategory("android.intent.category.HOME");
        toHome.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        this.activity.startActivity(toHome);
    }
}

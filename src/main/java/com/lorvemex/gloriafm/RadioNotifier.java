/*
 * Shows and cancels the ongoing station notification, which has id 1. showNotification builds it
 * from the given title and MainFragment's current location text. It also stores the
 * NotificationManager in a static field that cancelNotification relies on.
 */
package com.lorvemex.gloriafm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.NotificationCompat;

public class RadioNotifier
{
    /**
     * Set only by showNotification, so cancelNotification needs at least one show first.
     */
    private static NotificationManager notificationManager;
    private NotificationCompat.Builder builder;
    private Context context;

    public RadioNotifier(Context context)
    {
        this.context = context;
    }


    public static void cancelNotification()
    {
        notificationManager.cancel(1);
    }

    public void showNotification(String title, boolean emptyIntent)
    {
        Intent intent;
        if(!emptyIntent)
        {
            intent = new Intent(this.context, MainActivity.class);
            // SINGLE_TOP with CLEAR_TOP reuses the existing activity instead of stacking a new one.
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        } else {
            // An empty Intent names no activity, so the tap has no screen to open.
            intent = new Intent();
        }

        // The intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, PendingIntent.FLAG_ONE_SHOT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this.context);
        notificationBuilder.setContentTitle(title);
        // MainFragment's view must already exist, since its location view is read here.
        notificationBuilder.setContentText(MainFragment.getLocationView().getText().toString());
        notificationBuilder.setSmallIcon(R.drawable.ic_stat_transmission4);
        notificationBuilder.setContentIntent(pendingIntent);
        notificationBuilder.setWhen(0L);
        this.builder = notificationBuilder;
        notificationManager = (NotificationManager) this.context.getSystemService("notification");
        Notification notification = this.builder.getNotification();
        // The user cannot swipe the notification away.
        notification.flags |= Notification.FLAG_NO_CLEAR;
        // Reusing id 1 replaces any earlier notification instead of adding a second one.
        notificationManager.notify(1, notification);
    }
}

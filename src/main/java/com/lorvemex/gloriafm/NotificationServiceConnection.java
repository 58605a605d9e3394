/*
 * Posts the station notification once the app binds to KillNotificationsService. When the binding
 * connects, the service is taken from its binder and started with an explicit intent. A
 * notification titled with the radio name is then shown under the service's notificationId, and
 * tapping it opens MainActivity.
 */
package com.lorvemex.gloriafm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

class NotificationServiceConnection implements ServiceConnection
{
    final MainActivity activity;

    NotificationServiceConnection(MainActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public void onServiceConnected(ComponentName name, IBinder binder) {
        // The cast expects a KillNotificationsService binder; any other binder type throws
        // ClassCastException here.
        KillNotificationsService.ServiceBinder serviceBinder = (KillNotificationsService.ServiceBinder)binder;
        KillNotificationsService service = (KillNotificationsService) serviceBinder.service;
        Intent serviceIntent = new Intent(this.activity, KillNotificationsService.class);
        // Starting the service as well as binding lets it keep running after the connection is
        // unbound, until it is stopped.
        service.startService(serviceIntent);
        Intent intent = new Intent(this.activity, MainActivity.class);
        PendingIntent pendingIntent = PendingIntent.getActivity(this.activity, 0, intent, 0);
        NotificationManager notificationManager = (NotificationManager)this.activity.getSystemService("notification");
        Notification.Builder builder = new Notification.Builder(this.activity);
        builder.setContentTitle(this.activity.getResources().getString(R.string.radio_name));
        builder.setSmallIcon(R.drawable.ic_stat_transmission4);
        builder.setContentIntent(pendingIntent);
        builder.build();
        Notification notification = builder.getNotification();
        // Posting under the service's notificationId means a later post with that id replaces this
        // one.
        notificationManager.notify(KillNotificationsService.notificationId, notification);
    }

    @Override
    public void onServiceDisconnected(ComponentName name) {
    }
}

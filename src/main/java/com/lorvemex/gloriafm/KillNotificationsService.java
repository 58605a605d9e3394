/*
 * Cancels the notification with id notificationId as soon as the service is created. MainActivity
 * binds with auto-create in its onCreate, so this runs at activity start. The binder only hands
 * back the service object.
 */
package com.lorvemex.gloriafm;

import android.app.NotificationManager;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class KillNotificationsService extends Service {
    private final IBinder binder = new ServiceBinder(this);
    private NotificationManager notificationManager;
    /**
     * Public and mutable; its value when onCreate runs decides which notification is cancelled.
     */
    public static int notificationId = 1;

    public IBinder onBind(Intent intent) {
        return binder;
    }

    public void onCreate() {
        notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        notificationManager.cancel(notificationId);
    }

    public int onStartCommand(Intent intent, int flags, int startId) {
        return START_STICKY;
    }

    public class ServiceBinder extends Binder {
        public final Service service;

        public ServiceBinder(Service service) {
            this.service = service;
        }
    }
}

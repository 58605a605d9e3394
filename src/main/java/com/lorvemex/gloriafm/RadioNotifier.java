package com.lorvemex.gloriafm;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.support.v4.app.W;

public class RadioNotifier
{
    private static NotificationManager notificationManager;
    private W.b_2 builder;
    private Context context;

    public RadioNotifier(Context context)
    {
        this.context = context;
    }


    public static void cancelNotification()
    {
        // Needs a notifier to have shown a notification first, or notificationManager is still
        // null.
        notificationManager.cancel(1);
    }

    public void showNotification(String title, boolean emptyIntent)
    {
        Intent intent;
        if(!emptyIntent)
        {
            intent = new Intent(this.context, MainActivity.class);
            // 603979776 combines SINGLE_TOP and CLEAR_TOP, which reuses the existing activity
            // instead of stacking a new one.
            intent.setFlags(603979776);
        } else {
            intent = new Intent();
        }

        // 1073741824 is FLAG_ONE_SHOT, so the intent can be sent only once.
        PendingIntent pendingIntent = PendingIntent.getActivity(this.context, 0, intent, 1073741824);
        W.b_2 notificationBuilder = new W.b_2(this.context);
        notificationBuilder.c(title);
        // Uses the main fragment's current location text, so that fragment's view must exist.
        notificationBuilder.b(MainFragment.getLocationView().getText().toString());
        notificationBuilder.a(R.drawable.ic_stat_transmission4);
        notificationBuilder.a(pendingIntent);
        notificationBuilder.a(0L);
        this.builder = notificationBuilder;
        this.notificationManager = (NotificationManager) this.context.getSystemService("notification");
        Notification notification = this.builder.a();
        // Flag 32 is FLAG_NO_CLEAR, so the user cannot swipe the notification away.
        notification.flags |= 32;
        this.notificationManager.notify(1, notification);
    }
}

/*
 * Sends screen broadcasts through Robolectric's application context and expects that the receiver
 * handed to ll's three-argument a hears only the action in its filter, and hears nothing once the
 * two-argument a has been called with it.
 */
package com.google.android.gms.internal.ads;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ScreenBroadcastsTest {
    @Test
    public void registeredReceiverGetsScreenOffUntilUnregistered() {
        Context context = RuntimeEnvironment.getApplication();
        List<String> heard = new ArrayList<>();
        BroadcastReceiver receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                heard.add(intent.getAction());
            }
        };
        ll hub = new ll();
        hub.a(context);
        hub.a(context, receiver, new IntentFilter(Intent.ACTION_SCREEN_OFF));

        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_ON));
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Robolectric delivers sent broadcasts on the main looper, so the looper is idled before
        // the list is read; without this, heard would still be empty.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // SCREEN_ON was sent first but is outside the filter, so the list holds just the one
        // SCREEN_OFF.
        assertEquals(List.of(Intent.ACTION_SCREEN_OFF), heard);

        hub.a(context, receiver);
        context.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // The size stays 1, because the second SCREEN_OFF is never added.
        assertEquals(1, heard.size());
    }
}

/*
 * Routes broadcast receiver registration either straight to the Android Context or, when the ka.Oc
 * flag read during setup is on, into an internal weak map fed by one shared receiver. a(Context)
 * must run first: until then d is false, so register and unregister calls go to the system. The
 * shared receiver a is registered for screen on, screen off and user present only.
 */
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Map;
import java.util.WeakHashMap;

@ih
public final class ll {
    private boolean d;
    private Context e;
    private boolean c = false;
    /**
     * Keys are weak, so a receiver that nothing else holds drops out of the map without an
     * unregister call.
     */
    private final Map<BroadcastReceiver, IntentFilter> b = new WeakHashMap<>();
    private final BroadcastReceiver a = new ml(this);

    /**
     * Calls each mapped receiver whose filter lists the intent's action, under the same lock as
     * registration.
     */
    private final synchronized void a(Context context, Intent intent) {
        for (Map.Entry<BroadcastReceiver, IntentFilter> entry : b.entrySet()) {
            if (entry.getValue().hasAction(intent.getAction())) {
                entry.getKey().onReceive(context, intent);
            }
        }
    }

    /**
     * Lets code outside this class reach the private dispatch method.
     */
    static void access$000(ll manager, Context context, Intent intent) {
        manager.a(context, intent);
    }

    public final synchronized void a(Context context) {
        // Setup runs once; later calls return at once, even when they pass another context.
        if (c) {
            return;
        }
        // Prefers the application context and falls back to the one passed in when that is null.
        this.e = context.getApplicationContext();
        if (this.e == null) {
            this.e = context;
        }
        ka.a(this.e);
        Z<Boolean> flag = ka.Oc;
        d = sea.e().a(flag).booleanValue();
        IntentFilter filter = new IntentFilter();
        filter.addAction("android.intent.action.SCREEN_ON");
        filter.addAction("android.intent.action.SCREEN_OFF");
        filter.addAction("android.intent.action.USER_PRESENT");
        this.e.registerReceiver(a, filter);
        c = true;
    }

    public final synchronized void a(Context context, BroadcastReceiver receiver) {
        if (d) {
            b.remove(receiver);
            return;
        }
        context.unregisterReceiver(receiver);
    }

    public final synchronized void a(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (d) {
            b.put(receiver, filter);
            return;
        }
        context.registerReceiver(receiver, filter);
    }
}

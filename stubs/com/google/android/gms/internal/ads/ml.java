// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The one receiver that ll registers; it hands every broadcast on to ll.
package com.google.android.gms.internal.ads;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

final class ml extends BroadcastReceiver {
    private final ll manager;

    ml(ll manager) {
        this.manager = manager;
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        ll.access$000(manager, context, intent);
    }
}

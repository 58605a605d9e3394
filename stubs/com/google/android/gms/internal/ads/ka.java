// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The SDK's flags; Oc routes ll's receivers through its one shared registration.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class ka {
    public static final Z<Boolean> Oc = new Z<>(true);

    public static void a(Context context) {
    }
}

// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// Answers the value of a flag.
package com.google.android.gms.internal.ads;

public final class sea {
    private static final sea instance = new sea();

    public static sea e() {
        return instance;
    }

    public <T> T a(Z<T> flag) {
        return flag.value;
    }
}

// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// Null checks.
package com.google.android.gms.internal.ads;

public final class GT {
    public static <T> T a(T value, String message) {
        if (value == null) {
            throw new NullPointerException(message);
        }
        return value;
    }
}

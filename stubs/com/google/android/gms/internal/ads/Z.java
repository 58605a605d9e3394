// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// A flag and its value.
package com.google.android.gms.internal.ads;

public final class Z<T> {
    final T value;

    public Z(T value) {
        this.value = value;
    }
}

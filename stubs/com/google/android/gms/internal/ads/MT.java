// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// A typed provider.
package com.google.android.gms.internal.ads;

public interface MT<T> {
    T get();
}

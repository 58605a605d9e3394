// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// A provider of an untyped value.
package com.google.android.gms.internal.ads;

public interface BT {
    Object get();
}

// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The marker annotation on the SDK's classes.
package com.google.android.gms.internal.ads;

public @interface ih {
}

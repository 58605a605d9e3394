// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The ad image that y holds.
package com.google.android.gms.ads.b.c;

public class b_2 {
}

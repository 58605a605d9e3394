// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The item that the callback c hands on.
package com.google.android.gms.ads.e;

public class b_2 {
}

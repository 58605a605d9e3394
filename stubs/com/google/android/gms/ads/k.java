// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The video controller that r and y hold.
package com.google.android.gms.ads;

public class k {
}

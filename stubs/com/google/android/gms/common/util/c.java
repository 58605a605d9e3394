// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The clock that lI hands to jI.
package com.google.android.gms.common.util;

public interface c {
}

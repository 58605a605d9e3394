// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// No ad is fetched or shown: a plain view that shows its background where the layout places it.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View {
    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Empty here; the SDK's loadAd requests an ad and shows it in the view.
     */
    public void loadAd(AdRequest request) {
    }
}

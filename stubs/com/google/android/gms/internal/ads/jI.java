// Stand-in for the Google Mobile Ads SDK (an ad service, not rebuilt here): only what the app calls.
// The value that lI builds: a configuration, a time span in milliseconds and a clock.
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.c;

public final class jI<T> {
    private final gI config;
    private final long millis;
    private final c clock;

    public jI(gI config, long millis, c clock) {
        this.config = config;
        this.millis = millis;
        this.clock = clock;
    }
}

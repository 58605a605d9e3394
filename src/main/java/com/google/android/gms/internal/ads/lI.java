/*
 * Supplies a new jI each time get() is called, built from the gI and clock that the two MT
 * providers return, with 10000L as its middle argument.
 */
package com.google.android.gms.internal.ads;

public final class lI implements BT {
    private final MT<gI> a;
    private final MT<com.google.android.gms.common.util.c> b;

    public lI(MT<gI> a, MT<com.google.android.gms.common.util.c> b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public final Object get() {
        gI config = a.get();
        com.google.android.gms.common.util.c clock = b.get();
        jI cache = new jI<>(config, 10000L, clock);
        GT.a(cache, "Cannot return null from a non-@Nullable @Provides method");
        return cache;
    }
}

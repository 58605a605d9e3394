package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.ih;

import java.util.Map;

@ih
@Deprecated
public class r {
    protected boolean a;
    protected boolean b;
    protected View d;
    private View e;
    private com.google.android.gms.ads.k f_3;
    private boolean g;
    protected Bundle c = new Bundle();

    public View a() {
        return d;
    }

    public void a(View view) {
    }

    public void a(View view, Map<String, View> map, Map<String, View> map1) {
    }

    public final void a(com.google.android.gms.ads.k videoController) {
        this.f_3 = videoController;
    }

    public final void a(boolean value) {
        this.b = value;
    }

    public final Bundle b() {
        return c;
    }

    @Deprecated
    public void b(View view) {
    }

    public final void b(boolean value) {
        this.a = value;
    }

    public void c(View view) {
    }

    public final boolean c() {
        return b;
    }

    public final boolean d() {
        return a;
    }

    public final com.google.android.gms.ads.k e() {
        return f_3;
    }

    public boolean f() {
        return g;
    }

    public void g() {
    }

    public final View h() {
        return e;
    }
}

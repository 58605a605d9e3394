/*
 * Holds six strings, a Double, a list and a single b_2, a k, two flags, an Object and a Bundle,
 * each stored by a final setter and read back by a final getter with a different letter. The
 * pairings noted on the fields matter when changing either side. Values are stored by reference
 * with no checks, and unset fields read as null or false. The View methods, o() and p() are not
 * final, so subclasses can replace them; a(View), b(View) and p() do nothing here.
 */
package com.google.android.gms.ads.mediation;

import android.os.Bundle;
import android.view.View;

import com.google.android.gms.internal.ads.ih;

import java.util.List;
import java.util.Map;

@ih
public class y {
    /**
     * Set by d(String), returned by f().
     */
    private String a;
    /**
     * a(List) keeps the caller's list itself, so later changes to that list show through h().
     */
    private List<com.google.android.gms.ads.b.c.b_2> b;
    /**
     * Set by b(String), returned by c().
     */
    private String c;
    private com.google.android.gms.ads.b.c.b_2 d;
    /**
     * Set by c(String), returned by d().
     */
    private String e;
    /**
     * Set by a(String), returned by b().
     */
    private String f_3;
    private Double g;
    /**
     * Set by f(String), returned by m().
     */
    private String h;
    /**
     * Set by e(String), returned by k().
     */
    private String i;
    private com.google.android.gms.ads.k j;
    private boolean k;
    private View l;
    private View m;
    private Object n;
    private boolean p;
    private boolean q;
    /**
     * The only field given a value at construction; e() returns this same Bundle, so callers fill
     * it in place.
     */
    private Bundle o = new Bundle();

    public View a() {
        return l;
    }

    public void a(View view) {
    }

    public void a(View view, Map<String, View> map, Map<String, View> map1) {
        throw new NullPointerException();
    }

    public final void a(com.google.android.gms.ads.b.c.b_2 value) {
        this.d = value;
    }

    public final void a(com.google.android.gms.ads.k value) {
        this.j = value;
    }

    public final void a(Double value) {
        this.g = value;
    }

    public final void a(Object value) {
        this.n = value;
    }

    public final void a(String value) {
        this.f_3 = value;
    }

    public final void a(List<com.google.android.gms.ads.b.c.b_2> list) {
        b = list;
    }

    public final void a(boolean value) {
        this.q = value;
    }

    public final String b() {
        return f_3;
    }

    public void b(View view) {
    }

    public final void b(String value) {
        c = value;
    }

    public final void b(boolean value) {
        this.p = value;
    }

    public final String c() {
        return c;
    }

    public final void c(String value) {
        this.e = value;
    }

    public final String d() {
        return e;
    }

    public final void d(String value) {
        this.a = value;
    }

    public final Bundle e() {
        return o;
    }

    public final void e(String value) {
        this.i = value;
    }

    public final String f() {
        return a;
    }

    public final void f(String value) {
        this.h = value;
    }

    public final com.google.android.gms.ads.b.c.b_2 g() {
        return d;
    }

    public final List<com.google.android.gms.ads.b.c.b_2> h() {
        return b;
    }

    public final boolean i() {
        return q;
    }

    public final boolean j() {
        return p;
    }

    public final String k() {
        return i;
    }

    public final Double l() {
        return g;
    }

    public final String m() {
        return h;
    }

    public final com.google.android.gms.ads.k n() {
        return j;
    }

    public boolean o() {
        return k;
    }

    public void p() {
    }

    public final View q() {
        return m;
    }

    public final Object r() {
        return n;
    }
}

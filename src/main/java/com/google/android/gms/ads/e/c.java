/*
 * Declares an interface of eight void methods, two of them overloads named a.
 */
package com.google.android.gms.ads.e;

public interface c {

  void O();

  void S();

  void U();

  void Y();

  void a(int error);

  void a(b_2 item);

  void i();

  void j();
}

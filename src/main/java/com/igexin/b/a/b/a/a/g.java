/*
 * Relays callbacks to the owning d: an entity sends empty message 3 to n, an exception is logged
 * and then b() runs, and a k value goes to d.a unless m.d() holds.
 */
package com.igexin.b.a.b.a.a;

class g implements com.igexin.b.a.b.a.a.a.c {
  final d a;

  g(d parant) {
    this.a = parant;
  }
  
  @Override
  public void a(com.igexin.b.a.b.e entity) {
    this.a.n.sendEmptyMessage(3);
  }
  
  @Override
  public void a(Exception ex) {
    com.igexin.b.a.c.b.a("S-SM|w ex = " + ex.toString());
    this.a.b();
  }
  
  @Override
  public void a(k value) {
    if (!com.igexin.push.util.m.d())
      d.a(this.a, value); 
  }
}

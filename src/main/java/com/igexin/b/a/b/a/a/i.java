/*
 * Runs the owning d's methods for message codes 0 to 5, choosing which to call by checking d's
 * state. Case 2 expects obj to be a Socket and case 5 a Boolean, and any other code does nothing.
 */
package com.igexin.b.a.b.a.a;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.net.Socket;

class i extends Handler {
  final d a;

  public i(d parent) {
    // Binding to the main looper makes every case run on the UI thread, whichever thread sent the
    // message.
    super(Looper.getMainLooper());
    this.a = parent;
  }
  
  @Override
  public void handleMessage(Message message) {
    switch (message.what) {
      case 0:
        if (!this.a.j())
          this.a.e(); 
        return;
      case 1:
        this.a.k = false;
        return;
      case 2:
        d.a(this.a, (Socket)message.obj);
        return;
      case 3:
        if (this.a.i())
          this.a.g();
        return;
      case 4:
        this.a.k();
        // The three fields are checked only after k() has run; if any is non-null, i() picks g()
        // or f() as in case 3.
        if (this.a.j == null && this.a.i == null && this.a.h == null) {
          com.igexin.push.core.a.f.a().e(false);
          return;
        } 
        if (this.a.i()) {
          this.a.g();
          return;
        } 
        this.a.f();
        return;
      case 5:
        if (this.a.i()) {
          com.igexin.b.a.c.b.a("S-SM|tcp already close reconnect immediately");
          com.igexin.push.core.a.f.a().e(((Boolean)message.obj).booleanValue());
          return;
        } 
        com.igexin.b.a.c.b.a("S-SM|reconnect will run after close");
        this.a.f();
        return;
      default:
        return;
    } 
  }
}

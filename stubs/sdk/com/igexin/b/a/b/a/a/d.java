package com.igexin.b.a.b.a.a;

import android.os.Handler;

import java.io.IOException;
import java.net.Socket;

/**
 * Stand-in for the GeTui push SDK's internal connection holder (com.igexin.b.a.b.a.a.d), only the members that
 * the first commit's g and i call: it keeps the socket handed to it (i's message 2) with its streams, tells
 * whether a connect is under way and whether the socket is closed, closes it and asks the core (f) to
 * reconnect. It opens no connection itself.
 */
class d {
    Object h; // the socket's output stream
    Object i; // the socket's input stream
    Object j; // the socket
    boolean k; // a connect is under way
    final Handler n = new i(this);

    /**
     * Connecting or connected.
     */
    boolean j() {
        return k || !i();
    }

    /**
     * Starts a connect: the socket comes with message 2, message 1 ends a failed attempt.
     */
    void e() {
        k = true;
    }

    static void a(d holder, Socket socket) {
        holder.k = false;
        holder.j = socket;
        try {
            holder.i = socket.getInputStream();
            holder.h = socket.getOutputStream();
        } catch (IOException e) {
            holder.f();
        }
    }

    /**
     * An item g hands back still has to go out: connect unless connecting or connected.
     */
    static void a(d holder, k item) {
        holder.n.sendEmptyMessage(0);
    }

    /**
     * No socket, or a closed one.
     */
    boolean i() {
        return j == null || ((Socket) j).isClosed();
    }

    /**
     * Closes the socket, then g().
     */
    void f() {
        try {
            if (j != null) {
                ((Socket) j).close();
            }
        } catch (IOException e) {
            com.igexin.b.a.c.b.a("S-SM|close ex = " + e.toString());
        }
        g();
    }

    /**
     * After a close: drops the socket and its streams and asks the core to reconnect.
     */
    void g() {
        h = null;
        i = null;
        j = null;
        com.igexin.push.core.a.f.a().e(false);
    }

    /**
     * Ends a connect under way.
     */
    void k() {
        k = false;
    }

    /**
     * A failed write closes the connection.
     */
    void b() {
        f();
    }
}

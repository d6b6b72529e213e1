package com.igexin.push.core.a;

/**
 * Stand-in for the GeTui push SDK's internal core (com.igexin.push.core.a.f), only the reconnect request that
 * the first commit's i and the connection holder make. With no network there is nothing to dial: the request
 * is logged.
 */
public class f {
    private static final f INSTANCE = new f();

    public static f a() {
        return INSTANCE;
    }

    /**
     * A reconnect request; now says whether at once.
     */
    public void e(boolean now) {
        com.igexin.b.a.c.b.a("core|reconnect requested, now = " + now);
    }
}

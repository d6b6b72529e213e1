package com.igexin.b.a.c;

import android.util.Log;

/**
 * Stand-in for the GeTui push SDK's internal log (com.igexin.b.a.c.b): writes a line to the debug log.
 */
public class b {
    public static void a(String msg) {
        Log.d("GeTui", msg);
    }
}

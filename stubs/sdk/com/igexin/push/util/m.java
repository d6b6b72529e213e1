package com.igexin.push.util;

import com.igexin.sdk.PushManager;

/**
 * Stand-in for the GeTui push SDK's internal util (com.igexin.push.util.m), only d() that the first commit's g
 * asks before handing an item back: whether push is turned off.
 */
public class m {
    public static boolean d() {
        return !PushManager.getInstance().isPushTurnedOn();
    }
}

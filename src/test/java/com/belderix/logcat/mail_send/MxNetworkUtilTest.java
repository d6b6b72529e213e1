/*
 * Checks the reachability test against ping: the default host answers with no toast, while a host
 * under the reserved .invalid domain cannot resolve, so the check fails and shows the no-network
 * toast.
 */
package com.belderix.logcat.mail_send;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** J55: the reachability check pings the host in logcat.ping.host (Debian's ping on this machine). */
@RunWith(RobolectricTestRunner.class)
public class MxNetworkUtilTest {

    /**
     * Clears the host after each test so the unreachable name does not carry over into later
     * tests.
     */
    @After
    public void clearHost() {
        System.clearProperty("logcat.ping.host");
    }

    @Test
    public void reachableHostIsAvailableUnreachableOneToasts() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The toast count taken before the call proves that a successful check adds no toast.
        int toasts = ShadowToast.shownToastCount();
        assertTrue(MxNetworkUtil.isNetworkAvailable(activity));
        assertEquals(toasts, ShadowToast.shownToastCount());

        System.setProperty("logcat.ping.host", "nohost.invalid");
        assertFalse(MxNetworkUtil.isNetworkAvailable(activity));
        assertEquals("外网连接失败，请重新选择可用外网WIFI！", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Robolectric test that points the development API host at a loopback JSON server and asks a
 * bound-device model for its list. The server answers with a data array of two devices. The
 * model's listener collects the beans, and the model's result list is expected to keep the same
 * order, with each id as its primary key.
 */
package com.belderix.common.content.models;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.BoundDeviceListModel;
import com.belderix.model_imp.content.response.bound_device_list.BoundDeviceListResponse;
import com.belderix.test.LoopbackJsonServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/** J51: a model turns the answer's data array into its list of beans. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MxBaseModelTest {

    @Test
    public void dataArrayBecomesBeanList() throws Exception {
        LoopbackJsonServer server = new LoopbackJsonServer();
        server.answer = "{\"code\":\"0\",\"message\":\"ok\",\"data\":["
                + "{\"id\":\"1\",\"is_admin\":true,\"device_alias\":\"前门\"},"
                + "{\"id\":\"2\",\"is_admin\":false,\"device_alias\":\"后门\"}]}";
        // Points the development host at the loopback server; the finally block clears the
        // property again so it does not reach other tests.
        System.setProperty("mx.api.host.development", server.baseUrl());
        MxHttpApiUrlConfig.setHost(MxHttpApiUrlConfig.ApiHostType.HOST_DEVELOPMENT);
        try {
            final List<BoundDeviceListResponse> beans = new ArrayList<>();
            BoundDeviceListModel model = new BoundDeviceListModel();
            model.setResponseToBeanListener(list -> beans.addAll(list));
            model.getBoundDeviceList(null);
            // Waits until the listener has added beans before any assertion reads them.
            LoopbackJsonServer.idleUntil(() -> !beans.isEmpty());

            // received joins the method, path, a client name and the body; this GET sends no body,
            // so the text ends in a space.
            assertEquals("GET /api/v1/devices/ mx_smart_lock_android ", server.received);
            assertEquals(2, beans.size());
            assertEquals("前门", beans.get(0).getDevice_alias());
            assertEquals(true, beans.get(0).getIs_admin());
            assertEquals("后门", beans.get(1).getDevice_alias());
            // The result list should hold the same two devices in order, with getPrimeKey giving
            // each device's id.
            List<BoundDeviceListResponse> result = model.getResultList();
            assertEquals("1", result.get(0).getPrimeKey());
            assertEquals("2", result.get(1).getPrimeKey());
        } finally {
            System.clearProperty("mx.api.host.development");
            server.stop();
        }
    }
}

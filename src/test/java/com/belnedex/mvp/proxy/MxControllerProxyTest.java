/*
 * Checks that a request made by the proxy's model reaches the view binder through the presenter.
 * The check runs against a LoopbackJsonServer used as the development host. The Binder appends
 * each callback it gets to calls, so a single string assertion covers both the order and the data:
 * findViews, then start, bind and succ. The Presenter supplies only a null content filter. A
 * second assertion checks the request line the server recorded.
 */
package com.belnedex.mvp.proxy;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.databinding.ViewDataBinding;

import com.belderix.common.content.beans.MxFilterContent;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.UserInfoModel;
import com.belderix.model_imp.content.response.UserInfoResponse;
import com.belderix.test.LoopbackJsonServer;
import com.belnedex.mvp.presenter.MxPresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.List;

/** J50: the proxy's presenter hands its model's result list to the view binder. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MxControllerProxyTest {

    public static class Binder extends IMxViewBinderImp<UserInfoResponse> {
        final StringBuffer calls = new StringBuffer();

        @Override
        public void findViews() {
            calls.append("findViews;");
        }

        @Override
        public void bindViews(UserInfoResponse item, ViewDataBinding dataBinding) {
            calls.append("bind:").append(item.getNickname()).append(';');
        }

        @Override
        public void onRequestStart() {
            calls.append("start;");
        }

        @Override
        public void onRequestSucc(List<UserInfoResponse> data) {
            // Records the list size and the first item's phone. The single data object in the
            // answer should give "1 13800000000".
            calls.append("succ:").append(data.size()).append(' ').append(data.get(0).getPhone());
        }

        @Override
        public void onRequestFail(String error) {
            calls.append("fail:").append(error);
        }
    }

    public static class Presenter extends MxPresenter<Binder, UserInfoResponse, UserInfoModel> {
        @Override
        public MxFilterContent getContentFilter() {
            return null;
        }
    }

    @Test
    public void presenterDeliversModelResultToViewBinder() throws Exception {
        LoopbackJsonServer server = new LoopbackJsonServer();
        server.answer = "{\"code\":\"0\",\"message\":\"ok\",\"data\":{\"nickname\":\"小明\",\"phone\":\"13800000000\"}}";
        // Sets the host property before choosing the development host type, and is cleared again
        // in finally.
        System.setProperty("mx.api.host.development", server.baseUrl());
        MxHttpApiUrlConfig.setHost(MxHttpApiUrlConfig.ApiHostType.HOST_DEVELOPMENT);
        try {
            MxControllerProxy<ViewDataBinding, Presenter, Binder, UserInfoModel> proxy =
                    new MxControllerProxy<>(Presenter.class, Binder.class, UserInfoModel.class);
            proxy.onCreate(RuntimeEnvironment.getApplication(), null);
            proxy.getModel().getUserInfo(null);
            StringBuffer calls = proxy.getViewBinder().calls;
            // Waits for either outcome, so a failure shows up in the calls assertion with its
            // message rather than as a timeout.
            LoopbackJsonServer.idleUntil(() -> calls.indexOf("succ:") >= 0 || calls.indexOf("fail:") >= 0);

            // A GET with the app key header and an empty body, which leaves the trailing space
            // after the key.
            assertEquals("GET /api/v1/account/userinfo/ mx_smart_lock_android ", server.received);
            assertEquals("findViews;start;bind:小明;succ:1 13800000000", calls.toString());
        } finally {
            System.clearProperty("mx.api.host.development");
            server.stop();
        }
    }
}

package com.belderix.test;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.interfaces.IResponseInterceptor;
import com.belderix.http.request.MxHttpRequest;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.AccountSytemModel;
import com.belderix.stubs.hosts.CloudServer;
import com.belderix.stubs.hosts.LockDevice;
import com.belderix.utils.MD5Util;

import org.json.JSONObject;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.robolectric.RuntimeEnvironment;

import java.util.function.Consumer;

/** Base of the cloud model tests: the cloud stand-in per class, a logged-in user, and a wait for each model call. */
public abstract class CloudTest {

    protected static CloudServer cloud;

    /** What a model call handed back: code 0 and the JSON on success, the server's code on a refusal, -1 on a net error. */
    public static class Answer implements IHttpResponse {
        public volatile boolean done;
        public volatile int code;
        public volatile JSONObject json;

        public void onStart() {
        }

        public void onSuccess(JSONObject jsonObject) {
            json = jsonObject;
            done = true;
        }

        public void onFailure(int code, String msg) {
            this.code = code;
            done = true;
        }

        public void onError() {
            code = -1;
            done = true;
        }

        public JSONObject data() {
            return json.optJSONObject("data");
        }
    }

    @BeforeClass
    public static void startCloud() throws Exception {
        cloud = new CloudServer().start();
    }

    @AfterClass
    public static void stopCloud() {
        cloud.stop();
    }

    @Before
    public void pointAtCloud() {
        MxHttpApiUrlConfig.setHost(MxHttpApiUrlConfig.ApiHostType.HOST_DEVELOPMENT);
        // Token storage needs an interceptor with a Context, as BaseApp.onCreate sets.
        MxHttpRequest.getInstance().setResponseInterceptor(new IResponseInterceptor() {
            public void onResponseInterceptor(String response) {
            }

            public Context getContext() {
                return RuntimeEnvironment.getApplication();
            }
        });
    }

    /** Runs one model call and waits for its answer. */
    public static Answer call(Consumer<IHttpResponse> request) throws InterruptedException {
        Answer answer = new Answer();
        request.accept(answer);
        LoopbackJsonServer.idleUntil(() -> answer.done);
        return answer;
    }

    /** A registered user logged in with the password, the token kept as LoginActivityProxy keeps it; returns the enduser_key. */
    protected static String logIn(String phone) throws Exception {
        cloud.addUser("86", phone, MD5Util.md5Encode("pass1234"));
        Answer login = call(r -> new AccountSytemModel().passwordLoginURL(phone, "pass1234", r));
        MxHttpRequest.getInstance().setToken(login.data().getString("access_token"));
        return login.data().getString("user_key");
    }

    /** A lock provisioned for the user: it registered the bind_code with the cloud. */
    protected static LockDevice bindLock(String enduserKey) {
        LockDevice lock = new LockDevice(cloud, "pk_door_lock", "112233");
        assertEquals(true, lock.register("bind" + System.nanoTime(), enduserKey));
        return lock;
    }
}

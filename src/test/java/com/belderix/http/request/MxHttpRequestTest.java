/*
 * Robolectric tests that send a JSON POST through the MxHttpRequest singleton to a loopback server
 * and record each IHttpResponse callback in one string. The server's answer decides the path: code
 * 0 ends in onSuccess with the data object, another numeric code ends in onFailure with that code
 * and message, and an answer that is not readable API JSON ends in onError. Each path is expected
 * to call onStart first.
 */
package com.belderix.http.request;

import static org.junit.Assert.assertEquals;

import android.app.Application;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.test.LoopbackJsonServer;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** J49: a request reaches a loopback server and its answer reaches the IHttpResponse. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MxHttpRequestTest {

    /**
     * A new server for each test, made in setUp and stopped in tearDown, so answers and received
     * text never carry over between tests.
     */
    private LoopbackJsonServer mServer;

    @Before
    public void setUp() throws Exception {
        mServer = new LoopbackJsonServer();
    }

    @After
    public void tearDown() {
        mServer.stop();
    }

    /** Posts {"phone":"13800000000"} and returns what the IHttpResponse was told. */
    private String post() throws Exception {
        // StringBuffer is synchronised, so appends from a callback thread and reads by the waiting
        // test see the same text.
        final StringBuffer result = new StringBuffer();
        RequestParam param = new RequestParam();
        param.setUrl(mServer.baseUrl() + "api/v1/account/login/");
        param.setRequestType(RequestType.Post);
        param.setRequestJsonObject(new JSONObject().put("phone", "13800000000"));
        MxHttpRequest.getInstance().request(param, new IHttpResponse() {
            @Override
            public void onStart() {
                result.append("start;");
            }

            @Override
            public void onSuccess(JSONObject jsonObject) {
                result.append("success:").append(jsonObject.optJSONObject("data").optString("user_key"));
            }

            @Override
            public void onFailure(int code, String msg) {
                result.append("failure:").append(code).append(' ').append(msg);
            }

            @Override
            public void onError() {
                result.append("error:");
            }
        });
        // Each final callback appends a colon and onStart's text has none, so this waits for the
        // first final callback; e.g. "start;" keeps waiting, while "start;error:" stops.
        LoopbackJsonServer.idleUntil(() -> result.indexOf(":") >= 0);
        return result.toString();
    }

    @Test
    public void successAnswerReachesOnSuccess() throws Exception {
        mServer.answer = "{\"code\":\"0\",\"message\":\"ok\",\"data\":{\"user_key\":\"u1\"}}";
        assertEquals("start;success:u1", post());
        // received holds the method, path, a client name and the JSON body exactly as sent.
        assertEquals("POST /api/v1/account/login/ mx_smart_lock_android {\"phone\":\"13800000000\"}", mServer.received);
    }

    @Test
    public void failureCodeReachesOnFailure() throws Exception {
        mServer.answer = "{\"code\":\"11040\",\"message\":\"wrong password\",\"data\":null}";
        // The numeric code and the message from the answer are both passed to onFailure unchanged.
        assertEquals("start;failure:11040 wrong password", post());
    }

    /** A 200 answer that is not the API's JSON (empty, a captive portal's page, a code that is no number) is an error. */
    @Test
    public void unreadableAnswerReachesOnError() throws Exception {
        for (String answer : new String[]{"", "<html>Wi-Fi login</html>", "{\"code\":\"E1\",\"message\":\"?\"}"}) {
            mServer.answer = answer;
            // The answer text is the assertion message, so a failure shows which of the three
            // answers broke.
            assertEquals(answer, "start;error:", post());
        }
    }
}

/*
 * Sends JSON HTTP requests through one shared OkHttp client and delivers the results on the main
 * thread. request() builds the client on first use, copies a RequestParam's tag, retry count and
 * timeout into shared fields, and dispatches by RequestType to a do* method. Each do* method
 * starts a thread that builds the Request with headers and a JSON body and hands it to
 * requestCallback. requestCallback posts onStart, enqueues the call, and turns transport errors,
 * non-2xx replies and the body's code field into onError, onFailure or onSuccess. The interceptor
 * set on the base class supplies the Context for the stored token and sees each successful body
 * first.
 */
package com.belderix.http.request;

import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;

import com.alibaba.fastjson.JSON;
import com.belderix.http.entity.BaseBean;
import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.utils.AppUtils;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.sp.SharedPrefsUtil;
import com.belderix.utils.log.LogUtil;

import java.io.IOException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.UUID;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.json.JSONObject;

public class MxHttpRequest extends MxBaseHttpRequest {
    public static final String HEAD_KEY_USER_AGENT = "User-Agent";

    /**
     * Used both as the media type of JSON bodies and as the explicit Content-Type header on every
     * request, GET and DELETE included.
     */
    private static final String ContentType_Json = "application/json;charset:utf-8";
    /**
     * Built lazily by checkOkHttpClient, which only request() calls; until then do* methods return
     * without sending or calling back, the cancel methods return early and getOkHttpClient returns
     * null.
     */
    private OkHttpClient mOkHttpClient = null;
    /**
     * Volatile so the double-checked lock in getInstance never hands out a partly built instance.
     */
    private static volatile MxHttpRequest sMxHttpRequest;
    public static final MediaType FORM_CONTENT_TYPE = MediaType.parse(ContentType_Json);

    /**
     * Tag for the next request a do* method builds; request() overwrites it from RequestParam, so
     * setRequestTag affects only do* calls made directly.
     */
    protected Object mRequestTag = "MxBaseHttpRequest";
    protected int mRetryCount = 0;
    protected int mTimeOutMsg = 5 * 1000;


    /**
     * File and key names passed to SharedPrefsUtil for the stored token.
     */
    private String mSpName = "MxHttpRequest_Name";
    private String mSpTokenKey = "MxHttpRequest_Token_Key";

    private MxHttpRequest() {
        // 私有构造函数
    }

    /**
     * The unlocked null test skips the lock once the instance exists; the second test inside the
     * lock stops two threads that both saw null from each building one.
     */
    public static MxHttpRequest getInstance() {
        if (sMxHttpRequest == null) {
            synchronized (MxHttpRequest.class) {
                if (sMxHttpRequest == null) {
                    sMxHttpRequest = new MxHttpRequest();
                }
            }
        }
        return sMxHttpRequest;
    }

    public OkHttpClient getOkHttpClient() {
        return mOkHttpClient;
    }

    private void checkOkHttpClient() {
        if (mOkHttpClient == null) {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();

            // Built with the builder's defaults, once; every later request reuses this client
            // because only a null field leads here.
            mOkHttpClient = builder.build();
        }
    }

    public void request(RequestParam requestParam, IHttpResponse iHttpResponse) {
        checkOkHttpClient();
        // A null RequestParam reports code -1 at once on the caller's thread, while the outcomes
        // in requestCallback are posted to the main thread.
        if (requestParam == null) {
            if (iHttpResponse != null) {
                iHttpResponse.onFailure(-1, "Parameter can not be empty.");
            }
            return;
        }
        // These values go into fields shared by the singleton. Each do* method copies mRequestTag
        // before its worker thread starts, so a later request can't change the tag of this one.
        mRetryCount = requestParam.getRetryCount();
        mRequestTag = requestParam.getRequestTag();
        mTimeOutMsg = requestParam.getTimeOutMsg();
        // A null or unmatched request type falls through every branch, so nothing is sent and no
        // callback fires.
        if (RequestType.Get.equals(requestParam.getRequestType())) {
            doGet(requestParam.getUrl(), iHttpResponse);
        } else if (RequestType.Post.equals(requestParam.getRequestType())) {
            doPost(requestParam.getUrl(), requestParam.getRequestJsonObject(), iHttpResponse);
        } else if (RequestType.Delete.equals(requestParam.getRequestType())) {
            doDelete(requestParam.getUrl(), requestParam.getRequestJsonObject(), iHttpResponse);
        } else if (RequestType.Put.equals(requestParam.getRequestType())) {
            doPut(requestParam.getUrl(), requestParam.getRequestJsonObject(), iHttpResponse);
        } else if (RequestType.UploadFile.equals(requestParam.getRequestType())) {
            doUploadFileHttpPost(requestParam.getUrl(), requestParam.getRequestJsonObject(), iHttpResponse);
        } else if (RequestType.SimplePost.equals(requestParam.getRequestType())) {
            doSimplePost(requestParam.getUrl(), requestParam.getRequestJsonObject(), iHttpResponse);
        }
    }

    public void setRequestTag(String str) {
        mRequestTag = str;
    }

    public void setToken(String token) {
        // setToken, clearToken and getToken need an interceptor with a non-null Context; without
        // one, writes are dropped and getToken returns an empty string.
        if (mIResponseInterceptor != null && mIResponseInterceptor.getContext() != null) {
            new SharedPrefsUtil(mIResponseInterceptor.getContext()).putValue(mSpName, mSpTokenKey, token);
        }
    }

    public void clearToken() {
        if (mIResponseInterceptor != null && mIResponseInterceptor.getContext() != null) {
            // Clearing stores an empty string, which getToken reports as having no token.
            new SharedPrefsUtil(mIResponseInterceptor.getContext()).putValue(mSpName, mSpTokenKey, "");
        }
    }

    public String getToken() {
        String token = "";
        if (mIResponseInterceptor != null && mIResponseInterceptor.getContext() != null) {
            token = new SharedPrefsUtil(mIResponseInterceptor.getContext()).getValue(mSpName, mSpTokenKey, "");
        }
        // Null from storage becomes "", so callers such as getPostRequest can call length() with
        // no null check.
        return token == null ? "" : token;
    }

    /**
     * 根据是否有token的情况下去设置参数
     */
    private Request getPostRequest(String https, RequestBody postType, Object tag) {
        // With or without a stored token the result is the same POST; the token reaches it only
        // through the Authorization header from getSignatureHttpHeader.
        return (getToken().length() > 0) ? getSignatureHttpHeader().url(https).tag(tag)
                .post(postType)
                .addHeader("Content-Type", ContentType_Json)
                .build()
                : getSignatureHttpHeader().url(https).tag(tag)
                .post(postType)
                .addHeader("Content-Type", ContentType_Json)
                .build();
    }


    /**
     * 根据url获取数据并解析result(1,返回数据类型为body,2,正常成功返回和失败返回)
     *
     * @param httpsUrl:url
     * @param jsonObject       :参数
     */
    protected void doPost(final String httpsUrl, final JSONObject jsonObject, final IHttpResponse iHttpResponse) {
        // Does nothing, and calls nothing back, while the client has not been built.
        if (mOkHttpClient != null) {
            final Object tag = mRequestTag;
            // The thread only builds the request and enqueues it; the network work runs on
            // OkHttp's dispatcher. An exception while building, such as an invalid or null URL, is
            // printed and no callback fires, not even onStart.
            new Thread() {
                @Override
                public void run() {
                    try {
                        RequestBody postType = getRequestBody(jsonObject);
                        RequestBody requestBody = postType;
                        // getPostRequest adds the signature headers, the stored token and the JSON
                        // Content-Type.
                        Request request = getPostRequest(httpsUrl, requestBody, tag);
                        //这边的返回和异步处理一样
                        requestCallback(request, iHttpResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * Same as doPost except the headers: only User-Agent is sent, with no request id, app key,
     * timestamp, signature or Authorization header.
     */
    protected void doSimplePost(final String httpsUrl, final JSONObject jsonObject, final IHttpResponse iHttpResponse) {
        if (mOkHttpClient != null) {
            final Object tag = mRequestTag;
            new Thread() {
                @Override
                public void run() {
                    try {
                        RequestBody postType = getRequestBody(jsonObject);
                        RequestBody requestBody = postType;
                        Request request = getSimpleHttpHeader().url(httpsUrl)
                                .tag(tag).post(requestBody)
                                .addHeader("Content-Type", ContentType_Json)
                                .build();
                        //这边的返回和异步处理一样
                        requestCallback(request, iHttpResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * 上传文件请求(表单请求)
     */
    protected void doUploadFileHttpPost(final String httpsUrl, final JSONObject jsonObject, final IHttpResponse iHttpResponse) {
        if (mOkHttpClient != null) {
            final Object tag = mRequestTag;
            new Thread() {
                @Override
                public void run() {
                    try {
                        RequestBody postType = getRequestBody(jsonObject);
                        RequestBody requestBody = postType;
                        // The body comes from the same JSON conversion as the other methods, so it
                        // is labelled JSON as they are.
                        Request request = getSignatureHttpHeader().url(httpsUrl).tag(tag)
                                .post(requestBody)
                                .addHeader("Content-Type", ContentType_Json)
                                .build();
                        //这边的返回和异步处理一样
                        requestCallback(request, iHttpResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    /**
     * 根据化url获取数据并解析result(1,返回数据类型为body,2,正常成功返回和失败返回)
     *
     * @param httpsUrl:url
     */

    protected void doPut(final String httpsUrl, final JSONObject jsonObject, final IHttpResponse iHttpResponse) {
        // Same flow as doPost but with the PUT method and the signature headers.
        if (mOkHttpClient != null) {
            final Object tag = mRequestTag;
            new Thread() {
                @Override
                public void run() {
                    try {
                        RequestBody postType = getRequestBody(jsonObject);
                        RequestBody requestBody = postType;
                        Request request = getSignatureHttpHeader().url(httpsUrl).tag(tag)
                                .put(requestBody)
                                .addHeader("Content-Type", ContentType_Json)
                                .build();
                        //这边的返回和异步处理一样
                        requestCallback(request, iHttpResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

        }
    }

    /**
     * 根据化url获取数据并解析result(1,返回数据类型为body,2,正常成功返回和失败返回)
     *
     * @param httpsUrl:url
     */
    protected void doGet(final String httpsUrl, final IHttpResponse iHttpResponse) {
        if (mOkHttpClient != null) {
            final Object tag = mRequestTag;
            new Thread() {
                @Override
                public void run() {
                    try {
                        // A GET has no body; it still gets the same signature headers and
                        // Content-Type as the other methods.
                        Request request = getSignatureHttpHeader().url(httpsUrl)
                                .tag(tag).addHeader("Content-Type", ContentType_Json)
                                .build();
                        requestCallback(request, iHttpResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();
        }
    }

    @NonNull
    private Request.Builder getSimpleHttpHeader() {
        // User-Agent only; with no interceptor, AppUtils.getUserAgent receives a null Context.
        return new Request.Builder().addHeader(HEAD_KEY_USER_AGENT, AppUtils.getUserAgent(mIResponseInterceptor == null ? null : mIResponseInterceptor.getContext()));
    }

   @NonNull
    private Request.Builder getSignatureHttpHeader() {
        // Each value is computed again for every request: a new random UUID for X-Request-Id,
        // BaseUtils.getTime() for X-Timestamp and the token read from storage while building. A
        // token "abc" gives "Authorization: Token abc"; with no token the header is "Token " and
        // nothing more.
        Request.Builder builder = new Request.Builder()
                .addHeader(HEAD_KEY_USER_AGENT, AppUtils.getUserAgent(mIResponseInterceptor == null ? null : mIResponseInterceptor.getContext()))
                .addHeader("X-Request-Id", UUID.randomUUID().toString())
                .addHeader("X-App-Key", getAppKey())
                .addHeader("X-Timestamp", BaseUtils.getTime())
                .addHeader("X-Signature", getSignature())
                .addHeader("Authorization", "Token " + getToken());
        return builder;
    }
    public String getAppKey() {
        // The configured constant sent as X-App-Key on each signed request.
        return MxHttpApiUrlConfig.APP_KEY;
    }
    public String getSignature() {
        // Returns an empty string, so the X-Signature header is sent with an empty value.
        return "";
    }


    protected void doDelete(final String httpsUrl, final JSONObject jsonObject, final IHttpResponse iHttpResponse) {
        if (mOkHttpClient != null) {
            final Object tag = mRequestTag;
            new Thread() {
                @Override
                public void run() {
                    try {
                        // Sends a DELETE without a request body, built from the URL, tag and
                        // signature headers.
                        Request request = getSignatureHttpHeader().url(httpsUrl).tag(tag)
                                .delete()
                                .addHeader("Content-Type", ContentType_Json)
                                .build();
                        //这边的返回和异步处理一样
                        requestCallback(request, iHttpResponse);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }.start();

        }
    }

    /**
     * 根据TAG取消请求
     *
     * @param tag
     */
    public void cancleRequestByTag(Object tag) {
        // Only calls already in the dispatcher are seen, queued or running; a request still being
        // built on a do* thread is not there yet and is missed. A cancelled call ends in the
        // enqueue callback's onFailure, which posts onError.
        if (tag == null || mOkHttpClient == null) {
            return;
        }
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            // Compared with equals against the tag set by Request.Builder.tag, so two equal
            // strings match even as different objects.
            if ((tag).equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            if ((tag).equals(call.request().tag())) {
                call.cancel();
            }
        }
    }

    /**
     * 根据TAG和OkhttpClient取消请求
     *
     * @param client
     * @param tag
     */
    public void cancleRequestByTag(OkHttpClient client, Object tag) {
        // Same sweep for a client the caller supplies; a null client or tag returns without
        // cancelling anything.
        if (client == null || tag == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            if ((tag).equals(call.request().tag())) {
                call.cancel();
            }
        }
        for (Call call : client.dispatcher().runningCalls()) {
            if ((tag).equals(call.request().tag())) {
                call.cancel();
            }
        }

    }

    /**
     * 取消所有请求
     */

    public void cancelAllRequest() {
        // Cancels every call whatever its tag; before the first request() the client is null and
        // this returns at once.
        if (mOkHttpClient == null) {
            return;
        }
        for (Call call : mOkHttpClient.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : mOkHttpClient.dispatcher().runningCalls()) {
            call.cancel();
        }
    }

    /**
     * 取消所有请求
     *
     * @param client
     */
    public void cancelAllRequest(OkHttpClient client) {
        if (client == null) {
            return;
        }
        for (Call call : client.dispatcher().queuedCalls()) {
            call.cancel();
        }
        for (Call call : client.dispatcher().runningCalls()) {
            call.cancel();
        }
    }


    /**
     * 请求回调
     *
     * @param request
     * @param iHttpResponse
     */
    private void requestCallback(final Request request, final IHttpResponse iHttpResponse) {
        // A null request is ignored, with no callback.
        if (request != null) {
            //这边的返回和异步处理一样
            new Handler(Looper.getMainLooper()).post(new Runnable() {
                @Override
                public void run() {
                    if (iHttpResponse != null) {
                        iHttpResponse.onStart();
                    }
                }
            });
            // enqueue returns at once and its callbacks run on OkHttp threads, so each outcome is
            // posted to the main looper before reaching iHttpResponse.
            mOkHttpClient.newCall(request).enqueue(new Callback() {
                @Override
                public void onFailure(Call call, IOException e) {
                    // Transport failures, cancellation among them, are reported as onError with no
                    // code or message.
                    new Handler(Looper.getMainLooper()).post(new Runnable() {
                        @Override
                        public void run() {
                            if (iHttpResponse != null) {
                                iHttpResponse.onError();
                            }
                        }
                    });
                }

                @Override
                public void onResponse(Call call, final Response response) throws IOException {
                    // The body is read on the OkHttp thread before any status check, so even an
                    // error reply's body is read and logged.
                    final String message = response.body().string();

                    LogUtil.d(" requestCallback.onResponse ===> " + message);

                    // A non-2xx status such as 404 or 500 posts onError; the thrown IOException
                    // then ends this callback, so the success path below never runs for it.
                    if (!response.isSuccessful()) {
                        new Handler(Looper.getMainLooper()).post(new Runnable() {
                            @Override
                            public void run() {
                                if (iHttpResponse != null) {
                                    iHttpResponse.onError();
                                }
                            }
                        });
                        throw new IOException("Unexpected code " + response);
                    }
                    new Handler(Looper.getMainLooper()).post(new Runnable() {

                        @Override
                        public void run() {
                            // Set once the answer is read, so the catch reports only an answer it
                            // could not read, not an exception thrown by a callback.
                            boolean answered = false;
                            try {
                                if (mIResponseInterceptor != null) {
                                    // Sees the raw body before parsing, whatever code it carries,
                                    // but only for 2xx replies.
                                    mIResponseInterceptor.onResponseInterceptor(message);
                                }
                                // fastjson reads the envelope's code and message; only "0" counts
                                // as success, so a body with code "200" goes to onFailure with
                                // 200.
                                BaseBean baseBean = JSON.parseObject(message, BaseBean.class);
                                if (baseBean != null && "0".equals(baseBean.getCode())) {
                                    if (iHttpResponse != null) {
                                        // The callback gets the whole body as an org.json object,
                                        // not just part of it.
                                        JSONObject result = new JSONObject(message);
                                        answered = true;
                                        iHttpResponse.onSuccess(result);
                                    }
                                } else {
                                    if (iHttpResponse != null) {
                                        // Any other code is parsed as an int. An empty or
                                        // non-object body, or a non-numeric code, throws here and
                                        // the catch below reports it as an error.
                                        int code = Integer.parseInt(baseBean.getCode());
                                        answered = true;
                                        iHttpResponse.onFailure(code, baseBean.getMessage());
                                    }
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                if (!answered && iHttpResponse != null) {
                                    iHttpResponse.onError();
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * 转换为map
     *
     * @param object
     * @return
     */
    private Map<String, String> jsonToHashMap(JSONObject object) {
        // Values go through optString, so numbers become text such as "1" and nested objects or
        // arrays become their JSON text.
        Map<String, String> maps = new HashMap<>();
        Iterator<String> iterator = object.keys();
        while (iterator.hasNext()) {
            String key = String.valueOf(iterator.next());
            String value = object.optString(key);
            maps.put(key, value);
        }
        return maps;
    }

    private RequestBody jsonToRequestBody(JSONObject object) {
        if (object != null) {
            // String.valueOf gives the object's JSON text as the body, tagged with the JSON media
            // type.
            return RequestBody.create(FORM_CONTENT_TYPE, String.valueOf(object));
        }
        // A null object yields an empty body with no media type.
        return RequestBody.create(null, "");
    }

    public RequestBody getRequestBody(JSONObject object) {
        // Body builder for the POST, simple POST, upload and PUT methods.
        return jsonToRequestBody(object);
    }

}

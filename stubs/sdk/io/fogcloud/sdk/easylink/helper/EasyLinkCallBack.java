/** Stand-in for FogCloud EasyLink (io.fogcloud.sdk.easylink.helper.EasyLinkCallBack): told when EasyLink starts, stops or fails. */
package io.fogcloud.sdk.easylink.helper;

public interface EasyLinkCallBack {
    void onSuccess(int code, String message);

    void onFailure(int code, String message);
}

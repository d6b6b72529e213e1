/*
 * Lazily created singleton that wraps device Wi-Fi provisioning. It reads the phone's current
 * SSID, runs an EasylinkP2P session that sends the SSID and password to the device, builds the
 * JSON binding payload, and forwards search and send calls to the ReceiveDeviceDataManager and
 * SendDataToDeviceManager singletons. The EasylinkP2P object exists only between startEasyLink and
 * stopEasyLink, and each new session after a stop builds a fresh one.
 */
package com.belderix.manager;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;

import com.belderix.android.mx_config_library.R;
import com.belderix.utils.log.LogUtil;

import io.fogcloud.sdk.easylink.api.EasylinkP2P;
import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

import org.json.JSONException;
import org.json.JSONObject;

public class MxEasyLinkManager {

    /**
     * Marked volatile so that double-checked locking in getInstance never hands another thread a
     * half-built instance.
     */
    private static volatile MxEasyLinkManager sMxEasyLinkManager;
    /**
     * Null until the first startEasyLink call, and set back to null by stopEasyLink.
     */
    private EasylinkP2P mEasyLink;

    private MxEasyLinkManager() {

    }

    public static MxEasyLinkManager getInstance() {
        if (sMxEasyLinkManager == null) {
            synchronized (MxEasyLinkManager.class) {
                if (sMxEasyLinkManager == null) {
                    sMxEasyLinkManager = new MxEasyLinkManager();
                }
            }
        }
        return sMxEasyLinkManager;
    }

    /**
     * 获取WIFI的SSID
     *
     * @param ct 上下文
     * @return
     */
    public String getSSID(Context ct) {
        String ssid;
        if (ct == null) {
            return null;
        } else {
            // Placeholder text that is returned when no real SSID is found, for example on API 27
            // with no active connection.
            ssid = ct.getString(R.string.unknown_ssid_tip);
        }
        // API 27 reads the SSID from the active network's extra info. Every other level goes to
        // WifiManager.
        if (Build.VERSION.SDK_INT == 27) {
            ConnectivityManager connManager =
                    (ConnectivityManager) ct.getApplicationContext()
                            .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = connManager.getActiveNetworkInfo();
            if (info != null && info.isConnected()) {
                if (info.getExtraInfo() != null) {
                    ssid = info.getExtraInfo().replace("\"", "");
                }
            }
        } else {
            WifiManager manager = (WifiManager) ct.getApplicationContext()
                    .getSystemService(Context.WIFI_SERVICE);
            WifiInfo info = manager.getConnectionInfo();
            // Below API 19 the SSID is returned exactly as WifiManager gives it. From 19 up, all
            // double quotes are removed, so "Home" becomes Home.
            if (Build.VERSION.SDK_INT < 19) {
                ssid = info.getSSID();
            } else {
                ssid = info.getSSID().replace("\"", "");
            }
        }
        // Known non-SSID values are mapped to the placeholder. The comparison is exact and
        // case-sensitive.
        if ("<unknown ssid>".equals(ssid) || "0x".equals(ssid)
                || "cmnet".equals(ssid)) {
            return ct.getString(R.string.unknown_ssid_tip);
        }
        return ssid;
    }

    /**
     * 开始配网
     *
     * @param ct
     * @param ssid
     * @param pwd
     * @param timeOut
     * @param sleepTime
     * @param callBack
     */
    public void startEasyLink(Context ct, String ssid, String pwd
            , int timeOut, int sleepTime, EasyLinkCallBack callBack) {
        // An existing instance is reused and keeps the Context it was first built with, until
        // stopEasyLink clears it.
        if (mEasyLink == null) {
            mEasyLink = new EasylinkP2P(ct);
        }
        EasyLinkParams params = new EasyLinkParams();
        // EasyLink 所在 wi-fi 的 SSID
        params.ssid = ssid;
        //EasyLink 所在 wi-fi 的密码
        params.password = pwd;
        // 发送包的间隔
        params.sleeptime = sleepTime;
        //发送时长
        params.runSecond = timeOut;
        //开启 EasyLink
        mEasyLink.startEasyLink(params, callBack);
    }

    /**
     * 配网发送接口*
     *
     * @param productPublicKey
     * @param category
     * @param region
     * @param endUserKey
     * @param bindCode
     * @return
     */
    public String configSendParams(String productPublicKey, String category, String region,
                                   String endUserKey, String bindCode) {
        // 封装参数
        JSONObject jsonObject = new JSONObject();
        // For org.json, a null value passed to put removes that key instead of storing it, so a
        // null bindCode gives a payload with no bind_code entry.
        try {
            jsonObject.put("product_key", productPublicKey);
            jsonObject.put("category", category);
            jsonObject.put("region", region);
            jsonObject.put("enduser_key", endUserKey);
            jsonObject.put("bind_code", bindCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        LogUtil.d("send.data ---------> " + jsonObject.toString());
        // Returns the compact JSON text, for example
        // {"product_key":"pk","category":"c","region":"r","enduser_key":"k","bind_code":"b"}.
        return jsonObject.toString();
    }

    /**
     * 停止配网
     */
    public void stopEasyLink(EasyLinkCallBack easyLinkCallBack) {
        // Nothing happens when no session was started or it was already stopped.
        if (mEasyLink == null) {
            return;
        }
        mEasyLink.stopEasyLink(easyLinkCallBack);
        // Cleared so the next startEasyLink builds a new EasylinkP2P.
        mEasyLink = null;
    }

    /**
     * 开启广播
     */
    public void startSearchDevices(ReceiveDeviceDataManager.IReceiveDeviceInfoListener listener) {
        // The listener is called on the background receiving thread, not on the caller's thread.
        ReceiveDeviceDataManager.getInstance().startSearchDevices(listener);
    }

    /**
     * 停止广播
     */
    public void stopSearchDevices() {
        ReceiveDeviceDataManager.getInstance().stopSearchDevices();
    }

    /**
     * 开始发送P2P数据
     *
     * @param interval 间隔时间
     * @param params   内容
     */
    public void startSendDataToDevice(int interval, String params) {
        // interval is passed to Thread.sleep, so it is in milliseconds between packets.
        SendDataToDeviceManager.getInstance()
                .startSendDataToDevice(interval, params);
    }

    /**
     * 停止发送P2P数据
     */
    public void stopSendDataToDevice() {
        SendDataToDeviceManager.getInstance().stopSendDataToDevice();
    }
}

/**
 * Stand-in for the smart lock itself. It gets onto a Wi-Fi from the few access points around it, handed over by EasyLink
 * (a UDP datagram on the port in the setting easylink.address) or by the app over the lock's SoftAP HTTP server
 * (mx.softap.host: send config, list the access points, config Wi-Fi). Once on the Wi-Fi it hears the app's config
 * broadcast on UDP 9015 (mx.udp.broadcast.host), registers the app's bind_code with the cloud stand-in and answers with
 * its DeviceInfoBean on UDP 9016. It also stands for what happens at the lock (users enrolled, doors opened, alarms,
 * remote-open requests), each reported to the cloud.
 */
package com.belderix.stubs.hosts;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.belderix.smartlock.utils.RemoteOpenLockUtils;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

public class LockDevice {

    public static final int CONFIG_PORT = 9015, REPLY_PORT = 9016;
    public final String productKey, deviceKey, identifier, wifiVersion = "1.0.3";
    volatile int battery = 90, doorState = 0, mainLockState = 0;
    private final CloudServer mCloud;
    private final String mAdminPassword;
    private final Map<String, Object[]> mAps = new LinkedHashMap<>();
    private volatile String mSsid;
    private volatile JSONObject mConfig;
    private volatile boolean mRunning;
    private DatagramSocket mConfigSocket, mEasyLinkSocket;
    private HttpServer mSoftAp;

    public LockDevice(CloudServer cloud, String productKey, String adminPassword) {
        Random random = new Random();
        mCloud = cloud;
        mAdminPassword = adminPassword;
        this.productKey = productKey;
        deviceKey = UUID.randomUUID().toString().replace("-", "").substring(0, 16);
        identifier = String.format("C8:93:46:%02X:%02X:%02X", random.nextInt(256), random.nextInt(256), random.nextInt(256));
    }

    /** An access point the lock can see, with the password it takes. */
    public LockDevice ap(String name, int rssi, String password) {
        mAps.put(name, new Object[]{rssi, password});
        return this;
    }

    /** Listens on UDP 9015, a free EasyLink port and a free SoftAP port, all on loopback, and points the app's settings here. */
    public LockDevice start() throws IOException {
        mConfigSocket = new DatagramSocket(null);
        mConfigSocket.setReuseAddress(true);
        mConfigSocket.bind(new InetSocketAddress("127.0.0.1", CONFIG_PORT));
        mEasyLinkSocket = new DatagramSocket(new InetSocketAddress("127.0.0.1", 0));
        mSoftAp = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        mSoftAp.createContext("/config_net/", this::softAp);
        mSoftAp.start();
        mRunning = true;
        listen(mEasyLinkSocket, false);
        listen(mConfigSocket, true);
        System.setProperty("mx.softap.host", "http://127.0.0.1:" + mSoftAp.getAddress().getPort() + "/");
        System.setProperty("easylink.address", "127.0.0.1:" + mEasyLinkSocket.getLocalPort());
        System.setProperty("mx.udp.broadcast.host", "127.0.0.1");
        return this;
    }

    public void stop() {
        mRunning = false;
        mConfigSocket.close();
        mEasyLinkSocket.close();
        mSoftAp.stop(0);
    }

    public boolean isRunning() {
        return mRunning;
    }

    /** A provisioned lock on its Wi-Fi: it reaches the cloud (remote open) without listening for a provisioning broadcast. */
    public LockDevice online() {
        mRunning = true;
        mCloud.report(this);
        return this;
    }

    /** The Wi-Fi the lock has joined, or null. */
    public String ssid() {
        return mSsid;
    }

    // ------------ at the lock ------------

    /** Registers the app's bind_code with the cloud, as the lock does once provisioned; false for an unknown user. */
    public boolean register(String bindCode, String enduserKey) {
        return mCloud.registerDevice(this, bindCode, enduserKey);
    }

    /** A user enrolled at the lock (type: fingerprint, card, password...); returns the cloud's row. */
    public JSONObject enrol(int type, int role, int seq) {
        return mCloud.lockUserAdded(this, type, role, seq);
    }

    /** An event the lock reports (DeviceUserOpenDoor, DeviceSpecialOpenDoor, DeviceAlarm, DeviceRemoteReq) with payload fields. */
    public JSONObject event(String msgType, Object... fields) {
        if ("DeviceUserOpenDoor".equals(msgType) || "DeviceSpecialOpenDoor".equals(msgType)) {
            doorState = 1;
        }
        return mCloud.event(this, msgType, CloudServer.obj(fields));
    }

    public void setState(int battery, int doorState, int mainLockState) {
        this.battery = battery;
        this.doorState = doorState;
        this.mainLockState = mainLockState;
        mCloud.report(this);
    }

    /** The admin's answer to a remote-open request: the password comes encrypted as the app's RemoteOpenLockUtils does it. */
    boolean remoteOpen(String encryptedPassword, String mac) {
        String password;
        try {
            password = RemoteOpenLockUtils.decryptOpenLockPassword(encryptedPassword, mac);
        } catch (Exception e) {
            return false;
        }
        boolean opened = mAdminPassword.equals(password == null ? null : password.trim());
        if (opened) {
            doorState = 1;
            mCloud.report(this);
        }
        return opened;
    }

    // ------------ network ------------

    private boolean join(String ssid, String password) {
        Object[] ap = mAps.get(ssid);
        if (ap != null && String.valueOf(ap[1]).equals(password) && !ssid.equals(mSsid)) {
            mSsid = ssid;
            System.out.println("[lock] joined Wi-Fi " + ssid);
        }
        return ssid != null && ssid.equals(mSsid);
    }

    private void listen(final DatagramSocket socket, final boolean config) {
        Thread thread = new Thread(() -> {
            byte[] buffer = new byte[2048];
            while (mRunning) {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                try {
                    socket.receive(packet);
                    JSONObject data = JSON.parseObject(new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8));
                    if (!config) {
                        join(data.getString("ssid"), data.getString("password"));
                    } else if (mSsid != null) {
                        // Off the Wi-Fi the lock hears no broadcast.
                        boolean registered = register(data.getString("bind_code"), data.getString("enduser_key"));
                        JSONObject info = CloudServer.obj("code", registered ? 0 : 1, "message", registered ? "success" : "register failed",
                                "data", CloudServer.obj("device_work_mode", 1, "product_key", productKey, "region", data.get("region"),
                                        "indentifier", identifier, "category", data.get("category"), "device_key", deviceKey));
                        byte[] reply = CloudServer.obj("data", info.toJSONString(), "stop_easylink", true).toJSONString().getBytes(StandardCharsets.UTF_8);
                        socket.send(new DatagramPacket(reply, reply.length, packet.getAddress(), REPLY_PORT));
                    }
                } catch (Exception e) {
                    if (mRunning) e.printStackTrace();
                }
            }
        });
        thread.setDaemon(true);
        thread.start();
    }

    private void softAp(HttpExchange ex) throws IOException {
        JSONObject body = JSON.parseObject(new String(CloudServer.readAll(ex.getRequestBody()), StandardCharsets.UTF_8));
        String path = ex.getRequestURI().getPath();
        JSONObject answer;
        if (path.endsWith("/info/")) {
            mConfig = body;
            answer = ok(CloudServer.obj("device_work_mode", 1, "device_key", deviceKey, "product_key", productKey, "region", body.get("region"),
                    "enduser_key", body.get("enduser_key"), "bind_code", body.get("bind_code")));
        } else if (path.endsWith("/ap_list/") && "get_ap_list".equals(body.getString("action"))) {
            List<JSONObject> aps = new ArrayList<>();
            for (Map.Entry<String, Object[]> ap : mAps.entrySet()) aps.add(CloudServer.obj("name", ap.getKey(), "rssi", ap.getValue()[0]));
            answer = ok(CloudServer.obj("ap_num", aps.size(), "ap_info", aps));
        } else if (path.endsWith("/wifi/") && mAps.containsKey(body.getString("SSID")) && mConfig != null) {
            final JSONObject config = mConfig;
            answer = ok(CloudServer.obj("SSID", body.get("SSID"), "IDENTIFIER", body.get("IDENTIFIER")));
            // The lock leaves its hotspot, joins the Wi-Fi and registers the bind_code from the config.
            new Thread(() -> {
                if (join(body.getString("SSID"), body.getString("PASSWORD"))) {
                    register(config.getString("bind_code"), config.getString("enduser_key"));
                }
            }).start();
        } else {
            answer = CloudServer.obj("code", "1", "message", mConfig == null && path.endsWith("/wifi/") ? "send the config first" : "bad request");
        }
        byte[] bytes = answer.toJSONString().getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json;charset=utf-8");
        ex.sendResponseHeaders(200, bytes.length);
        ex.getResponseBody().write(bytes);
        ex.close();
    }

    private static JSONObject ok(JSONObject data) {
        return CloudServer.obj("code", "0", "message", "success", "data", data);
    }
}

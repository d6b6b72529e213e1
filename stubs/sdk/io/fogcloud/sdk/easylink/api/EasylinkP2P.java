/**
 * Stand-in for FogCloud EasyLink (io.fogcloud.sdk.easylink.api.EasylinkP2P): hands the Wi-Fi SSID and password to a lock
 * that is not on the network yet. Instead of coding them into multicast packets it sends them as one UDP datagram
 * {"ssid","password"} to the address in the setting "easylink.address" (host:port), every sleeptime ms for runSecond
 * seconds or until stopEasyLink.
 */
package io.fogcloud.sdk.easylink.api;

import android.content.Context;

import io.fogcloud.sdk.easylink.helper.EasyLinkCallBack;
import io.fogcloud.sdk.easylink.helper.EasyLinkParams;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetSocketAddress;

import org.json.JSONObject;

public class EasylinkP2P {

    public static final String ADDRESS_SETTING = "easylink.address";
    private volatile boolean mRunning = false;

    public EasylinkP2P(Context context) {
    }

    public void startEasyLink(final EasyLinkParams params, final EasyLinkCallBack callBack) {
        final byte[] packet;
        final InetSocketAddress address;
        try {
            String[] hostPort = System.getProperty(ADDRESS_SETTING).split(":");
            address = new InetSocketAddress(hostPort[0], Integer.parseInt(hostPort[1]));
            packet = new JSONObject().put("ssid", params.ssid).put("password", params.password).toString().getBytes("utf-8");
        } catch (Exception e) {
            callBack.onFailure(-1, "EasyLink start failed: " + e);
            return;
        }
        mRunning = true;
        new Thread() {
            @Override
            public void run() {
                long end = System.currentTimeMillis() + params.runSecond * 1000L;
                try (DatagramSocket socket = new DatagramSocket()) {
                    while (mRunning && System.currentTimeMillis() < end) {
                        socket.send(new DatagramPacket(packet, packet.length, address));
                        Thread.sleep(Math.max(params.sleeptime, 10));
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                mRunning = false;
            }
        }.start();
        callBack.onSuccess(0, "EasyLink started");
    }

    public void stopEasyLink(EasyLinkCallBack callBack) {
        mRunning = false;
        callBack.onSuccess(0, "EasyLink stopped");
    }
}

/*
 * Collects device announcements by listening for UDP packets on port 9016 on a background thread.
 * Each packet is parsed as JSON into UdpSearchDeviceDto, and its data field is parsed again into
 * DeviceInfoBean for the listener. startSearchDevices raises the shared flag and starts the
 * thread. stopSearchDevices lowers the flag and closes the socket, which wakes the blocked receive
 * so the loop can end. All listener callbacks run on that worker thread.
 */
package com.belderix.manager;

import com.alibaba.fastjson.JSON;
import com.belderix.common.content.DeviceInfoBean;
import com.belderix.common.content.UdpSearchDeviceDto;
import com.belderix.utils.BaseUtils;
import com.belderix.utils.log.LogUtil;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class ReceiveDeviceDataManager {

    private static final int PORT = 9016;
    private DatagramSocket mUdpSocket;
    private static volatile ReceiveDeviceDataManager sReceiveDeviceDataManager;
    /**
     * Static and volatile because the worker loop reads it while other threads change it through
     * start and stop.
     */
    private static volatile boolean mIsReceive = false;

    private ReceiveDeviceDataManager() {

    }

    public static ReceiveDeviceDataManager getInstance() {
        if (sReceiveDeviceDataManager == null) {
            synchronized (ReceiveDeviceDataManager.class) {
                if (sReceiveDeviceDataManager == null) {
                    sReceiveDeviceDataManager = new ReceiveDeviceDataManager();
                }
            }
        }
        return sReceiveDeviceDataManager;
    }

    /**
     * 开启广播 ，收集设备信息
     */
    public void startSearchDevices(IReceiveDeviceInfoListener iReceiveDeviceInfoListener) {
        // Set before the thread starts so that the loop's first check passes.
        mIsReceive = true;
        // 开启UDP监听
        new Thread(new Runnable() {

            @Override
            public void run() {
                // 初始化socket
                if (mUdpSocket == null) {
                    try {
                        mUdpSocket = new DatagramSocket(PORT);
                        mUdpSocket.setReuseAddress(true);
                        mUdpSocket.setBroadcast(true);
                    } catch (Exception e) {
                        e.printStackTrace();
                        if (iReceiveDeviceInfoListener != null) {
                            iReceiveDeviceInfoListener.onFailure("socket 初始化失败");
                        }
                        return;
                    }
                }

                // The loop ends when the flag is cleared, the socket is gone, an empty packet
                // arrives, or the outer JSON parses to null.
                while (mIsReceive) {
                    // 接收UDP广播
                    byte[] buffer = new byte[1024];
                    DatagramPacket pack = new DatagramPacket(buffer, buffer.length);
                    try {
                        // Copied into a local variable so that stopSearchDevices setting the field
                        // to null between the check and receive cannot cause a null dereference.
                        DatagramSocket socket = mUdpSocket;
                        if (BaseUtils.isNotNull(socket)) {
                            socket.receive(pack);
                        } else {
                            break;
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                        // After stopSearchDevices closes the socket, receive throws. The loop then
                        // checks the cleared flag again and exits.
                        continue;
                    }
                    if (pack.getLength() <= 0) {
                        break;
                    }
                    // The bytes are decoded with the platform default charset.
                    final String data = new String(pack.getData(), 0, pack.getLength());
                    try {
                        LogUtil.d(getClass().getCanonicalName(), "接收udp广播包 data ============> " + data);
                        UdpSearchDeviceDto udpSearchDeviceDto = JSON.parseObject(data, UdpSearchDeviceDto.class);
                        // A null parse result ends the listening thread without calling onFailure.
                        if (udpSearchDeviceDto == null) {
                            //udp广播包 转换异常
                            break;
                        }
                        LogUtil.d("msg", udpSearchDeviceDto.getData());
                        // 返回的消息
                        DeviceInfoBean deviceInfoBean = JSON.parseObject(udpSearchDeviceDto.getData(), DeviceInfoBean.class);
                        if (iReceiveDeviceInfoListener != null) {
                            iReceiveDeviceInfoListener.onSuccess(deviceInfoBean);
                        }
                        LogUtil.d(getClass().getCanonicalName(), "接收udp广播包=" + udpSearchDeviceDto.getData());
                    } catch (Exception e) {
                        e.printStackTrace();
                        //udp广播包格式转换异常！
                        if (iReceiveDeviceInfoListener != null) {
                            iReceiveDeviceInfoListener.onFailure("接收数据格式转换异常！");
                        }
                    }
                }
            }
        }).start();
    }

    /**
     * 停止广播
     */
    public void stopSearchDevices() {
        // Only acts while a search is running, so repeated calls do nothing.
        if (mIsReceive) {
            mIsReceive = false;
            if (mUdpSocket != null) {
                if (!mUdpSocket.isClosed()) {
                    // Closing the socket makes the worker's blocked receive throw, which lets the
                    // thread see the cleared flag.
                    mUdpSocket.close();
                    mUdpSocket.disconnect();
                }
                // Cleared so the next startSearchDevices binds a new socket.
                mUdpSocket = null;
            }
        }
    }

    public interface IReceiveDeviceInfoListener {
        /**
         * 失败回调
         *
         * @param error
         */
        void onFailure(String error);

        /**
         * 成功回调
         *
         * @param deviceInfoBean
         */
        void onSuccess(DeviceInfoBean deviceInfoBean);
    }
}

package com.belderix.manager;

import com.belderix.utils.log.LogUtil;

import java.io.UnsupportedEncodingException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;
import java.net.InetSocketAddress;

public class SendDataToDeviceManager {

    private boolean mIsRunning = false;
    private boolean mIsStopThread = false;
    private final static int SendPort = 9015;
    private static String ip = "255.255.255.255";
    private static volatile SendDataToDeviceManager sSendDataToDeviceManager;
    /**
     * Static handle on the current socket. The worker thread keeps its own reference, so replacing
     * this field never affects a running loop.
     */
    private static DatagramSocket mSendSocket;
    private static InetAddress mAddress;

    private SendDataToDeviceManager() {

    }

    public static SendDataToDeviceManager getInstance() {
        if (sSendDataToDeviceManager == null) {
            synchronized (SendDataToDeviceManager.class) {
                if (sSendDataToDeviceManager == null) {
                    sSendDataToDeviceManager = new SendDataToDeviceManager();
                }
            }
        }
        return sSendDataToDeviceManager;
    }

    public void startSendDataToDevice(final int intervaltTime, final String content) {
        mIsStopThread = false;
        if (!mIsRunning) {
            mIsRunning = true;
            try {
                mSendSocket = new DatagramSocket(null);
                mSendSocket.setReuseAddress(true);
                // setReuseAddress is called before bind so that port 9015 can be bound again soon
                // after a previous socket was closed.
                mSendSocket.bind(new InetSocketAddress(SendPort));
                // The broadcast address is a setting; runs and tests point it at the loopback lock.
                mAddress = InetAddress.getByName(System.getProperty("mx.udp.broadcast.host", ip));
            } catch (Exception e) {
                e.printStackTrace();
                // On a setup failure the partly created socket is closed and the running flag is
                // cleared, so a later start can try again.
                if (mSendSocket != null) {
                    mSendSocket.close();
                }
                mIsRunning = false;
                return;
            }
            // The thread captures this exact socket. The finally block can then tell whether a
            // newer session has replaced it.
            final DatagramSocket socket = mSendSocket;
            new Thread() {
                byte[] sendBuf;

                @Override
                public void run() {

                    mIsRunning = true;
                    try {
                        while (!mIsStopThread && !socket.isClosed()) {
                            try {
                                sendBuf = content.getBytes("utf-8");
                            } catch (UnsupportedEncodingException e1) {
                                e1.printStackTrace();
                            }
                            DatagramPacket sendPacket = new DatagramPacket(sendBuf,
                                    sendBuf.length, mAddress, SendPort);
                            socket.send(sendPacket);
                            // The interval is in milliseconds, so 500 gives about two packets per
                            // second. Closing the socket does not interrupt the sleep, so the loop
                            // exits after the current pause at the latest.
                            Thread.sleep(intervaltTime);
                            LogUtil.v(" ===========> ：" + content);
                        }

                    } catch (Exception e) {
                        LogUtil.v(" Exception:::  ：" + e.getMessage());
                        e.printStackTrace();
                    } finally {
                        // The running flag is cleared only if no later start has installed a newer
                        // socket, so an old thread finishing cannot mark a newer session as
                        // stopped.
                        if (mSendSocket == socket) {
                            mIsRunning = false;
                        }
                        socket.close();
                    }
                }
            }.start();
        }
    }

    public void stopSendDataToDevice() {
        mIsStopThread = true;
        mIsRunning = false;
        if (mSendSocket != null) {
            try {
                // Closing the socket makes the worker's next isClosed check or send end its loop.
                mSendSocket.close();
                mSendSocket.disconnect();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}

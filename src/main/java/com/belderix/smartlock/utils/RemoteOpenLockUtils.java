/*
 * Holds the message type, state codes, result codes and timer interval for a remote door-open
 * request. It also encrypts and decrypts the open-lock password with AES-CBC, deriving both key
 * and IV from the device name. Status codes and result codes are separate sets whose values
 * overlap: 1 means the initial status or a success result.
 */
package com.belderix.smartlock.utils;

import com.belderix.utils.AESCBCUtil;
import com.belderix.utils.MD5Util;

public class RemoteOpenLockUtils {

    public static final String OPEN_LOCK_MSG_TYPE = "DeviceRemoteReq";
    public static final int OPEN_LOCK_STATUS_NONE = 1;//初始状态
    public static final int OPEN_LOCK_STATUS_HAS_REQUEST = 2;//已发送

    public static final int OPEN_LOCK_STATUS_WATING = 3;//等待
    public static final int OPEN_LOCK_RESULT_SUCCESS = 1;//成功
    public static final int OPEN_LOCK_RESULT_FAILED = 0;//失败

    public static final int OPEN_LOCK_STATUS_HAS_RESULT = 5;//已收到结果
    public static final int OPEN_LOCK_TIMER_INTERVAL = 1000;//开门指令等待时间

    public static String getMac(String pKey, String mac) {
        return pKey + "-" + mac;
    }

    /**
     * Keeps characters 8 through 23 of the MD5 text, 16 characters in all. If the substring call
     * throws, the full digest is returned instead.
     */
    private static String getMd5Text(String text) {
        String md5 = MD5Util.md5Encode(text);
        try {
            md5 = md5.substring(8, 24);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return md5;
    }

    /**
     * 加密
     */
    public static String encryptOpenLockPassword(String pwd, String deviceName) {
        // Colons are removed from the device name before hashing, so "AA:BB" and "AABB" give the
        // same key. The IV is the digest of that key, and decryption below must derive both in the
        // same order.
        String key = getMd5Text(deviceName.replace(":", "")), iv = getMd5Text(key);
        return AESCBCUtil.encrypt(pwd, key, iv);
    }

    /**
     * 解密
     */
    public static String decryptOpenLockPassword(String pwd, String deviceName) {
        String key = getMd5Text(deviceName.replace(":", ""));
        return AESCBCUtil.desEncrypt(pwd, key, getMd5Text(key));
    }

}

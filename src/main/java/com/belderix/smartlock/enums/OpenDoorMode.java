package com.belderix.smartlock.enums;

/**
 * Ways a door can be opened; reordering entries changes each one's ordinal().
 */
public enum OpenDoorMode {
    ALL,
    APP,
    FINGERPRINT, //指纹
    PASSWORD,    //密码
    CARD,        //刷卡
    KEY,         //钥匙
    REMOTE_CONTROL,//远程控制
    BLUETOOTH; //蓝牙开门
}

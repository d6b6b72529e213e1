/** Stand-in for FogCloud EasyLink (io.fogcloud.sdk.easylink.helper.EasyLinkParams): the Wi-Fi to hand over and how long and how often to send it. */
package io.fogcloud.sdk.easylink.helper;

public class EasyLinkParams {
    public String ssid;
    public String password;
    // 发送包的间隔 (ms)
    public int sleeptime;
    // 发送时长 (s)
    public int runSecond;
}

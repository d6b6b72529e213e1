/*
 * Holds the ZhBean and EnBean for GeTuiPushBean's text field; each starts null and is set
 * independently.
 */
package com.belderix.smartlock.bean.push;

public class TextBean {

    private ZhBean zh;
    private EnBean en;

    public ZhBean getZh() {
        return zh;
    }

    public void setZh(ZhBean zh) {
        this.zh = zh;
    }

    public EnBean getEn() {
        return en;
    }

    public void setEn(EnBean en) {
        this.en = en;
    }
}

/*
 * Holds one alert record (icon id, name, time and tip) as content data, with a prime key built
 * from the hash code, the alert time and BaseUtils.getTime.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

public class AlertRecordResponse extends MxBaseContentData {

    private int iconId;
    private String alertName;
    private String alertTime;
    private String alertTip;

    public AlertRecordResponse() {
    }

    public int getIconId() {
        return iconId;
    }

    public void setIconId(int iconId) {
        this.iconId = iconId;
    }

    public String getAlertName() {
        return alertName;
    }

    public void setAlertName(String alertName) {
        this.alertName = alertName;
    }

    public String getAlertTime() {
        return alertTime;
    }

    public void setAlertTime(String alertTime) {
        this.alertTime = alertTime;
    }

    public String getAlertTip() {
        return alertTip;
    }

    public void setAlertTip(String alertTip) {
        this.alertTip = alertTip;
    }

    @Override
    public String getPrimeKey() {
        // The parts are joined as strings: hash 42 and time "08:00" give "4208:00" followed by the
        // getTime value, and a null alertTime inserts "null".
        return String.valueOf(hashCode()) + getAlertTime() + BaseUtils.getTime();
    }

    @Override
    public int hashCode() {
        // Delegates to the superclass, so it returns the same result as not overriding.
        return super.hashCode();
    }
}

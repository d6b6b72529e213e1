/*
 * Holds the fields of a device's configuration reply. product_key, region, enduser_key and
 * bind_code match the keys that sendConfigNetInfo posts. device_work_mode, device_key and
 * identifier are stored alongside them. Note that category is an int here, while the request sends
 * it as a String. Each field has a plain getter and setter with no checks. getPrimeKey joins a
 * random number, the bind code and the time, so the key is not stable across calls.
 */
package com.belderix.mx_config_library.response.config_net.ap_list;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.Random;

public class SendApConfigInfoResponse extends MxBaseContentData {

    private int device_work_mode;
    private String device_key;
    private String product_key;
    /**
     * Typed int, so parsing needs a numeric category value in the reply.
     */
    private int category;
    private String region;
    private String enduser_key;
    private String bind_code;
    private int identifier;

    public int getDevice_work_mode() {
        return device_work_mode;
    }

    public void setDevice_work_mode(int device_work_mode) {
        this.device_work_mode = device_work_mode;
    }

    public String getDevice_key() {
        return device_key;
    }

    public void setDevice_key(String device_key) {
        this.device_key = device_key;
    }

    public String getProduct_key() {
        return product_key;
    }

    public void setProduct_key(String product_key) {
        this.product_key = product_key;
    }

    public int getCategory() {
        return category;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(String region) {
        this.region = region;
    }

    public String getEnduser_key() {
        return enduser_key;
    }

    public void setEnduser_key(String enduser_key) {
        this.enduser_key = enduser_key;
    }

    public String getBind_code() {
        return bind_code;
    }

    public void setBind_code(String bind_code) {
        this.bind_code = bind_code;
    }

    public int getIdentifier() {
        return identifier;
    }

    public void setIdentifier(int identifier) {
        this.identifier = identifier;
    }

    @Override
    public String getPrimeKey() {
        // The int sum is evaluated before the string joins. With a random 41 and bind code "ab",
        // the key starts "51ab" and then the time text follows. A null bind code appears as
        // "null".
        return (new Random().nextInt(1000000) + 10 + getBind_code() + BaseUtils.getTime());
    }
}

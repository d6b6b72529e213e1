/*
 * Response wrapper holding one ProductConfigInfoBean in config, with a prime key built from a
 * random number and the time, unrelated to the configuration.
 */
package com.belderix.model_imp.content.response.product_info;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.Random;

public class ProductConfigInfoResponse extends MxBaseContentData {

    private ProductConfigInfoBean config;

    public void setConfig(ProductConfigInfoBean config) {
        this.config = config;
    }

    public ProductConfigInfoBean getConfig() {
        return config;
    }

    @Override
    public String getPrimeKey() {
        // The int sum of the draw and 10 comes first, and the BaseUtils.getTime() String is then
        // appended. For example, a draw of 0 yields "10" followed by that text.
        return new Random().nextInt(1000000)+10+BaseUtils.getTime();
    }
}

/*
 * Holds a banner's picture URL with an action and its parameter, as content data whose prime key
 * is random.
 */
package com.belderix.model_imp.content.response;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.utils.BaseUtils;

import java.util.Random;

public class AppBannerImageResponse extends MxBaseContentData {
    private String param;
    private String action;
    private String pic_url;

    public AppBannerImageResponse() {
    }

    public void setParam(String param) {
        this.param = param;
    }

    public String getParam() {
        return this.param;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public String getAction() {
        return this.action;
    }

    public void setPic_url(String pic_url) {
        this.pic_url = pic_url;
    }

    public String getPic_url() {
        return this.pic_url;
    }

    @Override
    public String getPrimeKey() {
        // nextInt(10000)+10 ranges from 10 to 10009, so a draw of 0 gives "10" followed by the
        // getTime value; two calls on one object can return different keys.
        return String.valueOf(new Random().nextInt(10000) + 10) + BaseUtils.getTime();
    }

    @Override
    public int hashCode() {
        return super.hashCode();
    }

}

/*
 * Maps one lockuser_type code to its Chinese and English UI labels, as one entry of the
 * lockuser_type_config list in ProductConfigInfoBean.
 */
package com.belderix.model_imp.content.response.product_info;

public class ProductInfoLockuserTypeConfig {

    /**
     * Primitive int, so an entry whose type was never set reads as 0.
     */
    private int lockuser_type;
    private String ui_text_cn;
    private String ui_text_en;

    public void setLockuser_type(int lockuser_type) {
        this.lockuser_type = lockuser_type;
    }

    public int getLockuser_type() {
        return lockuser_type;
    }

    public void setUi_text_cn(String ui_text_cn) {
        this.ui_text_cn = ui_text_cn;
    }

    public String getUi_text_cn() {
        return ui_text_cn;
    }

    public void setUi_text_en(String ui_text_en) {
        this.ui_text_en = ui_text_en;
    }

    public String getUi_text_en() {
        return ui_text_en;
    }

}

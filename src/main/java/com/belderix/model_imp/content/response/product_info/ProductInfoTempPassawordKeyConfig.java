/*
 * Pairs a temporary key model code with its Chinese and English UI labels, as one entry of the
 * temp_key_config list in ProductConfigInfoBean.
 */
package com.belderix.model_imp.content.response.product_info;

public class ProductInfoTempPassawordKeyConfig {

    /**
     * Primitive int, so a key_model that was never set reads as 0.
     */
    private int key_model;
    private String ui_text_cn;
    private String ui_text_en;

    public void setKey_model(int key_model) {
        this.key_model = key_model;
    }

    public int getKey_model() {
        return key_model;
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

/*
 * Describes one open-door log type: an integer type_id, a filter_condition string, and Chinese and
 * English UI labels, as one entry of the opendoorlog_type_config list in ProductConfigInfoBean.
 */
package com.belderix.model_imp.content.response.product_info;

public class ProductInfoOpenDoorLogTypeConfig {

    private int type_id;
    /**
     * Held as an uninterpreted string; nothing in this class parses or applies the condition.
     */
    private String filter_condition;
    private String ui_text_cn;
    private String ui_text_en;

    public int getType_id() {
        return type_id;
    }

    public void setType_id(int type_id) {
        this.type_id = type_id;
    }

    public String getFilter_condition() {
        return filter_condition;
    }

    public void setFilter_condition(String filter_condition) {
        this.filter_condition = filter_condition;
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

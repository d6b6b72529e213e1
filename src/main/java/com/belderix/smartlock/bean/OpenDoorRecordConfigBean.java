/*
 * Holds the list of open-door log types, each with display texts in two languages, a filter
 * condition and a count. Setting the list always puts a fixed "All" entry first, so index 0 of the
 * getter's result is that entry and the supplied types follow from index 1.
 */
package com.belderix.smartlock.bean;

import java.util.ArrayList;
import java.util.List;

public class OpenDoorRecordConfigBean {


    private List<Opendoorlog_type_config> opendoorlog_type_config;

    public void setOpendoorlog_type_config(List<Opendoorlog_type_config> list) {
        // Builds a fresh list on each call instead of keeping the caller's list; the argument must
        // not be null, since addAll throws NullPointerException on null.
        opendoorlog_type_config = new ArrayList<>();
        // Leading "All" entry ahead of the server-provided types
        Opendoorlog_type_config type = new Opendoorlog_type_config();
        // Fixed negative id for the leading entry; its texts are set here and its count starts at
        // 0.
        type.setType_id(-92019201);
        type.setUi_text_cn("全部");
        type.setUi_text_en("All");
        opendoorlog_type_config.add(type);
        opendoorlog_type_config.addAll(list);
    }

    public List<Opendoorlog_type_config> getOpendoorlog_type_config() {
        return opendoorlog_type_config;
    }

    public class Opendoorlog_type_config {
        private int type_id;
        private String ui_text_cn;
        private String ui_text_en;
        private String filter_condition;
        private int count;
        private String countResult;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCnCountResult() {
            // Label followed by the count in brackets, e.g. text "All" with count 12 gives
            // "All(12)", and a null text gives "null(12)".
            return ui_text_cn + "(" + count + ")";
        }

        public String getEnCountResult() {
            return ui_text_en + "(" + count + ")";
        }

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
}

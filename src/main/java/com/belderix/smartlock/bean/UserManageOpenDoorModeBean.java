/*
 * Holds the list of lock-user types, each with an int type, display texts in two languages, and a
 * count that the getters turn into bracketed labels.
 */
package com.belderix.smartlock.bean;

import java.util.List;

public class UserManageOpenDoorModeBean {
    private List<Lockuser_type_config> lockuser_type_config;

    public void setLockuser_type_config(List<Lockuser_type_config> list) {
        // Stores the caller's list reference as given, adding no leading entry and accepting null,
        // so later changes to that list show through the getter.
        lockuser_type_config = list;
    }

    public List<Lockuser_type_config> getLockuser_type_config() {
        return lockuser_type_config;
    }

    /**
     * As a non-static inner class, each instance is tied to an enclosing bean instance.
     */
    public class Lockuser_type_config {
        private int lockuser_type;
        private String ui_text_cn;
        private String ui_text_en;
        private int count;
        private String countResult;

        public int getCount() {
            return count;
        }

        public void setCount(int count) {
            this.count = count;
        }

        public String getCnCountResult() {
            return ui_text_cn + "(" + count + ")";
        }

        public String getEnCountResult() {
            // For example, English text "Card" with count 3 gives "Card(3)"; count stays 0 until
            // setCount is called.
            return ui_text_en + "(" + count + ")";
        }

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

}

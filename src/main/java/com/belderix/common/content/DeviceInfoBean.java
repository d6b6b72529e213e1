/*
 * A plain data holder for a device lookup response. It keeps a numeric code and a message beside a
 * nested Data record of device fields, and every value is read and written through a getter and
 * setter pair.
 */
package com.belderix.common.content;

public class DeviceInfoBean {
    private int code;
    private String message;
    private Data data;
    
    public void setCode(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    public void setData(Data data) {
        this.data = data;
    }

    public Data getData() {
        return data;
    }

    /**
     * Data is an inner class, not a static one, so creating it needs an enclosing DeviceInfoBean
     * instance. Its accessor names keep the underscores of the fields, so under JavaBeans naming
     * getDevice_work_mode maps to the property device_work_mode.
     */
    public class Data {
        private int device_work_mode;
        private String product_key;
        private String region;
        /**
         * The name indentifier is used as it stands in the field, its getter and its setter, so
         * any mapped key must match that exact spelling.
         */
        private String indentifier;
        private String category;
        private String device_key;

        public void setDevice_work_mode(int device_work_mode) {
            this.device_work_mode = device_work_mode;
        }

        public int getDevice_work_mode() {
            return device_work_mode;
        }

        public void setProduct_key(String product_key) {
            this.product_key = product_key;
        }

        public String getProduct_key() {
            return product_key;
        }

        public void setRegion(String region) {
            this.region = region;
        }

        public String getRegion() {
            return region;
        }

        public void setIndentifier(String indentifier) {
            this.indentifier = indentifier;
        }

        public String getIndentifier() {
            return indentifier;
        }

        public void setCategory(String category) {
            this.category = category;
        }

        public String getCategory() {
            return category;
        }

        public void setDevice_key(String device_key) {
            this.device_key = device_key;
        }

        public String getDevice_key() {
            return device_key;
        }
    }
}

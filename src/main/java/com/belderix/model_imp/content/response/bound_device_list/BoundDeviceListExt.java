/*
 * Package-private pair of free-form strings, ext_param1 and ext_param2, stored as given and held
 * in the ext field of the device holders.
 */
package com.belderix.model_imp.content.response.bound_device_list;

class BoundDeviceListExt {

    private String ext_param1;

    public void setExt_param1(String ext_param1){
        this.ext_param1 = ext_param1;
    }

    public String getExt_param1(){
        return this.ext_param1;
    }

    private String ext_param2;

    public void setExt_param2(String ext_param2){
        this.ext_param2 = ext_param2;
    }

    public String getExt_param2(){
        return this.ext_param2;
    }


}

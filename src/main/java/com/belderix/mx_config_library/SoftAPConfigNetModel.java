/*
 * Builds the JSON request bodies for the device-side steps of soft-AP network configuration and
 * sends each one as a simple POST. Each of the three methods follows the same pattern: fill a
 * JSONObject, wrap it in a RequestParam, take the URL from a fresh ConfigNetHttpUrl, then hand off
 * to the inherited doRequest. The caller's IHttpResponse receives the outcome. No state is kept
 * between calls, and the code does not require the methods to be called in any order.
 */
package com.belderix.mx_config_library;

import com.belderix.common.content.models.MxBaseModel;
import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.mx_config_library.response.config_net.ap_list.DeviceApListResponse;
import com.belderix.url.ConfigNetHttpUrl;

import org.json.JSONException;
import org.json.JSONObject;

public class SoftAPConfigNetModel extends MxBaseModel<DeviceApListResponse> {

    /**
     * 发送配网信息给设备
     *
     * @param productKey
     * @param category
     * @param region
     * @param enduserKey
     * @param bindCode
     */
    public void sendConfigNetInfo(
            String productKey,
            String category,
            String region,
            String enduserKey,
            String bindCode,
            IHttpResponse httpResponse) {
        // Keys are lower snake case here. If a put throws, the remaining keys are skipped and the
        // request is still sent with the partial body.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("product_key", productKey);
            jsonObject.put("category", category);
            jsonObject.put("region", region);
            jsonObject.put("enduser_key", enduserKey);
            jsonObject.put("bind_code", bindCode);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);

        // A new ConfigNetHttpUrl is built on every call. Only the getter differs between the three
        // methods, and it decides which endpoint the body goes to.
        String httpUrl = new ConfigNetHttpUrl().getSendConfigNetInfoUrl();

        requestParam.setUrl(httpUrl);
        requestParam.setRequestType(RequestType.SimplePost);

        // doRequest comes from MxBaseModel. The response is delivered through httpResponse, not
        // returned from this method.
        doRequest(requestParam, httpResponse);
    }


    /**
     * 配网信息给设备
     *
     * @param ssid
     * @param password
     * @param identifier
     */
    public void configWiFiInfo(String ssid, String password, int identifier, boolean dhcp, IHttpResponse httpResponse) {
        // Unlike sendConfigNetInfo, these keys are upper case. identifier is written as a JSON
        // number and dhcp as a JSON boolean, not as strings.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("SSID", ssid);
            jsonObject.put("PASSWORD", password);
            jsonObject.put("IDENTIFIER", identifier);
            jsonObject.put("DHCP", dhcp);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);

        String httpUrl = new ConfigNetHttpUrl().getConfigWiFiInfoUrl();

        requestParam.setUrl(httpUrl);
        requestParam.setRequestType(RequestType.SimplePost);

        doRequest(requestParam, httpResponse);
    }

    /**
     * 获取设备扫描的Ap列表信息
     */
    public void getDeviceFoundAPList(IHttpResponse httpResponse) {
        // The body holds only the fixed action "get_ap_list". The endpoint from
        // getDeviceFoundAPListUrl selects the operation along with it.
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("action", "get_ap_list");
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestParam requestParam = new RequestParam();
        requestParam.setRequestJsonObject(jsonObject);

        String httpUrl = new ConfigNetHttpUrl().getDeviceFoundAPListUrl();

        requestParam.setUrl(httpUrl);
        requestParam.setRequestType(RequestType.SimplePost);

        doRequest(requestParam, httpResponse);
    }


}

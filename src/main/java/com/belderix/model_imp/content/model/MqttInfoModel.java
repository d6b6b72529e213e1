/*
 * Fetches MQTT connection info with a body-less GET to a fixed config URL, passing the request and
 * the caller's callback to the inherited doRequest; no argument besides the callback is needed.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.MqttInfoResponse;

public class MqttInfoModel extends BaseModel<MqttInfoResponse>{

    public void getBaiduMqttInfo(IHttpResponse response){
        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getBaiduMqttInfoURL());
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }

}

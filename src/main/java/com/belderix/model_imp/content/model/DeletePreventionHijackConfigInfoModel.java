/*
 * Removes one contact from a lock's anti-hijack push setting with a POST that sets no body. All
 * three identifiers go into the URL: lock key, push-setting key and contact key. The caller must
 * already hold the contact key.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.delete_prevention_hijack_config.DeletePreventionHijackConfigInfoResponse;

public class DeletePreventionHijackConfigInfoModel extends BaseModel<DeletePreventionHijackConfigInfoResponse> {

    /**
     * @param lockKey        锁key
     * @param pushSettingKey 推送设置key
     * @param contactKey     联系人key
     */
    public void deletePreventionHijackConfigInfo(String lockKey, String pushSettingKey, String contactKey, IHttpResponse iHttpResponse) {
        RequestParam requestParam = new RequestParam();
        requestParam.setUrl(MxHttpApiUrlConfig.getDeletePreventionHijackConfigInfoURL(lockKey, pushSettingKey, contactKey));
        requestParam.setRequestType(RequestType.Post);
        doRequest(requestParam, iHttpResponse);
    }
}

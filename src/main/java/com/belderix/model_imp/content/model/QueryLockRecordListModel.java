/*
 * Fetches lock records for a device with GET requests whose URL carries a record id and a
 * comma-separated list of record types. The four short overloads fill the record id slot with
 * mDefaultPageSize and call the matching long overload, which picks the type filter and URL
 * builder and hands the request to the inherited doRequest. Only the open-door query can switch to
 * a per-lock-user URL.
 */
package com.belderix.model_imp.content.model;

import com.belderix.http.entity.RequestParam;
import com.belderix.http.interfaces.IHttpResponse;
import com.belderix.http.request.RequestType;
import com.belderix.http.url.MxHttpApiUrlConfig;
import com.belderix.model_imp.content.model.base.BaseModel;
import com.belderix.model_imp.content.response.lock_record.LockRecordResponse;

/**
 *
 * @description 锁记录
 *
 */
public class QueryLockRecordListModel extends BaseModel<LockRecordResponse> {

    /**
     * Passed as the lockRecordId argument by every short overload, so those calls query with id
     * 10.
     */
    private int mDefaultPageSize = 10;

    /**
     * lockRecordType is sent as given, so the caller chooses the filter, for example
     * "DeviceAlarm".
     */
    public void queryLockRecordList(String productKey, String deviceId, int lockRecordId, String lockRecordType, IHttpResponse response){

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryLockRecordListURL(productKey, deviceId, lockRecordId,lockRecordType));
        param.setRequestType(RequestType.Get);

        doRequest(param, response);
    }

    public void queryOpenDoorRecord(String product_key, String deviceId, boolean ySsAuthLockType, int yingShiLockUserId, IHttpResponse response){
        // Example: queryOpenDoorRecord("pk", "d1", true, 5, r) calls the long overload with 10 and
        // true, which builds the general list URL from "pk", "d1" and 10 and leaves the user id 5
        // unused.
        queryOpenDoorRecord(product_key,deviceId,mDefaultPageSize,ySsAuthLockType,yingShiLockUserId,response);
    }

    public void querySpecialOpenDoorRecord(String product_key, String deviceId,IHttpResponse response){
        querySpecialOpenDoorRecord(product_key,deviceId,mDefaultPageSize,response);
    }

    public void queryDeviceAlarmRecord(String product_key, String deviceId,IHttpResponse response){
        queryDeviceAlarmRecord(product_key,deviceId,mDefaultPageSize,response);
    }

    public void queryAllLockRecord(String product_key, String deviceId,IHttpResponse response){
        queryAllLockRecord(product_key,deviceId,mDefaultPageSize,response);
    }

    public void queryOpenDoorRecord(String product_key, String deviceId, int lockRecordId, boolean ySsAuthLockType, int yingShiLockUserId, IHttpResponse response){

        RequestParam param = new RequestParam();
        // When ySsAuthLockType is true the records are not narrowed to a lock user; when false the
        // per-user URL builder also receives yingShiLockUserId. Both branches ask for user and
        // special open-door records.
        if (ySsAuthLockType){
            param.setUrl(MxHttpApiUrlConfig.getQueryLockRecordListURL(product_key, deviceId, lockRecordId,"DeviceUserOpenDoor,DeviceSpecialOpenDoor"));
        }else {
            param.setUrl(MxHttpApiUrlConfig.getQueryLockRecordListByLockUserTypeURL(product_key,yingShiLockUserId,deviceId, lockRecordId,"DeviceUserOpenDoor,DeviceSpecialOpenDoor"));
        }

        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }

    public void querySpecialOpenDoorRecord(String product_key, String deviceId, int lockRecordId, IHttpResponse response){

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryLockRecordListURL(product_key, deviceId, lockRecordId,"DeviceSpecialOpenDoor"));
        param.setRequestType(RequestType.Get);

        doRequest(param, response);
    }

    public void queryDeviceAlarmRecord(String product_key, String deviceId, int lockRecordId, IHttpResponse response){

        RequestParam param = new RequestParam();
        param.setUrl(MxHttpApiUrlConfig.getQueryLockRecordListURL(product_key, deviceId, lockRecordId,"DeviceAlarm"));
        param.setRequestType(RequestType.Get);

        doRequest(param, response);
    }

    public void queryAllLockRecord(String product_key, String deviceId, int lockRecordId, IHttpResponse response){

        RequestParam param = new RequestParam();
        // Asks for all three record types, the union of the open-door and alarm filters above.
        param.setUrl(MxHttpApiUrlConfig.getQueryLockRecordListURL(product_key, deviceId, lockRecordId,"DeviceUserOpenDoor,DeviceAlarm,DeviceSpecialOpenDoor"));
        param.setRequestType(RequestType.Get);
        doRequest(param, response);
    }
}

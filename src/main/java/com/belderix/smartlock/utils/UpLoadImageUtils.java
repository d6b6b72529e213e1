/*
 * Uploads a file with the upload SDK under the given key and token. It builds a fresh
 * configuration on each call and reports the outcome through an optional callback. The
 * mx.qiniu.up.host system property picks the target. When it is unset, the upload goes over https
 * to zone0 with SDK upload-log reports on; when set, it goes over plain http to that host with
 * reports off.
 */
package com.belderix.smartlock.utils;

import com.belderix.utils.log.LogUtil;
import com.qiniu.android.common.FixedZone;
import com.qiniu.android.http.ResponseInfo;
import com.qiniu.android.storage.Configuration;
import com.qiniu.android.storage.UpCompletionHandler;
import com.qiniu.android.storage.UploadManager;

import java.io.File;

import org.json.JSONObject;

public class UpLoadImageUtils {

    public interface OnUPloadImageCallback {
        void onUploadSuccess(String imageUrl);

        void onUploadFailed();
    }

    public static void uploadImage(File file, String key, String token, final OnUPloadImageCallback onUPloadImageCallback) {
        // The upload host is a setting: runs and tests name a loopback host (plain http, no upload-log reports).
        String upHost = System.getProperty("mx.qiniu.up.host");
        // This is a static flag set on every call, so it affects every upload manager in the
        // process, not just this one.
        com.qiniu.android.collect.Config.isUpload = upHost == null;
        // Files past the 1 MiB threshold are sent in 512 KiB chunks, so a 3 MiB file goes up as 6
        // chunks; timeouts are in seconds.
        Configuration config = new Configuration.Builder().chunkSize(512 * 1024)  // 分片上传时，每片的大小
                .putThreshhold(1024 * 1024)  // 启用分片上传阀值，单位B
                .connectTimeout(10) // 链接超时
                .useHttps(upHost == null)      // 使用https上传域名
                .responseTimeout(60) // 服务器响应超时
                .zone(upHost == null ? FixedZone.zone0 : new FixedZone(new String[]{upHost}))        // 区域选择
                .build();
        UploadManager uploadManager = new UploadManager(config);

        uploadManager.put(file, key, token, new UpCompletionHandler() {
            @Override
            public void complete(String key, ResponseInfo info, JSONObject res) {
                // On success the callback receives the storage key, not a full URL; a null
                // callback is skipped, but the result is still logged.
                if (info.isOK()) {
                    if (onUPloadImageCallback != null) {
                        onUPloadImageCallback.onUploadSuccess(key);
                    }
                    LogUtil.i("七牛上传图片成功  ", "Upload Success");
                } else {
                    if (onUPloadImageCallback != null) {
                        onUPloadImageCallback.onUploadFailed();
                    }
                    LogUtil.i("七牛上传图片失败 ", "Upload Fail");
                }
                LogUtil.i("七牛上传图片结果  ", key + ",\r\n " + info + ",\r\n " + res);
            }
        }, null);
    }
}

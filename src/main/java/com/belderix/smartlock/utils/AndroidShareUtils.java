package com.belderix.smartlock.utils;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.belderix.utils.BaseUtils;

/**
 * Hands a share over to WeChat, QQ or the SMS app.
 */
public class AndroidShareUtils {
    private Activity mActivity;

    public AndroidShareUtils(Activity activity) {
        mActivity = activity;
    }

    /**
     * Opens WeChat's start screen; the text to share is expected on the clipboard.
     */
    public void openWeChat() {
        openApp(ConstansUtils.WECHAT_PACKAGE_NAME, "未安装微信");
    }

    /**
     * Opens QQ's start screen; the text to share is expected on the clipboard.
     */
    public void openQQ() {
        openApp(ConstansUtils.QQ_PACKAGE_NAME, "未安装QQ");
    }

    /**
     * Opens the SMS editor with the body filled in and no recipient.
     */
    public void shareSmsWithBody(Context context, String body) {
        Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
        intent.putExtra("sms_body", body);
        context.startActivity(intent);
    }

    private void openApp(String packageName, String notInstalledTip) {
        Intent intent = mActivity.getPackageManager().getLaunchIntentForPackage(packageName);
        if (intent == null) {
            BaseUtils.showShortToast(mActivity, notInstalledTip);
            return;
        }
        mActivity.startActivity(intent);
    }
}

/*
 * Shows one temporary lock password, passed in as a JSON extra, and lets the user copy it or share
 * it by WeChat, QQ or SMS. onCreate parses the response into the field that every later method
 * reads, so the handlers depend on it having run first. getShareText builds the full message from
 * that response. The WeChat and QQ handlers put the message on the clipboard before their dialog
 * opens the other app, while the SMS handler passes it as the message body.
 */
package com.belderix.smartlock.activity.device;

import android.content.ClipboardManager;
import android.content.Context;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.alibaba.fastjson.JSON;
import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityShareTemporaryPasswordBinding;
import com.belderix.smartlock.utils.AndroidShareUtils;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.utils.BaseUtils;

import java.util.Date;

/**
 * 分享临时密码
 */
public class ShareTemporaryPassworActivity extends BaseAty {

    private ActivityShareTemporaryPasswordBinding mActivityShareTemporaryPasswordBinding;

    private TemporaryPasswordContentResponse mTemporaryPasswordContentResponse;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivityShareTemporaryPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_share_temporary_password);
        mActivityShareTemporaryPasswordBinding.setShareTemporaryPassworActivity(this);
        mActivityShareTemporaryPasswordBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.share_temporary_password_page_title_text));
        // The extra holds the response as JSON text, and fastjson maps it back to the response
        // class. With no intent, an empty string is parsed instead.
        mTemporaryPasswordContentResponse = JSON.parseObject(getIntent() !=null?
                getIntent().getStringExtra("TemporaryPasswordContentResponse"):"", TemporaryPasswordContentResponse.class);
        mActivityShareTemporaryPasswordBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // An empty key is displayed as "000"; otherwise the key goes through the lock's password
        // formatter before it is shown.
        mActivityShareTemporaryPasswordBinding.tvPassword.setText(LockConfigInfoUtils.getFormatPasswordText(this,"".equals(mTemporaryPasswordContentResponse.getTemp_key())?"000":mTemporaryPasswordContentResponse.getTemp_key()));
        // The tip above the password depends on the key model, so each password type gets its own
        // notice.
        String noticeShowTip = LockConfigInfoUtils.getTempPasswordKeyModelNoticeTip(mCtx,mTemporaryPasswordContentResponse.getKey_model());
        mActivityShareTemporaryPasswordBinding.tvTopTip.setText(noticeShowTip);
    }

    public void onCopyPassword(){
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        // Copies the formatted text shown on screen, not the raw key, so any formatting added for
        // display ends up in the clipboard.
        cm.setText(mActivityShareTemporaryPasswordBinding.tvPassword.getText());
        BaseUtils.showShortToast(mCtx,"复制成功");
    }

    public void onWeChatShare(){
        // The share text goes to the clipboard first, so that once the dialog's confirm opens
        // WeChat the user can paste it there. The dialog itself only receives the raw key.
        conpyShareText();

        DialogUtils.shareTempPasswordDialog(mCtx, true,  mTemporaryPasswordContentResponse.getTemp_key(), new DialogUtils.OnDialogListener() {
            @Override
            public void onSure(String value) {
                new AndroidShareUtils(mCtx).openWeChat();
            }

            @Override
            public void onCancel() {

            }
        });

    }

    public void onQQShare(){
        // Same flow as WeChat: copy the share text, then open QQ when the user confirms.
        conpyShareText();
        DialogUtils.shareTempPasswordDialog(mCtx, true,  mTemporaryPasswordContentResponse.getTemp_key(),  new DialogUtils.OnDialogListener() {
            @Override
            public void onSure(String value) {
                new AndroidShareUtils(mCtx).openQQ();
            }

            @Override
            public void onCancel() {

            }
        });
    }

    public void onMessageShare(){
        // SMS needs no clipboard step because the share text is handed over directly as the
        // message body.
        new AndroidShareUtils(this).shareSmsWithBody(this,getShareText());
    }

    private void conpyShareText(){
        ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
        cm.setText(getShareText());
    }

    /**
     * Joins five parts in this order: password, remark, validity time, password type and notice.
     * Only the time part changes shape with the key model; for a model outside 0 to 3 it stays
     * empty and the message has no time line.
     */
    public String getShareText(){
        String sharePasswordText = String.format(getResources().getString(R.string.share_password_text),
                LockConfigInfoUtils.getFormatPasswordText(this, mTemporaryPasswordContentResponse.getTemp_key()));
        String shareRemark = String.format(getResources().getString(R.string.share_remark_text), mTemporaryPasswordContentResponse.getRemark());
        String shareTime = "";
        String shareMode = "";
        String shareNotice = "";
        if (mTemporaryPasswordContentResponse.getKey_model() == 0 || mTemporaryPasswordContentResponse.getKey_model() == 1){ //单次密码 || 访客密码
            // The effective time arrives as a string of seconds, so it is multiplied by 1000 for
            // the millisecond Date constructor; for example "1000" becomes 1000000 ms. It is shown
            // to the minute.
            shareTime = String.format(getResources().getString(R.string.share_in_operation_time_text),
                    BaseUtils.getDateTimeToMin(new Date(Long.parseLong(mTemporaryPasswordContentResponse.getEffective_time()) * 1000)));
        }else if (mTemporaryPasswordContentResponse.getKey_model() == 2){//短租密码
            // Short-rent passwords show both a start and an end, taken from the ext block's
            // timestamps in seconds and formatted to the day only.
            shareTime = String.format(getResources().getString(R.string.share_in_operation_time_text),
                    BaseUtils.getDateTimeToDay(new Date(Long.parseLong(mTemporaryPasswordContentResponse.getExt().getStart_ts()) * 1000)))+
                    String.format(getResources().getString(R.string.share_expiration_time_text),
                    BaseUtils.getDateTimeToDay(new Date(Long.parseLong(mTemporaryPasswordContentResponse.getExt().getStop_ts() )* 1000)));
        }else if (mTemporaryPasswordContentResponse.getKey_model() == 3){//周期密码
            // Cycle passwords combine the loop model's name with start and stop hours. An hour of
            // 8 becomes "8" and is placed into the time pattern, so only whole hours appear.
            String leftShareTime = String.format(getResources().getString(R.string.share_cycle_type_text),
                    LockConfigInfoUtils.getLoopModelName(this,mTemporaryPasswordContentResponse.getExt().getLoop_model()));
            leftShareTime = leftShareTime+ String.format(getResources().getString(R.string.share_in_operation_time_text),
                    String.format(getResources().getString(R.string.time_show_text),
                            String.valueOf(mTemporaryPasswordContentResponse.getExt().getStart_hour())));

            shareTime = leftShareTime + String.format(getResources().getString(R.string.share_expiration_time_text),
                    String.format(getResources().getString(R.string.time_show_text),
                            String.valueOf(mTemporaryPasswordContentResponse.getExt().getStop_hour())));
        }
        shareMode = String.format(getResources().getString(R.string.share_mode_text),
                LockConfigInfoUtils.getTempPasswordKeyModelName(mCtx,mTemporaryPasswordContentResponse.getKey_model()));
        shareNotice = String.format(getResources().getString(R.string.share_notice_text),
                LockConfigInfoUtils.getTempPasswordKeyModelNameShareTip(mCtx,mTemporaryPasswordContentResponse.getKey_model()));

        if (mTemporaryPasswordContentResponse.getKey_model() == 1){//访客密码
            // For visitor passwords the notice text is itself a format pattern and receives the
            // ext block's minutes. When ext is missing, 0 is used instead.
            shareNotice = String.format(shareNotice, mTemporaryPasswordContentResponse !=null && mTemporaryPasswordContentResponse.getExt() != null ? mTemporaryPasswordContentResponse.getExt().getMinutes():0);
        }
        return sharePasswordText+shareRemark+shareTime+shareMode+shareNotice;
    }
}

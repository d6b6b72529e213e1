/*
 * Screen for packaging the app's log directory into a zip archive and sending it, either by direct
 * mail in the background or through the system share chooser. onCreate derives the default archive
 * path from the log directory, and onResume loads mail settings on a worker thread, overlaying
 * stored recipient and sender name. Each click refreshes the shared subject and body before
 * branching. The report-log dialog may change the archive path, so later sends use whichever
 * archive was built last. Zipping shows or hides the send panel depending on whether the log
 * directory exists.
 */
package com.belderix.logcat.aty;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.belderix.logcat.R;
import com.belderix.logcat.helper.EMailUtil;
import com.belderix.logcat.helper.ModifyFileNameDialog;
import com.belderix.logcat.helper.ModifyMailToAddressDialog;
import com.belderix.logcat.helper.MxLogFileUtil;
import com.belderix.logcat.helper.MxPermissionPageUtils;
import com.belderix.logcat.helper.MxZipTool;
import com.belderix.logcat.helper.SharedPrefsUtil;
import com.belderix.logcat.listener.IDialogClickListsner;
import com.belderix.logcat.mail_config.MxLogCatcherConfig;
import com.belderix.logcat.mail_send.MailSendInfo;
import com.belderix.logcat.mail_send.MultiMailSend;

import java.io.File;

public class MxLogCatcherAty extends Activity implements View.OnClickListener {

    private Context mContext;

    private Button mBtnSendDefaultMail;
    private LinearLayout mLlSendLog;
    private TextView mTvReportLog, mTvDefaultMailTip, mTvModifySettings;

    private ModifyFileNameDialog mModifyFileNameDialog;
    private ModifyMailToAddressDialog mModifyMailToAddressDialog;
    private SharedPrefsUtil mSharedPrefsUtil;

    /**
     * Archive to build and send; it starts as the log directory path plus ".zip", placing the
     * archive beside the directory, and the report-log dialog can redirect it under the log root.
     */
    String zipPath = "";
    /**
     * Directory whose contents are zipped; unlike zipPath it is set once and never changes.
     */
    String zipParentPath = "";
    /**
     * Created eagerly so clicks that arrive before onResume's background load finishes still have
     * an object to fill with subject and content.
     */
    private MailSendInfo mMailSendInfo = new MailSendInfo();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.log_catcher_aty);

        mContext = this;
        mSharedPrefsUtil = new SharedPrefsUtil(mContext);
        zipPath = MxLogFileUtil.getBeldeRixLogFilePath(mContext)+".zip";
        zipParentPath = MxLogFileUtil.getBeldeRixLogFilePath(mContext);

        ImageView ivBack = findViewById(R.id.iv_back);
        Button btnReportLog = findViewById(R.id.btn_report_log);
        Button btnSendSystemTool = findViewById(R.id.btn_send_system_tool);
        mBtnSendDefaultMail = findViewById(R.id.btn_send_default_mail);
        TextView tvModifyDefaultMailTip = findViewById(R.id.tv_modify_default_mail_tip);
        mLlSendLog = findViewById(R.id.ll_send_log);
        mTvReportLog = findViewById(R.id.tv_report_log);
        mTvDefaultMailTip = findViewById(R.id.tv_default_mail_tip);
        mTvModifySettings = findViewById(R.id.tv_modify_settings);
        mTvModifySettings.setOnClickListener(this);
        ivBack.setOnClickListener(this);
        btnSendSystemTool.setOnClickListener(this);
        mBtnSendDefaultMail.setOnClickListener(this);
        btnReportLog.setOnClickListener(this);
        tvModifyDefaultMailTip.setOnClickListener(this);

        // Fixed text shown until onResume's background load replaces it with the configured sender
        // and recipient.
        mTvDefaultMailTip.setText(String.format(getResources().getString(R.string.default_mail), "示例用户" + "：" + "logs@mail.example"));
    }

    @Override
    protected void onResume() {
        super.onResume();
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Runs off the main thread; if no config is returned, the previous mMailSendInfo
                // and the tip text stay unchanged.
                MailSendInfo info = MxLogCatcherConfig.getMailSendInfo(mContext);
                if (info == null) {
                    return;
                }
                mMailSendInfo = info;
                // Stored preference values win over the config; the config value is only the
                // fallback. The same string serves as both preference file name and key.
                String sendTo = mSharedPrefsUtil.getValue("log.default.send.mail.tag", "log.default.send.mail.tag", mMailSendInfo.getToAddress());
                String senderName = mSharedPrefsUtil.getValue("log.default.send.mail.master.tag", "log.default.send.mail.master.tag", mMailSendInfo.getFromAddressMaster());
                mMailSendInfo.setToAddress(sendTo);
                mMailSendInfo.setFromAddressMaster(senderName);
                // The text view may only be touched on the UI thread, so the tip update is posted
                // back.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mTvDefaultMailTip.setText(String.format(getResources().getString(R.string.default_mail), mMailSendInfo.getFromAddressMaster() + "：" + mMailSendInfo.getToAddress()));
                    }
                });
            }
        }).start();
    }

    @Override
    public void onClick(final View v) {
        final File zipFile = new File(zipPath);
        // Every occurrence of ".zip" in the name is removed, not just the suffix: ".../crash.zip"
        // gives subject "crash 日志文件".
        final String subject = zipFile.getName().replace(".zip", "") + " 日志文件";
        final String content = "Hi！\n这是 “" + MxLogFileUtil.getAppName(this) + "” App的日志文件，请查收！";
        // Set on every click, including back, so the shared info always carries the subject for
        // the current zipPath.
        mMailSendInfo.setSubject(subject);
        mMailSendInfo.setContent(content);
        if (v.getId() == R.id.iv_back) {
            finish();
        } else if (v.getId() == R.id.tv_modify_settings) {
            MxPermissionPageUtils mxPermissionPageUtils = new MxPermissionPageUtils(this);
            mxPermissionPageUtils.getAppDetailSettingIntent(this);
        } else if (v.getId() == R.id.btn_send_default_mail) {
            // Disabled until the send result arrives or the 10-second timer fires, whichever comes
            // first.
            mBtnSendDefaultMail.setEnabled(false);
            //设置10秒超时，超时解除屏蔽
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    // If the result already arrived, the button is enabled again and the timer
                    // does nothing. If the timer fires first, a later result still re-enables the
                    // button and shows its own message.
                    if (!mBtnSendDefaultMail.isEnabled()) {
                        mBtnSendDefaultMail.setEnabled(true);
                        Toast.makeText(mContext, "邮件发送超时，请确保网络畅通", Toast.LENGTH_SHORT).show();
                    }
                }
            }, 10 * 1000);
            Toast.makeText(MxLogCatcherAty.this, "邮件正在发送...", Toast.LENGTH_SHORT).show();
            new Thread(new Runnable() {
                @Override
                public void run() {
                    //使用JavaMail发送邮件
                    EMailUtil.sendCSVFilByJavaMail(mMailSendInfo, zipPath, new MultiMailSend.ISendMailListener() {
                        @Override
                        public void onSendResult(final MultiMailSend.ISendMailListener.SendResult sendResult) {
                            runOnUiThread(new Runnable() {
                                @Override
                                public void run() {
                                    // Runs on the UI thread, so it cannot race with the timeout
                                    // runnable posted by the main-thread Handler.
                                    mBtnSendDefaultMail.setEnabled(true);
                                    if (MultiMailSend.ISendMailListener.SendResult.SUCCESS.equals(sendResult)) {
                                        Toast.makeText(MxLogCatcherAty.this.mContext, "邮件发送成功", Toast.LENGTH_SHORT).show();
                                    } else {
                                        Toast.makeText(MxLogCatcherAty.this.mContext, "邮件发送失败，您的收件地址可能有误", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            });
                        }
                    });
                }
            }).start();
        } else if (v.getId() == R.id.tv_modify_default_mail_tip) {
            // Saving writes both values to preferences and then reads them back with the current
            // values as fallback, so the in-memory info and the tip match what was stored.
            mModifyMailToAddressDialog = new ModifyMailToAddressDialog(this, new IDialogClickListsner() {
                @Override
                public void onSure(String edtMaster, String edtTo) {
                    mSharedPrefsUtil.putValue("log.default.send.mail.master.tag", "log.default.send.mail.master.tag", edtMaster);
                    mSharedPrefsUtil.putValue("log.default.send.mail.tag", "log.default.send.mail.tag", edtTo);
                    String sendTo = mSharedPrefsUtil.getValue("log.default.send.mail.tag", "log.default.send.mail.tag", mMailSendInfo.getToAddress());
                    String senderName = mSharedPrefsUtil.getValue("log.default.send.mail.master.tag", "log.default.send.mail.master.tag", mMailSendInfo.getFromAddressMaster());
                    mMailSendInfo.setToAddress(sendTo);
                    mMailSendInfo.setFromAddressMaster(senderName);
                    mTvDefaultMailTip.setText(String.format(getResources().getString(R.string.default_mail), mMailSendInfo.getFromAddressMaster() + "：" + mMailSendInfo.getToAddress()));
                }

                @Override
                public void onCancel() {
                }
            });
            mModifyMailToAddressDialog.show();
        } else if (v.getId() == R.id.btn_send_system_tool) {
            try {
                Intent intent = new Intent(Intent.ACTION_SEND);
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                // Attaches the archive at the current zipPath whether or not it has been built
                // yet.
                intent.putExtra(Intent.EXTRA_STREAM, Uri.fromFile(zipFile));
                intent.setType("application/x-gzip");
                //邮件发送地址
                intent.putExtra(Intent.EXTRA_EMAIL, new String[]{
                        mMailSendInfo.getToAddress()});
                intent.putExtra(Intent.EXTRA_SUBJECT, subject);
                intent.putExtra(Intent.EXTRA_TEXT, content);
                // The chooser lets the user pick any app that handles ACTION_SEND; an
                // ActivityNotFoundException is caught and ignored.
                startActivity(Intent.createChooser(intent, "发送日志文件"));
            } catch (ActivityNotFoundException e) {
            }
        } else if (v.getId() == R.id.btn_report_log) {
            mModifyFileNameDialog = new ModifyFileNameDialog(this, new IDialogClickListsner() {
                @Override
                public void onCancel() {

                    // Cancelling still builds the archive, under the default name.
                    zipPath = MxLogFileUtil.getBeldeRixLogFilePath(mContext)+".zip";
                    zipLogFileDir(zipPath);
                }

                @Override
                public void onSure(String title, String content) {
                    // An empty title falls back to the default name; otherwise the archive goes
                    // under the log root named after the title, for example title "crash" gives
                    // root + "crash.zip".
                    if ("".equals(title)) {
                        zipPath = MxLogFileUtil.getBeldeRixLogFilePath(mContext)+".zip";
                    }else{
                        zipPath = MxLogFileUtil.getLogFileRootPath(mContext) + title + ".zip";
                    }

                    zipLogFileDir(zipPath);
                }
            });

            mModifyFileNameDialog.show();
        }
    }

    /**
     * The parameter shadows the field of the same name; callers pass the field after updating it.
     */
    private void zipLogFileDir(String zipPath) {
        StringBuffer logCatcherInfo = new StringBuffer();
        File file = new File(zipParentPath);
        File zipFile = new File(zipPath);
        // Deletes an earlier archive at the same path before compressing, and hides the send panel
        // while that happens.
        if (zipFile.exists()) {
            MxLogFileUtil.deleteFile(zipFile);
            logCatcherInfo.append("正在删除过期log...\n");
            mTvReportLog.setText(logCatcherInfo);
            mLlSendLog.setVisibility(View.GONE);
        }
        if (file != null) {
            if (file.exists()) {
                // The whole log directory is compressed into the target; the path returned by
                // zipEncrypt is what gets shown to the user.
                String zipResultPath = MxZipTool.zipEncrypt(file.getAbsolutePath(), zipFile.getAbsolutePath(), true);
                logCatcherInfo.append("压缩成功，log压缩包路径：" + zipResultPath + "\n");
                mTvReportLog.setText(logCatcherInfo);
                // Sending is offered only after a successful zip, and the settings link is hidden.
                mLlSendLog.setVisibility(View.VISIBLE);
                mTvModifySettings.setVisibility(View.GONE);
            } else {
                // No log directory means nothing to send, so the send panel is hidden and the
                // settings link is shown instead.
                logCatcherInfo.append(getResources().getString(R.string.log_file_no_exist));
                mTvReportLog.setText(logCatcherInfo);
                mLlSendLog.setVisibility(View.GONE);
                mTvModifySettings.setVisibility(View.VISIBLE);
            }
        } else {
            logCatcherInfo.append(getResources().getString(R.string.log_file_no_exist));
            mTvReportLog.setText(logCatcherInfo);
            mLlSendLog.setVisibility(View.GONE);
            mTvModifySettings.setVisibility(View.VISIBLE);
        }
    }
}

package com.belderix.logcat.mail_config;

import android.content.Context;

import com.belderix.logcat.mail_send.MailSendInfo;

/**
 * 日志邮件配置. The mail server and account are settings (system properties); runs and tests
 * point them at a loopback SMTP server.
 */
public class MxLogCatcherConfig {

    public static MailSendInfo getMailSendInfo(Context context) {
        MailSendInfo info = new MailSendInfo();
        info.setMailServerHost(System.getProperty("logcat.mail.host", "127.0.0.1"));
        info.setMailServerPort(System.getProperty("logcat.mail.port", "25"));
        info.setPassword(System.getProperty("logcat.mail.password", ""));
        info.setFromAddress(System.getProperty("logcat.mail.from", "logcat@mail.example"));
        info.setFromAddressMaster("开发者");
        info.setToAddress(System.getProperty("logcat.mail.to", "logs@mail.example"));
        return info;
    }
}

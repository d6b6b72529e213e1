/*
 * Checks mail address syntax and forwards attachment mails to MultiMailSend.
 */
package com.belderix.logcat.helper;

import com.belderix.logcat.mail_send.MailSendInfo;
import com.belderix.logcat.mail_send.MultiMailSend;

import java.util.regex.Pattern;

/**
 * 邮件工具类
 */
public class EMailUtil {
    private static final Pattern MAIL_PATTERN = Pattern.compile("^[\\w.+-]+@[\\w-]+(\\.[\\w-]+)+$");

    public static boolean isMailAddress(String address) {
        // A null address returns false without running the pattern.
        return address != null && MAIL_PATTERN.matcher(address).matches();
    }

    /**
     * 使用JavaMail发送带附件(日志压缩包)的邮件; runs on the calling thread.
     */
    public static void sendCSVFilByJavaMail(MailSendInfo info, String filePath, MultiMailSend.ISendMailListener listener) {
        // The outcome is reported only through the listener.
        MultiMailSend.sendAttachMail(info, filePath, listener);
    }
}

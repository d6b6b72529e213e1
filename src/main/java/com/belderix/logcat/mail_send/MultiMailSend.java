/*
 * Builds a two-part MIME message, text first and then a file attachment, from MailSendInfo and
 * sends it through JavaMail. It logs in only when a password is set. Every exception is caught,
 * and the single result reaches the caller only through the listener, on the calling thread.
 */
package com.belderix.logcat.mail_send;

import java.io.File;
import java.util.Properties;

import javax.mail.Message;
import javax.mail.Multipart;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeBodyPart;
import javax.mail.internet.MimeMessage;
import javax.mail.internet.MimeMultipart;

/**
 * 发送带附件的邮件 (text part + file part) through SMTP with JavaMail.
 */
public class MultiMailSend {

    public interface ISendMailListener {
        void onSendResult(SendResult sendResult);

        /**
         * Only two outcomes; the cause of a failure is printed, not passed on.
         */
        enum SendResult {
            SUCCESS, FAILURE
        }
    }

    /**
     * Blocks until the server has answered, then reports the result. A bad address, a missing
     * attachment or a refusing server give FAILURE.
     */
    public static void sendAttachMail(MailSendInfo info, String attachPath, ISendMailListener listener) {
        // Starts as FAILURE and becomes SUCCESS only after Transport.send returns.
        ISendMailListener.SendResult result = ISendMailListener.SendResult.FAILURE;
        try {
            Properties props = new Properties();
            props.put("mail.smtp.host", info.getMailServerHost());
            props.put("mail.smtp.port", info.getMailServerPort());
            // For example, a password of "" gives auth false, so mail.smtp.auth is "false" and no
            // login is attempted.
            boolean auth = info.getPassword() != null && info.getPassword().length() > 0;
            props.put("mail.smtp.auth", String.valueOf(auth));
            // A fresh session is built from these properties on each call.
            Session session = Session.getInstance(props);

            MimeMessage message = new MimeMessage(session);
            // Strict parsing (true) rejects malformed addresses with an exception that ends in
            // FAILURE.
            message.setFrom(new InternetAddress(info.getFromAddress(), true));
            InternetAddress to = new InternetAddress(info.getToAddress(), true);
            // The display name is attached to the recipient address and encoded as UTF-8.
            to.setPersonal(info.getFromAddressMaster(), "UTF-8");
            message.setRecipient(Message.RecipientType.TO, to);
            message.setSubject(info.getSubject(), "UTF-8");

            Multipart multipart = new MimeMultipart();
            MimeBodyPart text = new MimeBodyPart();
            text.setText(info.getContent(), "UTF-8");
            multipart.addBodyPart(text);
            MimeBodyPart attach = new MimeBodyPart();
            // An unreadable or missing file ends in the catch like any other error.
            attach.attachFile(new File(attachPath));
            multipart.addBodyPart(attach);
            message.setContent(multipart);

            if (auth) {
                // Logs in with the sender address as the user name.
                Transport.send(message, info.getFromAddress(), info.getPassword());
            } else {
                Transport.send(message);
            }
            result = ISendMailListener.SendResult.SUCCESS;
        } catch (Exception e) {
            e.printStackTrace();
        }
        // With a null listener the result is simply dropped.
        if (listener != null) {
            listener.onSendResult(result);
        }
    }
}

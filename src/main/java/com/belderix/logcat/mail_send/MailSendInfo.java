/*
 * Plain holder of everything one send needs. It is filled by setters and read by MultiMailSend,
 * and no field is checked here, so null or empty values reach the sender as they are.
 */
package com.belderix.logcat.mail_send;

/**
 * 邮件发送信息: mail server, sender account, recipient and the mail's text.
 */
public class MailSendInfo {
    private String mailServerHost;
    /**
     * Kept as a string and put unchanged into the mail.smtp.port property.
     */
    private String mailServerPort;
    /**
     * A null or empty password makes MultiMailSend send without SMTP authentication.
     */
    private String password;
    /** Sender address, also the login of the mail account. */
    private String fromAddress;
    /** Name shown with the recipient address; the mail carries it as the recipient's name. */
    private String fromAddressMaster;
    /**
     * Parsed strictly at send time; a malformed address makes the send report FAILURE.
     */
    private String toAddress;
    /**
     * Sent UTF-8 encoded.
     */
    private String subject;
    /**
     * Becomes the UTF-8 text part that comes before the attachment.
     */
    private String content;

    public String getMailServerHost() {
        return mailServerHost;
    }

    public void setMailServerHost(String mailServerHost) {
        this.mailServerHost = mailServerHost;
    }

    public String getMailServerPort() {
        return mailServerPort;
    }

    public void setMailServerPort(String mailServerPort) {
        this.mailServerPort = mailServerPort;
    }

    public String getPassword() {
        return password;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public String getFromAddress() {
        return fromAddress;
    }

    public void setFromAddress(String fromAddress) {
        this.fromAddress = fromAddress;
    }

    public String getFromAddressMaster() {
        return fromAddressMaster;
    }

    public void setFromAddressMaster(String fromAddressMaster) {
        this.fromAddressMaster = fromAddressMaster;
    }

    public String getToAddress() {
        return toAddress;
    }

    public void setToAddress(String toAddress) {
        this.toAddress = toAddress;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }
}

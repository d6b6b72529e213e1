package com.igexin.sdk.message;

/**
 * Stand-in for the GeTui push SDK's notification message (com.igexin.sdk.message.GTNotificationMessage): the
 * text of a notification the SDK showed.
 */
public class GTNotificationMessage {
    private final String content;

    public GTNotificationMessage(String content) {
        this.content = content;
    }

    public String getContent() {
        return content;
    }
}

package com.belderix.smartlock.bean.push;

/**
 * Chinese title and body of a push message.
 */
public class ZhBean {

    private String title;
    private String body;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }
}

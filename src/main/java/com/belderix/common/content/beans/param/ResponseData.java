package com.belderix.common.content.beans.param;

/**
 * 返回正文: the data part of the response envelope.
 */
public class ResponseData<T> {
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}

package com.belderix.common.content.beans.param;

import java.lang.reflect.ParameterizedType;

/**
 * The class of the object passed in must directly extend a generic type with a concrete first type
 * argument. Otherwise the ParameterizedType cast throws.
 */
public class Json2T<T> {

    /**
     * 当前类被赋予的泛型 T 的 Class
     */
    private Class<T> mContentClass;

    /**
     * 构造方法
     * 
     * @param object
     */
    public Json2T(Object object) {
        // 获得当前运行时对象的泛型 T 的 Class
        mContentClass = (Class<T>)((ParameterizedType)object.getClass().getGenericSuperclass()).getActualTypeArguments()[0];
    }

    /**
     * 返回当前 泛型 T 的 Class 用来解析的时候用
     * 
     * @return
     */
    public Class<T> getTClass() {
        return mContentClass;
    }
}

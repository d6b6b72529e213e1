package com.belderix.common.content.beans;

import android.databinding.BaseObservable;

import java.io.Serializable;

/**
 *  内容实体基类
 */
public abstract class MxBaseContentData extends BaseObservable implements Serializable {
    /**
     * 获得主键的方法,应该在子类中重写,
     * 来根据实体类的业务对象来获得此类的主键值
     * @return
     */
    public abstract String getPrimeKey();
}

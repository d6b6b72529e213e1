/*
 * A model uses this callback to report that a request started and how it ended, with an optional
 * result bean.
 */
package com.belderix.common.content.listener;

import com.belderix.common.content.beans.MxBaseContentData;

/**
 * 提供给ViewModel的接口，让Model的请求状态进行回调,回调的类型T：如单类、列表
 */
public interface IMxModelListener<T extends MxBaseContentData> {
	enum ResultType{
		Success,		//成功
		Error,			//服务器异常.
		Error_Exist		//字段匹配，该条属性已存在
	}
	void onStarted();
	void onFinished(ResultType resultType, T resultBean, String msg);
}

/*
 * Receives the list of beans parsed from one response body.
 */
package com.belderix.common.content.listener;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.List;

public interface IMxModelResponseToBeanListener<T extends MxBaseContentData> {
	void onResponseToBean(List<T> list);
}

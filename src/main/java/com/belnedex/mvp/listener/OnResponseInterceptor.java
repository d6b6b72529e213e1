/*
 * Callback that receives one content result whose type extends MxBaseContentData.
 */
package com.belnedex.mvp.listener;

import com.belderix.common.content.beans.MxBaseContentData;

public interface OnResponseInterceptor<T extends MxBaseContentData> {
    void onResponseInterceptor(T result);
}

/*
 * Callback a view binder calls with the loaded list of data beans after a request succeeds.
 */
package com.belderix.smartlock.interfaces;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.List;

public interface OnViewBinderRequestListener<T extends MxBaseContentData> {
    /**
     * 获取数据成功
     */
    void onRequestSucc(List<T> dataLists);
}

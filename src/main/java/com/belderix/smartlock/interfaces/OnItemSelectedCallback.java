/*
 * Serializable selection callback that reports the current item and answers for the selected prime
 * keys, whether the selection has changed, and the current lock group id.
 */
package com.belderix.smartlock.interfaces;

import com.belderix.common.content.beans.MxBaseContentData;

import java.util.List;

public interface OnItemSelectedCallback<T extends  MxBaseContentData> extends IBaseListsner {
    //选中项查询
    public void onCurrentSelectedItem(T currentItem);

    //当前选中项PrimeKey
    public List<String> onSelectedItemPrimeKeyList();

    public boolean isChanged();

    //当前分组的groupId
    public String onCurrentLockGroupId();
}

/*
 * Item click callback in two forms: with the clicked data bean or with its position.
 */
package com.belderix.smartlock.interfaces;

import com.belderix.common.content.beans.MxBaseContentData;

public interface OnItemClickListener<T extends  MxBaseContentData> {

    void onItemClick(T data);
    void onItemClick(int itemPosition);
}

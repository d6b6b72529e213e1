/*
 * Adds two listener slots, one for item clicks and one for request results, to the generic
 * recycler binder, together with their setters. Subclasses read these protected fields directly
 * and have to check them for null, because both stay unset until a caller provides them.
 */
package com.belderix.smartlock.view_binder.interfaces.base;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belderix.smartlock.interfaces.OnItemClickListener;
import com.belderix.smartlock.interfaces.OnViewBinderRequestListener;
import com.belnedex.mvp.proxy.IRecyclerViewBinderImp;

public abstract class BaseViewBinder<T extends MxBaseContentData> extends IRecyclerViewBinderImp<T> {

    protected OnViewBinderRequestListener mOnViewBinderRequestListener;

    protected OnItemClickListener mOnItemClickListener;



    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }

    public void setOnViewBinderRequestListener(OnViewBinderRequestListener<T> onViewBinderRequestListener) {
        this.mOnViewBinderRequestListener = onViewBinderRequestListener;
    }




}

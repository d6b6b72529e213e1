/*
 * Abstract IRecyclerViewBinder base that holds one RecyclerView for its subclasses, set from
 * outside and read back by them.
 */
package com.belnedex.mvp.proxy;

import android.support.v7.widget.RecyclerView;

import com.belderix.common.content.beans.MxBaseContentData;
import com.belnedex.mvp.binder.IRecyclerViewBinder;

public abstract class IRecyclerViewBinderImp<T extends MxBaseContentData> implements IRecyclerViewBinder<T> {

    /**
     * Null until setRecyclerView runs; it keeps whatever it is given, null included.
     */
    private RecyclerView mSelfRecyclerView;

    public void setRecyclerView(RecyclerView recyclerView) {
        mSelfRecyclerView = recyclerView;
    }

    public RecyclerView getSelfRecyclerView() {
        return mSelfRecyclerView;
    }
}

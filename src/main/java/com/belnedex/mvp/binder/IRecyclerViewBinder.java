/*
 * View contract for list screens: it supplies the RecyclerView and tells RecyclerViewAdapter which
 * view type and layout each item uses and how each row is bound, with the item, its binding and
 * its position.
 */
package com.belnedex.mvp.binder;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;

import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

public interface IRecyclerViewBinder<T> extends IView<List<T>> {

    RecyclerView getRecyclerView();

    int getViewHolderLayout(int viewType);

    void bindItemViews(RecyclerViewAdapter<T>.MyViewHolder holder,
                       T item,
                       ViewDataBinding dataBinding,
                       int pos);

    int getItemViewType(T item);

}

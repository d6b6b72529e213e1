/*
 * View contract for a single-content screen: it finds its views once and then binds an item into
 * the data binding.
 */
package com.belnedex.mvp.binder;

import android.databinding.ViewDataBinding;

import java.util.List;

public interface IMxViewBinder<T> extends IView<List<T>> {

    void findViews();

    void bindViews(T item, ViewDataBinding dataBinding);
}

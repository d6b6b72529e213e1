/*
 * Generic RecyclerView adapter that holds only the item list and hands layout choice, view-type
 * mapping and row binding to the view binder it gets from the presenter. Rows are inflated through
 * data binding, so onBindViewHolder can read each holder's ViewDataBinding back from its item
 * view. Binding the last row drives paging: when that row is bound while the presenter is not
 * loading and reports isPageEnd, the presenter's onPageEnd is called. The presenter adds pages
 * through updateData and empties the list through clearData.
 */
package com.belnedex.mvp.adapter;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belnedex.mvp.presenter.RecyclerViewPresenter;

import java.util.ArrayList;
import java.util.List;

public class RecyclerViewAdapter<T> extends RecyclerView.Adapter<RecyclerViewAdapter<T>.MyViewHolder> {

    /**
     * The list given to the constructor is kept as is, so updateData and clearData change the
     * caller's list when one was passed.
     */
    List<T> items;
    Context context;
    RecyclerViewPresenter presenter;

    /**
     * Holds only the most recently inflated binding; onBindViewHolder reads each holder's own
     * binding from its view instead.
     */
    ViewDataBinding binding;

    public RecyclerViewAdapter(Context context, List<T> items, RecyclerViewPresenter presenter) {
        this.context = context;
        // A null list is replaced with an empty ArrayList so later addAll and clear calls have a
        // list to work on.
        if (items == null) {
            this.items = new ArrayList<T>();
        } else {
            this.items = items;
        }
        this.presenter = presenter;
    }

    @Override
    public RecyclerViewAdapter<T>.MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        try {
            // viewType is the value returned by getItemViewType below, which the binder maps to a
            // layout resource.
            binding = DataBindingUtil.inflate(LayoutInflater.from(context),
                    presenter.getViewBinder().getViewHolderLayout(viewType), parent, false);
            return new MyViewHolder(binding.getRoot());
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        try {
            // Pending expressions on this row's binding run before the binder fills the row.
            ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
            binding.executePendingBindings();
            presenter.getViewBinder().bindItemViews(holder, items.get(position), binding, position);
            // Example: with 10 items, binding position 9 while not loading and with isPageEnd true
            // calls onPageEnd; position > 0 stops a one-item list from triggering it.
            if (position > 0
                    && position == getItemCount() - 1
                    && !presenter.isLoading()
                    && presenter.isPageEnd()) {
                presenter.onPageEnd();
            }
        } catch (NullPointerException ex) {
            ex.printStackTrace();
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A position beyond the list falls back to asking the binder for the type of a null item.
        if (items != null && position < items.size())
            return presenter.getViewBinder().getItemViewType(items.get(position));
        return presenter.getViewBinder().getItemViewType(null);
    }

    /**
     * Appends to the rows already held rather than replacing them, then refreshes the whole list.
     */
    public void updateData(List<T> list) {
        items.addAll(list);
        notifyDataSetChanged();
    }

    public List<T> getData() {
        return items == null ? new ArrayList<T>() : items;
    }

    /**
     * Does not notify the view; RecyclerViewPresenter.clearData calls notifyDataSetChanged after
     * it.
     */
    public void clearData() {
        items.clear();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        public MyViewHolder(View itemView) {
            super(itemView);
        }
    }
}

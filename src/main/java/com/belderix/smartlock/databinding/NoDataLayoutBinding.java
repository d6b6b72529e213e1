/*
 * Wraps the no_data_layout view tree so callers get its root LinearLayout as a typed field. The
 * static inflate overloads create the tree and pass it to bind, which checks the root's layout tag
 * before the constructor runs. The constructor maps the views, stores this binding on the root and
 * marks it dirty. The layout has no variables, so a rebind only clears the dirty flags.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;

public class NoDataLayoutBinding extends ViewDataBinding {

    /**
     * No included layouts, so mapBindings resolves nothing from include tags.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Null because the only captured view is the tagged root, which lands in slot 0.
     */
    private static final SparseIntArray sViewsWithIds = null;

    public final LinearLayout llNoData;

    /**
     * Starts with every bit set, so hasPendingBindings reports true until the first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    public NoDataLayoutBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // An array of length 1 holds only the root.
        final Object[] bindings =
                mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds);
        this.llNoData = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, before setRootTag records this binding on the
        // same view.
        this.llNoData.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; 0x1 is the only flag this layout uses.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There is nothing to push to views, so clearing the flags is the whole job and makes
            // hasPendingBindings return false.
            mDirtyFlags = 0L;
        }
    }

    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable DataBindingComponent component) {
        // Inflated with no parent and not attached, then validated by bind.
        return bind(inflater.inflate(R.layout.no_data_layout, null, false), component);
    }

    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static NoDataLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                              @Nullable DataBindingComponent component) {
        return (NoDataLayoutBinding) DataBindingUtil.<NoDataLayoutBinding>inflate(inflater, R.layout.no_data_layout, root, attachToRoot, component);
    }

    public static NoDataLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static NoDataLayoutBinding bind(@NonNull View view,
                                           @Nullable DataBindingComponent bindingComponent) {
        // A missing tag fails too, because equals with a null argument returns false.
        if (!"layout/no_data_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new NoDataLayoutBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing anything.
        return true;
    }
}

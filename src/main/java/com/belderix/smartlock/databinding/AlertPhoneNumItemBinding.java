/*
 * Binds the alert_phone_num_item layout, exposing its root RelativeLayout and the phone number
 * TextView. No variables or listeners are bound here, so the number text has to be set on
 * tvPhoneNum directly. The constructor maps both views and requests a rebind that only clears the
 * dirty flags. The static inflate and bind methods create instances and check the root view's
 * layout tag.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

public class AlertPhoneNumItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The number view is found by its id at slot 1. The root sits at slot 0 and is found
        // through its layout tag.
        sViewsWithIds.put(R.id.tv_phone_num, 1);
    }
    // views
    @NonNull
    public final RelativeLayout rlRootLayout;
    @NonNull
    public final TextView tvPhoneNum;
    /**
     * A single bit, 0x1, marks a pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AlertPhoneNumItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Two slots: the root at 0 and tvPhoneNum at 1. The casts depend on the layout placing
        // those view types there.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlRootLayout = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared. tvPhoneNum was found by id, so its own tag is left as
        // the layout set it.
        this.rlRootLayout.setTag(null);
        this.tvPhoneNum = (TextView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one pending bit so the next executeBindings has work to clear.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id but stores nothing, since the class has no variable fields.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the flags under the lock is the whole rebind, because no view
            // depends on a value.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AlertPhoneNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPhoneNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (AlertPhoneNumItemBinding)DataBindingUtil.<AlertPhoneNumItemBinding>inflate(inflater, com.belderix.smartlock.R.layout.alert_phone_num_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertPhoneNumItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPhoneNumItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then checks the tag through bind.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.alert_phone_num_item, null, false), bindingComponent);
    }
    @NonNull
    public static AlertPhoneNumItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertPhoneNumItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/alert_phone_num_item_0". A view from another layout, or
        // one whose tag was already cleared by a previous bind, throws RuntimeException.
        if (!"layout/alert_phone_num_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertPhoneNumItemBinding(bindingComponent, view);
    }
}

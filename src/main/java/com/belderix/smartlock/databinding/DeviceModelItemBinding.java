/*
 * Gives typed access to the views of device_model_item: the root CardView, an icon ImageView and a
 * name TextView. No variables or binding expressions exist, so the caller sets the icon and text
 * itself, and executeBindings does nothing beyond clearing the dirty bits that invalidateAll sets.
 * Instances come from the static inflate and bind methods, and bind rejects a root without this
 * layout's tag.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.belderix.smartlock.R;

/**
 */
public class DeviceModelItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The icon and the name take slots 1 and 2; the CardView root at slot 0 is found through
        // its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_device_icon, 1);
        sViewsWithIds.put(R.id.tv_device_model_name, 2);
    }
    // views
    @NonNull
    public final CardView cdRoot;
    @NonNull
    public final ImageView ivDeviceIcon;
    @NonNull
    public final TextView tvDeviceModelName;

    public DeviceModelItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the three view fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.cdRoot = (CardView) bindings[0];
        this.cdRoot.setTag(null);
        this.ivDeviceIcon = (ImageView) bindings[1];
        this.tvDeviceModelName = (TextView) bindings[2];
        // Keeps this binding on the root view, where DataBindingUtil.getBinding looks for it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the single flag this layout has; it only marks that a pass is
                // pending.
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
        // No variables are declared, so any id returns true without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so this never reports a change.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits is all a pass does here, since no view has a bound
            // value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static DeviceModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates device_model_item and creates the binding; with attachToRoot
        // true the view is added to root.
        return DataBindingUtil.<DeviceModelItemBinding>inflate(inflater, R.layout.device_model_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static DeviceModelItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceModelItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view to bind for the tag check.
        return bind(inflater.inflate(R.layout.device_model_item, null, false), bindingComponent);
    }

    @NonNull
    public static DeviceModelItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DeviceModelItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root with any other tag, or none, makes this throw a RuntimeException showing the tag.
        if (!"layout/device_model_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new DeviceModelItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

/*
 * Binds the alert_reord_item layout: a CardView root holding a RelativeLayout with an icon, two
 * name and date TextViews and a tip TextView. It has no variables or listeners, so the displayed
 * values have to be set on the view fields directly. The constructor maps six views and requests a
 * rebind that only clears the dirty flags. The static inflate and bind methods create instances
 * and check the root view's layout tag.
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

public class AlertReordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // All five inner views are found by id at slots 1 to 5. The root CardView at slot 0 is
        // found through its layout tag.
        sViewsWithIds.put(R.id.mc_root, 1);
        sViewsWithIds.put(R.id.iv_error_icon, 2);
        sViewsWithIds.put(R.id.tv_error_name, 3);
        sViewsWithIds.put(R.id.tv_error_date, 4);
        sViewsWithIds.put(R.id.tv_alert_tip, 5);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvRoot;
    @NonNull
    public final ImageView ivErrorIcon;
    @NonNull
    public final RelativeLayout mcRoot;
    @NonNull
    public final TextView tvAlertTip;
    @NonNull
    public final TextView tvErrorDate;
    @NonNull
    public final TextView tvErrorName;
    /**
     * A single bit, 0x1, marks a pending rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;

    public AlertReordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Six slots: the root plus the five views listed above. Each cast below depends on the
        // layout placing that view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.cvRoot = (android.support.v7.widget.CardView) bindings[0];
        // Only the root's tag is cleared, because the inner views were found by id rather than by
        // tag.
        this.cvRoot.setTag(null);
        this.ivErrorIcon = (ImageView) bindings[2];
        this.mcRoot = (RelativeLayout) bindings[1];
        this.tvAlertTip = (TextView) bindings[5];
        this.tvErrorDate = (TextView) bindings[4];
        this.tvErrorName = (TextView) bindings[3];
        setRootTag(root);
        // Requests the first rebind, which only clears the flags because no view is bound to a
        // value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the one pending bit, so hasPendingBindings reports true until the next
                // pass.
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
        // Accepts any id and reports true without storing anything, since the class has no
        // variable fields.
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
            // Taking and clearing the flags under the lock is the entire rebind.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static AlertReordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertReordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding for it.
        return (AlertReordItemBinding)DataBindingUtil.<AlertReordItemBinding>inflate(inflater, com.belderix.smartlock.R.layout.alert_reord_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static AlertReordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertReordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and hands the view to bind for the tag check.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.alert_reord_item, null, false), bindingComponent);
    }
    @NonNull
    public static AlertReordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static AlertReordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Requires the root tag "layout/alert_reord_item_0". Any other view throws, as does a view
        // whose tag a previous bind has already cleared.
        if (!"layout/alert_reord_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new AlertReordItemBinding(bindingComponent, view);
    }
}

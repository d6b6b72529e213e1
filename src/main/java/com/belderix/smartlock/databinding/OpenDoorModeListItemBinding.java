/*
 * Wraps open_door_mode_list_item, whose root is a RelativeLayout exposed as rlRootLayout,
 * alongside a check box, a mode icon, three text views and a disabled-state overlay layout. The
 * static inflate and bind methods lead to the constructor. The constructor fetches the views by
 * their slot in the id table, clears the root's layout tag, stores this binding on the root and
 * requests a rebind. The layout declares no variables or observable fields, so the dirty flags are
 * the only state and executeBindings just resets them.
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
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

public class OpenDoorModeListItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Each resource id is mapped to the array slot that the constructor reads; the table is filled
     * once in the static block.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final CheckBox cbSelectedItem;

    public final ImageView ivOpenDoorModeIcon;

    public final RelativeLayout rlItemDisable;

    @NonNull
    public final RelativeLayout rlRootLayout;

    public final TextView tvLockBindState;

    public final TextView tvLockId;

    public final TextView tvOpenDoorTime;

    /**
     * -1L sets every bit, so hasPendingBindings is true right after construction.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slot numbers are the array indices the constructor reads; slot 0 is left for the root.
        sViewsWithIds.put(R.id.cb_selected_item, 1);
        sViewsWithIds.put(R.id.iv_open_door_mode_icon, 2);
        sViewsWithIds.put(R.id.tv_lock_id, 3);
        sViewsWithIds.put(R.id.tv_open_door_time, 4);
        sViewsWithIds.put(R.id.tv_lock_bind_state, 5);
        sViewsWithIds.put(R.id.rl_item_disable, 6);
    }

    public OpenDoorModeListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.cbSelectedItem = (CheckBox) bindings[1];
        this.ivOpenDoorModeIcon = (ImageView) bindings[2];
        this.rlItemDisable = (RelativeLayout) bindings[6];
        this.rlRootLayout = (RelativeLayout) bindings[0];
        // Drops the layout tag that bind matched; setRootTag below stores this binding on the same
        // view.
        this.rlRootLayout.setTag(null);
        this.tvLockBindState = (TextView) bindings[5];
        this.tvLockId = (TextView) bindings[3];
        this.tvOpenDoorTime = (TextView) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites any earlier flags with 0x1.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    public static OpenDoorModeListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorModeListItemBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable DataBindingComponent component) {
        // Inflated with no parent, so the result is not attached; bind then checks its tag.
        return bind(inflater.inflate(R.layout.open_door_mode_list_item, null, false), component);
    }

    public static OpenDoorModeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorModeListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                      @Nullable DataBindingComponent component) {
        // Lets DataBindingUtil inflate and bind, attaching to root only when attachToRoot is true.
        return (OpenDoorModeListItemBinding) DataBindingUtil.<OpenDoorModeListItemBinding>inflate(inflater, R.layout.open_door_mode_list_item, root, attachToRoot, component);
    }

    public static OpenDoorModeListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorModeListItemBinding bind(@NonNull View view,
                                                   @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is missing or names another layout.
        if (!"layout/open_door_mode_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenDoorModeListItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for every id, even though nothing is stored.
        return true;
    }
}

/*
 * Ties the bound_device_list_item views to one boolean variable, isOnline, which decides whether
 * the unnamed TextView mboundView1 is shown. setIsOnline, or setVariable with id 35, stores the
 * value, sets dirty bit 0x1 and asks for a rebind. executeBindings later takes and clears the
 * dirty bits under the object lock and applies the visibility. bind checks the root's tag and
 * builds the binding, and the inflate methods reach it either through bind or through
 * DataBindingUtil.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

/**
 * Binding for bound_device_list_item. The offline label shows only while isOnline is not set.
 */
public class BoundDeviceListItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps the ids of views with no binding expression to their slots in the array mapBindings
        // fills; slots 0 and 1, the root and mboundView1, are found by their tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_top_line, 2);
        sViewsWithIds.put(R.id.ll_content, 3);
        sViewsWithIds.put(R.id.iv_device_detail, 4);
        sViewsWithIds.put(R.id.tv_lock_name, 5);
        sViewsWithIds.put(R.id.tv_user_role, 6);
        sViewsWithIds.put(R.id.iv_battery, 7);
        sViewsWithIds.put(R.id.tv_battery, 8);
    }
    // views
    @NonNull
    public final ImageView ivBattery;
    @NonNull
    public final ImageView ivDeviceDetail;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final TextView tvBattery;
    @NonNull
    public final TextView tvLockName;
    @NonNull
    public final TextView tvUserRole;
    @NonNull
    public final View vTopLine;
    // variables
    private boolean mIsOnline;

    public BoundDeviceListItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Nine slots, one more than the highest index 8 used here; each cast below depends on its
        // slot holding the view type the layout declares.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.ivBattery = (ImageView) bindings[7];
        this.ivDeviceDetail = (ImageView) bindings[4];
        this.llContent = (LinearLayout) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.tvBattery = (TextView) bindings[8];
        this.tvLockName = (TextView) bindings[5];
        this.tvUserRole = (TextView) bindings[6];
        this.vTopLine = (View) bindings[2];
        // Stores this binding on the root view, which is how DataBindingUtil.getBinding finds it
        // later.
        setRootTag(root);
        // Schedules a first full pass so mboundView1 gets its visibility before isOnline is ever
        // set; with the default false it is shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x2 is the catch-all bit of the flag mapping and lies
                // inside the 0x3 mask executeBindings tests, so this one bit redoes every binding
                // and also replaces the all-ones start value.
                mDirtyFlags = 0x2L;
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
        boolean variableSet = true;
        // Id 35 is isOnline, the same id setIsOnline passes to notifyPropertyChanged; a null value
        // throws when the Boolean is unboxed for the call.
        if (35 == variableId) {
            setIsOnline((Boolean) variable);
        }
        else {
            // Any other id returns false, telling the caller the variable is not part of this
            // layout.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsOnline(boolean IsOnline) {
        this.mIsOnline = IsOnline;
        synchronized(this) {
            // Bit 0x1 marks isOnline as changed; the field is written before the bit is set, so
            // the pass that sees the bit also sees the new value.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(35);
        super.requestRebind();
    }
    public boolean getIsOnline() {
        return mIsOnline;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The layout observes no fields, so outside changes never mark anything dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the pending bits and clears them in one locked step; a setter that runs during
            // this pass sets its bit again and gets a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isOnline = false;
        int isOnlineViewGONEViewVISIBLE = 0;

        if ((dirtyFlags & 0x3L) != 0) {

                // read isOnline
                isOnline = mIsOnline;
            // Records the chosen branch in the local copy only, 0x8 for true and 0x4 for false, as
            // the flag mapping lists.
            if((dirtyFlags & 0x3L) != 0) {
                if(isOnline) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }


                // read isOnline ? View.GONE : View.VISIBLE
                isOnlineViewGONEViewVISIBLE = ((isOnline) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // Runs for a changed isOnline (0x1) or a full pass (0x2): true hides mboundView1 with
        // View.GONE, false shows it with View.VISIBLE.
        if ((dirtyFlags & 0x3L) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isOnlineViewGONEViewVISIBLE);
        }
    }

    @NonNull
    public static BoundDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoundDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<BoundDeviceListItemBinding>inflate(inflater, R.layout.bound_device_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static BoundDeviceListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoundDeviceListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the tag check below applies here
        // too.
        return bind(inflater.inflate(R.layout.bound_device_list_item, null, false), bindingComponent);
    }

    @NonNull
    public static BoundDeviceListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BoundDeviceListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, null included, throws
        // a RuntimeException that reports it.
        if (!"layout/bound_device_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new BoundDeviceListItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isOnline
        flag 1 (0x2L): null
        flag 2 (0x4L): isOnline ? View.GONE : View.VISIBLE (false)
        flag 3 (0x8L): isOnline ? View.GONE : View.VISIBLE (true)
    flag mapping end*/
    //end
}

/*
 * Binds the activity_select_device_model layout: it exposes a refresh layout and a recycler view
 * found by id, plus two included layouts, an action bar and a no-data view, whose bindings it
 * holds. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each pass the
 * work on to both included bindings, so refreshing this binding refreshes them too. Changes
 * reported by the included bindings arrive through onFieldChange as local field 0 or 1 and set
 * dirty bit 0x1 or 0x2. The activity passed to setSelectDeviceModelActivity is only stored, and no
 * view reads it.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.config_net.SelectDeviceModelActivity;

public class ActivitySelectDeviceModelBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are six binding slots. The root in slot 0 includes actionbar_view_white into slot
        // 2, and slot 1 includes no_data_layout into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] { com.belderix.smartlock.R.layout.actionbar_view_white});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] { com.belderix.smartlock.R.layout.no_data_layout});
        // Views found by id take the remaining slots, 4 and 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.ry_device_model_list, 5);
    }
    // views
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @Nullable
    public final NoDataLayoutBinding inNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView ryDeviceModelList;
    // variables
    @Nullable
    private SelectDeviceModelActivity mSelectDeviceModelActivity;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivitySelectDeviceModelBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 declares two observed local fields, ids 0 and 1, which onFieldChange maps to the
        // two included bindings.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[2];
        // Links the included binding to this one so its changes are reported back here.
        setContainedBinding(this.inActiobbar);
        this.inNoData = (NoDataLayoutBinding) bindings[3];
        setContainedBinding(this.inNoData);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.ryDeviceModelList = (android.support.v7.widget.RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x8 as the full-refresh mark, replacing bits 0x1 and 0x2, and then
                // invalidates both included bindings so they redraw as well.
                mDirtyFlags = 0x8L;
        }
        inActiobbar.invalidateAll();
        inNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding counts as pending here, even when this binding
        // has no dirty bits of its own.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        if (inNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only variable id 51 is accepted, and any other id returns false.
          if (51 == variableId) {
            setSelectDeviceModelActivity((SelectDeviceModelActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSelectDeviceModelActivity(@Nullable SelectDeviceModelActivity SelectDeviceModelActivity) {
        // Only stores the value: no dirty bit, notification or rebind follows, and executeBindings
        // never reads it.
        this.mSelectDeviceModelActivity = SelectDeviceModelActivity;
    }
    @Nullable
    public SelectDeviceModelActivity getSelectDeviceModelActivity() {
        return mSelectDeviceModelActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings so all three observe the same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
        inNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is inActiobbar and 1 is inNoData, as the flag mapping at the end of the
        // class records. Returning true reports that the change needs a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
            case 1 :
                return onChangeInNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only field id 0 from the included binding counts; any other id sets nothing and returns
        // false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInNoData(NoDataLayoutBinding InNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are taken and cleared, but the steps below run on every pass no matter which
        // bits were set.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs any pending bindings of the two included layouts now, in the same pass as this
        // binding.
        executeBindingsOn(inActiobbar);
        executeBindingsOn(inNoData);
    }
    @NonNull
    public static ActivitySelectDeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySelectDeviceModelBinding)DataBindingUtil.<ActivitySelectDeviceModelBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_select_device_model, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySelectDeviceModelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDeviceModelBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_select_device_model, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySelectDeviceModelBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySelectDeviceModelBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found for any view not tagged as this
        // layout's root, including one with a null tag.
        if (!"layout/activity_select_device_model_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySelectDeviceModelBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): inNoData
    flag mapping end*/
}

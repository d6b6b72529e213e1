/*
 * Maps the hijack alert configuration screen: an included action bar, a TabLayout and a ViewPager
 * under a root LinearLayout. No variable is bound. setVariable returns true for any id and stores
 * nothing, so the only binding work is passing invalidation, lifecycle and rebinds on to the
 * action bar. tbSelect and vpContent are exposed as public fields, and this class gives them no
 * content.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;

/**
 * Binding for activity_hijack_alert_config: the included action bar, the user type tabs and their
 * pages.
 */
public class ActivityHijackAlertConfigBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: 0 is the root, 1 is the action bar include and 2 and 3 are the views found
        // by id below.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // tb_select and vp_content are located by their ids into slots 2 and 3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_select, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TabLayout tbSelect;
    @NonNull
    public final ViewPager vpContent;

    public ActivityHijackAlertConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the action bar, matching case 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        // Makes the action bar a child, so executeBindings can run it through executeBindingsOn.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tbSelect = (TabLayout) bindings[2];
        this.vpContent = (ViewPager) bindings[3];
        // Stores this binding on the root view for later lookup from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and 0x1 belongs to the action bar. executeBindings
                // clears both and has no other views to update.
                mDirtyFlags = 0x2L;
        }
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is either a flag still set here or something the action bar has not yet
            // bound.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id and value without storing anything.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner as this binding.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only local field 0 exists; anything else returns false.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the action bar sets 0x1; other ids report no change.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clears the flags under the lock; the only work after that is the action bar's
            // bindings.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(inActiobbar);
    }

    @NonNull
    public static ActivityHijackAlertConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil maps the layout id to this class; attachToRoot controls whether the tree
        // joins root.
        return DataBindingUtil.<ActivityHijackAlertConfigBinding>inflate(inflater, R.layout.activity_hijack_alert_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHijackAlertConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_hijack_alert_config, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHijackAlertConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or missing tag throws, and the message includes the tag that was found.
        if (!"layout/activity_hijack_alert_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHijackAlertConfigBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

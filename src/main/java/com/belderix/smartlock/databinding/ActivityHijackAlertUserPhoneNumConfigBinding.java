/*
 * Maps the phone number configuration screen for one user group. The screen holds a header with an
 * avatar and a name, a SmartRefreshLayout around a RecyclerView, and two includes: the action bar
 * and a no-data view. Both child bindings receive invalidation, the pending check and the
 * lifecycle owner, and run in executeBindings with the action bar first. The
 * HijackAlertUserPhoneNumConfigActivity variable is only stored. No flag or rebind follows from
 * setting it, and the list, header and no-data view get no values from this class.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.HijackAlertUserPhoneNumConfigActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for activity_hijack_alert_user_phone_num_config: the user group header, the phone number
 * list in a refresh layout and the empty-list view.
 */
public class ActivityHijackAlertUserPhoneNumConfigBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root in slot 0 includes the action bar, which goes to slot 2. The inner
        // LinearLayout in slot 1 includes no_data_layout, which goes to slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {3},
            new int[] {com.belderix.smartlock.R.layout.no_data_layout});
        // Views without binding tags are found by id into slots 4 to 7: avatar, group name,
        // refresh layout and list.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_group_avatar, 4);
        sViewsWithIds.put(R.id.tv_group_name, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.ry_phone_num_list, 7);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @Nullable
    public final com.belderix.smartlock.databinding.NoDataLayoutBinding inNoData;
    @NonNull
    public final ImageView ivGroupAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView ryPhoneNumList;
    @NonNull
    public final TextView tvGroupName;
    // variables
    @Nullable
    private HijackAlertUserPhoneNumConfigActivity mHijackAlertUserPhoneNumConfigActivity;

    public ActivityHijackAlertUserPhoneNumConfigBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: 0 is the action bar and 1 is the no-data view, the same
        // numbering onFieldChange switches on.
        super(bindingComponent, root, 2);
        // The casts below rely on the slot order set in the static block; changing the layout's
        // includes or ids shifts these indexes.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.inNoData = (com.belderix.smartlock.databinding.NoDataLayoutBinding) bindings[3];
        // Both includes are registered as children, so executeBindingsOn can run them.
        setContainedBinding(this.inNoData);
        this.ivGroupAvatar = (ImageView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        // The two LinearLayouts are the views that were located by binding tag, so their tags are
        // cleared once mapped.
        this.mboundView1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.ryPhoneNumList = (RecyclerView) bindings[7];
        this.tvGroupName = (TextView) bindings[5];
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-rebind flag; 0x1 and 0x2 track the action bar and the no-data
                // view.
                mDirtyFlags = 0x4L;
        }
        inActiobbar.invalidateAll();
        // Both children are invalidated, so each one redraws its own views.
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
        // Returns true if either child still has unbound changes, checking the action bar first.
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
        // Only id 28 is accepted; other ids return false and change nothing.
        if (28 == variableId) {
            setHijackAlertUserPhoneNumConfigActivity((HijackAlertUserPhoneNumConfigActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHijackAlertUserPhoneNumConfigActivity(@Nullable HijackAlertUserPhoneNumConfigActivity HijackAlertUserPhoneNumConfigActivity) {
        // Stores the reference only. Nothing is flagged and no rebind is requested, so no view
        // changes when this is set.
        this.mHijackAlertUserPhoneNumConfigActivity = HijackAlertUserPhoneNumConfigActivity;
    }
    @Nullable
    public HijackAlertUserPhoneNumConfigActivity getHijackAlertUserPhoneNumConfigActivity() {
        return mHijackAlertUserPhoneNumConfigActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
        // The no-data child gets the same lifecycle owner as the action bar.
        inNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
            // Local field 1 is the no-data include; unknown local ids fall through to false.
            case 1 :
                return onChangeInNoData((com.belderix.smartlock.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the action bar sets 0x1; other field ids are not tracked.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeInNoData(com.belderix.smartlock.databinding.NoDataLayoutBinding InNoData, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the no-data view sets 0x2; other ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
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
            dirtyFlags = mDirtyFlags;
            // Swaps the flags out under the lock, so changes arriving during the pass wait for the
            // next one.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inActiobbar);
        // Runs after the action bar on every pass, regardless of the flags.
        executeBindingsOn(inNoData);
    }

    @NonNull
    public static ActivityHijackAlertUserPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertUserPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil selects this class from the layout id; attachToRoot decides whether the
        // tree is added to root.
        return DataBindingUtil.<ActivityHijackAlertUserPhoneNumConfigBinding>inflate(inflater, R.layout.activity_hijack_alert_user_phone_num_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHijackAlertUserPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertUserPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the tag through bind.
        return bind(inflater.inflate(R.layout.activity_hijack_alert_user_phone_num_config, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHijackAlertUserPhoneNumConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertUserPhoneNumConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker, including a view with no tag, throws and
        // reports the tag it carried.
        if (!"layout/activity_hijack_alert_user_phone_num_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHijackAlertUserPhoneNumConfigBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): inNoData
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

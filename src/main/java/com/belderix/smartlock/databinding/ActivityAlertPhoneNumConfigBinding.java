/*
 * Binds the alert phone-number settings screen: an included action bar, an empty-state panel, a
 * refreshable phone-number list and an unnamed TextView at slot 1 that takes clicks. Setting the
 * activity sets dirty bit 4, announces property 8 and requests a rebind. executeBindings then
 * wires the slot-1 view's clicks to the activity's onAddPhoneNum through one cached
 * OnClickListenerImpl. The isNotEmpty flag is only stored. Dirty bits are read and cleared under
 * the object lock, and then the included action bar's bindings run.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.AlertPhoneNumConfigActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAlertPhoneNumConfigBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private AlertPhoneNumConfigActivity mAlertPhoneNumConfigActivity;
    /**
     * Created on the first pass that has a non-null activity and reused afterwards, each time
     * pointed at the current activity.
     */
    private OnClickListenerImpl mAlertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener;
    @Nullable
    private boolean mIsNotEmpty;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final ImageView ivNoSetupAlertPhoneNum;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RelativeLayout rlEmptyData;
    @NonNull
    public final RecyclerView ryPhoneNumList;
    @NonNull
    public final TextView tvNoSetupAlertPhoneNum;
    /**
     * Bit 1 marks an action-bar change, bit 4 a new activity and bit 8 a full invalidation. The -1
     * start leaves every bit pending until the constructor's invalidateAll.
     */
    private long mDirtyFlags = -1L;

    static {
        // Eight slots: 0 is the root RelativeLayout, 1 the unnamed TextView, 2 the included action
        // bar placed under slot 0, and 3 to 7 the id'd views below.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{2}, new int[]{R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_empty_data, 3);
        sViewsWithIds.put(R.id.iv_no_setup_alert_phone_num, 4);
        sViewsWithIds.put(R.id.tv_no_setup_alert_phone_num, 5);
        sViewsWithIds.put(R.id.refreshLayout, 6);
        sViewsWithIds.put(R.id.ry_phone_num_list, 7);
    }

    public ActivityAlertPhoneNumConfigBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.ivNoSetupAlertPhoneNum = (ImageView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 has no id, so it stays private and is reached only by the click binding in
        // executeBindings.
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[6];
        this.rlEmptyData = (RelativeLayout) bindings[3];
        this.ryPhoneNumList = (RecyclerView) bindings[7];
        this.tvNoSetupAlertPhoneNum = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 falls inside mask 12 in executeBindings, so a full invalidation also rewires
            // the click listener.
            this.mDirtyFlags = 8;
        }
        this.inActiobbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 34 sets the flag and id 8 sets the activity, and other ids return false. A null
            // value for 34 throws on unboxing.
            case 34:
                setIsNotEmpty((boolean) variable);
                break;
            case 8:
                setAlertPhoneNumConfigActivity((AlertPhoneNumConfigActivity) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setIsNotEmpty(boolean isNotEmpty) {
        this.mIsNotEmpty = isNotEmpty;
    }

    public boolean getIsNotEmpty() {
        return this.mIsNotEmpty;
    }

    public void setAlertPhoneNumConfigActivity(@Nullable AlertPhoneNumConfigActivity alertPhoneNumConfigActivity) {
        this.mAlertPhoneNumConfigActivity = alertPhoneNumConfigActivity;
        // Bit 4 is the activity's dirty bit. Together with requestRebind, it makes the next
        // executeBindings reattach the listener.
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        // Id 8 matches the setVariable case for the activity, so property-change listeners on this
        // binding are told about it.
        notifyPropertyChanged(8);
        super.requestRebind();
    }

    @Nullable
    public AlertPhoneNumConfigActivity getAlertPhoneNumConfigActivity() {
        return this.mAlertPhoneNumConfigActivity;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so changes made during the pass set new bits for
            // a later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        OnClickListenerImpl alertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener = null;
        AlertPhoneNumConfigActivity alertPhoneNumConfigActivity = this.mAlertPhoneNumConfigActivity;
        // Mask 12 is bits 4 and 8: a new activity or a full invalidation. For example, right after
        // construction the flags are 8, and 8 & 12 is 8, so if an activity is already set the
        // listener is created and aimed at it.
        if ((dirtyFlags & 12) != 0 && alertPhoneNumConfigActivity != null) {
            if (this.mAlertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener == null) {
                alertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener = new OnClickListenerImpl();
                this.mAlertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener = alertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener;
            } else {
                alertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener = this.mAlertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener;
            }
            // setValue returns this same listener for a non-null activity. The null check above
            // means it is never passed null here.
            alertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener = alertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener.setValue(alertPhoneNumConfigActivity);
        }
        // Runs even when the activity is null, so the slot-1 view's listener becomes null instead
        // of still pointing at an earlier activity.
        if ((dirtyFlags & 12) != 0) {
            this.mboundView1.setOnClickListener(alertPhoneNumConfigActivityOnAddPhoneNumAndroidViewViewOnClickListener);
        }
        // The included action bar is rebound after this binding's own click wiring.
        executeBindingsOn(this.inActiobbar);
    }

    @NonNull
    public static ActivityAlertPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlertPhoneNumConfigBinding) DataBindingUtil.inflate(inflater, R.layout.activity_alert_phone_num_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlertPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertPhoneNumConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_alert_phone_num_config, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlertPhoneNumConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertPhoneNumConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's root tag, including one with no tag at all, throws instead
        // of being bound.
        if (!"layout/activity_alert_phone_num_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlertPhoneNumConfigBinding(bindingComponent, view);
    }

    /**
     * Holds one activity reference and forwards each click to its onAddPhoneNum. setValue returns
     * null for a null activity, so a caller can drop the listener in that case.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AlertPhoneNumConfigActivity value;

        public OnClickListenerImpl setValue(AlertPhoneNumConfigActivity value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View view) {
            // Needs a non-null activity from setValue first. executeBindings installs this
            // listener only after giving it one.
            this.value.onAddPhoneNum(view);
        }
    }
}

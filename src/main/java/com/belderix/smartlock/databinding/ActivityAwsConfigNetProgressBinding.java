/*
 * Binds the network-setup progress layout: it exposes the ring, the progress texts and three step
 * rows (container, icon, text) as fields for the activity to drive directly, and binds only the
 * included white action bar. The constructor maps seventeen slots, attaches the action bar as a
 * child binding and calls invalidateAll; executeBindings then only forwards to the child. The
 * SoftApConfigNetActivity variable is stored and returned, but no binding code here reads it, so
 * setting it never schedules a pass. Dirty bits in mDirtyFlags are guarded by synchronizing on
 * this.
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

import com.belderix.smartlock.activity.config_net.SoftApConfigNetActivity;

public class ActivityAwsConfigNetProgressBinding extends ViewDataBinding {

    /**
     * The root, slot 0, includes actionbar_view_white, whose binding occupies slot 1 of seventeen.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Gives slots 2 to 16 to views found by id; these carry no binding tag, so the constructor
     * clears no tags on them.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    /**
     * Each step has a container, an icon and a text: start config net in slots 8 to 10, check bind
     * result in 11 to 13, bind success in 14 to 16.
     */
    @NonNull
    public final android.widget.ImageView ivConfigNetTipItemBindSuccess;
    @NonNull
    public final android.widget.ImageView ivConfigNetTipItemCheckBindResult;
    @NonNull
    public final android.widget.ImageView ivConfigNetTipStartConfigNet;
    @NonNull
    public final android.widget.LinearLayout llConfigNetTipItemBindSuccess;
    @NonNull
    public final android.widget.LinearLayout llConfigNetTipItemCheckBindResult;
    @NonNull
    public final android.widget.LinearLayout llConfigNetTipStartConfigNet;
    @NonNull
    public final com.belderix.smartlock.widget.LVCircularRing lvCircularring;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvConfigNetProgress;
    @NonNull
    public final android.widget.TextView tvConfigNetProgressTip;
    @NonNull
    public final android.widget.TextView tvConfigNetTip;
    @NonNull
    public final android.widget.TextView tvConfigNetTipItem0;
    @NonNull
    public final android.widget.TextView tvConfigNetTipItem1;
    @NonNull
    public final android.widget.TextView tvConfigNetTipItem2;
    @NonNull
    public final android.widget.TextView tvConfigNetUnit;
    @NonNull
    public final android.widget.TextView tvConfigTitle;
    // variables
    @Nullable
    private SoftApConfigNetActivity mSoftApConfigNetActivity;

    // 0x1: inActiobbar, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(17);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.lv_circularring, 2);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_progress, 3);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_tip, 4);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_unit, 5);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_title, 6);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_progress_tip, 7);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_config_net_tip_start_config_net, 8);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_config_net_tip_start_config_net, 9);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_tip_item_0, 10);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_config_net_tip_item_check_bind_result, 11);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_config_net_tip_item_check_bind_result, 12);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_tip_item_1, 13);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_config_net_tip_item_bind_success, 14);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_config_net_tip_item_bind_success, 15);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_tip_item_2, 16);
    }

    public ActivityAwsConfigNetProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, used by the included action bar.
        super(bindingComponent, root, 1);
        // Seventeen must equal the slot count in sIncludes; every cast below reads a fixed slot,
        // e.g. tvConfigNetTipItem2 is slot 16 and tvConfigNetUnit slot 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        setContainedBinding(this.inActiobbar);
        this.ivConfigNetTipItemBindSuccess = (android.widget.ImageView) bindings[15];
        this.ivConfigNetTipItemCheckBindResult = (android.widget.ImageView) bindings[12];
        this.ivConfigNetTipStartConfigNet = (android.widget.ImageView) bindings[9];
        this.llConfigNetTipItemBindSuccess = (android.widget.LinearLayout) bindings[14];
        this.llConfigNetTipItemCheckBindResult = (android.widget.LinearLayout) bindings[11];
        this.llConfigNetTipStartConfigNet = (android.widget.LinearLayout) bindings[8];
        this.lvCircularring = (com.belderix.smartlock.widget.LVCircularRing) bindings[2];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Only the root carries a binding tag; the other views were found through sViewsWithIds.
        this.rootLayout.setTag(null);
        this.tvConfigNetProgress = (android.widget.TextView) bindings[3];
        this.tvConfigNetProgressTip = (android.widget.TextView) bindings[7];
        this.tvConfigNetTip = (android.widget.TextView) bindings[4];
        this.tvConfigNetTipItem0 = (android.widget.TextView) bindings[10];
        this.tvConfigNetTipItem1 = (android.widget.TextView) bindings[13];
        this.tvConfigNetTipItem2 = (android.widget.TextView) bindings[16];
        this.tvConfigNetUnit = (android.widget.TextView) bindings[5];
        this.tvConfigTitle = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // Sets flags to 0x4 and schedules the first pass, replacing the initial -1 whose bits keep
        // hasPendingBindings true until then.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed, dropping 0x1 since the full pass covers it.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags and must be invalidated separately.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks this binding first, then the child; either one pending makes the whole screen
            // pending.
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
        boolean variableSet = true;
        // 54: binding variable id of softApConfigNetActivity
        if (54 == variableId) {
            // The cast throws ClassCastException for another type; any other id returns false so
            // callers know the variable is not handled.
            setSoftApConfigNetActivity((SoftApConfigNetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSoftApConfigNetActivity(@Nullable SoftApConfigNetActivity SoftApConfigNetActivity) {
        // Stores only: no dirty bit, no notifyPropertyChanged and no rebind, matching
        // executeBindings, which binds nothing from this variable.
        this.mSoftApConfigNetActivity = SoftApConfigNetActivity;
    }
    @Nullable
    public SoftApConfigNetActivity getSoftApConfigNetActivity() {
        return mSoftApConfigNetActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner on so the included action bar observes LiveData with the same
        // lifecycle.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar; no other field is observed, so
                // anything else yields false.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true lets the base class schedule a rebind; 0x1 alone keeps
                    // hasPendingBindings true until then.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Clearing under the lock means a change arriving while binding sets new bits for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The child's pending work is the only binding this layout does, so every pass, whatever
        // bits were set, ends here.
        executeBindingsOn(inActiobbar);
    }

    @NonNull
    public static ActivityAwsConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // When a parent is given it supplies layout parameters, and attachToRoot decides whether
        // the view is added to it.
        return DataBindingUtil.<ActivityAwsConfigNetProgressBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_aws_config_net_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAwsConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent, so no container layout parameters apply, then bound through the
        // tag check below.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_aws_config_net_progress, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAwsConfigNetProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout would hold different slot contents and fail the casts, so it
        // is rejected with RuntimeException before construction.
        if (!"layout/activity_aws_config_net_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAwsConfigNetProgressBinding(bindingComponent, view);
    }
}

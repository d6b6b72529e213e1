/*
 * Binds the network-configuration progress screen's layout to typed view fields and keeps an
 * included white action bar binding in step with it. A static table gives each view id a slot in
 * the array that mapBindings fills, and the constructor reads the views back out of those slots,
 * so the slot numbers in the static block and the constructor must match. Every inflate and bind
 * factory ends in the constructor, which calls invalidateAll. Each later rebind clears the dirty
 * flags and then executes the included action bar binding. The activity variable is only stored
 * and read back.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import com.belderix.smartlock.activity.config_net.SoftApConfigNetActivity;
import com.belderix.smartlock.widget.LVCircularRing;

public class ActivityConfigNetProgressBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivConfigNetTipItemBindSuccess;
    @NonNull
    public final ImageView ivConfigNetTipItemCheckBindResult;
    @NonNull
    public final ImageView ivConfigNetTipStartConfigNet;
    /**
     * Set through setVariable or its setter and returned by the getter.
     */
    @Nullable
    private SoftApConfigNetActivity mSoftApConfigNetActivity;
    /**
     * Bit 0x1 marks a change reported by the included action bar and 0x4 is set by invalidateAll;
     * executeBindings resets the whole value to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout llConfigNetTipItemBindSuccess;
    @NonNull
    public final LinearLayout llConfigNetTipItemCheckBindResult;
    @NonNull
    public final LinearLayout llConfigNetTipStartConfigNet;
    /**
     * Binding of the included action bar layout, taken from slot 1. Invalidation, the pending
     * check, the lifecycle owner and execution are all forwarded to it.
     */
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final LVCircularRing lvCircularring;
    @NonNull
    public final TextView tvConfigNetProgress;
    @NonNull
    public final TextView tvConfigNetProgressTip;
    @NonNull
    public final TextView tvConfigNetTip;
    @NonNull
    public final TextView tvConfigNetTipItem0;
    @NonNull
    public final TextView tvConfigNetTipItem1;
    @NonNull
    public final TextView tvConfigNetTipItem2;
    @NonNull
    public final TextView tvConfigNetUnit;
    @NonNull
    public final TextView tvConfigTitle;

    public ActivityConfigNetProgressBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed local field slot, and slot 0 is the one handled
        // in onFieldChange.
        super(bindingComponent, root, 1);
        // Starts with every bit set; invalidateAll at the end of the constructor narrows this to
        // 0x4.
        this.mDirtyFlags = -1;
        // Walks the view tree once and returns a 17-entry array: slot 0 is the root, slot 1 the
        // included action bar binding, and slots 2 to 16 the views listed in sViewsWithIds.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[1];
        // Links the included binding to this one as its containing binding.
        this.setContainedBinding(this.inActiobbar);
        // Each cast depends on the slot number chosen in the static block. Moving a view in the
        // table without changing its slot here yields a ClassCastException or the wrong view.
        this.ivConfigNetTipItemBindSuccess = (ImageView) bindings[15];
        this.ivConfigNetTipItemCheckBindResult = (ImageView) bindings[12];
        this.ivConfigNetTipStartConfigNet = (ImageView) bindings[9];
        this.llConfigNetTipItemBindSuccess = (LinearLayout) bindings[14];
        this.llConfigNetTipItemCheckBindResult = (LinearLayout) bindings[11];
        this.llConfigNetTipStartConfigNet = (LinearLayout) bindings[8];
        this.lvCircularring = (LVCircularRing) bindings[2];
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object)null);
        this.tvConfigNetProgress = (TextView) bindings[3];
        this.tvConfigNetProgressTip = (TextView) bindings[7];
        this.tvConfigNetTip = (TextView) bindings[4];
        this.tvConfigNetTipItem0 = (TextView) bindings[10];
        this.tvConfigNetTipItem1 = (TextView) bindings[13];
        this.tvConfigNetTipItem2 = (TextView) bindings[16];
        this.tvConfigNetUnit = (TextView) bindings[5];
        this.tvConfigTitle = (TextView) bindings[6];
        // Stores this binding on the root view so it can later be looked up from that view.
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than OR-ing into them, leaving only the 0x4 full-refresh
            // bit.
            this.mDirtyFlags = 4L;
        }
        // The included action bar is refreshed together with this layout.
        this.inActiobbar.invalidateAll();
        // Schedules executeBindings rather than running it now.
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first; a nonzero value means a rebind is still queued.
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Even with no local work, a pending change inside the action bar counts as pending here.
        if (this.inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 54 is accepted. For any other id nothing is stored and false is
        // returned, so the caller knows the variable does not belong to this layout.
        if (54 == variableId) {
            this.setSoftApConfigNetActivity((SoftApConfigNetActivity)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSoftApConfigNetActivity(@Nullable SoftApConfigNetActivity SoftApConfigNetActivity) {
        // Only keeps the reference: no dirty bit is set and no rebind is requested.
        this.mSoftApConfigNetActivity = SoftApConfigNetActivity;
    }

    @Nullable
    public SoftApConfigNetActivity getSoftApConfigNetActivity() {
        return this.mSoftApConfigNetActivity;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the action bar so both bindings follow one lifecycle.
        this.inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                // Local field 0 is the included action bar; any other id is not observed here and
                // reports no change.
                return this.onChangeInActiobbar((ActionbarViewWhiteBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInActiobbar(@NonNull ActionbarViewWhiteBinding inActiobbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which makes the base class schedule a
        // rebind; other field ids are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are read and cleared under the lock, so a change arriving during the rebind
            // sets fresh bits for the next pass instead of being lost.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // No view of this layout depends on a variable, so the only binding work is running the
        // included action bar's pending bindings.
        ViewDataBinding.executeBindingsOn(this.inActiobbar);
    }

    @NonNull
    public static ActivityConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Delegates to DataBindingUtil, which inflates into the given parent and returns this
        // binding class for the layout.
        return (ActivityConfigNetProgressBinding)DataBindingUtil.inflate(inflater, R.layout.activity_config_net_progress, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_config_net_progress, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfigNetProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetProgressBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root of this layout carries exactly this tag. A view from another layout, or one
        // with no tag, fails here with the found tag in the message.
        if (!"layout/activity_config_net_progress_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfigNetProgressBinding(bindingComponent, view);
    }

    static {
        // Size 17 matches the binding array read in the constructor.
        sIncludes = new IncludedLayouts(17);
        // For the root, slot 0, the actionbar_view_white layout is included and its binding goes
        // to slot 1.
        ActivityConfigNetProgressBinding.sIncludes.setIncludes(0, new String[] { "actionbar_view_white" }, new int[] { 1 }, new int[] { R.layout.actionbar_view_white });
        (sViewsWithIds = new SparseIntArray()).put(R.id.lv_circularring, 2);
        // The ring view takes slot 2 and the remaining views take fixed slots 3 to 16; the
        // constructor's casts rely on these numbers.
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_net_progress, 3);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_net_tip, 4);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_net_unit, 5);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_title, 6);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_net_progress_tip, 7);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.ll_config_net_tip_start_config_net, 8);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.iv_config_net_tip_start_config_net, 9);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_net_tip_item_0, 10);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.ll_config_net_tip_item_check_bind_result, 11);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.iv_config_net_tip_item_check_bind_result, 12);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_net_tip_item_1, 13);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.ll_config_net_tip_item_bind_success, 14);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.iv_config_net_tip_item_bind_success, 15);
        ActivityConfigNetProgressBinding.sViewsWithIds.put(R.id.tv_config_net_tip_item_2, 16);
    }
}

/*
 * Binds the fail screen layout to its views and forwards taps on its two buttons to the activity
 * set as the binding variable. The constructor maps the inflated tree into eight slots, attaches
 * the included white action bar as a child binding and ends with invalidateAll, so the first
 * executeBindings pass installs the click listeners. Dirty bits in mDirtyFlags, guarded by
 * synchronizing on this, record what must be rebound: setters and child-change callbacks set bits,
 * and executeBindings consumes them. Clicks look up the activity at click time, so it may be set
 * or replaced after the listeners are installed.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderix.smartlock.activity.config_net.AwsConfigNetFailActivity;

public class ActivityAwsConfigNetFailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The root, slot 0, includes layout actionbar_view_white, whose binding lands in slot 3 of the
     * eight.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to slots 4 to 7 so mapBindings can find views that carry no binding tag; the
     * root and the buttons, slots 0 to 2, are found by their tags instead.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.Button btnRetry;
    @NonNull
    public final android.widget.Button btnSoftapConfigNet;
    /**
     * Child binding, observed as local field 0 (the 1 passed to super); its property changes reach
     * onFieldChange and set bit 0x1.
     */
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final com.belderix.smartlock.widget.LVCircularRing lvCircularring;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvConfigNetProgress;
    @NonNull
    public final android.widget.TextView tvConfigNetTipItem;
    @NonNull
    public final android.widget.TextView tvConfigTitle;
    // variables
    @Nullable
    private AwsConfigNetFailActivity mAwsConfigNetFailActivity;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackRetry;
    /**
     * Both callbacks share this binding as listener and differ only by source id, 1 for the soft
     * AP button and 2 for retry, which _internalCallbackOnClick switches on.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallbackSoftAp;
    // 0x1: inActiobbar, 0x2: awsConfigNetFailActivity, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {3},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.lv_circularring, 4);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_progress, 5);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_title, 6);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_tip_item, 7);
    }

    public ActivityAwsConfigNetFailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Fills an array of eight slots by walking root; the casts below depend on the slot
        // numbers in sIncludes, sViewsWithIds and the layout tags, so all of them must change
        // together.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnRetry = (android.widget.Button) bindings[2];
        // Clears the binding tag that mapBindings used to find this view.
        this.btnRetry.setTag(null);
        this.btnSoftapConfigNet = (android.widget.Button) bindings[1];
        this.btnSoftapConfigNet.setTag(null);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[3];
        setContainedBinding(this.inActiobbar);
        this.lvCircularring = (com.belderix.smartlock.widget.LVCircularRing) bindings[4];
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfigNetProgress = (android.widget.TextView) bindings[5];
        this.tvConfigNetTipItem = (android.widget.TextView) bindings[7];
        this.tvConfigTitle = (android.widget.TextView) bindings[6];
        // Records this binding on the root view so DataBindingUtil can find it from the view
        // later.
        setRootTag(root);
        // listeners
        mCallbackRetry = new OnClickListener(this, 2);
        mCallbackSoftAp = new OnClickListener(this, 1);
        // Replaces the initial all-ones flags (-1, which keeps hasPendingBindings true until now)
        // with 0x4 and schedules the first pass that attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment, not OR: a full rebind covers the narrower bits.
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so it must be invalidated separately.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including 0x2 alone.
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
        // 12: binding variable id of awsConfigNetFailActivity
        if (12 == variableId) {
            // A value of another type throws ClassCastException here; any other id falls to false
            // so the caller learns the variable is not handled.
            setAwsConfigNetFailActivity((AwsConfigNetFailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAwsConfigNetFailActivity(@Nullable AwsConfigNetFailActivity AwsConfigNetFailActivity) {
        this.mAwsConfigNetFailActivity = AwsConfigNetFailActivity;
        synchronized(this) {
            // OR keeps bits already pending; e.g. before the first pass 0x4 | 0x2 gives 0x6 and
            // the full rebind still runs.
            mDirtyFlags |= 0x2L;
        }
        // Id 12 matches the one setVariable accepts, so observers of this binding see the change.
        notifyPropertyChanged(12);
        super.requestRebind();
    }
    @Nullable
    public AwsConfigNetFailActivity getAwsConfigNetFailActivity() {
        return mAwsConfigNetFailActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included action bar observes LiveData with the same owner.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar registered through the super call; no
                // other id is observed, hence false.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Returning true below tells the base class to schedule a rebind.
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
            // Snapshot and clear under the lock so a change made while views are being bound sets
            // fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // awsConfigNetFailActivity
        AwsConfigNetFailActivity awsConfigNetFailActivity = mAwsConfigNetFailActivity;
        // Listeners are set only on a full rebind; a later 0x2 change needs no reattachment
        // because the callbacks read the activity on each click.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnRetry.setOnClickListener(mCallbackRetry);
            this.btnSoftapConfigNet.setOnClickListener(mCallbackSoftAp);
        }
        // Runs the child's pending bindings in the same pass, even when this binding had only bit
        // 0x1.
        executeBindingsOn(inActiobbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // awsConfigNetFailActivity != null
        boolean awsConfigNetFailActivityJavaLangObjectNull = false;
        // awsConfigNetFailActivity
        AwsConfigNetFailActivity awsConfigNetFailActivity = mAwsConfigNetFailActivity;



        // A null activity leaves the tap without effect in both cases; source ids other than 1 and
        // 2 do nothing.
        switch(sourceId) {
            case 1: {
                // awsConfigNetFailActivity is not null
                awsConfigNetFailActivityJavaLangObjectNull = (awsConfigNetFailActivity) != (null);
                if (awsConfigNetFailActivityJavaLangObjectNull) {




                    awsConfigNetFailActivity.onSoftAp();
                }
                break;
            }
            case 2: {
                // awsConfigNetFailActivity is not null
                awsConfigNetFailActivityJavaLangObjectNull = (awsConfigNetFailActivity) != (null);
                if (awsConfigNetFailActivityJavaLangObjectNull) {




                    awsConfigNetFailActivity.onRetry();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAwsConfigNetFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates with the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAwsConfigNetFailBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_aws_config_net_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAwsConfigNetFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container supplies layout parameters, then binds the
        // detached tree through the tag check in bind.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_aws_config_net_fail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAwsConfigNetFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other view would break the slot
        // casts in the constructor, so it throws RuntimeException first.
        if (!"layout/activity_aws_config_net_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAwsConfigNetFailBinding(bindingComponent, view);
    }
}

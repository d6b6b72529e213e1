/*
 * Binds the guide page layout, whose single button starts network setup through the activity set
 * as the binding variable. The constructor maps four slots, attaches the included white action bar
 * as a child binding, creates one click callback with source id 1 and calls invalidateAll, so the
 * first executeBindings pass installs the listener. The activity is read when the button is
 * tapped, not when the listener is installed, so it may be set before or after that pass. Dirty
 * bits in mDirtyFlags, guarded by synchronizing on this, track what must be rebound.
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

import com.belderix.smartlock.activity.config_net.ConfigNetGuideActivity;

public class ActivityConfigNetGuidePageBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * The root, slot 0, includes actionbar_view_white, bound into slot 2 of four.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Only the step tip text is found by id, in slot 3; the button and the root are found by their
     * binding tags.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    // views
    @NonNull
    public final android.widget.Button btnStartConfigNet;
    /**
     * Child binding observed as local field 0 (the 1 passed to super).
     */
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    @NonNull
    public final android.widget.TextView tvConfigNetStepTip;
    // variables
    @Nullable
    private ConfigNetGuideActivity mConfigNetGuideActivity;

    // OnClickListener Callbacks
    @Nullable
    private final android.view.View.OnClickListener mCallbackStartConfigNet;
    // 0x1: inActiobbar, 0x2: configNetGuideActivity, 0x4: full rebind
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_config_net_step_tip, 3);
    }

    public ActivityConfigNetGuidePageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // Four matches the slot count in sIncludes; slot 1 is the button, 2 the action bar, 3 the
        // tip text.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.btnStartConfigNet = (android.widget.Button) bindings[1];
        // Clears the tag that mapBindings used to find the button.
        this.btnStartConfigNet.setTag(null);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tvConfigNetStepTip = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // listeners
        mCallbackStartConfigNet = new OnClickListener(this, 1);
        // Sets flags to 0x4, replacing the initial -1, and schedules the pass that attaches the
        // click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The child keeps its own flags, so the action bar needs its own invalidation.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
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
        // 14: binding variable id of configNetGuideActivity
        if (14 == variableId) {
            // A value of another type throws ClassCastException; any other id returns false.
            setConfigNetGuideActivity((ConfigNetGuideActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setConfigNetGuideActivity(@Nullable ConfigNetGuideActivity ConfigNetGuideActivity) {
        this.mConfigNetGuideActivity = ConfigNetGuideActivity;
        synchronized(this) {
            // ORed so a full rebind still pending from construction survives; e.g. 0x4 | 0x2 =
            // 0x6.
            mDirtyFlags |= 0x2L;
        }
        // Fires for id 14, the same id setVariable accepts.
        notifyPropertyChanged(14);
        super.requestRebind();
    }
    @Nullable
    public ConfigNetGuideActivity getConfigNetGuideActivity() {
        return mConfigNetGuideActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the action bar; no other field is observed.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    // Marks the child as changed; returning true asks the base class for a rebind.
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
            // Snapshot and clear under the lock so changes made during binding are kept for the
            // next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // configNetGuideActivity
        ConfigNetGuideActivity configNetGuideActivity = mConfigNetGuideActivity;
        // The listener is set only on a full rebind; bit 0x2 alone needs nothing because the
        // callback reads the activity on each tap.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnStartConfigNet.setOnClickListener(mCallbackStartConfigNet);
        }
        // Runs the action bar's pending bindings within the same pass.
        executeBindingsOn(inActiobbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // configNetGuideActivity != null
        boolean configNetGuideActivityJavaLangObjectNull = false;
        // configNetGuideActivity
        ConfigNetGuideActivity configNetGuideActivity = mConfigNetGuideActivity;


        // configNetGuideActivity != null
        configNetGuideActivityJavaLangObjectNull = (configNetGuideActivity) != (null);
        // sourceId is not checked: only one callback exists, so every tap calls onStartConfigNet,
        // and a null activity ignores the tap.
        if (configNetGuideActivityJavaLangObjectNull) {



            configNetGuideActivity.onStartConfigNet();
        }
    }

    @NonNull
    public static ActivityConfigNetGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityConfigNetGuidePageBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_config_net_guide_page, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfigNetGuidePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetGuidePageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated detached, then checked and bound by bind.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_config_net_guide_page, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfigNetGuidePageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetGuidePageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged for this layout; any other view throws RuntimeException
        // before the slot casts run.
        if (!"layout/activity_config_net_guide_page_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfigNetGuidePageBinding(bindingComponent, view);
    }
}

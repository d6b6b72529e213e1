/*
 * Connects the activity_softap_config_net_fail layout to a SoftApConfigNetFailActivity so that its
 * one button calls onRetry. The constructor maps three views by index, wraps the button click in a
 * stub with source id 1, and invalidates to bit 0x4; executeBindings attaches the stub on that
 * full pass only. Because the stub reads the activity field on each click, later calls to
 * setSoftApConfigNetFailActivity only mark bit 0x2 and request a rebind. The included white action
 * bar is invalidated, given the lifecycle owner and executed along with this binding.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.config_net.SoftApConfigNetFailActivity;

/**
 * Binding for activity_softap_config_net_fail. The retry button goes to
 * SoftApConfigNetFailActivity.onRetry.
 */
public class ActivitySoftapConfigNetFailBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * No view here is looked up by id alone, so the id table is null and mapBindings finds views
     * only by tag and include.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Three slots: the root at 0, the retry button at 1, and the included bar at 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    // variables
    @Nullable
    private SoftApConfigNetFailActivity mSoftApConfigNetFailActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback136;

    public ActivitySoftapConfigNetFailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The single observed slot, local field 0, is the included bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // Clears the lookup tag on the button after mapping.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback136 = new OnClickListener(this, 1);
        // The stub created just above must exist before this call, because the pass it schedules
        // sets the stub on the button.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 is the only bit executeBindings acts on, so it alone requests a full
                // pass.
                mDirtyFlags = 0x4L;
        }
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
        // A pending pass in the included bar also counts, so both bindings must be idle before
        // this returns false.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 55 selects the activity variable; every other id returns false and leaves the binding
        // unchanged.
        if (55 == variableId) {
            setSoftApConfigNetFailActivity((SoftApConfigNetFailActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSoftApConfigNetFailActivity(@Nullable SoftApConfigNetFailActivity SoftApConfigNetFailActivity) {
        // Null is allowed, and it disables the retry action until a non-null activity is set.
        this.mSoftApConfigNetFailActivity = SoftApConfigNetFailActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(55);
        // A rebind with only 0x2 set skips the listener block, since 0x2 & 0x4 is 0; the existing
        // stub already reads the new field value.
        super.requestRebind();
    }
    @Nullable
    public SoftApConfigNetFailActivity getSoftApConfigNetFailActivity() {
        return mSoftApConfigNetFailActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Only local field 0 exists; any other id returns false.
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Sets 0x1 so that hasPendingBindings stays true until the next pass;
                        // executeBindings does not branch on this bit.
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
            dirtyFlags = mDirtyFlags;
            // Reading and clearing in one locked block keeps any bits set during the pass for the
            // following pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback136);
        }
        // Runs the included bar's pending bindings on every pass.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // The only source id, which comes from mCallback136 on the button.
            case 1: {
                // localize variables for thread safety
                // softApConfigNetFailActivity
                SoftApConfigNetFailActivity softApConfigNetFailActivity = mSoftApConfigNetFailActivity;
                // softApConfigNetFailActivity != null
                boolean softApConfigNetFailActivityJavaLangObjectNull = (softApConfigNetFailActivity) != (null);
                // Skips the call when no activity is set, so an early click does nothing.
                if (softApConfigNetFailActivityJavaLangObjectNull) {


                    softApConfigNetFailActivity.onRetry();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySoftapConfigNetFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapConfigNetFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Lets DataBindingUtil inflate the layout and, when attachToRoot is true, attach it to
        // root.
        return DataBindingUtil.<ActivitySoftapConfigNetFailBinding>inflate(inflater, R.layout.activity_softap_config_net_fail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySoftapConfigNetFailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapConfigNetFailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then runs the same tag check as bind.
        return bind(inflater.inflate(R.layout.activity_softap_config_net_fail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySoftapConfigNetFailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapConfigNetFailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's, including one with a null tag, fails with a
        // RuntimeException.
        if (!"layout/activity_softap_config_net_fail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySoftapConfigNetFailBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): softApConfigNetFailActivity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

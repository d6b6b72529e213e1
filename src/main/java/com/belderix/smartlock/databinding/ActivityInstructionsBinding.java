/*
 * Maps the instructions screen: a root LinearLayout with the action bar include. No variable is
 * bound. setVariable returns true for any id and keeps nothing, so each binding step only forwards
 * to the action bar child. The constructor registers the child and calls invalidateAll. Later
 * passes clear this class's flags and run the child's bindings.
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

/**
 * Binding for activity_instructions: the included action bar above the instructions text.
 */
public class ActivityInstructionsBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // Two slots. The root in slot 0 includes actionbar_view_white, whose binding goes to slot
        // 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;

    public ActivityInstructionsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field, the action bar, numbered 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        // Registers the child so executeBindingsOn can run it.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag from the root once it has been mapped.
        this.mboundView0.setTag(null);
        // Stores this binding on the root view for later lookup.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-rebind flag and 0x1 belongs to the action bar. Assigning
                // discards any earlier bits because a full rebind covers them.
                mDirtyFlags = 0x2L;
        }
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Unconsumed flags here, or pending work in the action bar, both count as pending.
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
        // Returns true for every id and value while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner to the action bar.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the only observed field; others return false.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Field id 0 from the action bar marks 0x1; other ids report no change.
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
            // Reads and clears the flags under the lock, so a concurrent change lands in the next
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The action bar's bindings run on every pass.
        executeBindingsOn(inActiobbar);
    }

    @NonNull
    public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id; attachToRoot decides whether the
        // tree joins root.
        return DataBindingUtil.<ActivityInstructionsBinding>inflate(inflater, R.layout.activity_instructions, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstructionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind's tag check.
        return bind(inflater.inflate(R.layout.activity_instructions, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityInstructionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityInstructionsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A wrong or missing tag throws, naming the tag it found.
        if (!"layout/activity_instructions_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityInstructionsBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

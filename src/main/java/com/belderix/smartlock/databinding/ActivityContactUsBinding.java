/*
 * Binds the contact-us screen, whose layout holds only a root LinearLayout and an included white
 * action bar. The constructor maps two slots, links the included binding and calls invalidateAll.
 * Later changes are recorded in the dirty flags, and each rebind clears them and runs the action
 * bar's bindings. The activity variable is only stored and returned. The detached inflate and bind
 * factories check the layout tag before reaching the constructor.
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
import com.belderix.smartlock.activity.device.ContactUsActivity;

public class ActivityContactUsBinding extends ViewDataBinding {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @Nullable
    private ContactUsActivity mContactUsActivity;
    /**
     * Bit 0x1 marks an action bar change and 0x4 a full refresh; executeBindings resets the value
     * to 0.
     */
    private long mDirtyFlags;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Taken from slot 1; invalidation, the pending check, the lifecycle owner and execution are
     * forwarded to it.
     */
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;

    public ActivityContactUsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Two slots: 0 is the root and 1 the included action bar. No other view is mapped by id,
        // so sViewsWithIds is null.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[1];
        this.setContainedBinding(this.inActiobbar);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object)null);
        this.setRootTag(root);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-refresh bit 0x4, dropping any earlier bits.
            this.mDirtyFlags = 4L;
        }
        this.inActiobbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // A pending change inside the action bar also counts as pending here.
        if (this.inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 16 is stored; other ids return false.
        if (16 == variableId) {
            this.setContactUsActivity((ContactUsActivity)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setContactUsActivity(@Nullable ContactUsActivity contactUsActivity) {
        // Stores the reference without setting a dirty bit or requesting a rebind.
        this.mContactUsActivity = contactUsActivity;
    }

    @Nullable
    public ContactUsActivity getContactUsActivity() {
        return this.mContactUsActivity;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the action bar on the same lifecycle owner.
        this.inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeInActiobbar((ActionbarViewWhiteBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInActiobbar(@NonNull ActionbarViewWhiteBinding inActiobbar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class rebinds; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        // Cleared under the lock so a change during the rebind marks a new pass.
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // The only binding work is the included action bar's.
        ViewDataBinding.executeBindingsOn(this.inActiobbar);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityContactUsBinding)DataBindingUtil.inflate(inflater, R.layout.activity_contact_us, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then runs bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_contact_us, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityContactUsBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only this layout's root tag passes; any other view throws with the found tag.
        if (!"layout/activity_contact_us_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityContactUsBinding(bindingComponent, view);
    }

    static {
        // Size 2 matches the constructor's array.
        sIncludes = new IncludedLayouts(2);
        // Nothing besides the root and the include is bound by id.
        sViewsWithIds = null;
        // The root, slot 0, includes actionbar_view_white, and that binding fills slot 1.
        ActivityContactUsBinding.sIncludes.setIncludes(0, new String[] { "actionbar_view_white" }, new int[] { 1 }, new int[] { R.layout.actionbar_view_white });
    }
}

/*
 * Binds the temporary-password screen. It maps the root RelativeLayout, the included
 * actionbar_view_white binding, a TabLayout, a SmartRefreshLayout and a ViewPager into fields.
 * Apart from that, it forwards invalidation, pending checks, the lifecycle owner and execution to
 * the included title bar. No view property is set from binding data: executeBindings only clears
 * mDirtyFlags and runs the child. Instances come from the static inflate and bind methods, which
 * check the root view's layout tag.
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

public class ActivityTemporaryPasswordBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in total; the root in slot 0 includes actionbar_view_white into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] { com.belderix.smartlock.R.layout.actionbar_view_white});
        // tbSelect, refreshLayout and vpContent are found by id and placed in slots 2, 3 and 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.tb_select, 2);
        sViewsWithIds.put(com.belderix.smartlock.R.id.refreshLayout, 3);
        sViewsWithIds.put(com.belderix.smartlock.R.id.vp_content, 4);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.design.widget.TabLayout tbSelect;
    @NonNull
    public final android.support.v4.view.ViewPager vpContent;
    // variables
    @Nullable
    private com.belderix.smartlock.activity.device.TemporaryPassworActivity mTemporaryPassworActivity;

    public ActivityTemporaryPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields; the only one is the title bar, id 0 in
        // onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        // Registers the child so that its changes come back through onFieldChange with local id 0.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag that was used to locate the root during mapping.
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[3];
        this.tbSelect = (android.support.design.widget.TabLayout) bindings[2];
        this.vpContent = (android.support.v4.view.ViewPager) bindings[4];
        setRootTag(root);
        // Replaces the all-ones initial value of mDirtyFlags with 0x4 and schedules the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        // The title bar is invalidated too, so a full rebind reaches it.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // Own bits are checked first; only when they are clear does the answer depend on
                // the child.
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
        // Only id 62 is handled, and it routes to setTemporaryPassworActivity; any other id
        // returns false.
        if (62 == variableId) {
            setTemporaryPassworActivity((com.belderix.smartlock.activity.device.TemporaryPassworActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemporaryPassworActivity(@Nullable com.belderix.smartlock.activity.device.TemporaryPassworActivity TemporaryPassworActivity) {
        // Only stores the reference. It sets no dirty bit, sends no notification and requests no
        // pass, and executeBindings reads nothing from it.
        this.mTemporaryPassworActivity = TemporaryPassworActivity;
    }
    @Nullable
    public com.belderix.smartlock.activity.device.TemporaryPassworActivity getTemporaryPassworActivity() {
        return mTemporaryPassworActivity;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The child follows the same lifecycle owner as this binding.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Field id 0 means all of the child's properties changed; bit 0x1 is recorded but
            // never tested here.
            synchronized(this) {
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
            // The bits are taken and cleared under the lock; the local copy is not tested
            // afterwards because no view here depends on them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The title bar is executed on every pass.
        executeBindingsOn(inActiobbar);
    }

    @NonNull
    public static ActivityTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTemporaryPasswordBinding)DataBindingUtil.<ActivityTemporaryPasswordBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_temporary_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then applies the same tag check as
        // bind.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_temporary_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemporaryPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemporaryPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_temporary_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemporaryPasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): temporaryPassworActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

/*
 * Binds the group-nickname editing layout, holding its nickname text field, its root layout and
 * the included action-bar binding. The constructor maps the view tree and calls invalidateAll.
 * Each later executeBindings pass reads and clears mDirtyFlags under the lock and then runs the
 * included binding; no view of this layout is set from a variable. The single variable accepted by
 * setVariable is stored and returned by its accessors.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityModifyUserGroupNicknameBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included action bar at 1, and the nickname field at 2,
        // found through its id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.ed_user_nickname, 2);
    }
    // views
    @NonNull
    public final com.belderix.smartlock.widget.ClearEditText edUserNickname;
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    // variables
    @Nullable
    private boolean mRecordListIsEmpty;
    /**
     * All bits are set at start, so a pass before invalidateAll misses nothing. The bits are
     * listed in the flag mapping at the end.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyUserGroupNicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Reserves one observed field slot, the included action bar, which onFieldChange sees as
        // localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edUserNickname = (com.belderix.smartlock.widget.ClearEditText) bindings[2];
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        // Registering the included binding as a child lets this binding run its bindings and
        // receive its change notices.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag only served to find it during mapping, so it is cleared before setRootTag
        // links the root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 stands for a full refresh and replaces any earlier bits. The action bar
                // below is invalidated as well.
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
        // Pending work in the action bar counts here because executeBindings runs it.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Any other id returns false. A null value for id 47 throws NullPointerException on the
        // unboxing cast.
        if (47 == variableId) {
            setRecordListIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordListIsEmpty(boolean RecordListIsEmpty) {
        // Only stores the value; no dirty bit is set and no rebind is requested.
        this.mRecordListIsEmpty = RecordListIsEmpty;
    }
    public boolean getRecordListIsEmpty() {
        return mRecordListIsEmpty;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included action bar on the same lifecycle owner as this binding.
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
        // A change in field id 0 of the action bar marks bit 0x1 and returns true so a rebind is
        // scheduled. Other field ids are ignored.
        if (fieldId == 0) {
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
        // Taking and clearing the bits under the lock means a concurrent change is seen either now
        // or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work here is running the included action bar.
        executeBindingsOn(inActiobbar);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding)android.databinding.DataBindingUtil.<com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_modify_user_group_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then hands the view to bind for the tag check.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_modify_user_group_nickname, null, false), bindingComponent);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag is not this layout's tag, null included, throws RuntimeException rather
        // than binding.
        if (!"layout/activity_modify_user_group_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.belderix.smartlock.databinding.ActivityModifyUserGroupNicknameBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): inActiobbar
    flag 1 (0x2L): recordListIsEmpty
    flag 2 (0x4L): null
flag mapping end*/
}

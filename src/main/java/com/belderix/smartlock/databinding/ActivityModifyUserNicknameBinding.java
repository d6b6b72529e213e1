/*
 * Binds the user-nickname editing layout, holding its nickname text field, its root layout and the
 * included action-bar binding. The constructor maps the view tree and calls invalidateAll. After
 * that, each executeBindings pass takes and clears mDirtyFlags under the lock and runs the
 * included binding; no view here is set from a variable. The one variable that setVariable accepts
 * is simply stored and returned by its accessors.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityModifyUserNicknameBinding extends ViewDataBinding  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Three slots: the root at 0, the included action bar at 1, and the nickname field at 2,
        // located by its id.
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
     * Every bit is set at start, so nothing is skipped before the first invalidateAll. The flag
     * mapping at the end lists the bits.
     */
    private long mDirtyFlags = -1L;

    public ActivityModifyUserNicknameBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed field slot is reserved for the included action bar, reported to
        // onFieldChange as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.edUserNickname = (com.belderix.smartlock.widget.ClearEditText) bindings[2];
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        // The included binding becomes a child, so this binding runs its bindings and is told of
        // its changes.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's tag is needed only while mapping, so it is cleared before setRootTag ties the
        // root to this binding.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x4 means a full refresh and overwrites earlier bits. The action bar is
                // invalidated in the same call.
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
        // The action bar's pending work counts as pending here, since executeBindings runs it.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Other ids return false. Passing null for id 47 throws NullPointerException when unboxed.
        if (47 == variableId) {
            setRecordListIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setRecordListIsEmpty(boolean RecordListIsEmpty) {
        // Stores the value only, without setting a dirty bit or requesting a rebind.
        this.mRecordListIsEmpty = RecordListIsEmpty;
    }
    public boolean getRecordListIsEmpty() {
        return mRecordListIsEmpty;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar shares this binding's lifecycle owner.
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
        // Field id 0 of the action bar sets bit 0x1 and returns true so a rebind follows. Any
        // other field id returns false.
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
        // Swapping the bits out under the lock keeps a concurrent change from being lost: it shows
        // up now or in the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Running the included action bar is the whole of this pass.
        executeBindingsOn(inActiobbar);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding)android.databinding.DataBindingUtil.<com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_modify_user_nickname, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind checks the tag.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_modify_user_nickname, null, false), bindingComponent);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout's tag is accepted. Anything else, null included,
        // throws RuntimeException.
        if (!"layout/activity_modify_user_nickname_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.belderix.smartlock.databinding.ActivityModifyUserNicknameBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): inActiobbar
    flag 1 (0x2L): recordListIsEmpty
    flag 2 (0x4L): null
flag mapping end*/
}

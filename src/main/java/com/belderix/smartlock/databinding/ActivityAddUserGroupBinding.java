/*
 * Connects the add-user-group screen layout to its activity. The constructor maps six view slots
 * into typed fields, builds three click listeners and queues a first binding pass that attaches
 * them. Clicks on the avatar, on the row in slot 2 and on the name field go by source id through
 * _internalCallbackOnClick to the activity set through setAddUserGroupActivity. The mDirtyFlags
 * bitmask is shared state guarded by synchronized (this): setters and invalidateAll raise bits,
 * and executeBindings clears them. The included action bar binding is invalidated, checked and
 * executed together with this one.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.AddUserGroupActivity;
import com.belderix.smartlock.widget.RoundCircleImageView;

public class ActivityAddUserGroupBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * One include under the root view; its binding takes slot 4 of the 6-slot array.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            6);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{4},
                new int[]{R.layout.actionbar_view_white});
        // Only the arrow image is found by id, into slot 5; slots 0 to 3 come from binding tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
    }

    public final EditText edUsername;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    public final RoundCircleImageView ivAvatar;
    public final ImageView ivRightArrow;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView2;
    @Nullable
    private AddUserGroupActivity mAddUserGroupActivity;
    /**
     * Bit 0x1 means the include changed, 0x4 the activity was set, and 0x8 a full rebind; the -1
     * start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * Source ids: mCallback16 is 1, mCallback17 is 2 and mCallback18 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback18;
    @Nullable
    private boolean mRecordListIsEmpty;

    public ActivityAddUserGroupBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edUsername = (EditText) bindings[3];
        this.edUsername.setTag(null);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[4];
        setContainedBinding(this.inActiobbar);
        this.ivAvatar = (RoundCircleImageView) bindings[1];
        this.ivAvatar.setTag(null);
        // This view's tag is left alone; only the views mapped by binding tag have their tag
        // cleared here.
        this.ivRightArrow = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
        mCallback16 = new OnClickListener(this, 1);
        mCallback17 = new OnClickListener(this, 2);
        mCallback18 = new OnClickListener(this, 3);
        // Queues the first executeBindings, which attaches the three listeners built just above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces any pending bits with the full-rebind bit 0x8.
            mDirtyFlags = 0x8L;
        }
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked under the lock first, then the include's pending state.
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Id 47 stores the boolean and id 6 the activity; any other id returns false. A null
        // passed for id 47 throws when the Boolean is unboxed.
        switch (variableId) {
            case 47:
                setRecordListIsEmpty((Boolean) variable);
                return true;
            case 6:
                setAddUserGroupActivity((AddUserGroupActivity) variable);
                return true;
        }
        return false;
    }

    /**
     * Only stores the value; unlike the activity setter it raises no dirty bit and requests no
     * rebind.
     */
    public void setRecordListIsEmpty(boolean recordListIsEmpty) {
        this.mRecordListIsEmpty = recordListIsEmpty;
    }

    public boolean getRecordListIsEmpty() {
        return mRecordListIsEmpty;
    }

    public void setAddUserGroupActivity(@Nullable AddUserGroupActivity AddUserGroupActivity) {
        mAddUserGroupActivity = AddUserGroupActivity;
        synchronized (this) {
            // executeBindings wires listeners only on 0x8; the callbacks read the activity at
            // click time, so a new activity takes effect on the next click.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }

    @Nullable
    public AddUserGroupActivity getAddUserGroupActivity() {
        return mAddUserGroupActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Puts the include on the same lifecycle owner.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only field id 0 marks the include dirty with 0x1; any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so bits raised during this pass survive
        // for the next one.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddUserGroupActivity addUserGroupActivity = mAddUserGroupActivity;
        // Listeners are set only on a full rebind (0x8).
        if ((dirtyFlags & 0x8L) != 0) {
            this.edUsername.setOnClickListener(mCallback18);
            this.ivAvatar.setOnClickListener(mCallback16);
            this.mboundView2.setOnClickListener(mCallback17);
        }
        // The include's bindings run on every pass.
        executeBindingsOn(inActiobbar);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // For example, a tap on mboundView2 fires mCallback17, id 2, and calls onModifyName, and a
        // tap on edUsername, id 3, calls the same handler. If no activity has been set, the click
        // is ignored.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // addUserGroupActivity
                AddUserGroupActivity addUserGroupActivity = mAddUserGroupActivity;
                // addUserGroupActivity != null
                boolean addUserGroupActivityJavaLangObjectNull = false;

                addUserGroupActivityJavaLangObjectNull = (addUserGroupActivity) != (null);
                if (addUserGroupActivityJavaLangObjectNull) {
                    addUserGroupActivity.onSelectAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addUserGroupActivity
                AddUserGroupActivity addUserGroupActivity = mAddUserGroupActivity;
                // addUserGroupActivity != null
                boolean addUserGroupActivityJavaLangObjectNull = false;

                addUserGroupActivityJavaLangObjectNull = (addUserGroupActivity) != (null);
                if (addUserGroupActivityJavaLangObjectNull) {
                    addUserGroupActivity.onModifyName();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // addUserGroupActivity
                AddUserGroupActivity addUserGroupActivity = mAddUserGroupActivity;
                // addUserGroupActivity != null
                boolean addUserGroupActivityJavaLangObjectNull = false;

                addUserGroupActivityJavaLangObjectNull = (addUserGroupActivity) != (null);
                if (addUserGroupActivityJavaLangObjectNull) {
                    addUserGroupActivity.onModifyName();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Default component; with attachToRoot false the view is not added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // The cast holds only while activity_add_user_group maps to this binding class.
        return (ActivityAddUserGroupBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_add_user_group, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddUserGroupBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_add_user_group, null, false),
                bindingComponent);
    }

    @NonNull
    public static ActivityAddUserGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddUserGroupBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // Throws if the root tag is not this layout's tag; a null tag fails the check too.
        if (!"layout/activity_add_user_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddUserGroupBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 2 (0x4L): addUserGroupActivity
        flag 3 (0x8L): null
    flag mapping end*/
}

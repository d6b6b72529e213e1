/*
 * Binds the edit-user-info screen layout to an EditUserInfoActivity. The constructor maps the
 * inflated view tree into fields, adopts an included action bar binding and creates two click
 * listeners. Setters store state, raise bits in mDirtyFlags and request a rebind. executeBindings
 * later clears those bits, attaches the listeners only on a full invalidation, and runs the action
 * bar's bindings. Clicks come back through _internalCallbackOnClick to the activity's avatar and
 * name handlers, and instances come from the static inflate and bind methods, which check the root
 * view's tag first.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.EditUserInfoActivity;
import com.belderix.smartlock.widget.RoundCircleImageView;

public class ActivityEditUserInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes one included layout, the white action bar, placed under the root view at binding
     * slot 3.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots 4 and 5 so mapBindings can find views that carry no binding
     * expression.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RoundCircleImageView ivAvatar;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final TextView tvUsername;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final RelativeLayout mboundView2;
    /**
     * Bit set of pending work: 0x1 action bar changed, 0x4 activity set, 0x8 full invalidation. It
     * starts with every bit set, but the constructor's invalidateAll replaces that with 0x8.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private boolean mRecordListIsEmpty;
    @Nullable
    private EditUserInfoActivity mEditUserInfoActivity;
    /**
     * Source id 1, attached to ivAvatar; it calls back into _internalCallbackOnClick.
     */
    @Nullable
    private final View.OnClickListener mCallback90;
    /**
     * Source id 2, attached to the RelativeLayout mboundView2.
     */
    @Nullable
    private final View.OnClickListener mCallback91;

    static {
        // Six slots: 0 root, 1 avatar, 2 the clickable row, 3 included action bar, 4 and 5 the
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{3}, new int[]{R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_username, 4);
        sViewsWithIds.put(R.id.iv_right_arrow, 5);
    }

    public ActivityEditUserInfoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves one observed local field, id 0, which onFieldChange uses for the included
        // action bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[3];
        // Registers the included binding as a child so its rebinds and lifecycle follow this one.
        this.setContainedBinding(this.inActiobbar);
        this.ivAvatar = (RoundCircleImageView) bindings[1];
        // Clears the layout tag so the view is no longer treated as an unbound marker; the root
        // gets its own tag through setRootTag.
        this.ivAvatar.setTag((Object) null);
        this.ivRightArrow = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag((Object) null);
        this.tvUsername = (TextView) bindings[4];
        this.setRootTag(root);
        // listeners
        this.mCallback90 = new OnClickListener(this, 1);
        this.mCallback91 = new OnClickListener(this, 2);
        // Marks everything dirty so the first executeBindings attaches the click listeners.
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites rather than ORs, dropping partial bits because a full pass covers them.
            mDirtyFlags = 0x8L;
        }
        // Invalidates the child too, or its views would keep stale values after a full pass.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included action bar counts as pending here, since executeBindings
        // drives it.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Returns false for unknown ids so callers can tell the variable does not belong to this
     * layout. Id 47 must carry a Boolean; a null value fails on unboxing.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (47 == variableId) {
            setRecordListIsEmpty((boolean) variable);
        } else if (24 == variableId) {
            setEditUserInfoActivity((EditUserInfoActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Only stores the value: no dirty bit is raised and no rebind is requested.
     */
    public void setRecordListIsEmpty(boolean RecordListIsEmpty) {
        this.mRecordListIsEmpty = RecordListIsEmpty;
    }

    public boolean getRecordListIsEmpty() {
        return mRecordListIsEmpty;
    }

    /**
     * Sets bit 0x4 and schedules a rebind. executeBindings does not act on 0x4 alone, because the
     * listeners read the field at click time.
     */
    public void setEditUserInfoActivity(@Nullable EditUserInfoActivity EditUserInfoActivity) {
        this.mEditUserInfoActivity = EditUserInfoActivity;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(24);
        super.requestRebind();
    }

    @Nullable
    public EditUserInfoActivity getEditUserInfoActivity() {
        return mEditUserInfoActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included action bar; other ids are not observed here.
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only field id 0 marks the child dirty with 0x1. Other property ids return false, so no
        // rebind follows.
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
        synchronized (this) {
            // Taking and clearing the flags under the lock means setters called during this pass
            // queue a fresh rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // editUserInfoActivity
        EditUserInfoActivity editUserInfoActivity = mEditUserInfoActivity;

        // Example: after setEditUserInfoActivity the flags are 0x4, and 0x4 & 0x8 is 0, so the
        // listeners are left alone. Only the constructor's invalidateAll pass (0x8) attaches them.
        if ((dirtyFlags & 0x8L) != 0) {


            this.ivAvatar.setOnClickListener(mCallback90);
            this.mboundView2.setOnClickListener(mCallback91);
        }
        // Child bindings run after this binding's own views are updated.
        executeBindingsOn(inActiobbar);
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source ids match those passed to the OnClickListener constructors: 1 is the avatar, 2 is
        // the name row.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // editUserInfoActivity
                EditUserInfoActivity editUserInfoActivity = mEditUserInfoActivity;
                // editUserInfoActivity != null
                boolean editUserInfoActivityJavaLangObjectNull = false;


                // The field is read once into a local, so a concurrent setter cannot null it
                // between the check and the call. A click before the activity is set does nothing.
                editUserInfoActivityJavaLangObjectNull = (editUserInfoActivity) != (null);
                if (editUserInfoActivityJavaLangObjectNull) {


                    editUserInfoActivity.onSelectAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // editUserInfoActivity != null
                boolean editUserInfoActivityJavaLangObjectNull = false;
                // editUserInfoActivity
                EditUserInfoActivity editUserInfoActivity = mEditUserInfoActivity;


                editUserInfoActivityJavaLangObjectNull = (editUserInfoActivity) != (null);
                if (editUserInfoActivityJavaLangObjectNull) {


                    editUserInfoActivity.onModifyName();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; the four-argument overload lets DataBindingUtil attach the
        // view to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityEditUserInfoBinding) DataBindingUtil.<ActivityEditUserInfoBinding>inflate(inflater, R.layout.activity_edit_user_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached from any parent, then bind validates the tag.
        return bind(inflater.inflate(R.layout.activity_edit_user_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityEditUserInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. Any other view, including one with no tag, throws a
        // RuntimeException instead of binding the wrong tree.
        if (!"layout/activity_edit_user_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityEditUserInfoBinding(bindingComponent, view);
    }
}

/*
 * Gives typed access to the views of family_member_item: the root RelativeLayout, an avatar
 * ImageView and a name TextView. It declares no variables or binding expressions, so the caller
 * sets the avatar and name, and executeBindings merely clears the dirty bits that invalidateAll
 * sets. The static inflate and bind methods build instances, and bind refuses a root lacking this
 * layout's tag.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

/**
 */
public class FamilyMemberItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Avatar and name use slots 1 and 2; slot 0, the root, is found by its tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_user_avatar, 1);
        sViewsWithIds.put(R.id.tv_user_name, 2);
    }
    // views
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final RelativeLayout rlRootLayout;
    @NonNull
    public final TextView tvUserName;

    public FamilyMemberItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, matching the three view fields.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.ivUserAvatar = (ImageView) bindings[1];
        this.rlRootLayout = (RelativeLayout) bindings[0];
        this.rlRootLayout.setTag(null);
        this.tvUserName = (TextView) bindings[2];
        // Attaches this binding to the root, where DataBindingUtil.getBinding finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag in the mapping; it records that a pass is pending and
                // nothing more.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // With no variables, every id yields true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields, so no outside change ever marks work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The pass consists only of taking and clearing the bits; no view is bound to a value.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates family_member_item and builds the binding; attachToRoot
        // controls whether the view joins root.
        return DataBindingUtil.<FamilyMemberItemBinding>inflate(inflater, R.layout.family_member_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyMemberItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and sends the view through bind for its tag check.
        return bind(inflater.inflate(R.layout.family_member_item, null, false), bindingComponent);
    }

    @NonNull
    public static FamilyMemberItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FamilyMemberItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root whose tag differs, or is null, makes this throw with the tag in the message.
        if (!"layout/family_member_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FamilyMemberItemBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

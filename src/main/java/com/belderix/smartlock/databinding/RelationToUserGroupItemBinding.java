/*
 * Binds the relation_to_user_group_item layout to typed fields, so callers reach its rounded
 * image, two text views, bottom line and content container without looking views up by id. Each
 * static inflate and bind factory ends in the constructor. The constructor collects the views in
 * one tree walk, tags the root with this binding and requests a first binding pass. The dirty flag
 * is the only mutable state: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each under the instance lock. No variables or observed fields exist,
 * so a binding pass changes no view.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.widget.RoundCircleImageView;

public class RelationToUserGroupItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Maps each view id to its slot in the array that mapBindings fills; slot 0 belongs to the
     * root, so the ids start at 1.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.rl_root_content, 1);
        VIEWS_WITH_IDS.put(R.id.iv_user_img, 2);
        VIEWS_WITH_IDS.put(R.id.tv_group_name, 3);
        VIEWS_WITH_IDS.put(R.id.tv_member, 4);
        VIEWS_WITH_IDS.put(R.id.v_bottom_line, 5);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final RoundCircleImageView ivUserImg;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final RelativeLayout rlRootContent;
    @NonNull
    public final TextView tvGroupName;
    @NonNull
    public final TextView tvMember;
    @NonNull
    public final View vBottomLine;

    public RelationToUserGroupItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 6 is the five id slots plus the root slot; a listed id that is absent from the
        // inflated tree leaves its slot null.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, INCLUDES, VIEWS_WITH_IDS);
        this.ivUserImg = (RoundCircleImageView) bindings[2];
        this.rootLayout = (LinearLayout) bindings[0];
        // Removes the layout tag that bind() checked, before setRootTag puts this binding on the
        // root.
        this.rootLayout.setTag(null);
        this.rlRootContent = (RelativeLayout) bindings[1];
        this.tvGroupName = (TextView) bindings[3];
        this.tvMember = (TextView) bindings[4];
        this.vBottomLine = (View) bindings[5];
        // Attaches this binding to the root view so it can be found again from that view.
        setRootTag(root);
        // Comes after every field is assigned, so the pass it requests never sees an unset view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used; any nonzero value makes hasPendingBindings report true
                // until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executePendingBindings for later instead of binding at once.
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

    /**
     * Accepts any id and returns true without storing anything, since no field holds a variable.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Returning false means no observed change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and clear happen under one lock, so a concurrent invalidateAll either lands
            // before the clear or sets the flag again for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static RelationToUserGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationToUserGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (RelationToUserGroupItemBinding)DataBindingUtil.<RelationToUserGroupItemBinding>inflate(inflater, R.layout.relation_to_user_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static RelationToUserGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationToUserGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and attachToRoot false, so the root's layout_ attributes do not
        // become layout params here.
        return bind(inflater.inflate(R.layout.relation_to_user_group_item, null, false), bindingComponent);
    }
    @NonNull
    public static RelationToUserGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static RelationToUserGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout fails this check, and so does a view with no tag, because
        // equals(null) is false; the message then shows the actual tag.
        if (!"layout/relation_to_user_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new RelationToUserGroupItemBinding(bindingComponent, view);
    }
}

/*
 * Binds the user_group_door_key_list_item layout to fields for a key icon, a key name, a create
 * time and a line. Here the layout root is itself a public field, llContent. The inflate overloads
 * all lead to the constructor, either through DataBindingUtil or by inflating the layout and
 * passing it to bind(). bind() first checks the root's tag. The constructor maps five slots, marks
 * the binding dirty and requests a pass. That pass only clears the dirty flag, because the layout
 * has no variables and no observed fields.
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

public class UserGroupDoorKeyListItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Registers four ids in slots 1 to 4; slot 0 is taken by the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.iv_key_icon, 1);
        VIEWS_WITH_IDS.put(R.id.tv_key_name, 2);
        VIEWS_WITH_IDS.put(R.id.tv_create_time, 3);
        VIEWS_WITH_IDS.put(R.id.v_line, 4);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ImageView ivKeyIcon;
    /**
     * Unlike the other bindings, the root is exposed publicly here, and it is a RelativeLayout.
     */
    @NonNull
    public final RelativeLayout llContent;
    @NonNull
    public final TextView tvCreateTime;
    @NonNull
    public final TextView tvKeyName;
    @NonNull
    public final View vLine;

    public UserGroupDoorKeyListItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // The size 5 covers the four listed ids plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, INCLUDES, VIEWS_WITH_IDS);
        this.ivKeyIcon = (ImageView) bindings[1];
        this.llContent = (RelativeLayout) bindings[0];
        // Clears the layout tag on the root, which is also llContent, before the binding is
        // attached to it.
        this.llContent.setTag(null);
        this.tvCreateTime = (TextView) bindings[3];
        this.tvKeyName = (TextView) bindings[2];
        this.vLine = (View) bindings[4];
        setRootTag(root);
        // Starts the first pass only after every view field is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets one bit; hasPendingBindings then reports true until executeBindings resets
                // it to 0.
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
            // Returns true for any id without keeping the value; no variable field exists to
            // receive it.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // Observes nothing, so it never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Swaps the flag out under the lock; no view update follows.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static UserGroupDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserGroupDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserGroupDoorKeyListItemBinding)DataBindingUtil.<UserGroupDoorKeyListItemBinding>inflate(inflater, R.layout.user_group_door_key_list_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserGroupDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserGroupDoorKeyListItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // A null parent with attachToRoot false returns the layout root itself, which bind() then
        // checks.
        return bind(inflater.inflate(R.layout.user_group_door_key_list_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserGroupDoorKeyListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserGroupDoorKeyListItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's root tag, including an untagged view,
        // and includes the tag found in the error.
        if (!"layout/user_group_door_key_list_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserGroupDoorKeyListItemBinding(bindingComponent, view);
    }
}

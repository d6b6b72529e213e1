/*
 * Binds the user_group_item layout to fields for a header with a user icon and name, a more area,
 * divider lines, a RecyclerView, and an expand row with a hide icon. The binding sets no adapter
 * or layout manager on the RecyclerView; callers configure it through ryDoorKeyList. Construction
 * runs as in the other item bindings. bind() checks the root tag, then the constructor collects
 * ten slots, tags the root and requests a pass. That pass clears the dirty flag without touching
 * the views, since there are no variables or observed fields.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.widget.RoundCircleImageView;

public class UserGroupItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Nine ids fill slots 1 to 9, in the order the layout lists them; slot 0 stays for the root.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.v_top_line, 1);
        VIEWS_WITH_IDS.put(R.id.ll_content, 2);
        VIEWS_WITH_IDS.put(R.id.iv_user_icon, 3);
        VIEWS_WITH_IDS.put(R.id.tv_user_name, 4);
        VIEWS_WITH_IDS.put(R.id.ll_more, 5);
        VIEWS_WITH_IDS.put(R.id.v_header_line, 6);
        VIEWS_WITH_IDS.put(R.id.ry_door_key_list, 7);
        VIEWS_WITH_IDS.put(R.id.ll_expand_list, 8);
        VIEWS_WITH_IDS.put(R.id.iv_hide_item, 9);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final ImageView ivHideItem;
    @NonNull
    public final RoundCircleImageView ivUserIcon;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llExpandList;
    @NonNull
    public final LinearLayout llMore;
    /**
     * Private because only the constructor uses it, to clear the root's layout tag.
     */
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * The only RecyclerView among these bindings. Its cast fails if ry_door_key_list in the layout
     * is a different class.
     */
    @NonNull
    public final RecyclerView ryDoorKeyList;
    @NonNull
    public final TextView tvUserName;
    @NonNull
    public final View vHeaderLine;
    @NonNull
    public final View vTopLine;

    public UserGroupItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: nine ids plus the root. mapBindings walks the whole tree once, so no later
        // lookup is needed.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, INCLUDES, VIEWS_WITH_IDS);
        // ivHideItem reads slot 9 and ivUserIcon reads slot 3, matching the numbers put into
        // VIEWS_WITH_IDS above; the assignment order follows names, not slots.
        this.ivHideItem = (ImageView) bindings[9];
        this.ivUserIcon = (RoundCircleImageView) bindings[3];
        this.llContent = (LinearLayout) bindings[2];
        this.llExpandList = (LinearLayout) bindings[8];
        this.llMore = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the checked layout tag before setRootTag stores this binding on the root.
        this.rootLayout.setTag(null);
        this.ryDoorKeyList = (RecyclerView) bindings[7];
        this.tvUserName = (TextView) bindings[4];
        this.vHeaderLine = (View) bindings[6];
        this.vTopLine = (View) bindings[1];
        setRootTag(root);
        // Called last, so the rebind it requests finds every field assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit stands for the whole binding; any nonzero value means a pass is pending.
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
            // Always returns true and keeps nothing; this binding holds no variable.
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // With no observed fields this always returns false, so no change triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The read and reset share one lock with invalidateAll and hasPendingBindings, so they
            // never see a half-updated flag.
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static UserGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (UserGroupItemBinding)DataBindingUtil.<UserGroupItemBinding>inflate(inflater, R.layout.user_group_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static UserGroupItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserGroupItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the layout root reaches bind() untouched and its tag can be
        // checked.
        return bind(inflater.inflate(R.layout.user_group_item, null, false), bindingComponent);
    }
    @NonNull
    public static UserGroupItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static UserGroupItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of user_group_item carries this tag; any other view, or one whose tag is
        // null, ends in a RuntimeException naming the tag it found.
        if (!"layout/user_group_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new UserGroupItemBinding(bindingComponent, view);
    }
}

/*
 * Binds the user group layout: a LinearLayout root holding a SmartRefreshLayout, a RecyclerView
 * list and an included no-data layout with its own NoDataLayoutBinding. This binding has no
 * expressions of its own. Invalidation, pending checks, the lifecycle owner and each binding pass
 * are handed down to the included binding, and a change reported by that child sets bit 0x1 here.
 * The UserGroupFragment variable is only stored and read back. Instances come from inflate or
 * bind, and bind checks the root view's tag.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.fragment.UserGroupFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_user_group: the user group list in a refresh layout and the empty-list view.
 */
public class FragmentUserGroupBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized for 4 slots. The include sits in the root, slot index 0, and its no_data_layout
        // binding fills slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"no_data_layout"},
            new int[] {1},
            new int[] {com.belderix.smartlock.R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        // The refresh layout and the list are found by id in slots 2 and 3; the root, in slot 0,
        // is found by its tag.
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.ry_user_group_list, 3);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.NoDataLayoutBinding inNoData;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView ryUserGroupList;
    // variables
    @Nullable
    private UserGroupFragment mUserGroupFragment;

    public FragmentUserGroupBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields, and field 0 is the included binding
        // handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inNoData = (com.belderix.smartlock.databinding.NoDataLayoutBinding) bindings[1];
        // Registers inNoData as a child of this binding.
        setContainedBinding(this.inNoData);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.ryUserGroupList = (RecyclerView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Invalidates the child as well, so a full pass here also fully rebinds the no-data
        // layout.
        inNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding also counts as pending for this binding.
        if (inNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 64 is the only id accepted; any other id returns false.
        if (64 == variableId) {
            setUserGroupFragment((UserGroupFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUserGroupFragment(@Nullable UserGroupFragment UserGroupFragment) {
        // Only stores the reference: it sets no dirty bit, sends no notification and schedules no
        // rebind.
        this.mUserGroupFragment = UserGroupFragment;
    }
    @Nullable
    public UserGroupFragment getUserGroupFragment() {
        return mUserGroupFragment;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the included binding so both follow one lifecycle.
        inNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included binding; any other id returns false.
                return onChangeInNoData((com.belderix.smartlock.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInNoData(com.belderix.smartlock.databinding.NoDataLayoutBinding InNoData, int fieldId) {
        switch (fieldId) {
            // Field id 0 from the child sets bit 0x1 and returns true, which asks for a rebind;
            // other field ids return false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are cleared under the lock, and the pass then consists of running the
            // included binding's pending bindings.
            mDirtyFlags = 0;
        }
        executeBindingsOn(inNoData);
    }

    @NonNull
    public static FragmentUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentUserGroupBinding>inflate(inflater, R.layout.fragment_user_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_user_group, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentUserGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentUserGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root tagged for any other layout, or untagged, throws a RuntimeException.
        if (!"layout/fragment_user_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentUserGroupBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inNoData
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

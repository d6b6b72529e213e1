/*
 * Binds the relation-to-user-group screen layout, which includes an action bar and a no-data
 * layout, and exposes the list container, refresh layout and RecyclerView as fields. This layout
 * has no view expressions of its own: executeBindings only clears the dirty bits and then runs the
 * pending work of the two included bindings. invalidateAll, hasPendingBindings and
 * setLifecycleOwner each forward to both included bindings, keeping them in step with this one.
 * Its one variable, a record-list-empty flag, is stored and returned but not read during binding.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;

public class ActivityRelationToUserGroupBinding extends android.databinding.ViewDataBinding {

    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Six binding slots: 0 is the root, 1 is llRecordList, 2 and 3 hold the action bar and
        // no-data includes, and 4 and 5 are the views looked up by id below.
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0,
                new String[]{"actionbar_view_white_no_imageview"},
                new int[]{2},
                new int[]{R.layout.actionbar_view_white_no_imageview});
        // The no-data layout is included inside slot 1, llRecordList, not inside the root.
        sIncludes.setIncludes(1,
                new String[]{"no_data_layout"},
                new int[]{3},
                new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.ry_user_group_list, 5);
    }

    @Nullable
    public final ActionbarViewWhiteNoImageviewBinding inActiobbar;
    @Nullable
    public final NoDataLayoutBinding inNoData;
    @NonNull
    public final LinearLayout llRecordList;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView ryUserGroupList;
    // variables
    @Nullable
    private boolean mRecordListIsEmpty;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bits: 0x1 means the action bar changed, 0x2 the no-data layout changed, and 0x8 a full
     * invalidation. The mask starts as -1L and the constructor's invalidateAll resets it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityRelationToUserGroupBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, with local ids 0 and 1 for the two included bindings,
        // matching the cases in onFieldChange.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteNoImageviewBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.inNoData = (NoDataLayoutBinding) bindings[3];
        setContainedBinding(this.inNoData);
        this.llRecordList = (LinearLayout) bindings[1];
        // Clears the tag used to find this view, leaving it free for other uses.
        this.llRecordList.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.ryUserGroupList = (RecyclerView) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        inActiobbar.invalidateAll();
        // Both includes are invalidated so that a full refresh reaches their views too.
        inNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        // The screen counts as pending if this binding or either include has work left.
        if (inNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 47 is accepted; every other id returns false.
        if (47 == variableId) {
            setRecordListIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRecordListIsEmpty(boolean recordListIsEmpty) {
        // Only stores the flag. No dirty bit is set, no rebind is requested, and executeBindings
        // does not read it, so setting it changes no view.
        this.mRecordListIsEmpty = recordListIsEmpty;
    }

    public boolean getRecordListIsEmpty() {
        return mRecordListIsEmpty;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        inActiobbar.setLifecycleOwner(owner);
        // Both includes get the same owner so they follow this screen's lifecycle.
        inNoData.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local id 0 is the action bar include and 1 is the no-data include, matching the count of
        // 2 passed to the superclass.
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteNoImageviewBinding) object, fieldId);
            case 1:
                return onChangeInNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteNoImageviewBinding InActiobbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInNoData(NoDataLayoutBinding InNoData, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x2 and returns true. Any other id returns false.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared under the lock but never tested, because this layout binds no
            // expressions of its own.
            mDirtyFlags = 0;
        }
        // The action bar's bindings run before the no-data layout's.
        executeBindingsOn(inActiobbar);
        executeBindingsOn(inNoData);
    }

    @NonNull
    public static ActivityRelationToUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelationToUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityRelationToUserGroupBinding>inflate(inflater, R.layout.activity_relation_to_user_group, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRelationToUserGroupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelationToUserGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent; bind then checks that the root carries this layout's tag.
        return bind(inflater.inflate(R.layout.activity_relation_to_user_group, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRelationToUserGroupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelationToUserGroupBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag does not name this layout is rejected with a RuntimeException.
        if (!"layout/activity_relation_to_user_group_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRelationToUserGroupBinding(bindingComponent, view);
    }
}

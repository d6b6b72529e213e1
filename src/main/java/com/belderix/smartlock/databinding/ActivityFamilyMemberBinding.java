/*
 * Binds the family-member screen layout, which includes an action bar and a no-data panel, to a
 * FamilyMemberActivity. The constructor maps the view tree, registers both included bindings as
 * children, and exposes the refresh layout, list and super-user views for the activity to fill in
 * directly. Nothing is bound from the activity: executeBindings clears the dirty bits and only
 * forwards to the two child bindings. Change notices from either child set a dirty bit through
 * onFieldChange, which schedules that forwarding.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.FamilyMemberActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityFamilyMemberBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    public final NoDataLayoutBinding inNoData;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final ImageView ivUserAvatar;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView ryNormalUserList;
    @NonNull
    public final TextView tvSuperUserName;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView1;
    /**
     * Bits: 0x1 action bar changed, 0x2 no-data panel changed, 0x8 full invalidation.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private FamilyMemberActivity mFamilyMemberActivity;

    static {
        // Eight slots: 0 root, 1 inner LinearLayout, 2 action bar, 3 no-data panel, 4 to 7 the
        // id-only views.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        // The no-data layout is included inside slot 1, not at the root, so it sits beside the
        // list.
        sIncludes.setIncludes(1, new String[]{"no_data_layout"}, new int[]{3}, new int[]{R.layout.no_data_layout});
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{2}, new int[]{R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.iv_user_avatar, 5);
        sViewsWithIds.put(R.id.tv_super_user_name, 6);
        sViewsWithIds.put(R.id.ry_normal_user_list, 7);
    }

    public ActivityFamilyMemberBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields: id 0 is the action bar, id 1 is the no-data panel.
        super(bindingComponent, root, 2);
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[2];
        this.setContainedBinding(this.inActiobbar);
        this.inNoData = (NoDataLayoutBinding) bindings[3];
        this.setContainedBinding(this.inNoData);
        this.ivUserAvatar = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag((Object) null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.ryNormalUserList = (RecyclerView) bindings[7];
        this.tvSuperUserName = (TextView) bindings[6];
        this.setRootTag(root);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }
        inActiobbar.invalidateAll();
        // Both children are invalidated, or a full pass would leave one of them showing stale
        // values.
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
        // Checked after the action bar; pending work in either child is enough to report true.
        if (inNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    /**
     * Id 25 is the only variable this layout accepts; any other id returns false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (25 == variableId) {
            setFamilyMemberActivity((FamilyMemberActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the activity without raising a dirty bit; executeBindings never reads it.
     */
    public void setFamilyMemberActivity(@Nullable FamilyMemberActivity FamilyMemberActivity) {
        this.mFamilyMemberActivity = FamilyMemberActivity;
    }

    @Nullable
    public FamilyMemberActivity getFamilyMemberActivity() {
        return mFamilyMemberActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded to each child so their observed data follows the same lifecycle.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
        inNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids follow the order the fields were given to the superclass: 0 is the action bar, 1 is
        // the no-data panel.
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
            case 1:
                return onChangeInNoData((NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeInNoData(NoDataLayoutBinding InNoData, int fieldId) {
        // Example: a property change with field id 0 on the no-data panel raises 0x2 and returns
        // true, which triggers a rebind. Any other field id returns false.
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
            // The snapshot is not examined further; clearing the field is what ends
            // hasPendingBindings' own check.
            mDirtyFlags = 0;
        }
        // Runs the action bar's bindings first, then the no-data panel's.
        executeBindingsOn(inActiobbar);
        executeBindingsOn(inNoData);
    }

    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityFamilyMemberBinding) DataBindingUtil.<ActivityFamilyMemberBinding>inflate(inflater, R.layout.activity_family_member, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyMemberBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind validates the root tag.
        return bind(inflater.inflate(R.layout.activity_family_member, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityFamilyMemberBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityFamilyMemberBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root without this layout's tag, so a view from another layout cannot be cast
        // into these fields.
        if (!"layout/activity_family_member_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityFamilyMemberBinding(bindingComponent, view);
    }
}

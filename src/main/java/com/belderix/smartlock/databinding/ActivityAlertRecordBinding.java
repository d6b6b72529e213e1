/*
 * Binds the alert-record screen: two included layouts, a white action bar and a no-data panel,
 * plus a record list inside a refresh layout. The binding observes both includes as local fields 0
 * and 1, so their change reports set bits 1 and 2. Invalidation, pending checks, lifecycle owner
 * and rebinding are each passed on to both includes in the same order. The activity and empty-list
 * flag are only stored. Callers build instances through inflate or bind, which check the root's
 * layout tag.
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
import com.belderix.smartlock.activity.device.AlertRecordActivity;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ActivityAlertRecordBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @Nullable
    private AlertRecordActivity mAlertRecordActivity;
    @Nullable
    private boolean mRecordListIsEmpty;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @Nullable
    public final NoDataLayoutBinding inNoData;
    @NonNull
    public final LinearLayout llRecordList;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView ryRecordList;
    /**
     * Bits 1 and 2 mark changes from the action bar and the no-data include, and bit 16 is a full
     * invalidation. The -1 start leaves everything pending until the constructor resets it.
     */
    private long mDirtyFlags = -1L;

    static {
        // Six slots: 0 is the root and 1 is llRecordList. Slot 2 is the action bar included under
        // slot 0, slot 3 is the no-data layout included under slot 1, and 4 and 5 are the id'd
        // views. The first setIncludes argument is the parent slot.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{2}, new int[]{R.layout.actionbar_view_white});
        sIncludes.setIncludes(1, new String[]{"no_data_layout"}, new int[]{3}, new int[]{R.layout.no_data_layout});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.ry_record_list, 5);
    }

    public ActivityAlertRecordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed local fields, one per include, matching the two cases in onFieldChange.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.inNoData = (NoDataLayoutBinding) bindings[3];
        setContainedBinding(this.inNoData);
        this.llRecordList = (LinearLayout) bindings[1];
        // llRecordList holds an include, so it is a tagged view whose tag is cleared just like the
        // root's.
        this.llRecordList.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[4];
        this.ryRecordList = (RecyclerView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 sits above the include bits 1 and 2, and both includes are invalidated as
            // well.
            this.mDirtyFlags = 16;
        }
        this.inActiobbar.invalidateAll();
        this.inNoData.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checks this binding's own flags, then the action bar, then the no-data include, and
        // returns at the first one that is pending.
        if (this.inActiobbar.hasPendingBindings()) {
            return true;
        }
        if (this.inNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Id 47 sets the empty-list flag and id 9 sets the activity, and other ids return
            // false. A null value for 47 throws on unboxing.
            case 47:
                setRecordListIsEmpty((boolean) variable);
                break;
            case 9:
                setAlertRecordActivity((AlertRecordActivity) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    public void setRecordListIsEmpty(boolean recordListIsEmpty) {
        this.mRecordListIsEmpty = recordListIsEmpty;
    }

    public boolean getRecordListIsEmpty() {
        return this.mRecordListIsEmpty;
    }

    public void setAlertRecordActivity(@Nullable AlertRecordActivity alertRecordActivity) {
        // Only stores the reference. No dirty bit is set and no rebind is requested.
        this.mAlertRecordActivity = alertRecordActivity;
    }

    @Nullable
    public AlertRecordActivity getAlertRecordActivity() {
        return this.mAlertRecordActivity;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.inActiobbar.setLifecycleOwner(lifecycleOwner);
        // Both includes get the owner after the base class, in the same order as everywhere else.
        this.inNoData.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
            case 1:
                // Local field 1 is the no-data include, the second one registered in the
                // constructor.
                return onChangeInNoData((NoDataLayoutBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    /**
     * Works like the action-bar handler but sets bit 2, so changes from the two includes stay
     * apart.
     */
    private boolean onChangeInNoData(NoDataLayoutBinding InNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshot and reset under the lock, so a change during this pass sets new bits for a
            // later pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Includes are rebound in the order they were registered, after this binding's flags are
        // cleared.
        executeBindingsOn(this.inActiobbar);
        executeBindingsOn(this.inNoData);
    }

    @NonNull
    public static ActivityAlertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityAlertRecordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_alert_record, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlertRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertRecordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_alert_record, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlertRecordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertRecordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any view that isn't this layout's root, including an untagged one, throws instead of
        // getting a binding.
        if (!"layout/activity_alert_record_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlertRecordBinding(bindingComponent, view);
    }
}

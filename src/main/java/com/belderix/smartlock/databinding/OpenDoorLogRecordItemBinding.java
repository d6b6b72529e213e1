/*
 * Wraps the open_door_log_record_item view tree and exposes its type icon, content container, side
 * line and two text views as typed fields. Every factory ends in bind or in
 * DataBindingUtil.inflate, and bind checks the root's layout tag before constructing. The
 * constructor looks the views up through the static id-to-slot table, records this binding on the
 * root and schedules a first rebind. Because the layout declares no variables, that rebind only
 * clears the dirty flags.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

public class OpenDoorLogRecordItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Filled once in the static block below; each resource id maps to its slot in the array that
     * mapBindings returns.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final ImageView ivOpenDoorType;

    public final LinearLayout llContent;

    @NonNull
    private final LinearLayout mboundView0;

    public final TextView tvOpenDoorDes;

    public final TextView tvOpenDoorRecordTime;

    public final View vLeftLine;

    /**
     * All bits are set at creation, so the binding reports pending work until it has been
     * executed.
     */
    private long mDirtyFlags = -1L;

    static {
        // Slots start at 1 because slot 0 is reserved for the tagged root.
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.iv_open_door_type, 2);
        sViewsWithIds.put(R.id.v_left_line, 3);
        sViewsWithIds.put(R.id.tv_open_door_record_time, 4);
        sViewsWithIds.put(R.id.tv_open_door_des, 5);
    }

    public OpenDoorLogRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivOpenDoorType = (ImageView) bindings[2];
        this.llContent = (LinearLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the layout tag once the root has been mapped.
        this.mboundView0.setTag(null);
        this.tvOpenDoorDes = (TextView) bindings[5];
        this.tvOpenDoorRecordTime = (TextView) bindings[4];
        this.vLeftLine = (View) bindings[3];
        setRootTag(root);
        // Sets the flags to 0x1 and calls requestRebind, so executeBindings runs on a later pass
        // rather than inside the constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions, so this only resets the flags.
            mDirtyFlags = 0L;
        }
    }

    public static OpenDoorLogRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorLogRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable DataBindingComponent component) {
        // The inflated root carries this layout's tag, so bind's check passes for views created
        // here.
        return bind(inflater.inflate(R.layout.open_door_log_record_item, null, false), component);
    }

    public static OpenDoorLogRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorLogRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                       @Nullable DataBindingComponent component) {
        return (OpenDoorLogRecordItemBinding) DataBindingUtil.<OpenDoorLogRecordItemBinding>inflate(inflater, R.layout.open_door_log_record_item, root, attachToRoot, component);
    }

    public static OpenDoorLogRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorLogRecordItemBinding bind(@NonNull View view,
                                                    @Nullable DataBindingComponent bindingComponent) {
        // Only views inflated from this layout carry this tag; any other view throws here instead
        // of reaching the casts in the constructor.
        if (!"layout/open_door_log_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenDoorLogRecordItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The super call passed 0 observable fields, so no field change is ever reported.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }
}

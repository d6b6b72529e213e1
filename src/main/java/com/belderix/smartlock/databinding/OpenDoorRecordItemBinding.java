/*
 * Wraps open_door_record_item, a list row made of an avatar area (a RoundCircleImageView and a
 * separate ImageView), lock group name views, text views for the open-door type, date and time, a
 * bottom line and a foot layout. The inflate and bind factories lead to the constructor. The
 * constructor places each view by its slot in the static id table, records this binding on the
 * root and requests a first rebind. One boolean variable, isSpecialOpenDoorRecord, can be set
 * through setVariable or its setter, but executeBindings reads no variable and only clears the
 * dirty flags, so the flag changes no view by itself.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.widget.RoundCircleImageView;

public class OpenDoorRecordItemBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    /**
     * Maps each child view's resource id to its slot in the bindings array; slots 1 to 12 are used
     * and slot 0 is the root.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public final RoundCircleImageView ivRecordAvatar;

    public final ImageView ivSpecialRecordAvatar;

    public final LinearLayout layoutLockGroupName;

    public final LinearLayout llContent;

    public final LinearLayout llFootLayout;

    @NonNull
    private final LinearLayout mboundView0;

    public final RelativeLayout rlAvatarLayout;

    public final TextView tvLockGroupName;

    public final TextView tvOpenDoorDate;

    public final TextView tvOpenDoorTime;

    public final TextView tvOpenDoorType;

    public final TextView tvSpecialLockGroupName;

    public final View vBottomLine;

    @Nullable
    private boolean mIsSpecialOpenDoorRecord;

    /**
     * -1L marks the binding as pending until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ll_content, 1);
        sViewsWithIds.put(R.id.rl_avatar_layout, 2);
        sViewsWithIds.put(R.id.iv_record_avatar, 3);
        sViewsWithIds.put(R.id.iv_special_record_avatar, 4);
        sViewsWithIds.put(R.id.tv_special_lock_group_name, 5);
        sViewsWithIds.put(R.id.layout_lock_group_name, 6);
        sViewsWithIds.put(R.id.tv_lock_group_name, 7);
        sViewsWithIds.put(R.id.tv_open_door_type, 8);
        sViewsWithIds.put(R.id.tv_open_door_date, 9);
        sViewsWithIds.put(R.id.tv_open_door_time, 10);
        sViewsWithIds.put(R.id.v_bottom_line, 11);
        sViewsWithIds.put(R.id.ll_foot_layout, 12);
    }

    public OpenDoorRecordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.ivRecordAvatar = (RoundCircleImageView) bindings[3];
        this.ivSpecialRecordAvatar = (ImageView) bindings[4];
        this.layoutLockGroupName = (LinearLayout) bindings[6];
        this.llContent = (LinearLayout) bindings[1];
        this.llFootLayout = (LinearLayout) bindings[12];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Drops the layout tag that bind checked; setRootTag then stores this binding on the view.
        this.mboundView0.setTag(null);
        this.rlAvatarLayout = (RelativeLayout) bindings[2];
        this.tvLockGroupName = (TextView) bindings[7];
        this.tvOpenDoorDate = (TextView) bindings[9];
        this.tvOpenDoorTime = (TextView) bindings[10];
        this.tvOpenDoorType = (TextView) bindings[8];
        this.tvSpecialLockGroupName = (TextView) bindings[5];
        this.vBottomLine = (View) bindings[11];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, though executeBindings here does not look at which bits
            // are set.
            mDirtyFlags = 0x2L;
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 39 is the only id accepted; any other id returns false and changes nothing.
        if (39 == variableId) {
            // The cast unboxes the value, so a null variable throws NullPointerException and a
            // non-Boolean throws ClassCastException.
            setIsSpecialOpenDoorRecord((Boolean) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setIsSpecialOpenDoorRecord(boolean IsSpecialOpenDoorRecord) {
        // Only stores the value: it sets no dirty bit, requests no rebind, and no view in this
        // class reads it.
        this.mIsSpecialOpenDoorRecord = IsSpecialOpenDoorRecord;
    }
    public boolean getIsSpecialOpenDoorRecord() {
        return mIsSpecialOpenDoorRecord;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no bound expressions to evaluate, so this only clears the flags.
            mDirtyFlags = 0L;
        }
    }

    public static OpenDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater,
                                                    @Nullable DataBindingComponent component) {
        // Inflated without a parent and not attached; bind then confirms the layout tag.
        return bind(inflater.inflate(R.layout.open_door_record_item, null, false), component);
    }

    public static OpenDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorRecordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                    @Nullable DataBindingComponent component) {
        // With attachToRoot true, the inflated tree is added to root.
        return (OpenDoorRecordItemBinding) DataBindingUtil.<OpenDoorRecordItemBinding>inflate(inflater, R.layout.open_door_record_item, root, attachToRoot, component);
    }

    public static OpenDoorRecordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static OpenDoorRecordItemBinding bind(@NonNull View view,
                                                 @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or one from another layout, throws rather than building a binding over the
        // wrong views.
        if (!"layout/open_door_record_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenDoorRecordItemBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Constructed with 0 observable fields, so there is never a change to handle.
        return false;
    }
}

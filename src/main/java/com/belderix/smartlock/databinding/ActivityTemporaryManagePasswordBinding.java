/*
 * Binds the temporary-password management screen. It maps its views and two included bindings, a
 * title bar and a no-data layout, into fields, and routes clicks on the two clear-all TextViews to
 * a TemporaryPassworManageActivity. Setters and child-change callbacks OR bits into mDirtyFlags
 * under the object's lock. executeBindings takes and clears them, and attaches both click
 * listeners only when the full-invalidation bit 0x8 is present. Both children are invalidated,
 * checked and executed together with this binding. Instances come from the static inflate and bind
 * methods, which check the root's layout tag.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public class ActivityTemporaryManagePasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots in total. The root in slot 0 includes actionbar_view_white into slot 4, and
        // llRecordList in slot 1 includes no_data_layout into slot 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(1, 
            new String[] {"no_data_layout"},
            new int[] {5},
            new int[] { com.belderix.smartlock.R.layout.no_data_layout});
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {4},
            new int[] { com.belderix.smartlock.R.layout.actionbar_view_white});
        // refreshLayout, ryPasswordList and llBottomMenu are found by id and placed in slots 6, 7
        // and 8.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.refreshLayout, 6);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ry_password_list, 7);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_bottom_menu, 8);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @Nullable
    public final com.belderix.smartlock.databinding.NoDataLayoutBinding inNoData;
    @NonNull
    public final android.widget.LinearLayout llBottomMenu;
    @NonNull
    public final android.widget.LinearLayout llRecordList;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.support.v7.widget.RecyclerView ryPasswordList;
    @NonNull
    public final android.widget.TextView tvClearAllInvalidPassword;
    @NonNull
    public final android.widget.TextView tvClearAllPassword;
    // variables
    @Nullable
    private com.belderix.smartlock.activity.device.TemporaryPassworManageActivity mTemporaryPassworManageActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback108;
    @Nullable
    private final android.view.View.OnClickListener mCallback107;

    public ActivityTemporaryManagePasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the count of observed local fields, matching ids 0 (title bar) and 1 (no-data
        // layout) in onFieldChange.
        super(bindingComponent, root, 2);
        // Slot 2 holds tvClearAllPassword and slot 3 holds tvClearAllInvalidPassword; the other
        // slots follow the include and id tables above.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[4];
        // Each child is registered so that its changes return through onFieldChange: the title bar
        // under id 0, the no-data layout under id 1.
        setContainedBinding(this.inActiobbar);
        this.inNoData = (com.belderix.smartlock.databinding.NoDataLayoutBinding) bindings[5];
        setContainedBinding(this.inNoData);
        this.llBottomMenu = (android.widget.LinearLayout) bindings[8];
        this.llRecordList = (android.widget.LinearLayout) bindings[1];
        this.llRecordList.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[6];
        this.ryPasswordList = (android.support.v7.widget.RecyclerView) bindings[7];
        this.tvClearAllInvalidPassword = (android.widget.TextView) bindings[3];
        this.tvClearAllInvalidPassword.setTag(null);
        this.tvClearAllPassword = (android.widget.TextView) bindings[2];
        this.tvClearAllPassword.setTag(null);
        setRootTag(root);
        // listeners
        mCallback108 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // mCallback108 carries source id 2 and mCallback107 carries source id 1.
        // _internalCallbackOnClick switches on these ids, so each listener must stay on the view
        // whose handler its id selects.
        mCallback107 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Overwrites the all-ones initial value of mDirtyFlags with 0x8 and schedules the first
        // pass, which attaches both listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting rather than ORing drops any earlier bits; 0x8 alone already selects
                // every step that executeBindings has.
                mDirtyFlags = 0x8L;
        }
        inActiobbar.invalidateAll();
        // Both children are invalidated so that a full rebind reaches them as well.
        inNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                // This binding is pending if it has bits of its own or if either child has pending
                // work; the children are checked in order only when its own bits are clear.
                if (mDirtyFlags != 0) {
                    return true;
                }
        }
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        if (inNoData.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 63 is handled; it routes to setTemporaryPassworManageActivity, and any other id
        // returns false.
        if (63 == variableId) {
            setTemporaryPassworManageActivity((com.belderix.smartlock.activity.device.TemporaryPassworManageActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemporaryPassworManageActivity(@Nullable com.belderix.smartlock.activity.device.TemporaryPassworManageActivity TemporaryPassworManageActivity) {
        this.mTemporaryPassworManageActivity = TemporaryPassworManageActivity;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the activity is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(63);
        // Requests a pass rather than running one, so several changes made before it are applied
        // together.
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.activity.device.TemporaryPassworManageActivity getTemporaryPassworManageActivity() {
        return mTemporaryPassworManageActivity;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
        // Both children follow the same lifecycle owner as this binding.
        inNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // The case number is the local field id given at registration: 0 for the title bar and
            // 1 for the no-data layout. Other ids report no change.
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
            case 1 :
                return onChangeInNoData((com.belderix.smartlock.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            synchronized(this) {
                    // Field id 0 means all of the child's properties changed; it records bit 0x1,
                    // which executeBindings does not test.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeInNoData(com.belderix.smartlock.databinding.NoDataLayoutBinding InNoData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // The same rule applies for the no-data layout, which records bit 0x2.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are copied and cleared under the lock, so a change during this pass leaves
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belderix.smartlock.activity.device.TemporaryPassworManageActivity temporaryPassworManageActivity = mTemporaryPassworManageActivity;
        // After a setter alone the flags are 0x4, and 0x4 & 0x8 is 0, so the listeners are left in
        // place. Only invalidateAll makes this test true.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvClearAllInvalidPassword.setOnClickListener(mCallback108);
            this.tvClearAllPassword.setOnClickListener(mCallback107);
        }
        // Both children are executed on every pass, whatever bits were set.
        executeBindingsOn(inActiobbar);
        executeBindingsOn(inNoData);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // A tap on tvClearAllInvalidPassword comes through mCallback108 with id 2 and calls
        // onClearAllInvalidPassword. A tap on tvClearAllPassword comes through mCallback107 with
        // id 1 and calls onClearAllPassword.
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                com.belderix.smartlock.activity.device.TemporaryPassworManageActivity temporaryPassworManageActivity = mTemporaryPassworManageActivity;
                // temporaryPassworManageActivity != null
                boolean temporaryPassworManageActivityJavaLangObjectNull = false;



                // The field is read once into a local, so the reference cannot change between the
                // test and the call. Taps made before an activity is set are ignored.
                temporaryPassworManageActivityJavaLangObjectNull = (temporaryPassworManageActivity) != (null);
                if (temporaryPassworManageActivityJavaLangObjectNull) {



                    temporaryPassworManageActivity.onClearAllInvalidPassword();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                com.belderix.smartlock.activity.device.TemporaryPassworManageActivity temporaryPassworManageActivity = mTemporaryPassworManageActivity;
                // temporaryPassworManageActivity != null
                boolean temporaryPassworManageActivityJavaLangObjectNull = false;



                // The same local read and null test guard the clear-all call.
                temporaryPassworManageActivityJavaLangObjectNull = (temporaryPassworManageActivity) != (null);
                if (temporaryPassworManageActivityJavaLangObjectNull) {



                    temporaryPassworManageActivity.onClearAllPassword();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityTemporaryManagePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemporaryManagePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTemporaryManagePasswordBinding)DataBindingUtil.<ActivityTemporaryManagePasswordBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_temporary_manage_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemporaryManagePasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemporaryManagePasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then applies the same tag check as
        // bind.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_temporary_manage_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemporaryManagePasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemporaryManagePasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; any other view throws RuntimeException naming the
        // tag found.
        if (!"layout/activity_temporary_manage_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemporaryManagePasswordBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): inNoData
        flag 2 (0x4L): temporaryPassworManageActivity
        flag 3 (0x8L): null
    flag mapping end*/
}

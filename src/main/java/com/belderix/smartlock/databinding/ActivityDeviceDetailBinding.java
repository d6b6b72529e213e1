/*
 * Wires the device detail layout's views into typed fields and keeps four bound variables in step
 * with the screen. The constructor maps the inflated hierarchy into a 37-slot array, links two
 * nested bindings for the action bar and empty-state layouts, then calls invalidateAll to schedule
 * the first pass. Each setter stores its value, sets one bit in mDirtyFlags under the object's
 * lock and requests a rebind. executeBindings later takes and clears those bits, turns the three
 * booleans into VISIBLE or GONE, applies them and then runs the nested bindings. Clicks on six
 * views all go through one callback method to the activity variable, and are dropped while it is
 * null.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderix.smartlock.R;

/**
 * Implementing the click listener interface lets each OnClickListener built in the constructor
 * call back into _internalCallbackOnClick with its own source id.
 */
public class ActivityDeviceDetailBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Records which slots of the binding array hold included layouts, so mapBindings creates
     * nested bindings for them rather than plain views.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to array slots 13 through 36, so mapBindings can place views that have an id
     * into the array.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The 37 here matches the slot count passed to mapBindings in the constructor; the two
        // must agree or included slots fall outside the array.
        sIncludes = new ViewDataBinding.IncludedLayouts(37);
        // The root view, slot 0, holds the action bar include, and its binding is stored in slot
        // 11.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {11},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // The view in slot 5 holds the empty-state include, and its binding is stored in slot 12.
        sIncludes.setIncludes(5, 
            new String[] {"no_data_layout"},
            new int[] {12},
            new int[] {com.belderix.smartlock.R.layout.no_data_layout});
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.rl_header, 13);
        sViewsWithIds.put(com.belderix.smartlock.R.id.v_header_view, 14);
        sViewsWithIds.put(com.belderix.smartlock.R.id.rl_header_content, 15);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_battery, 16);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_battery, 17);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_battery, 18);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_door_lock_state, 19);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_door_lock_state, 20);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_anti_lock_state, 21);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_anti_lock_state, 22);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_open_door_record_root, 23);
        sViewsWithIds.put(com.belderix.smartlock.R.id.rl_hide_header, 24);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_hide_header, 25);
        sViewsWithIds.put(com.belderix.smartlock.R.id.refreshLayout, 26);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ry_open_door_record, 27);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_banner_view, 28);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_temporary_password, 29);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_temporary_password, 30);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_open_door_record, 31);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_open_door_record, 32);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_alert_record, 33);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_alert_record, 34);
        sViewsWithIds.put(com.belderix.smartlock.R.id.iv_user_manage, 35);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_user_manage, 36);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    /**
     * Both nested bindings are dereferenced with no null check in invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings, so the layout must contain both
     * includes.
     */
    @Nullable
    public final com.belderix.smartlock.databinding.NoDataLayoutBinding inNoData;
    @NonNull
    public final android.widget.ImageView ivAlertRecord;
    @NonNull
    public final android.widget.ImageView ivAntiLockState;
    @NonNull
    public final android.widget.ImageView ivBattery;
    @NonNull
    public final android.widget.ImageView ivDoorLockState;
    @NonNull
    public final android.widget.ImageView ivHideHeader;
    /**
     * Slot 1; a click here reaches onRequestOpenLock through callback source id 1.
     */
    @NonNull
    public final android.widget.ImageView ivLockIcon;
    @NonNull
    public final android.widget.ImageView ivOpenDoorRecord;
    @NonNull
    public final android.widget.ImageView ivTemporaryPassword;
    @NonNull
    public final android.widget.ImageView ivUserManage;
    /**
     * This view, llOpenDoorRecord, llTemporaryPassword, llUserManage and llHideHeader get their
     * click listeners in executeBindings only on a full invalidation; llTemporaryPassword's
     * visibility also follows the temporary-password flag.
     */
    @NonNull
    public final android.widget.LinearLayout llAlertRecord;
    @NonNull
    public final MaterialCardView llBannerView;
    @NonNull
    public final android.widget.LinearLayout llBattery;
    @NonNull
    public final android.widget.LinearLayout llHideHeader;
    @NonNull
    public final android.widget.LinearLayout llOpenDoorRecord;
    @NonNull
    public final android.widget.LinearLayout llOpenDoorRecordRoot;
    @NonNull
    public final android.widget.LinearLayout llTemporaryPassword;
    @NonNull
    public final android.widget.LinearLayout llUserManage;
    /**
     * mboundView2 and mboundView3 both receive the same lock-state visibility value in
     * executeBindings.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    /**
     * Hosts the empty-state include; executeBindings sets nothing on this view itself.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    /**
     * Shown only while mIsConfigLoadSuccess is true, otherwise GONE.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView6;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final android.widget.LinearLayout rlHeader;
    @NonNull
    public final android.widget.RelativeLayout rlHeaderContent;
    @NonNull
    public final android.widget.RelativeLayout rlHideHeader;
    @NonNull
    public final RecyclerView ryOpenDoorRecord;
    @NonNull
    public final android.widget.TextView tvAlertRecord;
    @NonNull
    public final android.widget.TextView tvAntiLockState;
    @NonNull
    public final android.widget.TextView tvBattery;
    @NonNull
    public final android.widget.TextView tvDoorLockState;
    /**
     * Slot 0, the root of the layout, which also hosts the action bar include.
     */
    @NonNull
    public final android.widget.RelativeLayout tvHeaderRoot;
    @NonNull
    public final android.widget.TextView tvOpenDoorRecord;
    @NonNull
    public final android.widget.TextView tvTemporaryPassword;
    @NonNull
    public final android.widget.TextView tvUserManage;
    @NonNull
    public final View vHeaderView;
    // variables
    @Nullable
    private boolean mIsShowTemporaryPasswordLayout;
    /**
     * The three booleans default to false, so if no setter has run, the first pass after
     * invalidateAll reads false and sets their sections to GONE.
     */
    @Nullable
    private boolean mIsShowLockStateLayout;
    /**
     * Read fresh on every click rather than captured at bind time, so setting a new activity
     * affects the very next click.
     */
    @Nullable
    private com.belderix.smartlock.activity.device.DeviceDetailActivity mDeviceDetailActivity;
    @Nullable
    private boolean mIsConfigLoadSuccess;

    /**
     * The count 2 tells the base class how many observed local fields exist; they are the two
     * includes, matching cases 0 and 1 in onFieldChange.
     */
    public ActivityDeviceDetailBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 2);
        // mapBindings walks the root hierarchy and fills the 37 slots from the layout's index
        // tags, the include table and the view-id table.
        final Object[] bindings = mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[11];
        // Linking the nested binding here means a rebind it requests is routed through this
        // binding.
        setContainedBinding(this.inActiobbar);
        this.inNoData = (com.belderix.smartlock.databinding.NoDataLayoutBinding) bindings[12];
        setContainedBinding(this.inNoData);
        this.ivAlertRecord = (android.widget.ImageView) bindings[33];
        this.ivAntiLockState = (android.widget.ImageView) bindings[21];
        this.ivBattery = (android.widget.ImageView) bindings[17];
        this.ivDoorLockState = (android.widget.ImageView) bindings[19];
        this.ivHideHeader = (android.widget.ImageView) bindings[25];
        this.ivLockIcon = (android.widget.ImageView) bindings[1];
        // Clears the layout tag that mapBindings used to locate this view, leaving the view's tag
        // free for other use.
        this.ivLockIcon.setTag(null);
        this.ivOpenDoorRecord = (android.widget.ImageView) bindings[31];
        this.ivTemporaryPassword = (android.widget.ImageView) bindings[29];
        this.ivUserManage = (android.widget.ImageView) bindings[35];
        this.llAlertRecord = (android.widget.LinearLayout) bindings[9];
        this.llAlertRecord.setTag(null);
        this.llBannerView = (MaterialCardView) bindings[28];
        this.llBattery = (android.widget.LinearLayout) bindings[16];
        this.llHideHeader = (android.widget.LinearLayout) bindings[4];
        this.llHideHeader.setTag(null);
        this.llOpenDoorRecord = (android.widget.LinearLayout) bindings[8];
        this.llOpenDoorRecord.setTag(null);
        this.llOpenDoorRecordRoot = (android.widget.LinearLayout) bindings[23];
        this.llTemporaryPassword = (android.widget.LinearLayout) bindings[7];
        this.llTemporaryPassword.setTag(null);
        this.llUserManage = (android.widget.LinearLayout) bindings[10];
        this.llUserManage.setTag(null);
        this.mboundView2 = (android.widget.LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.LinearLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[26];
        this.rlHeader = (android.widget.LinearLayout) bindings[13];
        this.rlHeaderContent = (android.widget.RelativeLayout) bindings[15];
        this.rlHideHeader = (android.widget.RelativeLayout) bindings[24];
        this.ryOpenDoorRecord = (RecyclerView) bindings[27];
        this.tvAlertRecord = (android.widget.TextView) bindings[34];
        this.tvAntiLockState = (android.widget.TextView) bindings[22];
        this.tvBattery = (android.widget.TextView) bindings[18];
        this.tvDoorLockState = (android.widget.TextView) bindings[20];
        this.tvHeaderRoot = (android.widget.RelativeLayout) bindings[0];
        this.tvHeaderRoot.setTag(null);
        this.tvOpenDoorRecord = (android.widget.TextView) bindings[32];
        this.tvTemporaryPassword = (android.widget.TextView) bindings[30];
        this.tvUserManage = (android.widget.TextView) bindings[36];
        this.vHeaderView = (android.view.View) bindings[14];
        // Stores this binding on the root view so DataBindingUtil lookups on that view return it.
        setRootTag(root);
        // listeners
        mCallback55 = new OnClickListener(this, 5);
        // Each listener carries a source id from 1 to 6 that _internalCallbackOnClick switches on;
        // the ids created here must match those cases.
        mCallback56 = new OnClickListener(this, 6);
        mCallback52 = new OnClickListener(this, 2);
        mCallback54 = new OnClickListener(this, 4);
        mCallback53 = new OnClickListener(this, 3);
        mCallback51 = new OnClickListener(this, 1);
        // Nothing else schedules the first pass, so without this the listeners and visibilities
        // stay unapplied until some setter runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigns rather than ORs 0x40, a bit contained in every mask that executeBindings tests,
        // so the next pass reapplies every variable and attaches the listeners.
        synchronized(this) {
                mDirtyFlags = 0x40L;
        }
        // The nested bindings are invalidated too, so a full rebind also refreshes the action bar
        // and empty-state layouts.
        this.inActiobbar.invalidateAll();
        this.inNoData.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Pending work is reported if this binding has any dirty bit or either nested binding
            // still has its own.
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
        // Ids not handled below leave this false, so the caller can tell the variable does not
        // belong to this layout.
        boolean variableSet = true;
        if (37 == variableId) {
            // The three Boolean variables need a non-null value, since the cast result is unboxed
            // into the setter's boolean parameter.
            setIsShowTemporaryPasswordLayout((Boolean) variable);
        }
        else if (36 == variableId) {
            setIsShowLockStateLayout((Boolean) variable);
        }
        else if (18 == variableId) {
            setDeviceDetailActivity((com.belderix.smartlock.activity.device.DeviceDetailActivity) variable);
        }
        else if (32 == variableId) {
            setIsConfigLoadSuccess((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsShowTemporaryPasswordLayout(boolean IsShowTemporaryPasswordLayout) {
        this.mIsShowTemporaryPasswordLayout = IsShowTemporaryPasswordLayout;
        synchronized(this) {
            // Bit 0x4 appears only in the 0x44 mask, so this setter causes only the
            // temporary-password section to be recomputed.
            mDirtyFlags |= 0x4L;
        }
        // The same id as in setVariable is announced to property listeners; requestRebind
        // schedules executeBindings rather than updating the view here.
        notifyPropertyChanged(37);
        super.requestRebind();
    }
    public boolean getIsShowTemporaryPasswordLayout() {
        return this.mIsShowTemporaryPasswordLayout;
    }
    public void setIsShowLockStateLayout(boolean IsShowLockStateLayout) {
        this.mIsShowLockStateLayout = IsShowLockStateLayout;
        synchronized(this) {
            // Bit 0x8 belongs to the 0x48 mask, which drives both lock-state containers.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    public boolean getIsShowLockStateLayout() {
        return this.mIsShowLockStateLayout;
    }
    public void setDeviceDetailActivity(@Nullable com.belderix.smartlock.activity.device.DeviceDetailActivity DeviceDetailActivity) {
        this.mDeviceDetailActivity = DeviceDetailActivity;
        synchronized(this) {
            // Bit 0x10 only gates a local read in executeBindings; clicks read the field directly,
            // so the activity takes effect even before the next pass.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(18);
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.activity.device.DeviceDetailActivity getDeviceDetailActivity() {
        return this.mDeviceDetailActivity;
    }
    public void setIsConfigLoadSuccess(boolean IsConfigLoadSuccess) {
        this.mIsConfigLoadSuccess = IsConfigLoadSuccess;
        synchronized(this) {
            // Bit 0x20 belongs to the 0x60 mask, which drives mboundView6.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(32);
        super.requestRebind();
    }
    public boolean getIsConfigLoadSuccess() {
        return this.mIsConfigLoadSuccess;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is passed on to both nested bindings so their lifecycle-aware values
        // follow this screen.
        super.setLifecycleOwner(lifecycleOwner);
        this.inActiobbar.setLifecycleOwner(lifecycleOwner);
        this.inNoData.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids 0 and 1 are the two includes counted in the constructor; any other id
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
            case 1 :
                return onChangeInNoData((com.belderix.smartlock.databinding.NoDataLayoutBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only field id 0, a change of the whole object, marks this binding dirty; any other field
        // id returns false so no rebind is requested.
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            // Returning true after setting the bit tells the base class that a rebind is needed.
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    private boolean onChangeInNoData(com.belderix.smartlock.databinding.NoDataLayoutBinding InNoData, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the same lock the setters use means a setter called during
        // this pass sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isShowTemporaryPasswordLayout = false;
        boolean isShowLockStateLayout = false;
        com.belderix.smartlock.activity.device.DeviceDetailActivity deviceDetailActivity = null;
        boolean isConfigLoadSuccess = false;
        int isShowTemporaryPasswordLayoutViewVISIBLEViewGONE = 0;
        int isShowLockStateLayoutViewVISIBLEViewGONE = 0;
        int isConfigLoadSuccessViewVISIBLEViewGONE = 0;

        // Each mask pairs one variable's bit with 0x40; after
        // setIsShowTemporaryPasswordLayout(true) alone the flags are 0x4, and 0x4 & 0x44 is
        // nonzero, while 0x4 & 0x48 and 0x4 & 0x60 are zero, so only that section is read and
        // updated.
        if ((dirtyFlags & 0x44L) != 0) {

                    isShowTemporaryPasswordLayout = this.mIsShowTemporaryPasswordLayout;
        }
        if ((dirtyFlags & 0x48L) != 0) {

                    isShowLockStateLayout = this.mIsShowLockStateLayout;
        }
        // The activity is copied here but no view property in this method is bound from it.
        if ((dirtyFlags & 0x50L) != 0) {

                    deviceDetailActivity = this.mDeviceDetailActivity;
        }
        if ((dirtyFlags & 0x60L) != 0) {

                    isConfigLoadSuccess = this.mIsConfigLoadSuccess;
        }
        if ((dirtyFlags & 0x44L) != 0) {
            if((dirtyFlags & 0x44L) != 0) {
                if(isShowTemporaryPasswordLayout) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }


                    // read isShowTemporaryPasswordLayout ? View.VISIBLE : View.GONE
                    isShowTemporaryPasswordLayoutViewVISIBLEViewGONE = ((isShowTemporaryPasswordLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x48L) != 0) {
            if((dirtyFlags & 0x48L) != 0) {
                if(isShowLockStateLayout) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }


                    // read isShowLockStateLayout ? View.VISIBLE : View.GONE
                    isShowLockStateLayoutViewVISIBLEViewGONE = ((isShowLockStateLayout) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        if ((dirtyFlags & 0x60L) != 0) {
            if((dirtyFlags & 0x60L) != 0) {
                if(isConfigLoadSuccess) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }


                    // read isConfigLoadSuccess ? View.VISIBLE : View.GONE
                    isConfigLoadSuccessViewVISIBLEViewGONE = ((isConfigLoadSuccess) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Only a full invalidation reattaches the listeners, since they are fixed objects and do
        // not depend on any variable.
        if ((dirtyFlags & 0x40L) != 0) {

            this.ivLockIcon.setOnClickListener(mCallback51);
            this.llAlertRecord.setOnClickListener(mCallback55);
            this.llHideHeader.setOnClickListener(mCallback52);
            this.llOpenDoorRecord.setOnClickListener(mCallback54);
            this.llTemporaryPassword.setOnClickListener(mCallback53);
            this.llUserManage.setOnClickListener(mCallback56);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            // With the flag false, as in the first pass, the temporary-password entry is set to
            // GONE.
            this.llTemporaryPassword.setVisibility(isShowTemporaryPasswordLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // Both lock-state containers share one computed value, so they are always shown or
            // hidden together.
            this.mboundView2.setVisibility(isShowLockStateLayoutViewVISIBLEViewGONE);
            this.mboundView3.setVisibility(isShowLockStateLayoutViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            this.mboundView6.setVisibility(isConfigLoadSuccessViewVISIBLEViewGONE);
        }
        // The nested bindings run on every pass, after this binding's own views are updated.
        executeBindingsOn(inActiobbar);
        executeBindingsOn(inNoData);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // deviceDetailActivity != null
        boolean deviceDetailActivityJavaLangObjectNull = false;
        // deviceDetailActivity
        com.belderix.smartlock.activity.device.DeviceDetailActivity deviceDetailActivity = this.mDeviceDetailActivity;



        // Source ids map to views as 1 ivLockIcon, 2 llHideHeader, 3 llTemporaryPassword, 4
        // llOpenDoorRecord, 5 llAlertRecord and 6 llUserManage, each calling one activity method.
        switch(sourceId) {
            case 5: {
                // deviceDetailActivity != null
                deviceDetailActivityJavaLangObjectNull = (deviceDetailActivity) != (null);
                // When no activity has been set the click does nothing and raises no error; the
                // same holds in every case below.
                if (deviceDetailActivityJavaLangObjectNull) {


                    deviceDetailActivity.onAlertRecord();
                }
                break;
            }
            case 6: {
                // deviceDetailActivity != null
                deviceDetailActivityJavaLangObjectNull = (deviceDetailActivity) != (null);
                if (deviceDetailActivityJavaLangObjectNull) {


                    deviceDetailActivity.onUserManage();
                }
                break;
            }
            case 2: {
                // deviceDetailActivity != null
                deviceDetailActivityJavaLangObjectNull = (deviceDetailActivity) != (null);
                if (deviceDetailActivityJavaLangObjectNull) {


                    // Source id 2 comes from llHideHeader.
                    deviceDetailActivity.onHideHeader();
                }
                break;
            }
            case 4: {
                // deviceDetailActivity != null
                deviceDetailActivityJavaLangObjectNull = (deviceDetailActivity) != (null);
                if (deviceDetailActivityJavaLangObjectNull) {


                    deviceDetailActivity.onOpenDoorRecord();
                }
                break;
            }
            case 3: {
                // deviceDetailActivity != null
                deviceDetailActivityJavaLangObjectNull = (deviceDetailActivity) != (null);
                if (deviceDetailActivityJavaLangObjectNull) {


                    // Source id 3 comes from llTemporaryPassword.
                    deviceDetailActivity.onTemporaryPassword();
                }
                break;
            }
            case 1: {
                // deviceDetailActivity != null
                deviceDetailActivityJavaLangObjectNull = (deviceDetailActivity) != (null);
                if (deviceDetailActivityJavaLangObjectNull) {


                    // Source id 1 comes from ivLockIcon.
                    deviceDetailActivity.onRequestOpenLock();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component when the caller supplies none.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout under the given parent, attaches it only if
        // attachToRoot is true, and builds this binding from the result.
        return (ActivityDeviceDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_device_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the four-argument form but without a parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflating with a null parent means no parent layout params are applied to the root; the
        // result is then checked and wrapped by bind.
        return bind(inflater.inflate(R.layout.activity_device_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceDetailBinding bind(@NonNull View view) {
        // Binds an existing view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view inflated from any other layout, or with no
        // tag, throws with its actual tag in the message.
        if (!"layout/activity_device_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceDetailBinding(bindingComponent, view);
    }
    // Listeners
    @Nullable
    private final View.OnClickListener mCallback55;
    /**
     * All six listeners are created once in the constructor and never replaced, so setting them
     * again in executeBindings reattaches the same objects.
     */
    @Nullable
    private final View.OnClickListener mCallback56;
    @Nullable
    private final View.OnClickListener mCallback52;
    @Nullable
    private final View.OnClickListener mCallback54;
    @Nullable
    private final View.OnClickListener mCallback53;
    /**
     * Source id 1 belongs to this listener, which executeBindings attaches to ivLockIcon.
     */
    @Nullable
    private final View.OnClickListener mCallback51;
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): inNoData
        flag 2 (0x4L): isShowTemporaryPasswordLayout
        flag 3 (0x8L): isShowLockStateLayout
        flag 4 (0x10L): deviceDetailActivity
        flag 5 (0x20L): isConfigLoadSuccess
        flag 6 (0x40L): null
        flag 7 (0x80L): isShowLockStateLayout ? View.VISIBLE : View.GONE (false)
        flag 8 (0x100L): isShowLockStateLayout ? View.VISIBLE : View.GONE (true)
        flag 9 (0x200L): isConfigLoadSuccess ? View.VISIBLE : View.GONE (false)
        flag 10 (0x400L): isConfigLoadSuccess ? View.VISIBLE : View.GONE (true)
        flag 11 (0x800L): isShowTemporaryPasswordLayout ? View.VISIBLE : View.GONE (false)
        flag 12 (0x1000L): isShowTemporaryPasswordLayout ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
}

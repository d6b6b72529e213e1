/*
 * Connects the door lock management layout to the activity that handles its rows, to an isAdmin
 * flag and to an included action bar binding. Seven clickable views each get a listener built with
 * its own source id, 1 to 7, and _internalCallbackOnClick turns that id into one call on the
 * activity, read at click time. Setters mark bits in mDirtyFlags and request a rebind.
 * executeBindings consumes the bits, attaches the listeners on a full rebind, sets the one
 * admin-only visibility and then runs the bar's bindings.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.DoorLockManageActivity;

/**
 * Binding for activity_door_lock_manage. Each row's click goes to its DoorLockManageActivity
 * handler; the hijack alert row shows only when isAdmin is set.
 */
public class ActivityDoorLockManageBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Twelve slots: the root and the seven clickable views hold 0 to 7, the action bar
        // included under the root takes slot 8, and the three id-only text views take 9 to 11.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {8},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_devie_name, 9);
        sViewsWithIds.put(R.id.tv_device_mac, 10);
        sViewsWithIds.put(R.id.tv_system_version, 11);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    @NonNull
    private final Button mboundView7;
    @NonNull
    public final TextView tvDeviceMac;
    @NonNull
    public final TextView tvDevieName;
    @NonNull
    public final TextView tvSystemVersion;
    // variables
    @Nullable
    private DoorLockManageActivity mDoorLockManageActivity;
    private boolean mIsAdmin;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback121;
    @Nullable
    private final android.view.View.OnClickListener mCallback122;
    @Nullable
    private final android.view.View.OnClickListener mCallback123;
    @Nullable
    private final android.view.View.OnClickListener mCallback124;
    @Nullable
    private final android.view.View.OnClickListener mCallback125;
    @Nullable
    private final android.view.View.OnClickListener mCallback126;
    @Nullable
    private final android.view.View.OnClickListener mCallback127;

    public ActivityDoorLockManageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field id, 0, is reserved; onFieldChange maps it to the included bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        // Slot 8 of the mapped array holds the included bar's binding object, so it is cast to the
        // binding type and not to a view.
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[8];
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Tags on the root and the seven tagged views are cleared once mapBindings has used them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        // tvDeviceMac takes slot 10 and tvDevieName slot 9, matching the order of the ids in the
        // static block and not the field order.
        this.tvDeviceMac = (TextView) bindings[10];
        this.tvDevieName = (TextView) bindings[9];
        this.tvSystemVersion = (TextView) bindings[11];
        setRootTag(root);
        // listeners
        mCallback121 = new OnClickListener(this, 1);
        // This listener and the ones around it carry source ids 1 to 7 in view order, so clicks on
        // mboundView1 reach case 1 and clicks on mboundView7 reach case 7 in
        // _internalCallbackOnClick.
        mCallback122 = new OnClickListener(this, 2);
        mCallback123 = new OnClickListener(this, 3);
        mCallback124 = new OnClickListener(this, 4);
        mCallback125 = new OnClickListener(this, 5);
        mCallback126 = new OnClickListener(this, 6);
        mCallback127 = new OnClickListener(this, 7);
        // Replaces the all-ones starting value of mDirtyFlags with the full-rebind bit 0x8 alone,
        // which is enough for the first pass to attach all seven listeners and set the admin row's
        // visibility.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assignment instead of OR drops any bits pending before the call, since the
                // full-rebind bit already covers everything this binding redraws.
                mDirtyFlags = 0x8L;
        }
        // The included bar is invalidated as well and rebinds in the same pass through
        // executeBindingsOn.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The included bar's pending work counts here too.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        // Returns false only when both this binding and the included bar have nothing left to
        // bind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable ids 22 and 30 are the only ones taken; any other returns false and changes
        // nothing.
        if (22 == variableId) {
            setDoorLockManageActivity((DoorLockManageActivity) variable);
        }
        else if (30 == variableId) {
            // The value is unboxed, so a null value for id 30 throws a NullPointerException.
            setIsAdmin((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDoorLockManageActivity(@Nullable DoorLockManageActivity DoorLockManageActivity) {
        this.mDoorLockManageActivity = DoorLockManageActivity;
        synchronized(this) {
            // Bit 0x2 is never tested in executeBindings; the seven click cases read
            // mDoorLockManageActivity at click time, so swapping the activity needs no view
            // update.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(22);
        // The rebind request is queued, so several setters called in a row are applied together in
        // one executeBindings pass.
        super.requestRebind();
    }
    @Nullable
    public DoorLockManageActivity getDoorLockManageActivity() {
        return mDoorLockManageActivity;
    }

    public void setIsAdmin(boolean IsAdmin) {
        this.mIsAdmin = IsAdmin;
        synchronized(this) {
            // Bit 0x4, together with the full-rebind bit 0x8, makes up the 0xc mask that
            // recomputes the admin row's visibility.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(30);
        super.requestRebind();
    }
    public boolean getIsAdmin() {
        return mIsAdmin;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included bar on the same lifecycle owner.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // The included bar is the only local field, registered as id 0.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            // Field id 0 marks bit 0x1 and reports a change; other ids report none.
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
            // Reading and zeroing the bits under one lock means a setter running mid-pass leaves
            // its bit for the next pass instead of having it cleared unseen.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isAdmin = false;
        int isAdminViewVISIBLEViewGONE = 0;

        // Skipped unless isAdmin was set or a full rebind is due; when skipped, visibility is not
        // reapplied and the admin row keeps its current state.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isAdmin
                isAdmin = mIsAdmin;
            if((dirtyFlags & 0xcL) != 0) {
                if(isAdmin) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isAdmin ? View.VISIBLE : View.GONE
                isAdminViewVISIBLEViewGONE = ((isAdmin) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback121);
            // These listeners, like the first one, are attached only on a full rebind, since each
            // callback object is fixed in the constructor and never changes afterward.
            this.mboundView2.setOnClickListener(mCallback122);
            this.mboundView3.setOnClickListener(mCallback123);
            this.mboundView4.setOnClickListener(mCallback124);
            this.mboundView5.setOnClickListener(mCallback125);
            this.mboundView6.setOnClickListener(mCallback126);
            this.mboundView7.setOnClickListener(mCallback127);
        }
        // Worked through: isAdmin true makes mboundView5, the hijack alert row, VISIBLE, and false
        // makes it GONE, so it takes no taps.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView5.setVisibility(isAdminViewVISIBLEViewGONE);
        }
        // The included bar's own pending bindings run after this layout's, on every pass.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case copies mDoorLockManageActivity to a local before testing it, then makes
        // exactly one call; a null activity leaves the click with no effect.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // doorLockManageActivity
                DoorLockManageActivity doorLockManageActivity = mDoorLockManageActivity;
                // doorLockManageActivity != null
                boolean doorLockManageActivityJavaLangObjectNull = (doorLockManageActivity) != (null);
                if (doorLockManageActivityJavaLangObjectNull) {


                    // Reached from mboundView1, the first row.
                    doorLockManageActivity.onModifyDeviceName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // doorLockManageActivity
                DoorLockManageActivity doorLockManageActivity = mDoorLockManageActivity;
                // doorLockManageActivity != null
                boolean doorLockManageActivityJavaLangObjectNull = (doorLockManageActivity) != (null);
                if (doorLockManageActivityJavaLangObjectNull) {


                    doorLockManageActivity.onFamilyMember();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // doorLockManageActivity
                DoorLockManageActivity doorLockManageActivity = mDoorLockManageActivity;
                // doorLockManageActivity != null
                boolean doorLockManageActivityJavaLangObjectNull = (doorLockManageActivity) != (null);
                if (doorLockManageActivityJavaLangObjectNull) {


                    doorLockManageActivity.onDeviceShare();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // doorLockManageActivity
                DoorLockManageActivity doorLockManageActivity = mDoorLockManageActivity;
                // doorLockManageActivity != null
                boolean doorLockManageActivityJavaLangObjectNull = (doorLockManageActivity) != (null);
                if (doorLockManageActivityJavaLangObjectNull) {


                    doorLockManageActivity.onAlertConfig();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // doorLockManageActivity
                DoorLockManageActivity doorLockManageActivity = mDoorLockManageActivity;
                // doorLockManageActivity != null
                boolean doorLockManageActivityJavaLangObjectNull = (doorLockManageActivity) != (null);
                if (doorLockManageActivityJavaLangObjectNull) {


                    // Case 5 belongs to mboundView5, the only row whose visibility depends on
                    // isAdmin.
                    doorLockManageActivity.onHijackAlertConfig();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // doorLockManageActivity
                DoorLockManageActivity doorLockManageActivity = mDoorLockManageActivity;
                // doorLockManageActivity != null
                boolean doorLockManageActivityJavaLangObjectNull = (doorLockManageActivity) != (null);
                if (doorLockManageActivityJavaLangObjectNull) {


                    doorLockManageActivity.onDeviceUpgrade();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // doorLockManageActivity
                DoorLockManageActivity doorLockManageActivity = mDoorLockManageActivity;
                // doorLockManageActivity != null
                boolean doorLockManageActivityJavaLangObjectNull = (doorLockManageActivity) != (null);
                if (doorLockManageActivityJavaLangObjectNull) {


                    // Case 7 is the Button in slot 7; the other six cases come from RelativeLayout
                    // rows.
                    doorLockManageActivity.onDeleteDevice();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityDoorLockManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDoorLockManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation runs through DataBindingUtil, which honours attachToRoot.
        return DataBindingUtil.<ActivityDoorLockManageBinding>inflate(inflater, R.layout.activity_door_lock_manage, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDoorLockManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDoorLockManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the view is inflated detached, and bind then checks its root tag.
        return bind(inflater.inflate(R.layout.activity_door_lock_manage, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDoorLockManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDoorLockManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, a null tag included, is refused with a
        // RuntimeException that prints the tag found.
        if (!"layout/activity_door_lock_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDoorLockManageBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): doorLockManageActivity
        flag 2 (0x4L): isAdmin
        flag 3 (0x8L): null
        flag 4 (0x10L): isAdmin ? View.VISIBLE : View.GONE (false)
        flag 5 (0x20L): isAdmin ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
    //end
}

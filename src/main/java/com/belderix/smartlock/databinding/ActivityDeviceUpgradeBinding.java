/*
 * Ties the device upgrade layout to two variables, the activity that handles clicks and the
 * isNeedUpgrade flag, and to an included action bar binding. Setters record what changed as bits
 * in mDirtyFlags and ask for a rebind. executeBindings later takes and clears those bits, touches
 * only the views they cover, then runs the included bar's bindings. The button's listener is fixed
 * at construction and forwards clicks through _internalCallbackOnClick, which looks up the
 * activity at click time.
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
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.DeviceUpgradeActivity;

/**
 * Binding for activity_device_upgrade. The upgrade button shows only when isNeedUpgrade is set, the
 * up-to-date note only when it is not; a click on the button goes to
 * DeviceUpgradeActivity.onImmediatelyUpgrade.
 */
public class ActivityDeviceUpgradeBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Six slots in all: the root and two tagged views take 0 to 2, the included action bar
        // goes under the root into slot 3, and the two id-only text views fill 4 and 5.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {3},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_current_version, 4);
        sViewsWithIds.put(R.id.tv_update_content, 5);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final TextView tvDeviceCurrentVersion;
    @NonNull
    public final TextView tvUpdateContent;
    // variables
    @Nullable
    private DeviceUpgradeActivity mDeviceUpgradeActivity;
    private boolean mIsNeedUpgrade;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback120;

    public ActivityDeviceUpgradeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument, 1, reserves one local field id, 0, which onFieldChange maps to the
        // included bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[3];
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The binding tags on the root and the tagged views are cleared once mapBindings has used
        // them.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvDeviceCurrentVersion = (TextView) bindings[4];
        this.tvUpdateContent = (TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback120 = new OnClickListener(this, 1);
        // Resets the pending bits to the full-rebind bit alone, replacing the all-ones starting
        // value of mDirtyFlags, so the first pass attaches the button listener and sets both
        // visibilities.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The included bar is invalidated too, so one call here refreshes the whole screen.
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
        // Pending work in the included bar counts as pending here as well, even when this
        // binding's own bits are clear.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids other than 21 and 33 are left alone and reported back as false, so the caller can
        // tell that the variable was not taken.
        if (21 == variableId) {
            setDeviceUpgradeActivity((DeviceUpgradeActivity) variable);
        }
        else if (33 == variableId) {
            // The value is unboxed, so passing null for id 33 throws a NullPointerException.
            setIsNeedUpgrade((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceUpgradeActivity(@Nullable DeviceUpgradeActivity DeviceUpgradeActivity) {
        this.mDeviceUpgradeActivity = DeviceUpgradeActivity;
        synchronized(this) {
            // Bit 0x2 is not tested in executeBindings: the click handler reads
            // mDeviceUpgradeActivity when a click happens, so a new activity takes effect without
            // touching any view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        super.requestRebind();
    }
    @Nullable
    public DeviceUpgradeActivity getDeviceUpgradeActivity() {
        return mDeviceUpgradeActivity;
    }

    public void setIsNeedUpgrade(boolean IsNeedUpgrade) {
        this.mIsNeedUpgrade = IsNeedUpgrade;
        synchronized(this) {
            // Bit 0x4 is one half of the 0xc mask that executeBindings uses to recompute both
            // visibilities.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(33);
        super.requestRebind();
    }
    public boolean getIsNeedUpgrade() {
        return mIsNeedUpgrade;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passed on so the included bar follows the same lifecycle.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0, the only one reserved in the constructor, is the included action
                // bar.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 marks the bar dirty and returns true; any other id is reported as no
            // change.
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
            // Takes the pending bits and clears them in one locked step, so a setter that runs
            // during the pass sets fresh bits for the next pass instead of having them lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isNeedUpgrade = false;
        int isNeedUpgradeViewGONEViewVISIBLE = 0;
        int isNeedUpgradeViewVISIBLEViewGONE = 0;

        // Mask 0xc is 0x4 or 0x8: the visibilities are worked out when isNeedUpgrade was set or a
        // full rebind is due, and stay zero otherwise.
        if ((dirtyFlags & 0xcL) != 0) {

                // read isNeedUpgrade
                isNeedUpgrade = mIsNeedUpgrade;
            if((dirtyFlags & 0xcL) != 0) {
                if(isNeedUpgrade) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


                // read isNeedUpgrade ? View.GONE : View.VISIBLE
                isNeedUpgradeViewGONEViewVISIBLE = ((isNeedUpgrade) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            if((dirtyFlags & 0xcL) != 0) {
                if(isNeedUpgrade) {
                        dirtyFlags |= 0x80L;
                }
                else {
                        dirtyFlags |= 0x40L;
                }
            }


                // read isNeedUpgrade ? View.VISIBLE : View.GONE
                isNeedUpgradeViewVISIBLEViewGONE = ((isNeedUpgrade) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x8L) != 0) {
            // api target 1

            this.mboundView2.setOnClickListener(mCallback120);
        }
        // Worked through: isNeedUpgrade true hides text view 1 and shows the button, and false
        // shows the text and hides the button, so exactly one of the two is visible.
        if ((dirtyFlags & 0xcL) != 0) {
            // api target 1

            this.mboundView1.setVisibility(isNeedUpgradeViewGONEViewVISIBLE);
            this.mboundView2.setVisibility(isNeedUpgradeViewVISIBLEViewGONE);
        }
        // Runs the included bar's pending bindings after this layout's own, whether or not any bit
        // here was set.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 is the one given to mCallback120 in the constructor, so this case handles
        // the button.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // deviceUpgradeActivity
                DeviceUpgradeActivity deviceUpgradeActivity = mDeviceUpgradeActivity;
                // deviceUpgradeActivity != null
                boolean deviceUpgradeActivityJavaLangObjectNull = (deviceUpgradeActivity) != (null);
                if (deviceUpgradeActivityJavaLangObjectNull) {


                    // With no activity set, the click is ignored instead of throwing.
                    deviceUpgradeActivity.onImmediatelyUpgrade();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Overloads without a component pass DataBindingUtil's default one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which attaches the view to root
        // when attachToRoot is true.
        return DataBindingUtil.<ActivityDeviceUpgradeBinding>inflate(inflater, R.layout.activity_device_upgrade, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceUpgradeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Without a parent, the layout is inflated detached and then bound through the tag check
        // in bind.
        return bind(inflater.inflate(R.layout.activity_device_upgrade, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityDeviceUpgradeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDeviceUpgradeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view whose tag matches this layout's root tag can be bound; any other, including
        // an untagged view, throws a RuntimeException naming the tag it found.
        if (!"layout/activity_device_upgrade_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityDeviceUpgradeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): deviceUpgradeActivity
        flag 2 (0x4L): isNeedUpgrade
        flag 3 (0x8L): null
        flag 4 (0x10L): isNeedUpgrade ? View.GONE : View.VISIBLE (false)
        flag 5 (0x20L): isNeedUpgrade ? View.GONE : View.VISIBLE (true)
        flag 6 (0x40L): isNeedUpgrade ? View.VISIBLE : View.GONE (false)
        flag 7 (0x80L): isNeedUpgrade ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
    //end
}

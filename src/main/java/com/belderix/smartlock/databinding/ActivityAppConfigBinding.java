/*
 * Binds the app configuration screen to an AppConfigActivity, so that taps on five radio buttons
 * and one text view call matching methods on that activity. The constructor maps the inflated view
 * tree into 13 fixed slots and keeps references to the views. It also nests the included action
 * bar binding and creates six click listeners with source ids 1 to 6. executeBindings attaches
 * those listeners when the invalidate-all flag is set, and _internalCallbackOnClick routes each
 * tap to the activity held at that moment. Dirty flags, guarded by the binding's own lock, track
 * pending work, and invalidation, pending checks, the lifecycle owner and every binding pass are
 * forwarded to the nested action bar binding.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.AppConfigActivity;

/**
 * Acts as its own click target: each OnClickListener built in the constructor holds this binding
 * and a source id, and hands the click back to _internalCallbackOnClick.
 */
public class ActivityAppConfigBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    /**
     * Describes the single include in this layout, the action bar layout nested under the root
     * view.
     */
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // 13 is the total number of slots, 0 to 12, in the array that mapBindings fills.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        // Slot 0, the root LinearLayout, hosts the included action bar layout, whose binding lands
        // in slot 7.
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {7},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // These views are found only by resource id and get no listeners; they take slots 8 to 12,
        // after the tagged views and the include.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_app_config, 8);
        sViewsWithIds.put(R.id.rg_app_config, 9);
        sViewsWithIds.put(R.id.tv_door_lock_state_switch, 10);
        sViewsWithIds.put(R.id.rg_door_lock_state_switch, 11);
        sViewsWithIds.put(R.id.tv_log_config, 12);
    }
    // views
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    /**
     * This is the layout root; its binding tag is cleared in the constructor, and setRootTag then
     * stores this binding on it.
     */
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final RadioButton rbDevelop;
    @NonNull
    public final RadioButton rbDoorLockStateSwitchHide;
    @NonNull
    public final RadioButton rbDoorLockStateSwitchShow;
    @NonNull
    public final RadioButton rbPressureTest;
    @NonNull
    public final RadioButton rbTest;
    @NonNull
    public final RadioGroup rgAppConfig;
    @NonNull
    public final RadioGroup rgDoorLockStateSwitch;
    @NonNull
    public final TextView tvAppConfig;
    @NonNull
    public final TextView tvDoorLockStateSwitch;
    @NonNull
    public final TextView tvLogConfig;
    @NonNull
    public final TextView tvShowLogPage;
    // variables
    @Nullable
    private AppConfigActivity mAppConfigActivity;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback101;
    /**
     * Each callback is paired with one view through its source id: 101 is id 1 for rbDevelop, 102
     * is 2 for rbTest, 103 is 3 for rbPressureTest, 104 is 4 for the show switch, 105 is 5 for the
     * hide switch and 106 is 6 for tvShowLogPage.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback106;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback104;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback105;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback102;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback103;
    // General variables.
    private long mDirtyFlags = -1;

    public ActivityAppConfigBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 1 reserves one observable local field, which onFieldChange handles as id 0, the
        // included action bar binding.
        super(bindingComponent, root, 1);
        // Returns 13 objects indexed by slot: tagged views at 0 to 6, the include binding at 7 and
        // id-only views at 8 to 12.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[7];
        // Registers the action bar binding as nested, so it is driven through this binding's
        // passes.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the tag that mapBindings used to locate this tagged view; each tagged view below
        // gets the same step, while id-only views are left untouched.
        this.mboundView0.setTag(null);
        this.rbDevelop = (android.widget.RadioButton) bindings[1];
        this.rbDevelop.setTag(null);
        this.rbDoorLockStateSwitchHide = (android.widget.RadioButton) bindings[5];
        this.rbDoorLockStateSwitchHide.setTag(null);
        this.rbDoorLockStateSwitchShow = (android.widget.RadioButton) bindings[4];
        this.rbDoorLockStateSwitchShow.setTag(null);
        this.rbPressureTest = (android.widget.RadioButton) bindings[3];
        this.rbPressureTest.setTag(null);
        this.rbTest = (android.widget.RadioButton) bindings[2];
        this.rbTest.setTag(null);
        this.rgAppConfig = (android.widget.RadioGroup) bindings[9];
        this.rgDoorLockStateSwitch = (android.widget.RadioGroup) bindings[11];
        this.tvAppConfig = (android.widget.TextView) bindings[8];
        this.tvDoorLockStateSwitch = (android.widget.TextView) bindings[10];
        this.tvLogConfig = (android.widget.TextView) bindings[12];
        this.tvShowLogPage = (android.widget.TextView) bindings[6];
        this.tvShowLogPage.setTag(null);
        setRootTag(root);
        // listeners
        mCallback101 = new OnClickListener(this, 1);
        mCallback106 = new OnClickListener(this, 6);
        mCallback104 = new OnClickListener(this, 4);
        mCallback105 = new OnClickListener(this, 5);
        mCallback102 = new OnClickListener(this, 2);
        mCallback103 = new OnClickListener(this, 3);
        // Sets the invalidate-all flag, so the first executeBindings attaches the listeners;
        // mDirtyFlags holds -1 only until this call overwrites it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment replaces the flags instead of ORing them, so pending 0x1 and 0x2
                // bits are dropped; 0x4 alone triggers the full pass.
                mDirtyFlags = 0x4L;
        }
        // The nested action bar keeps its own flags, so it has to be invalidated separately.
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
        // Pending work in the action bar counts as pending here even when mDirtyFlags is 0.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 10 is accepted; any other id changes nothing and returns false, so the
        // caller knows the variable did not apply.
        if (10 == variableId) {
            setAppConfigActivity((AppConfigActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAppConfigActivity(@Nullable AppConfigActivity AppConfigActivity) {
        // executeBindings never reads bit 0x2, and the click handler reads this field on each tap,
        // so a new activity, or null, takes effect on the next click.
        this.mAppConfigActivity = AppConfigActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(10);
        super.requestRebind();
    }
    @Nullable
    public AppConfigActivity getAppConfigActivity() {
        return mAppConfigActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so the action bar binding observes the same lifecycle.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included action bar; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only field id 0 of the action bar marks this binding dirty with 0x1 and returns true, so
        // that a rebind is requested; other field ids return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are read and cleared together under the lock, so a flag raised during the
            // pass below survives for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // flag 0x4 is only set by invalidateAll(), so the click callbacks are attached once
        if ((dirtyFlags & 0x4L) != 0) {
            this.rbDevelop.setOnClickListener(mCallback101);
            this.rbDoorLockStateSwitchHide.setOnClickListener(mCallback105);
            this.rbDoorLockStateSwitchShow.setOnClickListener(mCallback104);
            this.rbPressureTest.setOnClickListener(mCallback103);
            this.rbTest.setOnClickListener(mCallback102);
            this.tvShowLogPage.setOnClickListener(mCallback106);
        }
        // Runs the nested action bar binding on every pass, whichever flags were taken.
        executeBindingsOn(inActiobbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // appConfigActivity
        com.belderix.smartlock.activity.device.AppConfigActivity appConfigActivity = mAppConfigActivity;
        // appConfigActivity != null
        boolean appConfigActivityJavaLangObjectNull = false;

        // sourceId comes from the listener that fired. For example, tapping rbDevelop fires
        // mCallback101, built with id 1, so case 1 calls onDevelop. With no activity set the tap
        // does nothing, and an id with no case has no effect.
        switch(sourceId) {
            case 1: {
                // appConfigActivity::onDevelop
                appConfigActivityJavaLangObjectNull = (appConfigActivity) != (null);
                if (appConfigActivityJavaLangObjectNull) {
                    appConfigActivity.onDevelop();
                }
                break;
            }
            case 6: {
                // appConfigActivity::onShowLogPage
                appConfigActivityJavaLangObjectNull = (appConfigActivity) != (null);
                if (appConfigActivityJavaLangObjectNull) {
                    appConfigActivity.onShowLogPage();
                }
                break;
            }

            case 4: {
                // appConfigActivity::onShowDoorLockStateSwitch
                appConfigActivityJavaLangObjectNull = (appConfigActivity) != (null);
                if (appConfigActivityJavaLangObjectNull) {
                    appConfigActivity.onShowDoorLockStateSwitch();
                }
                break;
            }
            case 5: {
                // appConfigActivity::onHideDoorLockStateSwitch
                appConfigActivityJavaLangObjectNull = (appConfigActivity) != (null);
                if (appConfigActivityJavaLangObjectNull) {
                    appConfigActivity.onHideDoorLockStateSwitch();
                }
                break;
            }
            case 2: {
                // appConfigActivity::onTest
                appConfigActivityJavaLangObjectNull = (appConfigActivity) != (null);
                if (appConfigActivityJavaLangObjectNull) {
                    appConfigActivity.onTest();
                }
                break;
            }
            case 3: {
                // appConfigActivity::onPressureTest
                appConfigActivityJavaLangObjectNull = (appConfigActivity) != (null);
                if (appConfigActivityJavaLangObjectNull) {
                    appConfigActivity.onPressureTest();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Falls back to the app-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates activity_app_config under root, attaching it only when
        // attachToRoot is true, and builds this binding for it.
        return DataBindingUtil.<ActivityAppConfigBinding>inflate(inflater, R.layout.activity_app_config, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppConfigBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attachment, then goes through bind, which checks the root
        // tag.
        return bind(inflater.inflate(R.layout.activity_app_config, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAppConfigBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAppConfigBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged layout/activity_app_config_0 is accepted; a view with any other tag,
        // or none, throws instead of being mapped into the wrong slots.
        if (!"layout/activity_app_config_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAppConfigBinding(bindingComponent, view);
    }
}

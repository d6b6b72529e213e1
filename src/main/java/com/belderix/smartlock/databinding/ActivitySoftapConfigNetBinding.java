/*
 * Connects the activity_softap_config_net layout to a SoftApConfigNetActivity. Three clickable
 * views forward to openGpsSettings, onSelectWiFi and onNextStep, and views such as the location
 * panels and the SSID text are exposed as fields for the activity to drive. The constructor maps
 * ten views by index, creates three click stubs keyed 1 to 3, and invalidates, so the first
 * executeBindings pass attaches those stubs. Setting the activity only marks a dirty bit and
 * requests a rebind, because each stub reads the current activity at click time. The included
 * white action bar receives invalidation, the lifecycle owner and execution from this binding.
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
import com.belderix.smartlock.activity.config_net.SoftApConfigNetActivity;

/**
 * Binding for activity_softap_config_net. The location switch, WiFi choice and next step go to the
 * SoftApConfigNetActivity variable.
 */
public class ActivitySoftapConfigNetBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ten slots: the root at 0, three tagged views at 1 to 3, the included action bar at 4,
        // and five id-only views at 5 to 9.
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {4},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // These views have ids but no bound expressions, so they are looked up by id and exposed
        // as public fields.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_tip, 5);
        sViewsWithIds.put(R.id.rl_location_disable, 6);
        sViewsWithIds.put(R.id.tv_open_location_switch_notice_tip, 7);
        sViewsWithIds.put(R.id.ll_location_enable, 8);
        sViewsWithIds.put(R.id.tv_wifi_ssid, 9);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final LinearLayout llLocationEnable;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final Button mboundView3;
    @NonNull
    public final RelativeLayout rlLocationDisable;
    @NonNull
    public final TextView tvOpenLocationSwitchNoticeTip;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final TextView tvWifiSsid;
    // variables
    @Nullable
    private SoftApConfigNetActivity mSoftApConfigNetActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback133;
    @Nullable
    private final android.view.View.OnClickListener mCallback134;
    @Nullable
    private final android.view.View.OnClickListener mCallback135;

    public ActivitySoftapConfigNetBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, local field id 0, is reserved for the included action bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[4];
        setContainedBinding(this.inActiobbar);
        this.llLocationEnable = (LinearLayout) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the lookup tags that mapBindings used to find the root and the three clickable
        // views.
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (Button) bindings[3];
        this.mboundView3.setTag(null);
        this.rlLocationDisable = (RelativeLayout) bindings[6];
        this.tvOpenLocationSwitchNoticeTip = (TextView) bindings[7];
        this.tvTip = (TextView) bindings[5];
        this.tvWifiSsid = (TextView) bindings[9];
        setRootTag(root);
        // listeners
        mCallback133 = new OnClickListener(this, 1);
        // Together with mCallback133 above, the source ids 1, 2 and 3 select the case in
        // _internalCallbackOnClick: openGpsSettings, onSelectWiFi and onNextStep respectively.
        mCallback134 = new OnClickListener(this, 2);
        mCallback135 = new OnClickListener(this, 3);
        // The stubs must already exist here, because the pass this schedules hands them to the
        // views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites the flags rather than ORing into them: bit 0x4 alone produces a full
                // pass, and the activity needs no bit because it is read at click time.
                mDirtyFlags = 0x4L;
        }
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
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 54 is the same id the setter passes to notifyPropertyChanged; any other id
        // returns false and changes nothing.
        if (54 == variableId) {
            setSoftApConfigNetActivity((SoftApConfigNetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Null is accepted, and clicks then do nothing until an activity is set; bit 0x2 records the
     * change.
     */
    public void setSoftApConfigNetActivity(@Nullable SoftApConfigNetActivity SoftApConfigNetActivity) {
        this.mSoftApConfigNetActivity = SoftApConfigNetActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(54);
        // Only schedules a pass. With flags 0x2 alone, 0x2 & 0x4 is 0, so executeBindings leaves
        // the listeners in place, and they still reach the new activity because they read the
        // field on each click.
        super.requestRebind();
    }
    @Nullable
    public SoftApConfigNetActivity getSoftApConfigNetActivity() {
        return mSoftApConfigNetActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarded so the included bar observes the same lifecycle as this layout.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // executeBindings never tests bit 0x1; the bit keeps hasPendingBindings
                        // true until the next pass clears the flags.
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
            dirtyFlags = mDirtyFlags;
            // Copy-and-clear inside the lock: a setter that runs during the pass sets its bits
            // again and triggers another pass instead of being lost.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback133);
            // Listeners are set only on a full invalidation, and the first pass after construction
            // always has 0x4, so the views are wired once and kept.
            this.mboundView2.setOnClickListener(mCallback134);
            this.mboundView3.setOnClickListener(mCallback135);
        }
        // The included bar is executed on every pass, whatever bits were set.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 comes from mCallback133 on mboundView1.
            case 1: {
                // localize variables for thread safety
                // softApConfigNetActivity
                SoftApConfigNetActivity softApConfigNetActivity = mSoftApConfigNetActivity;
                // softApConfigNetActivity != null
                boolean softApConfigNetActivityJavaLangObjectNull = (softApConfigNetActivity) != (null);
                // A null activity turns the click into a no-op rather than a NullPointerException.
                if (softApConfigNetActivityJavaLangObjectNull) {


                    softApConfigNetActivity.openGpsSettings();
                }
                break;
            }
            // Source id 2 comes from mCallback134 on mboundView2 and calls onSelectWiFi.
            case 2: {
                // localize variables for thread safety
                // softApConfigNetActivity
                SoftApConfigNetActivity softApConfigNetActivity = mSoftApConfigNetActivity;
                // softApConfigNetActivity != null
                boolean softApConfigNetActivityJavaLangObjectNull = (softApConfigNetActivity) != (null);
                if (softApConfigNetActivityJavaLangObjectNull) {


                    softApConfigNetActivity.onSelectWiFi();
                }
                break;
            }
            // Source id 3 comes from mCallback135 on the Button mboundView3.
            case 3: {
                // localize variables for thread safety
                // softApConfigNetActivity
                SoftApConfigNetActivity softApConfigNetActivity = mSoftApConfigNetActivity;
                // softApConfigNetActivity != null
                boolean softApConfigNetActivityJavaLangObjectNull = (softApConfigNetActivity) != (null);
                if (softApConfigNetActivityJavaLangObjectNull) {


                    softApConfigNetActivity.onNextStep();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySoftapConfigNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapConfigNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, attaches it to root when attachToRoot is true, and
        // returns the matching binding.
        return DataBindingUtil.<ActivitySoftapConfigNetBinding>inflate(inflater, R.layout.activity_softap_config_net, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySoftapConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapConfigNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, and then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_softap_config_net, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySoftapConfigNetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapConfigNetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view that does not carry this layout's tag, including one with no tag,
        // before the constructor maps it.
        if (!"layout/activity_softap_config_net_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySoftapConfigNetBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): softApConfigNetActivity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

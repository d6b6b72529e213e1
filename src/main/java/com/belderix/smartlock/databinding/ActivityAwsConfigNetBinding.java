/*
 * Binds the Wi-Fi network configuration screen to an AwsConfigNetActivity, so that taps on
 * tvOpenLocation, tvSelectWifi and btnStartConfigNet call that activity's openGpsSettings,
 * onSelectWiFi and onNextStep. The constructor maps a 15-slot view tree, keeps the view references
 * and nests the action bar binding included inside the inner LinearLayout. It also creates three
 * click listeners with source ids 1 to 3. executeBindings attaches those listeners when the
 * invalidate-all flag is present, and _internalCallbackOnClick routes each click by source id to
 * the activity held at that moment. Dirty flags under the binding's lock track pending work, and
 * invalidation, pending checks, the lifecycle owner and binding passes all reach the nested action
 * bar as well.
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

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.config_net.AwsConfigNetActivity;

/**
 * Receives clicks back from its own listeners through _internalCallbackOnClick.
 */
public class ActivityAwsConfigNetBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The array that mapBindings returns has fifteen slots, 0 to 14.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(15);
        // The include sits inside slot 1, the LinearLayout under the ScrollView root, and its
        // binding occupies slot 5.
        sIncludes.setIncludes(1, 
            new String[] {"actionbar_view_white"},
            new int[] {5},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // These id-only views take slots 6 to 14; they include the password field and the SSID
        // text, which this binding holds but never writes or reads.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_location_disable, 6);
        sViewsWithIds.put(R.id.tv_open_location_switch_title, 7);
        sViewsWithIds.put(R.id.tv_open_location_switch_tip, 8);
        sViewsWithIds.put(R.id.tv_open_location_switch_notice_tip, 9);
        sViewsWithIds.put(R.id.ll_location_enable, 10);
        sViewsWithIds.put(R.id.tv_wifi_ssid, 11);
        sViewsWithIds.put(R.id.v_middle_line, 12);
        sViewsWithIds.put(R.id.ed_wifi_password, 13);
        sViewsWithIds.put(R.id.v_second_line, 14);
    }
    // views
    public final android.widget.Button btnStartConfigNet;
    /**
     * Taken from slot 13 by id lookup, so its tag is kept and it gets no listener here.
     */
    public final com.belderix.smartlock.widget.ClearEditText edWifiPassword;
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    public final android.widget.LinearLayout llLocationEnable;
    @android.support.annotation.NonNull
    private final android.widget.ScrollView mboundView0;
    @android.support.annotation.NonNull
    private final android.widget.LinearLayout mboundView1;
    public final android.widget.RelativeLayout rlLocationDisable;
    public final android.widget.TextView tvOpenLocation;
    public final android.widget.TextView tvOpenLocationSwitchNoticeTip;
    public final android.widget.TextView tvOpenLocationSwitchTip;
    public final android.widget.TextView tvOpenLocationSwitchTitle;
    public final android.widget.TextView tvSelectWifi;
    public final android.widget.TextView tvWifiSsid;
    public final android.view.View vMiddleLine;
    public final android.view.View vSecondLine;
    // variables
    @Nullable
    private AwsConfigNetActivity mAwsConfigNetActivity;
    // listeners
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback89;
    /**
     * Listener source ids: mCallback87 is 1 for tvOpenLocation, mCallback88 is 2 for tvSelectWifi
     * and mCallback89 is 3 for btnStartConfigNet.
     */
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback87;
    @android.support.annotation.Nullable
    private final android.view.View.OnClickListener mCallback88;
    // General variables.
    private long mDirtyFlags = -1;

    public ActivityAwsConfigNetBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // Reserves one observable local field, the nested action bar, which onFieldChange handles
        // as id 0.
        super(bindingComponent, root, 1);
        // Yields the 15 slot objects: tagged views at 0 to 4, the action bar binding at 5 and
        // id-only views at 6 to 14.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnStartConfigNet = (android.widget.Button) bindings[4];
        // A tagged view has its binding tag cleared once located; mboundView0, mboundView1,
        // tvOpenLocation and tvSelectWifi get the same step below.
        this.btnStartConfigNet.setTag(null);
        this.edWifiPassword = (com.belderix.smartlock.widget.ClearEditText) bindings[13];
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[5];
        setContainedBinding(this.inActiobbar);
        this.llLocationEnable = (android.widget.LinearLayout) bindings[10];
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.rlLocationDisable = (android.widget.RelativeLayout) bindings[6];
        this.tvOpenLocation = (android.widget.TextView) bindings[2];
        this.tvOpenLocation.setTag(null);
        this.tvOpenLocationSwitchNoticeTip = (android.widget.TextView) bindings[9];
        this.tvOpenLocationSwitchTip = (android.widget.TextView) bindings[8];
        this.tvOpenLocationSwitchTitle = (android.widget.TextView) bindings[7];
        this.tvSelectWifi = (android.widget.TextView) bindings[3];
        this.tvSelectWifi.setTag(null);
        this.tvWifiSsid = (android.widget.TextView) bindings[11];
        this.vMiddleLine = (android.view.View) bindings[12];
        this.vSecondLine = (android.view.View) bindings[14];
        setRootTag(root);
        // listeners
        mCallback89 = new OnClickListener(this, 3);
        mCallback87 = new OnClickListener(this, 1);
        mCallback88 = new OnClickListener(this, 2);
        // Sets 0x4, so the first pass attaches all three listeners; until this call mDirtyFlags
        // holds -1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The assignment discards pending 0x1 and 0x2 bits, since a full pass covers them.
                mDirtyFlags = 0x4L;
        }
        // The nested binding tracks its own flags and is invalidated on its own.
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
        // A pending action bar counts as pending for this binding as well.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 11 is the only one recognised; any other id returns false and changes
        // nothing.
        if (11 == variableId) {
            setAwsConfigNetActivity((AwsConfigNetActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAwsConfigNetActivity(@Nullable AwsConfigNetActivity AwsConfigNetActivity) {
        // The click handler reads this field on each tap, so a change applies to the next click
        // even though executeBindings ignores bit 0x2.
        this.mAwsConfigNetActivity = AwsConfigNetActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }
    @Nullable
    public AwsConfigNetActivity getAwsConfigNetActivity() {
        return mAwsConfigNetActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the nested action bar on the same lifecycle owner.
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
        // A change to field 0 of the action bar sets 0x1 and returns true, so a rebind follows;
        // any other field id is ignored.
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
        // The snapshot and the reset happen in one locked block, so flags raised during the pass
        // stay set for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        // flag 0x4 is only set by invalidateAll(), so the click callbacks are attached once
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnStartConfigNet.setOnClickListener(mCallback89);
            this.tvOpenLocation.setOnClickListener(mCallback87);
            this.tvSelectWifi.setOnClickListener(mCallback88);
        }
        // The action bar binding runs on each pass regardless of which flags were taken.
        executeBindingsOn(inActiobbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // awsConfigNetActivity
        com.belderix.smartlock.activity.config_net.AwsConfigNetActivity awsConfigNetActivity = mAwsConfigNetActivity;
        // awsConfigNetActivity != null
        boolean awsConfigNetActivityJavaLangObjectNull = false;

        // For example, tapping btnStartConfigNet fires mCallback89, built with id 3, so case 3
        // calls onNextStep; if no activity has been set, the tap is dropped.
        switch(sourceId) {
            case 3: {
                // awsConfigNetActivity::onNextStep
                awsConfigNetActivityJavaLangObjectNull = (awsConfigNetActivity) != (null);
                if (awsConfigNetActivityJavaLangObjectNull) {
                    awsConfigNetActivity.onNextStep();
                }
                break;
            }
            case 1: {
                // awsConfigNetActivity::openGpsSettings
                awsConfigNetActivityJavaLangObjectNull = (awsConfigNetActivity) != (null);
                if (awsConfigNetActivityJavaLangObjectNull) {
                    awsConfigNetActivity.openGpsSettings();
                }
                break;
            }
            case 2: {
                // awsConfigNetActivity::onSelectWiFi
                awsConfigNetActivityJavaLangObjectNull = (awsConfigNetActivity) != (null);
                if (awsConfigNetActivityJavaLangObjectNull) {
                    awsConfigNetActivity.onSelectWiFi();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAwsConfigNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates activity_aws_config_net through DataBindingUtil, attaching it to root only when
        // asked, and returns its binding.
        return DataBindingUtil.<ActivityAwsConfigNetBinding>inflate(inflater, R.layout.activity_aws_config_net, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAwsConfigNetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the root tag in bind.
        return bind(inflater.inflate(R.layout.activity_aws_config_net, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAwsConfigNetBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAwsConfigNetBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag layout/activity_aws_config_net_0; any other tag, including
        // none, throws a RuntimeException that names the tag found.
        if (!"layout/activity_aws_config_net_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAwsConfigNetBinding(bindingComponent, view);
    }
}

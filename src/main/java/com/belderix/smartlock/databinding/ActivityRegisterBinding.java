/*
 * Binds the registration screen's views and routes four clicks to RegisterActivity. The
 * constructor maps eighteen views, builds one click listener for each clickable view and calls
 * invalidateAll. The activity and a button-enabled flag come in through setVariable or their
 * setters, which set dirty bits and request a rebind. executeBindings then updates the next-step
 * button's enabled state and, after invalidateAll, attaches the listeners. Each listener reports a
 * source id to _internalCallbackOnClick, which calls the matching activity method if an activity
 * is set.
 */
package com.belderix.smartlock.databinding;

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

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.account_system.RegisterActivity;

public class ActivityRegisterBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have only an id are stored at slots 5 to 17. Slots 0 to 4 hold the root and
        // the four clickable views, which are located by marker tags.
        sViewsWithIds.put(R.id.tv_title_tip, 5);
        sViewsWithIds.put(R.id.rl_country, 6);
        sViewsWithIds.put(R.id.ll_country_root, 7);
        sViewsWithIds.put(R.id.tv_country_tip, 8);
        sViewsWithIds.put(R.id.rl_phone_num, 9);
        sViewsWithIds.put(R.id.ll_phone_num_root, 10);
        sViewsWithIds.put(R.id.tv_phone_num_code, 11);
        sViewsWithIds.put(R.id.v_line_phone_num, 12);
        sViewsWithIds.put(R.id.ed_phone_num, 13);
        sViewsWithIds.put(R.id.rl_verification_code, 14);
        sViewsWithIds.put(R.id.ll_verification_code_root, 15);
        sViewsWithIds.put(R.id.tv_verification_code_tip, 16);
        sViewsWithIds.put(R.id.ed_verification_code, 17);
    }
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final com.belderix.smartlock.widget.ClearEditText edPhoneNum;
    @NonNull
    public final com.belderix.smartlock.widget.SendVerificationCodeLayout edVerificationCode;
    @NonNull
    public final android.widget.ImageView ivClearCountry;
    @NonNull
    public final android.widget.ImageButton ivLogo;
    @NonNull
    public final android.widget.RelativeLayout llCountryRoot;
    @NonNull
    public final android.widget.RelativeLayout llPhoneNumRoot;
    @NonNull
    public final android.widget.RelativeLayout llVerificationCodeRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rlCountry;
    @NonNull
    public final android.widget.LinearLayout rlPhoneNum;
    @NonNull
    public final android.widget.LinearLayout rlVerificationCode;
    @NonNull
    public final android.widget.TextView tvCountrySelect;
    @NonNull
    public final android.widget.TextView tvCountryTip;
    @NonNull
    public final android.widget.TextView tvPhoneNumCode;
    @NonNull
    public final android.widget.TextView tvTitleTip;
    @NonNull
    public final android.widget.TextView tvVerificationCodeTip;
    @NonNull
    public final android.view.View vLinePhoneNum;
    // variables
    @Nullable
    private RegisterActivity mRegisterActivity;
    /**
     * Holds the enabled state that executeBindings applies to btnLogin. It stays false until
     * setIsBtnEnable is called.
     */
    @Nullable
    private boolean mIsBtnEnable;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback99;
    @Nullable
    private final android.view.View.OnClickListener mCallback96;
    @Nullable
    private final android.view.View.OnClickListener mCallback98;
    @Nullable
    private final android.view.View.OnClickListener mCallback97;

    public ActivityRegisterBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: neither variable is observable, so updates arrive only through the
        // setters.
        super(bindingComponent, root, 0);
        // 18 is the total slot count, covering slots 0 to 17.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[4];
        // Clears the marker tag mapBindings used to find the button. The logo, the clear icon, the
        // country text and the root are cleared the same way.
        this.btnLogin.setTag(null);
        this.edPhoneNum = (com.belderix.smartlock.widget.ClearEditText) bindings[13];
        this.edVerificationCode = (com.belderix.smartlock.widget.SendVerificationCodeLayout) bindings[17];
        this.ivClearCountry = (android.widget.ImageView) bindings[3];
        this.ivClearCountry.setTag(null);
        this.ivLogo = (android.widget.ImageButton) bindings[1];
        this.ivLogo.setTag(null);
        this.llCountryRoot = (android.widget.RelativeLayout) bindings[7];
        this.llPhoneNumRoot = (android.widget.RelativeLayout) bindings[10];
        this.llVerificationCodeRoot = (android.widget.RelativeLayout) bindings[15];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCountry = (android.widget.LinearLayout) bindings[6];
        this.rlPhoneNum = (android.widget.LinearLayout) bindings[9];
        this.rlVerificationCode = (android.widget.LinearLayout) bindings[14];
        this.tvCountrySelect = (android.widget.TextView) bindings[2];
        this.tvCountrySelect.setTag(null);
        this.tvCountryTip = (android.widget.TextView) bindings[8];
        this.tvPhoneNumCode = (android.widget.TextView) bindings[11];
        this.tvTitleTip = (android.widget.TextView) bindings[5];
        this.tvVerificationCodeTip = (android.widget.TextView) bindings[16];
        this.vLinePhoneNum = (android.view.View) bindings[12];
        setRootTag(root);
        // listeners
        mCallback99 = new OnClickListener(this, 4);
        // Source ids are 4 for btnLogin, 1 for the logo, 3 for the country clear icon and 2 for
        // the country text. They match the listener assignments in executeBindings.
        mCallback96 = new OnClickListener(this, 1);
        mCallback98 = new OnClickListener(this, 3);
        mCallback97 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4, the bit that attaches listeners and applies the enabled state
                // on the next pass. The all-ones starting value is narrowed to this by the
                // constructor's call.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 sets the enabled flag and 48 sets the activity; other ids return false. A null
        // value for id 31 throws NullPointerException when it is unboxed.
        if (31 == variableId) {
            setIsBtnEnable((Boolean) variable);
        }
        else if (48 == variableId) {
            setRegisterActivity((RegisterActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBtnEnable(boolean IsBtnEnable) {
        this.mIsBtnEnable = IsBtnEnable;
        synchronized(this) {
            // In this binding the enabled flag owns bit 0x1 and the activity owns 0x2, the reverse
            // of the password reset binding's order.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners registered for property 31 on this binding, then schedules the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public boolean getIsBtnEnable() {
        return mIsBtnEnable;
    }
    /**
     * Clicks read mRegisterActivity when they happen, so a newly set activity takes effect on the
     * next click.
     */
    public void setRegisterActivity(@Nullable RegisterActivity RegisterActivity) {
        this.mRegisterActivity = RegisterActivity;
        synchronized(this) {
            // Bit 0x2 records the activity change before listeners are told and a rebind is
            // scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(48);
        super.requestRebind();
    }
    @Nullable
    public RegisterActivity getRegisterActivity() {
        return mRegisterActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields are registered, so there is nothing to react to.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock lets a setter called during this pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBtnEnable = mIsBtnEnable;
        com.belderix.smartlock.activity.account_system.RegisterActivity registerActivity = mRegisterActivity;

        // Mask 0x5 combines the enabled-flag bit 0x1 with the invalidateAll bit 0x4. If
        // setIsBtnEnable(true) runs before the first pass, the flags are 0x4 | 0x1 = 0x5, and both
        // this branch and the listener branch run. After that, setRegisterActivity alone gives
        // 0x2, and neither branch runs.
        if ((dirtyFlags & 0x5L) != 0) {
            this.btnLogin.setEnabled(isBtnEnable);
        }
        // Listeners are attached only after invalidateAll, because the same four listener objects
        // stay in place across passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback99);
            this.ivClearCountry.setOnClickListener(mCallback98);
            this.ivLogo.setOnClickListener(mCallback96);
            this.tvCountrySelect.setOnClickListener(mCallback97);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_J = false;
        switch(sourceId) {
            // Source 4 comes from btnLogin and calls onNextStep.
            case 4: {
                // localize variables for thread safety
                // registerActivity
                com.belderix.smartlock.activity.account_system.RegisterActivity registerActivity = mRegisterActivity;
                // registerActivity != null
                callbackArg_0_J = (registerActivity) != (null);
                // With no activity set, the click does nothing.
                if (callbackArg_0_J) {




                    registerActivity.onNextStep();
                }
                break;
            }
            // Source 1 comes from the logo and calls onBack under the same null check.
            case 1: {
                // localize variables for thread safety
                // registerActivity
                com.belderix.smartlock.activity.account_system.RegisterActivity registerActivity = mRegisterActivity;
                // registerActivity != null
                callbackArg_0_J = (registerActivity) != (null);
                if (callbackArg_0_J) {




                    registerActivity.onBack();
                }
                break;
            }
            // Source 3 comes from the country clear icon and calls onSelectCountryCode.
            case 3: {
                // localize variables for thread safety
                // registerActivity
                com.belderix.smartlock.activity.account_system.RegisterActivity registerActivity = mRegisterActivity;
                // registerActivity != null
                callbackArg_0_J = (registerActivity) != (null);
                if (callbackArg_0_J) {




                    registerActivity.onSelectCountryCode();
                }
                break;
            }
            // Source 2 comes from the country text and calls the same onSelectCountryCode as
            // source 3.
            case 2: {
                // localize variables for thread safety
                // registerActivity
                com.belderix.smartlock.activity.account_system.RegisterActivity registerActivity = mRegisterActivity;
                // registerActivity != null
                callbackArg_0_J = (registerActivity) != (null);
                if (callbackArg_0_J) {




                    registerActivity.onSelectCountryCode();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding. The view is attached to
        // root only when attachToRoot is true.
        return (ActivityRegisterBinding) DataBindingUtil.inflate(inflater, R.layout.activity_register, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the new root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_register, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRegisterBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout lacks this tag and throws a RuntimeException that shows the
        // tag it found.
        if (!"layout/activity_register_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRegisterBinding(bindingComponent, view);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): isBtnEnable
        flag 1 (0x2L): registerActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

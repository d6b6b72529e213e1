/*
 * Binds a form screen with phone-number and verification-code fields to a ForgetPasswordActivity.
 * The constructor maps twelve views, with no included layouts, and prepares two click listeners.
 * setIsBtnEnable and setForgetPasswordActivity raise dirty bits and request a rebind.
 * executeBindings then sets the button's enabled state and, on a full invalidation, attaches the
 * listeners. Clicks come back through _internalCallbackOnClick, which calls the activity's back or
 * next-step handler when one is set.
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
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.account_system.ForgetPasswordActivity;
import com.belderix.smartlock.widget.ClearEditText;
import com.belderix.smartlock.widget.SendVerificationCodeLayout;

public class ActivityForgetPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnLogin;
    @NonNull
    public final ClearEditText edPhoneNum;
    @NonNull
    public final SendVerificationCodeLayout edVerificationCode;
    @NonNull
    public final ImageButton ivLogo;
    @NonNull
    public final RelativeLayout llPhoneNumRoot;
    @NonNull
    public final RelativeLayout llVerificationCodeRoot;
    @NonNull
    public final LinearLayout rlPhoneNum;
    @NonNull
    public final LinearLayout rlVerificationCode;
    @NonNull
    public final TextView tvTitleTip;
    @NonNull
    public final TextView tvUsernameTip;
    @NonNull
    public final TextView tvVerificationCodeTip;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Bits: 0x1 button-enabled flag changed, 0x2 activity set, 0x4 full invalidation.
     */
    private long mDirtyFlags = -1;
    @Nullable
    private boolean mIsBtnEnable;
    @Nullable
    private ForgetPasswordActivity mForgetPasswordActivity;
    /**
     * Source id 2, attached to btnLogin.
     */
    @Nullable
    private final View.OnClickListener mCallback5;
    /**
     * Source id 1, attached to ivLogo.
     */
    @Nullable
    private final View.OnClickListener mCallback4;

    static {
        // There are no included layouts, so mapBindings gets null and the superclass is told zero
        // observed fields.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_title_tip, 3);
        sViewsWithIds.put(R.id.rl_phone_num, 4);
        sViewsWithIds.put(R.id.ll_phone_num_root, 5);
        sViewsWithIds.put(R.id.tv_username_tip, 6);
        sViewsWithIds.put(R.id.ed_phone_num, 7);
        sViewsWithIds.put(R.id.rl_verification_code, 8);
        sViewsWithIds.put(R.id.ll_verification_code_root, 9);
        sViewsWithIds.put(R.id.tv_verification_code_tip, 10);
        sViewsWithIds.put(R.id.ed_verification_code, 11);
    }

    public ActivityForgetPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: 0 root, 1 logo button, 2 action button, 3 to 11 the id-only views.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[2];
        this.btnLogin.setTag((Object) null);
        this.edPhoneNum = (ClearEditText) bindings[7];
        this.edVerificationCode = (SendVerificationCodeLayout) bindings[11];
        this.ivLogo = (ImageButton) bindings[1];
        this.ivLogo.setTag((Object) null);
        this.llPhoneNumRoot = (RelativeLayout) bindings[5];
        this.llVerificationCodeRoot = (RelativeLayout) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag((Object) null);
        this.rlPhoneNum = (LinearLayout) bindings[4];
        this.rlVerificationCode = (LinearLayout) bindings[8];
        this.tvTitleTip = (TextView) bindings[3];
        this.tvUsernameTip = (TextView) bindings[6];
        this.tvVerificationCodeTip = (TextView) bindings[10];
        this.setRootTag(root);
        // listeners
        this.mCallback5 = new OnClickListener(this, 2);
        this.mCallback4 = new OnClickListener(this, 1);
        this.invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Full invalidation; executeBindings treats 0x4 as covering both the enabled state and
            // the listeners.
            mDirtyFlags = 0x4L;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 31 must carry a Boolean; a null value fails on unboxing before the setter runs.
        if (31 == variableId) {
            setIsBtnEnable((boolean) variable);
        } else if (26 == variableId) {
            setForgetPasswordActivity((ForgetPasswordActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Raises 0x1 and notifies property 31 so observers of this binding also see the change, then
     * schedules a pass.
     */
    public void setIsBtnEnable(boolean IsBtnEnable) {
        this.mIsBtnEnable = IsBtnEnable;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsBtnEnable() {
        return mIsBtnEnable;
    }

    /**
     * Bit 0x2 schedules a pass, but executeBindings does not act on it alone; the listeners read
     * the activity field when clicked.
     */
    public void setForgetPasswordActivity(@Nullable ForgetPasswordActivity ForgetPasswordActivity) {
        this.mForgetPasswordActivity = ForgetPasswordActivity;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(26);
        super.requestRebind();
    }

    @Nullable
    public ForgetPasswordActivity getForgetPasswordActivity() {
        return mForgetPasswordActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so every change notice is ignored.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            // Cleared under the lock so a setter racing with this pass raises a new bit and
            // triggers another rebind.
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // isBtnEnable
        boolean isBtnEnable = mIsBtnEnable;
        // forgetPasswordActivity
        ForgetPasswordActivity forgetPasswordActivity = mForgetPasswordActivity;

        // Mask 0x5 covers the flag bit and full invalidation. Example: setIsBtnEnable(true) leaves
        // the flags at 0x1; 0x1 & 0x5 is 1, so the button is enabled, while 0x1 & 0x4 is 0, so the
        // listeners are untouched. On the first pass the flag is still false, so the button starts
        // disabled.
        if ((dirtyFlags & 0x5L) != 0) {


            this.btnLogin.setEnabled(isBtnEnable);
        }
        // Listeners are attached only on a full pass and stay in place afterwards.
        if ((dirtyFlags & 0x4L) != 0) {


            this.btnLogin.setOnClickListener(mCallback5);
            this.ivLogo.setOnClickListener(mCallback4);
        }
    }

    // callback impls
    public final void _internalCallbackOnClick(int sourceId, View callbackArg) {
        // Source 1 is the logo button and 2 is the action button, as passed to the OnClickListener
        // constructors.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // forgetPasswordActivity
                ForgetPasswordActivity forgetPasswordActivity = mForgetPasswordActivity;
                // forgetPasswordActivity != null
                boolean forgetPasswordActivityJavaLangObjectNull = false;


                // Reads the field once so the check and the call see the same object. Clicks
                // before the activity is set are dropped.
                forgetPasswordActivityJavaLangObjectNull = (forgetPasswordActivity) != (null);
                if (forgetPasswordActivityJavaLangObjectNull) {


                    forgetPasswordActivity.onBack();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // forgetPasswordActivity
                ForgetPasswordActivity forgetPasswordActivity = mForgetPasswordActivity;
                // forgetPasswordActivity != null
                boolean forgetPasswordActivityJavaLangObjectNull = false;


                forgetPasswordActivityJavaLangObjectNull = (forgetPasswordActivity) != (null);
                if (forgetPasswordActivityJavaLangObjectNull) {


                    forgetPasswordActivity.onNextStep();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates and binds in one step, optionally attaching to root.
        return (ActivityForgetPasswordBinding) DataBindingUtil.<ActivityForgetPasswordBinding>inflate(inflater, R.layout.activity_forget_password, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_forget_password, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityForgetPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Otherwise a RuntimeException reports the tag it
        // found, which is null for an untagged view.
        if (!"layout/activity_forget_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityForgetPasswordBinding(bindingComponent, view);
    }
}

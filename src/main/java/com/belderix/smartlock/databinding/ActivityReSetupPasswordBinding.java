/*
 * Binds the password reset screen's views and routes its two clicks to ReSetupPasswordActivity.
 * The constructor maps twelve views, creates one click listener for each clickable view and calls
 * invalidateAll. Two variables, the activity and a button-enabled flag, come in through
 * setVariable or their setters. Each setter records a dirty bit and requests a rebind.
 * executeBindings then applies only the parts whose bits are set: the submit button's enabled
 * state and, after invalidateAll, the click listeners. A click goes through
 * _internalCallbackOnClick by source id to the current activity, or is dropped if no activity is
 * set.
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
import com.belderix.smartlock.activity.account_system.ReSetupPasswordActivity;

public class ActivityReSetupPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    /**
     * There are no included layouts, so mapBindings needs only the id table below.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Views that have ids but no binding expression are found by id and stored at slots 3 to
        // 11. Slots 0 to 2 hold the root, the logo and the button, which are located by marker
        // tags instead.
        sViewsWithIds.put(R.id.tv_title_tip, 3);
        sViewsWithIds.put(R.id.rl_username, 4);
        sViewsWithIds.put(R.id.ll_username_root, 5);
        sViewsWithIds.put(R.id.tv_username_tip, 6);
        sViewsWithIds.put(R.id.ed_password, 7);
        sViewsWithIds.put(R.id.rl_password, 8);
        sViewsWithIds.put(R.id.ll_password_root, 9);
        sViewsWithIds.put(R.id.tv_password_tip, 10);
        sViewsWithIds.put(R.id.ed_re_password, 11);
    }
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final com.belderix.smartlock.widget.PasswordEditText edPassword;
    @NonNull
    public final com.belderix.smartlock.widget.PasswordEditText edRePassword;
    @NonNull
    public final android.widget.ImageButton ivLogo;
    @NonNull
    public final android.widget.RelativeLayout llPasswordRoot;
    @NonNull
    public final android.widget.RelativeLayout llUsernameRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rlPassword;
    @NonNull
    public final android.widget.LinearLayout rlUsername;
    @NonNull
    public final android.widget.TextView tvPasswordTip;
    @NonNull
    public final android.widget.TextView tvTitleTip;
    @NonNull
    public final android.widget.TextView tvUsernameTip;
    // variables
    @Nullable
    private ReSetupPasswordActivity mReSetupPasswordActivity;
    /**
     * Holds the value that executeBindings applies to the button. It stays false until
     * setIsBtnEnable is called.
     */
    @Nullable
    private boolean mIsBtnEnable;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;

    public ActivityReSetupPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields: neither variable is observable, so changes arrive only through the
        // setters.
        super(bindingComponent, root, 0);
        // 12 is the total slot count, covering slots 0 to 11.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[2];
        // Clears the marker tag mapBindings used to find the button. The root and logo get the
        // same treatment below.
        this.btnLogin.setTag(null);
        this.edPassword = (com.belderix.smartlock.widget.PasswordEditText) bindings[7];
        this.edRePassword = (com.belderix.smartlock.widget.PasswordEditText) bindings[11];
        this.ivLogo = (android.widget.ImageButton) bindings[1];
        this.ivLogo.setTag(null);
        this.llPasswordRoot = (android.widget.RelativeLayout) bindings[9];
        this.llUsernameRoot = (android.widget.RelativeLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPassword = (android.widget.LinearLayout) bindings[8];
        this.rlUsername = (android.widget.LinearLayout) bindings[4];
        this.tvPasswordTip = (android.widget.TextView) bindings[10];
        this.tvTitleTip = (android.widget.TextView) bindings[3];
        this.tvUsernameTip = (android.widget.TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback2 = new OnClickListener(this, 2);
        // Source id 2 stands for the submit button and 1 for the logo in _internalCallbackOnClick.
        // The listeners are created once and reused on every pass.
        mCallback1 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x4. executeBindings uses this bit to attach the click listeners
                // and also to apply the enabled state.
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
        // Id 46 sets the activity and 31 sets the enabled flag; other ids return false. A null
        // value for id 31 throws NullPointerException when it is unboxed to boolean.
        if (46 == variableId) {
            setReSetupPasswordActivity((ReSetupPasswordActivity) variable);
        }
        else if (31 == variableId) {
            setIsBtnEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Clicks read mReSetupPasswordActivity at the moment they happen, so a newly set activity
     * takes effect on the next click.
     */
    public void setReSetupPasswordActivity(@Nullable ReSetupPasswordActivity ReSetupPasswordActivity) {
        this.mReSetupPasswordActivity = ReSetupPasswordActivity;
        synchronized(this) {
            // Bit 0x1 records that the activity changed, before listeners are told and a rebind is
            // scheduled.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(46);
        super.requestRebind();
    }
    @Nullable
    public ReSetupPasswordActivity getReSetupPasswordActivity() {
        return mReSetupPasswordActivity;
    }
    public void setIsBtnEnable(boolean IsBtnEnable) {
        this.mIsBtnEnable = IsBtnEnable;
        synchronized(this) {
            // Bit 0x2 tells executeBindings to apply the button's enabled state again.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public boolean getIsBtnEnable() {
        return mIsBtnEnable;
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
            // Taking and clearing the flags under the lock lets a setter called during the pass
            // set new bits and schedule another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belderix.smartlock.activity.account_system.ReSetupPasswordActivity reSetupPasswordActivity = mReSetupPasswordActivity;
        // Both variables are copied once, so the whole pass uses one consistent snapshot.
        boolean isBtnEnable = mIsBtnEnable;

        // Mask 0x6 combines the enabled-flag bit 0x2 with the invalidateAll bit 0x4. After the
        // constructor the flags are 0x4; 0x4 & 0x6 is nonzero, so the button gets the current
        // value, false unless it was set earlier. A later setIsBtnEnable(true) leaves flags 0x2,
        // and only this branch runs.
        if ((dirtyFlags & 0x6L) != 0) {
            this.btnLogin.setEnabled(isBtnEnable);
        }
        // Listeners are attached only when 0x4 is set, because the same listener objects stay in
        // place across passes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnLogin.setOnClickListener(mCallback2);
            this.ivLogo.setOnClickListener(mCallback1);
        }
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean callbackArg_0_J = false;
        switch(sourceId) {
            case 2: {
                // localize variables for thread safety
                // reSetupPasswordActivity
                com.belderix.smartlock.activity.account_system.ReSetupPasswordActivity reSetupPasswordActivity = mReSetupPasswordActivity;
                // reSetupPasswordActivity != null
                callbackArg_0_J = (reSetupPasswordActivity) != (null);
                // Submit-button clicks (source 2) call onSubmit only when an activity has been
                // set; otherwise the click is dropped.
                if (callbackArg_0_J) {




                    reSetupPasswordActivity.onSubmit();
                }
                break;
            }
            case 1: {
                // localize variables for thread safety
                // reSetupPasswordActivity
                com.belderix.smartlock.activity.account_system.ReSetupPasswordActivity reSetupPasswordActivity = mReSetupPasswordActivity;
                // reSetupPasswordActivity != null
                callbackArg_0_J = (reSetupPasswordActivity) != (null);
                // Logo clicks (source 1) call onBack under the same null check.
                if (callbackArg_0_J) {




                    reSetupPasswordActivity.onBack();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityReSetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReSetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and creates this binding. The view is attached to
        // root only when attachToRoot is true.
        return (ActivityReSetupPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_re_setup_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReSetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReSetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and passes the new root to bind, which checks its tag.
        return bind(inflater.inflate(R.layout.activity_re_setup_password, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReSetupPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReSetupPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root from any other layout lacks this tag and throws a RuntimeException that shows the
        // tag it found.
        if (!"layout/activity_re_setup_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReSetupPasswordBinding(bindingComponent, view);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): reSetupPasswordActivity
        flag 1 (0x2L): isBtnEnable
        flag 2 (0x4L): null
    flag mapping end*/
}

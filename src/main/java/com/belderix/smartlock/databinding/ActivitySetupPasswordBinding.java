/*
 * Connects the activity_setup_password layout to a SetupPasswordActivity. The constructor maps the
 * view tree into typed view fields, the setters record a button-enabled flag and the activity and
 * set dirty bits, and executeBindings later applies those bits to the views. Four click listeners,
 * built with ids 1 to 4, all route into _internalCallbackOnClick, which forwards each click to
 * whatever activity is held at that moment. mDirtyFlags is state shared across threads and guarded
 * by synchronizing on this: bit 1 is the enable flag, bit 2 the activity and bit 4 a full rebind.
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
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.account_system.SetupPasswordActivity;
import com.belderix.smartlock.widget.PasswordEditText;

public class ActivitySetupPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final Button btnLogin;
    public final CheckBox cbConfirmRegister;
    public final PasswordEditText edPassword;
    public final PasswordEditText edRePassword;
    public final ImageButton ivLogo;
    public final RelativeLayout llPasswordRoot;
    public final RelativeLayout llUsernameRoot;
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Primitive, so it starts false until setIsBtnEnable runs.
     */
    @Nullable
    private boolean mIsBtnEnable;
    /**
     * Read when a click arrives, not during binding; while it is null every click is dropped.
     */
    @Nullable
    private SetupPasswordActivity mSetupPasswordActivity;
    public final LinearLayout rlPassword;
    public final LinearLayout rlRegisterTip;
    public final LinearLayout rlUsername;
    public final TextView tvPasswordTip;
    public final TextView tvRegisterProtocolTip;
    public final TextView tvRegisterProtocolTitle;
    public final TextView tvTitleTip;
    public final TextView tvUsernameTip;
    @Nullable
    private final View.OnClickListener mCallback19;
    @Nullable
    private final View.OnClickListener mCallback21;
    @Nullable
    private final View.OnClickListener mCallback20;
    @Nullable
    private final View.OnClickListener mCallback22;
    /**
     * Pending-work bits: 1 for the enable flag, 2 for the activity, 4 for everything;
     * executeBindings reads and clears them together under the lock.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title_tip, 5);
        sViewsWithIds.put(R.id.rl_username, 6);
        sViewsWithIds.put(R.id.ll_username_root, 7);
        sViewsWithIds.put(R.id.tv_username_tip, 8);
        sViewsWithIds.put(R.id.ed_password, 9);
        sViewsWithIds.put(R.id.rl_password, 10);
        sViewsWithIds.put(R.id.ll_password_root, 11);
        sViewsWithIds.put(R.id.tv_password_tip, 12);
        sViewsWithIds.put(R.id.ed_re_password, 13);
        sViewsWithIds.put(R.id.cb_confirm_register, 14);
        sViewsWithIds.put(R.id.tv_register_protocol_tip, 15);
    }

    /**
     * Expects root to be the view tagged for this layout, which bind checks. mapBindings fills 16
     * slots: 0 is the root, 1 to 4 are views found through their binding tags, and 5 to 15 come
     * from sViewsWithIds.
     */
    public ActivitySetupPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Overwritten at the end of the constructor by invalidateAll, which sets exactly bit 4.
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds);
        this.btnLogin = (Button) bindings[2];
        // Slots 0 to 4 had their binding tags cleared once mapped, so the views no longer carry
        // them.
        this.btnLogin.setTag(null);
        this.cbConfirmRegister = (CheckBox) bindings[14];
        this.edPassword = (PasswordEditText) bindings[9];
        this.edRePassword = (PasswordEditText) bindings[13];
        this.ivLogo = (ImageButton) bindings[1];
        this.ivLogo.setTag(null);
        this.llPasswordRoot = (RelativeLayout) bindings[11];
        this.llUsernameRoot = (RelativeLayout) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlPassword = (LinearLayout) bindings[10];
        this.rlRegisterTip = (LinearLayout) bindings[3];
        this.rlRegisterTip.setTag(null);
        this.rlUsername = (LinearLayout) bindings[6];
        this.tvPasswordTip = (TextView) bindings[12];
        this.tvRegisterProtocolTip = (TextView) bindings[15];
        this.tvRegisterProtocolTitle = (TextView) bindings[4];
        this.tvRegisterProtocolTitle.setTag(null);
        this.tvTitleTip = (TextView) bindings[5];
        this.tvUsernameTip = (TextView) bindings[8];
        setRootTag(root);
        // Each listener carries a source id that _internalCallbackOnClick switches on: 1 back, 2
        // submit, 3 agree, 4 show protocol. Field names do not follow id order; mCallback21 has id
        // 3.
        this.mCallback19 = new OnClickListener(this, 1);
        this.mCallback21 = new OnClickListener(this, 3);
        this.mCallback20 = new OnClickListener(this, 2);
        this.mCallback22 = new OnClickListener(this, 4);
        // Sets bit 4 so the first executeBindings both attaches all four listeners and applies the
        // enable flag.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, dropping pending bits 1 and 2; this loses nothing because
            // bit 4 alone already passes both tests in executeBindings.
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * Returns false for any id other than 31 or 52 so the caller learns the variable is not part
     * of this layout. For 31 the value must be a non-null Boolean, or the cast and unboxing throw.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        if (31 == variableId) {
            setIsBtnEnable(((Boolean) variable).booleanValue());
        } else if (52 != variableId) {
            return false;
        } else {
            setSetupPasswordActivity((SetupPasswordActivity) variable);
        }
        return true;
    }

    public void setIsBtnEnable(boolean IsBtnEnable) {
        // Only the flag update is locked; the new value reaches the button when the rebind
        // requested below runs executeBindings.
        this.mIsBtnEnable = IsBtnEnable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(31);
        super.requestRebind();
    }

    public boolean getIsBtnEnable() {
        return this.mIsBtnEnable;
    }

    public void setSetupPasswordActivity(@Nullable SetupPasswordActivity SetupPasswordActivity) {
        // Sets bit 2, but executeBindings tests only bits 1 and 4, so no view changes; the
        // listeners simply see the new activity on their next click.
        this.mSetupPasswordActivity = SetupPasswordActivity;
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(52);
        super.requestRebind();
    }

    @Nullable
    public SetupPasswordActivity getSetupPasswordActivity() {
        return this.mSetupPasswordActivity;
    }

    /**
     * Snapshots and clears the bits under the lock, so a setter called mid-pass sets fresh bits
     * for the next pass instead of having them erased.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        boolean isBtnEnableJavaLangObjectNull = this.mIsBtnEnable;
        SetupPasswordActivity setupPasswordActivityJavaLangObjectNull = this.mSetupPasswordActivity;
        // Mask 5 covers bits 1 and 4. Example: after only setIsBtnEnable(true), flags are 1; 1 & 5
        // = 1 so the button is enabled, and 1 & 4 = 0 so listeners are not reattached.
        if ((dirtyFlags & 5) != 0) {
            this.btnLogin.setEnabled(isBtnEnableJavaLangObjectNull);
        }
        // The listener objects never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            this.btnLogin.setOnClickListener(this.mCallback20);
            this.ivLogo.setOnClickListener(this.mCallback19);
            this.rlRegisterTip.setOnClickListener(this.mCallback21);
            this.tvRegisterProtocolTitle.setOnClickListener(this.mCallback22);
        }
    }

    /**
     * sourceId is the id given to each listener in the constructor; the clicked view is unused and
     * ids outside 1 to 4 do nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        SetupPasswordActivity setupPasswordActivity;
        switch (sourceId) {
            case 1:
                // Reads the field once into a local, so the null check and the call use the same
                // reference even if the setter runs meanwhile.
                setupPasswordActivity = this.mSetupPasswordActivity;
                if (setupPasswordActivity != null) {
                    z = true;
                }
                if (z) {
                    setupPasswordActivity.onBack();
                    return;
                }
                return;
            case 2:
                setupPasswordActivity = this.mSetupPasswordActivity;
                if (setupPasswordActivity != null) {
                    z = true;
                }
                if (z) {
                    setupPasswordActivity.onSubmit();
                    return;
                }
                return;
            case 3:
                setupPasswordActivity = this.mSetupPasswordActivity;
                if (setupPasswordActivity != null) {
                    z = true;
                }
                if (z) {
                    setupPasswordActivity.onAgreeProtocol();
                    return;
                }
                return;
            case 4:
                setupPasswordActivity = this.mSetupPasswordActivity;
                if (setupPasswordActivity != null) {
                    z = true;
                }
                if (z) {
                    setupPasswordActivity.onShowProtocol();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup bindingComponent, boolean root) {
        return inflate(inflater, bindingComponent, root, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup bindingComponent, boolean root, @Nullable DataBindingComponent component) {
        return (ActivitySetupPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_setup_password, bindingComponent, root, component);
    }

    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetupPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_setup_password, null, false), component);
    }

    @NonNull
    public static ActivitySetupPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySetupPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying exactly this tag is accepted; any other view, including one with a
        // null tag, throws.
        if ("layout/activity_setup_password_0".equals(view.getTag())) {
            return new ActivitySetupPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }

    /**
     * The super constructor registered 0 observed fields, so no change ever arrives here and false
     * is returned.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}

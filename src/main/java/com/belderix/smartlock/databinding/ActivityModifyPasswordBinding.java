/*
 * Binds the modify-password screen's views to Java fields and drives its submit button from two
 * variables: an enabled flag and the activity that handles submission. The constructor maps the
 * inflated view tree into an index array, keeps each view and the included action-bar binding, and
 * calls invalidateAll so the first pass applies everything. Setters record a bit in mDirtyFlags
 * and request a rebind. executeBindings later reads and clears those bits under the object lock
 * and updates only the views whose bits are set. A click on the button reaches
 * _internalCallbackOnClick, which calls onSubmit on whatever activity is held at that moment.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;

public class ActivityModifyPasswordBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener  {
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot 0, the root, contains one include, the action-bar layout. Its binding lands at
        // index 2 of the 15-slot array that mapBindings fills.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // Views found by plain id get fixed slots 3 to 14. Slots 0 and 1 are the root and the
        // button, which are located by their binding tags instead.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.rl_old_password, 3);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_old_password, 4);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_old_password_tip, 5);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ed_old_password, 6);
        sViewsWithIds.put(com.belderix.smartlock.R.id.rl_new_password, 7);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_new_password, 8);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_new_password_tip, 9);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ed_new_password, 10);
        sViewsWithIds.put(com.belderix.smartlock.R.id.rl_confirm_password, 11);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ll_confirm_password, 12);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_confirm_password_tip, 13);
        sViewsWithIds.put(com.belderix.smartlock.R.id.ed_confirm_password, 14);
    }
    // views
    @NonNull
    public final android.widget.Button btnLogin;
    @NonNull
    public final com.belderix.smartlock.widget.PasswordEditText edConfirmPassword;
    @NonNull
    public final com.belderix.smartlock.widget.PasswordEditText edNewPassword;
    @NonNull
    public final com.belderix.smartlock.widget.PasswordEditText edOldPassword;
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final android.widget.RelativeLayout llConfirmPassword;
    @NonNull
    public final android.widget.RelativeLayout llNewPassword;
    @NonNull
    public final android.widget.RelativeLayout llOldPassword;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rlConfirmPassword;
    @NonNull
    public final android.widget.LinearLayout rlNewPassword;
    @NonNull
    public final android.widget.LinearLayout rlOldPassword;
    @NonNull
    public final android.widget.TextView tvConfirmPasswordTip;
    @NonNull
    public final android.widget.TextView tvNewPasswordTip;
    @NonNull
    public final android.widget.TextView tvOldPasswordTip;
    // variables
    @Nullable
    private com.belderix.smartlock.activity.account_system.ModifyPasswordActivity mModifyPasswordActivity;
    @Nullable
    private boolean mIsBtnEnable;
    /**
     * Starts with every bit set, so nothing is skipped before the first invalidateAll. The bit
     * meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback92;

    public ActivityModifyPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The third argument reserves one observed field, the included action bar, which
        // onFieldChange receives as localFieldId 0.
        super(bindingComponent, root, 1);
        // mapBindings walks the view tree once and returns views and included bindings at the
        // indices set up in sIncludes and sViewsWithIds. Every cast below relies on those indices
        // matching the layout.
        final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.btnLogin = (android.widget.Button) bindings[1];
        // The tag on the button only served to locate it during mapping, so it is cleared, as is
        // the root's tag further down.
        this.btnLogin.setTag(null);
        this.edConfirmPassword = (com.belderix.smartlock.widget.PasswordEditText) bindings[14];
        this.edNewPassword = (com.belderix.smartlock.widget.PasswordEditText) bindings[10];
        this.edOldPassword = (com.belderix.smartlock.widget.PasswordEditText) bindings[6];
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[2];
        // Registers the action-bar binding as a child, so this binding runs its bindings and hears
        // of its changes.
        setContainedBinding(this.inActiobbar);
        this.llConfirmPassword = (android.widget.RelativeLayout) bindings[12];
        this.llNewPassword = (android.widget.RelativeLayout) bindings[8];
        this.llOldPassword = (android.widget.RelativeLayout) bindings[4];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlConfirmPassword = (android.widget.LinearLayout) bindings[11];
        this.rlNewPassword = (android.widget.LinearLayout) bindings[7];
        this.rlOldPassword = (android.widget.LinearLayout) bindings[3];
        this.tvConfirmPasswordTip = (android.widget.TextView) bindings[13];
        this.tvNewPasswordTip = (android.widget.TextView) bindings[9];
        this.tvOldPasswordTip = (android.widget.TextView) bindings[5];
        setRootTag(root);
        // listeners
        mCallback92 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x8 alone means a full refresh, and it matches both
                // masks tested in executeBindings.
                mDirtyFlags = 0x8L;
        }
        // Also invalidates the included action bar, so a full refresh reaches it in the same pass.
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
        // Pending work in the included binding counts as pending here, because executeBindings
        // runs it too.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
        }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids not handled here return false, so the caller can tell this layout has no such
        // variable. A null value for id 31 throws NullPointerException on the unboxing cast.
        if (31 == variableId) {
            setIsBtnEnable((boolean) variable);
        }
        else if (42 == variableId) {
            setModifyPasswordActivity((com.belderix.smartlock.activity.account_system.ModifyPasswordActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBtnEnable(boolean IsBtnEnable) {
        this.mIsBtnEnable = IsBtnEnable;
        synchronized(this) {
            // Marks only the enabled bit. The next pass then calls setEnabled but does not
            // reattach the click listener.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers with the same id that setVariable matches, then schedules the rebind.
        notifyPropertyChanged(31);
        super.requestRebind();
    }
    public boolean getIsBtnEnable() {
        return mIsBtnEnable;
    }
    public void setModifyPasswordActivity(@Nullable com.belderix.smartlock.activity.account_system.ModifyPasswordActivity ModifyPasswordActivity) {
        this.mModifyPasswordActivity = ModifyPasswordActivity;
        synchronized(this) {
            // Bit 0x4 is tested by no mask in executeBindings. The click callback reads this field
            // at click time, so a new activity takes effect without any view update.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.activity.account_system.ModifyPasswordActivity getModifyPasswordActivity() {
        return mModifyPasswordActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding keeps the included binding on the same lifecycle owner as this one.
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
        // A change in field id 0 of the action bar marks bit 0x1 and returns true so a rebind is
        // requested. Other field ids are ignored.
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
        // Reading and clearing under the lock means a setter running at the same time either lands
        // in this pass or leaves its bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBtnEnable = mIsBtnEnable;
        com.belderix.smartlock.activity.account_system.ModifyPasswordActivity modifyPasswordActivity = mModifyPasswordActivity;

        // Mask 0xa is 0x2 | 0x8. After only setIsBtnEnable the flags are 0x2: 0x2 & 0xa is
        // nonzero, so enabled state is applied, while 0x2 & 0x8 is zero, so the listener is left
        // alone. After invalidateAll the flags are 0x8 and both steps run.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnLogin.setEnabled(isBtnEnable);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnLogin.setOnClickListener(mCallback92);
        }
        // Runs the included action-bar binding after this layout's own views.
        executeBindingsOn(inActiobbar);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belderix.smartlock.activity.account_system.ModifyPasswordActivity modifyPasswordActivity = mModifyPasswordActivity;
        // modifyPasswordActivity != null
        boolean modifyPasswordActivityJavaLangObjectNull = false;



        // The activity was copied to a local first, so a concurrent setter cannot null it between
        // this check and the call. With no activity set, the click does nothing.
        modifyPasswordActivityJavaLangObjectNull = (modifyPasswordActivity) != (null);
        if (modifyPasswordActivityJavaLangObjectNull) {




            modifyPasswordActivity.onSubmit();
        }
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Overloads without a component fall back to DataBindingUtil's default component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (com.belderix.smartlock.databinding.ActivityModifyPasswordBinding)android.databinding.DataBindingUtil.<com.belderix.smartlock.databinding.ActivityModifyPasswordBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_modify_password, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyPasswordBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the tag and binds the result.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_modify_password, null, false), bindingComponent);
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyPasswordBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.belderix.smartlock.databinding.ActivityModifyPasswordBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must name this layout. Any other view, including one whose tag is null,
        // throws RuntimeException instead of producing a binding.
        if (!"layout/activity_modify_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.belderix.smartlock.databinding.ActivityModifyPasswordBinding(bindingComponent, view);
    }
/* flag mapping
    flag 0 (0x1L): inActiobbar
    flag 1 (0x2L): isBtnEnable
    flag 2 (0x4L): modifyPasswordActivity
    flag 3 (0x8L): null
flag mapping end*/
}

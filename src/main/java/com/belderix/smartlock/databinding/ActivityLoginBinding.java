/*
 * Connects the login screen's views to a LoginActivity and to a flag that enables the login
 * button. The constructor maps the inflated views into fields, creates three click callbacks and
 * marks everything dirty. Setters set bits in mDirtyFlags and request a rebind. executeBindings
 * later reads and clears those bits, then pushes the click listeners and the enabled state onto
 * the views. Each click goes through _internalCallbackOnClick by source id to the activity's
 * login, forget-password or register handler, and does nothing while no activity is set.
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.account_system.LoginActivity;
import com.belderix.smartlock.widget.ClearEditText;
import com.belderix.smartlock.widget.PasswordEditText;

/**
 * Binding for activity_login. The login button is enabled by isBtnEnable; clicks on the login
 * button and on the forget-password and register links go to the LoginActivity variable.
 */
public class ActivityLoginBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Null because this layout includes no sub-layouts, so mapBindings has no included bindings to
     * create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots in the bindings array: ed_username goes to slot 4 and ed_password
        // to slot 5. Slots 0 to 3 are the tagged views below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_username, 4);
        sViewsWithIds.put(R.id.ed_password, 5);
    }
    // views
    @NonNull
    public final PasswordEditText edPassword;
    @NonNull
    public final ClearEditText edUsername;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final Button mboundView1;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView3;
    // variables
    @Nullable
    private LoginActivity mLoginActivity;
    /**
     * Starts false, so the first rebind disables the login button until setIsBtnEnable(true) is
     * called.
     */
    private boolean mIsBtnEnable;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback117;
    /**
     * The three callbacks carry source ids 1, 2 and 3, set in the constructor, and
     * _internalCallbackOnClick switches on those ids.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback118;
    @Nullable
    private final android.view.View.OnClickListener mCallback119;

    public ActivityLoginBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observable fields this binding watches, which is why
        // onFieldChange has nothing to handle.
        super(bindingComponent, root, 0);
        // Walks the view tree under root and fills 6 slots, using the layout's tags for slots 0 to
        // 3 and sViewsWithIds for slots 4 and 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.edPassword = (PasswordEditText) bindings[5];
        this.edUsername = (ClearEditText) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that mapBindings used to find this view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        // listeners
        mCallback117 = new OnClickListener(this, 1);
        mCallback118 = new OnClickListener(this, 2);
        mCallback119 = new OnClickListener(this, 3);
        // Sets the full-rebind flag and schedules the first executeBindings, which attaches the
        // click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. 0x4 lies inside the 0x6 mask tested in executeBindings,
                // so a full rebind covers both the listeners and the enabled state.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is still set, that is, until executeBindings takes and clears the
            // flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 40 and 31 are the same ids the setters pass to notifyPropertyChanged. Any other id
        // returns false so the caller knows the variable does not belong to this layout.
        if (40 == variableId) {
            setLoginActivity((LoginActivity) variable);
        }
        else if (31 == variableId) {
            // The Boolean is unboxed for the setter, so a null value throws NullPointerException
            // here.
            setIsBtnEnable((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x1, but executeBindings never tests 0x1 on its own. The stored activity is read
     * only when a click arrives.
     */
    public void setLoginActivity(@Nullable LoginActivity LoginActivity) {
        this.mLoginActivity = LoginActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
    @Nullable
    public LoginActivity getLoginActivity() {
        return mLoginActivity;
    }

    /**
     * Sets bit 0x2. For example, setIsBtnEnable(true) leaves the flags at 0x2, 0x2 & 0x6 is
     * non-zero, and the next pass calls setEnabled(true) on the button.
     */
    public void setIsBtnEnable(boolean IsBtnEnable) {
        this.mIsBtnEnable = IsBtnEnable;
        synchronized(this) {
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
        // No observable fields are registered, so no change ever triggers a rebind through this
        // path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the flags under the lock. A setter that runs during the pass then sets
        // fresh bits for the next pass instead of having them wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBtnEnable = false;

        // 0x6 combines the isBtnEnable bit (0x2) and the full-rebind bit (0x4).
        if ((dirtyFlags & 0x6L) != 0) {

                // read isBtnEnable
                isBtnEnable = mIsBtnEnable;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback117);
            // Listeners are attached only on a full rebind. Setting the activity later needs no
            // new listeners, because the callbacks read mLoginActivity when clicked.
            this.mboundView2.setOnClickListener(mCallback118);
            this.mboundView3.setOnClickListener(mCallback119);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView1.setEnabled(isBtnEnable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 is the button, and 2 and 3 are the
        // two text links.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // loginActivity
                LoginActivity loginActivity = mLoginActivity;
                // loginActivity != null
                boolean loginActivityJavaLangObjectNull = (loginActivity) != (null);
                // The field is read once into a local so that the null check and the call use the
                // same reference. A click before setLoginActivity is ignored.
                if (loginActivityJavaLangObjectNull) {


                    loginActivity.onLogin();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // loginActivity
                LoginActivity loginActivity = mLoginActivity;
                // loginActivity != null
                boolean loginActivityJavaLangObjectNull = (loginActivity) != (null);
                if (loginActivityJavaLangObjectNull) {


                    loginActivity.forgetPassword();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // loginActivity
                LoginActivity loginActivity = mLoginActivity;
                // loginActivity != null
                boolean loginActivityJavaLangObjectNull = (loginActivity) != (null);
                if (loginActivityJavaLangObjectNull) {


                    loginActivity.register();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityLoginBinding>inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityLoginBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_login_0". Any other view throws, and the
        // message includes the tag that was found.
        if (!"layout/activity_login_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityLoginBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): loginActivity
        flag 1 (0x2L): isBtnEnable
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

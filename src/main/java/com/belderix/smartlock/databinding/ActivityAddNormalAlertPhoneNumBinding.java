/*
 * Links the add-normal-alert-phone-number layout to AddNormalAlertPhoneNumActivity and a
 * button-enabled boolean. The constructor collects the layout's views, registers the included
 * action bar binding, and makes two click listeners. Setting either variable marks a bit in
 * mDirtyFlags and asks for a rebind. executeBindings consumes those bits to enable the add button
 * and attach the listeners, then updates the action bar. At click time, the listeners call
 * onAddPhoneNum or onSelectCountryCode on the current activity. Construction goes through the
 * static inflate and bind methods, which reject a root view without this layout's tag.
 */
package com.belderix.smartlock.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belderix.smartlock.R;

public class ActivityAddNormalAlertPhoneNumBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There are 13 slots in total. The root in slot 0 includes the action bar layout, and its
        // binding is stored in slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {3},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // Slots 4 to 12 hold views with ids that no expression binds. mapBindings reads this table
        // to find them.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rl_country, 4);
        sViewsWithIds.put(R.id.ll_country_root, 5);
        sViewsWithIds.put(R.id.tv_country_tip, 6);
        sViewsWithIds.put(R.id.iv_clear_country, 7);
        sViewsWithIds.put(R.id.rl_phone_num, 8);
        sViewsWithIds.put(R.id.ll_phone_num_root, 9);
        sViewsWithIds.put(R.id.tv_phone_num_code, 10);
        sViewsWithIds.put(R.id.v_line_phone_num, 11);
        sViewsWithIds.put(R.id.ed_phone_num, 12);
    }
    // views
    @NonNull
    public final android.widget.Button btnAddPhoneNum;
    @NonNull
    public final com.belderix.smartlock.widget.ClearEditText edPhoneNum;
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final android.widget.ImageView ivClearCountry;
    @NonNull
    public final android.widget.RelativeLayout llCountryRoot;
    @NonNull
    public final android.widget.RelativeLayout llPhoneNumRoot;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.LinearLayout rlCountry;
    @NonNull
    public final android.widget.LinearLayout rlPhoneNum;
    @NonNull
    public final android.widget.TextView tvCountrySelect;
    @NonNull
    public final android.widget.TextView tvCountryTip;
    @NonNull
    public final android.widget.TextView tvPhoneNumCode;
    @NonNull
    public final android.view.View vLinePhoneNum;
    // variables
    @Nullable
    private com.belderix.smartlock.activity.device.AddNormalAlertPhoneNumActivity mAddNormalAlertPhoneNumActivity;
    @Nullable
    private boolean mIsBtnEnable;
    /**
     * A value of -1L marks everything dirty until invalidateAll narrows it to 0x8 at the end of
     * the constructor. The bit meanings are listed in the flag mapping at the end of the class.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback29;
    @Nullable
    private final android.view.View.OnClickListener mCallback28;

    public ActivityAddNormalAlertPhoneNumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The final argument 1 counts observed local fields. The only one is the included action
        // bar, id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAddPhoneNum = (android.widget.Button) bindings[2];
        this.btnAddPhoneNum.setTag(null);
        this.edPhoneNum = (com.belderix.smartlock.widget.ClearEditText) bindings[12];
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[3];
        // Registers the included action bar as a child binding of this one.
        setContainedBinding(this.inActiobbar);
        this.ivClearCountry = (android.widget.ImageView) bindings[7];
        this.llCountryRoot = (android.widget.RelativeLayout) bindings[5];
        this.llPhoneNumRoot = (android.widget.RelativeLayout) bindings[9];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCountry = (android.widget.LinearLayout) bindings[4];
        this.rlPhoneNum = (android.widget.LinearLayout) bindings[8];
        this.tvCountrySelect = (android.widget.TextView) bindings[1];
        this.tvCountrySelect.setTag(null);
        this.tvCountryTip = (android.widget.TextView) bindings[6];
        this.tvPhoneNumCode = (android.widget.TextView) bindings[10];
        this.vLinePhoneNum = (android.view.View) bindings[11];
        setRootTag(root);
        // listeners
        mCallback29 = new OnClickListener(this, 2);
        mCallback28 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending bits with 0x8, which alone makes executeBindings set the
                // enabled state and attach both listeners.
                mDirtyFlags = 0x8L;
        }
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any pending bit here, or pending work in the action bar child, counts as work
            // waiting.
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
        // The same id is passed to notifyPropertyChanged by setIsBtnEnable. A null value here
        // throws when unboxed to boolean.
        if (31 == variableId) {
            setIsBtnEnable((boolean) variable);
        }
        else if (4 == variableId) {
            setAddNormalAlertPhoneNumActivity((com.belderix.smartlock.activity.device.AddNormalAlertPhoneNumActivity) variable);
        }
        else {
            // Ids other than the two handled ones are not applied, and the method returns false.
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBtnEnable(boolean IsBtnEnable) {
        // The field is written before bit 0x2, so the next binding pass reads the new value.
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
    public void setAddNormalAlertPhoneNumActivity(@Nullable com.belderix.smartlock.activity.device.AddNormalAlertPhoneNumActivity AddNormalAlertPhoneNumActivity) {
        // No view shows the activity. Bit 0x4 falls outside both masks in executeBindings, so the
        // activity is used only at click time.
        this.mAddNormalAlertPhoneNumActivity = AddNormalAlertPhoneNumActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.activity.device.AddNormalAlertPhoneNumActivity getAddNormalAlertPhoneNumActivity() {
        return mAddNormalAlertPhoneNumActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included action bar follows the same lifecycle owner.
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
        // A change reported with field id 0 sets bit 0x1 and returns true, so a rebind is
        // scheduled. Other field ids return false.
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
            // The bits are snapshotted and reset under the same lock the setters use, so a
            // concurrent setter's bit waits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBtnEnable = mIsBtnEnable;
        com.belderix.smartlock.activity.device.AddNormalAlertPhoneNumActivity addNormalAlertPhoneNumActivity = mAddNormalAlertPhoneNumActivity;

        // Mask 0xa is 0x2 | 0x8. On the first pass dirtyFlags is 0x8, and 0x8 & 0xa is 0x8, so the
        // button state is applied. With 0x2 alone the state is applied as well. With 0x1 alone
        // only the action bar is updated below.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnAddPhoneNum.setEnabled(isBtnEnable);
        }
        // Listeners are fixed objects, so they are set only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAddPhoneNum.setOnClickListener(mCallback29);
            this.tvCountrySelect.setOnClickListener(mCallback28);
        }
        // Called on every pass, so the action bar applies its own pending changes.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belderix.smartlock.activity.device.AddNormalAlertPhoneNumActivity addNormalAlertPhoneNumActivity = null;
        boolean addNormalAlertPhoneNumActivityJavaLangObjectNull = false;
        // The field is copied to a local before the null check, so one click uses a single
        // activity value. If no activity is set, the click is ignored.
        switch(sourceId) {
            case 2: {
                addNormalAlertPhoneNumActivity = mAddNormalAlertPhoneNumActivity;

                addNormalAlertPhoneNumActivityJavaLangObjectNull = (addNormalAlertPhoneNumActivity) != (null);
                if (addNormalAlertPhoneNumActivityJavaLangObjectNull) {
                    addNormalAlertPhoneNumActivity.onAddPhoneNum();
                }
                break;
            }
            case 1: {
                addNormalAlertPhoneNumActivity = mAddNormalAlertPhoneNumActivity;

                addNormalAlertPhoneNumActivityJavaLangObjectNull = (addNormalAlertPhoneNumActivity) != (null);
                if (addNormalAlertPhoneNumActivityJavaLangObjectNull) {
                    addNormalAlertPhoneNumActivity.onSelectCountryCode();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddNormalAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // The default binding component is used.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddNormalAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout, optionally attaches it to root, and returns the
        // binding.
        return android.databinding.DataBindingUtil.<ActivityAddNormalAlertPhoneNumBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_add_normal_alert_phone_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddNormalAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddNormalAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // With no parent given, the view is inflated detached and then passed through bind's tag
        // check.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_add_normal_alert_phone_num, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddNormalAlertPhoneNumBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddNormalAlertPhoneNumBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag must equal this layout's tag exactly. A null or different tag throws
        // RuntimeException before any view is mapped.
        if (!"layout/activity_add_normal_alert_phone_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddNormalAlertPhoneNumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): isBtnEnable
        flag 2 (0x4L): addNormalAlertPhoneNumActivity
        flag 3 (0x8L): null
    flag mapping end*/
}

/*
 * Connects the add-normal-alert-phone-number screen layout to its activity and to one boolean that
 * enables the add button. Setters store the value, OR a bit into mDirtyFlags and request a rebind.
 * executeBindings later takes and clears those bits under the object lock, applies only the
 * updates they select, and finally runs the included action bar binding. Clicks on the button and
 * the country text go through _internalCallbackOnClick to the activity set at click time.
 * Instances come from the static inflate and bind methods, which check the root view's tag before
 * mapping views.
 */
package com.belderix.smartlock.databinding;

import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belderix.smartlock.R;

public class ActivityAddAlertPhoneNumBinding extends android.databinding.ViewDataBinding  implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Thirteen binding slots: slot 0 is the root, which includes the white action bar layout
        // whose binding fills slot 3.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(13);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {3},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // Views that have ids but no bound expressions, each mapped to a slot from 4 to 12 so
        // mapBindings can place them in the fields below.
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
    private com.belderix.smartlock.activity.device.AddAlertPhoneNumActivity mAddAlertPhoneNumActivity;
    @Nullable
    private boolean mIsBtnEnable;
    /**
     * Starts with every bit set, but the constructor's invalidateAll replaces it with 0x8. Bits:
     * 0x1 the action bar child changed, 0x2 the enabled flag, 0x4 the activity, 0x8 full rebind.
     */
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback62;
    @Nullable
    private final android.view.View.OnClickListener mCallback61;

    public ActivityAddAlertPhoneNumBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed local field: the included action bar, which onFieldChange handles as local
        // field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAddPhoneNum = (android.widget.Button) bindings[2];
        this.btnAddPhoneNum.setTag(null);
        this.edPhoneNum = (com.belderix.smartlock.widget.ClearEditText) bindings[12];
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[3];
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
        mCallback62 = new OnClickListener(this, 2);
        mCallback61 = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x8 alone covers every update: it lies inside
                // the 0xa mask for the enabled state and also triggers listener attachment.
                mDirtyFlags = 0x8L;
        }
        // The included action bar is invalidated too, so the whole screen is rebound.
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
        // The id matches the one setIsBtnEnable passes to notifyPropertyChanged. A null variable
        // fails when unboxed to boolean, so this id needs a non-null Boolean.
        if (31 == variableId) {
            setIsBtnEnable((boolean) variable);
        }
        else if (2 == variableId) {
            setAddAlertPhoneNumActivity((com.belderix.smartlock.activity.device.AddAlertPhoneNumActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBtnEnable(boolean IsBtnEnable) {
        // The value is stored before the bit is set, so a pass that sees 0x2 reads the new value.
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
    public void setAddAlertPhoneNumActivity(@Nullable com.belderix.smartlock.activity.device.AddAlertPhoneNumActivity AddAlertPhoneNumActivity) {
        // Only the click callbacks read the activity, so bit 0x4 makes executeBindings apply no
        // view update.
        this.mAddAlertPhoneNumActivity = AddAlertPhoneNumActivity;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.activity.device.AddAlertPhoneNumActivity getAddAlertPhoneNumActivity() {
        return mAddAlertPhoneNumActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable android.arch.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar that the constructor registered.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only field id 0 from the child sets bit 0x1 and returns true to schedule a rebind. Any
        // other field id returns false.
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
            // Reading and clearing in one locked step means a setter that runs during this pass
            // leaves fresh bits for the next pass instead of losing them.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBtnEnable = mIsBtnEnable;
        com.belderix.smartlock.activity.device.AddAlertPhoneNumActivity addAlertPhoneNumActivity = mAddAlertPhoneNumActivity;

        // Mask 0xa is 0x2 | 0x8. After setIsBtnEnable(true) alone, dirtyFlags is 0x2, and 0x2 &
        // 0xa is 0x2, so the button is enabled. After only setAddAlertPhoneNumActivity, dirtyFlags
        // is 0x4 and this block is skipped.
        if ((dirtyFlags & 0xaL) != 0) {
            this.btnAddPhoneNum.setEnabled(isBtnEnable);
        }
        // The listeners never change, so they are attached only on a full rebind.
        if ((dirtyFlags & 0x8L) != 0) {
            this.btnAddPhoneNum.setOnClickListener(mCallback62);
            this.tvCountrySelect.setOnClickListener(mCallback61);
        }
        // Runs on every pass so the action bar applies its own pending changes.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        com.belderix.smartlock.activity.device.AddAlertPhoneNumActivity addAlertPhoneNumActivity = null;
        boolean addAlertPhoneNumActivityJavaLangObjectNull = false;
        // The activity is read when the click happens. A click before the activity is set, or
        // after it is set to null, does nothing. An unknown source id also does nothing.
        switch(sourceId) {
            case 2: {
                addAlertPhoneNumActivity = mAddAlertPhoneNumActivity;

                addAlertPhoneNumActivityJavaLangObjectNull = (addAlertPhoneNumActivity) != (null);
                if (addAlertPhoneNumActivityJavaLangObjectNull) {
                    addAlertPhoneNumActivity.onAddPhoneNum();
                }
                break;
            }
            case 1: {
                addAlertPhoneNumActivity = mAddAlertPhoneNumActivity;

                addAlertPhoneNumActivityJavaLangObjectNull = (addAlertPhoneNumActivity) != (null);
                if (addAlertPhoneNumActivityJavaLangObjectNull) {
                    addAlertPhoneNumActivity.onSelectCountryCode();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityAddAlertPhoneNumBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_add_alert_phone_num, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityAddAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAlertPhoneNumBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then checks the result and wraps it
        // through bind.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_add_alert_phone_num, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityAddAlertPhoneNumBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityAddAlertPhoneNumBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. Any other view throws RuntimeException rather
        // than mapping the wrong views into the fields.
        if (!"layout/activity_add_alert_phone_num_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddAlertPhoneNumBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): isBtnEnable
        flag 2 (0x4L): addAlertPhoneNumActivity
        flag 3 (0x8L): null
    flag mapping end*/
}

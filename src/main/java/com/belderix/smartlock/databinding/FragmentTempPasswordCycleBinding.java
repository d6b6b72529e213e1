/*
 * Binds the fragment_temp_password_cycle layout to a TempPasswordCycleFragment: the constructor
 * maps the inflated views into fields, and the first binding pass attaches click listeners to
 * three rows and the add-password button. The three rows are the cycle-type, in-operation-time and
 * expire-time rows. Each listener forwards through _internalCallbackOnClick, keyed by a source id
 * from 1 to 4, to one of four fragment handlers. The shared state is the fragment reference and
 * mDirtyFlags: setters mark dirty bits under the instance lock and request a rebind, and
 * executeBindings consumes those bits. Instances come from the static inflate and bind factories,
 * which check the root view's layout tag.
 */
package com.belderix.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belderix.smartlock.R;

public class FragmentTempPasswordCycleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 5 to 17 of the bindings array, after the tagged slots 0 to 4, so
        // mapBindings can also place views that have an id but no binding expression.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_temp_password_cycle_tip, 5);
        sViewsWithIds.put(R.id.et_info, 6);
        sViewsWithIds.put(R.id.tv_cycle_type_tip, 7);
        sViewsWithIds.put(R.id.tv_cycle_type, 8);
        sViewsWithIds.put(R.id.iv_right_arrow_0, 9);
        sViewsWithIds.put(R.id.v_line_0, 10);
        sViewsWithIds.put(R.id.tv_in_operation_time_tip, 11);
        sViewsWithIds.put(R.id.tv_in_operation_time, 12);
        sViewsWithIds.put(R.id.iv_right_arrow, 13);
        sViewsWithIds.put(R.id.v_line, 14);
        sViewsWithIds.put(R.id.tv_expire_time_tip, 15);
        sViewsWithIds.put(R.id.tv_expire_time, 16);
        sViewsWithIds.put(R.id.iv_right_arrow_two, 17);
    }
    // views
    @NonNull
    public final android.widget.Button btnAddPassword;
    @NonNull
    public final android.widget.EditText etInfo;
    @NonNull
    public final android.widget.ImageView ivRightArrow;
    @NonNull
    public final android.widget.ImageView ivRightArrow0;
    @NonNull
    public final android.widget.ImageView ivRightArrowTwo;
    /**
     * Root RelativeLayout from slot 0; it is private because the class only clears its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlCycleType;
    @NonNull
    public final android.widget.RelativeLayout rlExpireTime;
    @NonNull
    public final android.widget.RelativeLayout rlInOperationTime;
    @NonNull
    public final android.widget.TextView tvCycleType;
    @NonNull
    public final android.widget.TextView tvCycleTypeTip;
    @NonNull
    public final android.widget.TextView tvExpireTime;
    @NonNull
    public final android.widget.TextView tvExpireTimeTip;
    @NonNull
    public final android.widget.TextView tvInOperationTime;
    @NonNull
    public final android.widget.TextView tvInOperationTimeTip;
    @NonNull
    public final android.widget.TextView tvTempPasswordCycleTip;
    @NonNull
    public final android.view.View vLine;
    @NonNull
    public final android.view.View vLine0;
    // variables
    @Nullable
    private com.belderix.smartlock.fragment.TempPasswordCycleFragment mTempPasswordCycleFragment;
    /**
     * Held only for its getter: setting it marks no dirty bit, and executeBindings never reads it.
     */
    @Nullable
    private boolean mDeviceListIsEmpty;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    /**
     * All four listeners use this object as their Listener, and the number each gets in the
     * constructor is the source id that _internalCallbackOnClick switches on, running from 1 for
     * mCallback6 to 4 for mCallback9.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    /**
     * Expects a root already tagged for this layout, which bind checks. The 0 passed to super
     * means no observable fields are tracked, which matches onFieldChange always returning false.
     * Views in slots 0 to 4 carry binding tags, and each tag is cleared once the view is stored.
     */
    public FragmentTempPasswordCycleBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 18 is the total slot count: five tagged views plus the thirteen id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.btnAddPassword = (android.widget.Button) bindings[4];
        this.btnAddPassword.setTag(null);
        this.etInfo = (android.widget.EditText) bindings[6];
        this.ivRightArrow = (android.widget.ImageView) bindings[13];
        this.ivRightArrow0 = (android.widget.ImageView) bindings[9];
        this.ivRightArrowTwo = (android.widget.ImageView) bindings[17];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlCycleType = (android.widget.RelativeLayout) bindings[1];
        this.rlCycleType.setTag(null);
        this.rlExpireTime = (android.widget.RelativeLayout) bindings[3];
        this.rlExpireTime.setTag(null);
        this.rlInOperationTime = (android.widget.RelativeLayout) bindings[2];
        this.rlInOperationTime.setTag(null);
        this.tvCycleType = (android.widget.TextView) bindings[8];
        this.tvCycleTypeTip = (android.widget.TextView) bindings[7];
        this.tvExpireTime = (android.widget.TextView) bindings[16];
        this.tvExpireTimeTip = (android.widget.TextView) bindings[15];
        this.tvInOperationTime = (android.widget.TextView) bindings[12];
        this.tvInOperationTimeTip = (android.widget.TextView) bindings[11];
        this.tvTempPasswordCycleTip = (android.widget.TextView) bindings[5];
        this.vLine = (android.view.View) bindings[14];
        this.vLine0 = (android.view.View) bindings[10];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback9 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback8 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback7 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback6 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The listeners must exist before this call, because the pass it schedules assigns them to
        // views. It also replaces the starting all-ones mDirtyFlags of -1L with 0x4.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x4, the only bit executeBindings acts on, then schedules a
     * pass. Any bits a setter set earlier are overwritten, and the 0x4 pass still binds everything
     * this class binds.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; the flags return to 0 only when executeBindings takes its
     * snapshot.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Dispatches on the variable id: 58 goes to the fragment setter and 20 to the boolean setter.
     * Any other id returns false, telling the caller this layout has no such variable. A null for
     * id 20 throws NullPointerException on unboxing, and a value of the wrong type throws
     * ClassCastException.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (58 == variableId) {
            setTempPasswordCycleFragment((com.belderix.smartlock.fragment.TempPasswordCycleFragment) variable);
        }
        else if (20 == variableId) {
            setDeviceListIsEmpty((boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the fragment, marks bit 0x1, notifies property 58 and requests a rebind. Since
     * executeBindings only acts on 0x4, that pass changes no view. The listeners still reach the
     * new fragment, because they read mTempPasswordCycleFragment when a click happens.
     */
    public void setTempPasswordCycleFragment(@Nullable com.belderix.smartlock.fragment.TempPasswordCycleFragment TempPasswordCycleFragment) {
        this.mTempPasswordCycleFragment = TempPasswordCycleFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.fragment.TempPasswordCycleFragment getTempPasswordCycleFragment() {
        return mTempPasswordCycleFragment;
    }

    /**
     * Only stores the value: no dirty bit, no notification and no rebind.
     */
    public void setDeviceListIsEmpty(boolean deviceListIsEmpty) {
        this.mDeviceListIsEmpty = deviceListIsEmpty;
    }
    public boolean getDeviceListIsEmpty() {
        return mDeviceListIsEmpty;
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Copies and clears mDirtyFlags under the lock, so a setter that runs during the pass re-marks
     * its bit and schedules another pass instead of being lost. Bit 0x4 attaches the four click
     * listeners. A pass that sees only 0x1 does nothing.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belderix.smartlock.fragment.TempPasswordCycleFragment tempPasswordCycleFragment = mTempPasswordCycleFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddPassword.setOnClickListener(mCallback9);
            this.rlCycleType.setOnClickListener(mCallback6);
            this.rlExpireTime.setOnClickListener(mCallback8);
            this.rlInOperationTime.setOnClickListener(mCallback7);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onSelectWeek (rlCycleType), 2 onInOperationTime (rlInOperationTime), 3
        // onExpireTime (rlExpireTime) and 4 onAddPassword (btnAddPassword). Each case reads the
        // field once into a local, so a concurrent setter cannot null it between the check and the
        // call. With no fragment set the click is ignored, and an unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tempPasswordCycleFragment
                com.belderix.smartlock.fragment.TempPasswordCycleFragment tempPasswordCycleFragment = mTempPasswordCycleFragment;
                // tempPasswordCycleFragment != null
                boolean tempPasswordCycleFragmentJavaLangObjectNull = false;



                tempPasswordCycleFragmentJavaLangObjectNull = (tempPasswordCycleFragment) != (null);
                if (tempPasswordCycleFragmentJavaLangObjectNull) {
                    tempPasswordCycleFragment.onSelectWeek();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tempPasswordCycleFragment != null
                boolean tempPasswordCycleFragmentJavaLangObjectNull = false;
                // tempPasswordCycleFragment
                com.belderix.smartlock.fragment.TempPasswordCycleFragment tempPasswordCycleFragment = mTempPasswordCycleFragment;


                tempPasswordCycleFragmentJavaLangObjectNull = (tempPasswordCycleFragment) != (null);
                if (tempPasswordCycleFragmentJavaLangObjectNull) {
                    tempPasswordCycleFragment.onInOperationTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // tempPasswordCycleFragment
                com.belderix.smartlock.fragment.TempPasswordCycleFragment tempPasswordCycleFragment = mTempPasswordCycleFragment;
                // tempPasswordCycleFragment != null
                boolean tempPasswordCycleFragmentJavaLangObjectNull = false;



                tempPasswordCycleFragmentJavaLangObjectNull = (tempPasswordCycleFragment) != (null);
                if (tempPasswordCycleFragmentJavaLangObjectNull) {
                    tempPasswordCycleFragment.onExpireTime();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // tempPasswordCycleFragment
                com.belderix.smartlock.fragment.TempPasswordCycleFragment tempPasswordCycleFragment = mTempPasswordCycleFragment;
                // tempPasswordCycleFragment != null
                boolean tempPasswordCycleFragmentJavaLangObjectNull = false;



                tempPasswordCycleFragmentJavaLangObjectNull = (tempPasswordCycleFragment) != (null);
                if (tempPasswordCycleFragmentJavaLangObjectNull) {
                    tempPasswordCycleFragment.onAddPassword();
                }
                break;
            }
        }
    }
    /**
     * Uses the default DataBindingComponent; root and attachToRoot work as they do for
     * LayoutInflater.
     */
    @NonNull
    public static FragmentTempPasswordCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTempPasswordCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentTempPasswordCycleBinding>inflate(inflater, R.layout.fragment_temp_password_cycle, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTempPasswordCycleBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTempPasswordCycleBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container, then passes
        // through bind and its tag check.
        return bind(inflater.inflate(R.layout.fragment_temp_password_cycle, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTempPasswordCycleBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTempPasswordCycleBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, for example a view inflated from
        // another layout, with a RuntimeException that shows the tag it found.
        if (!"layout/fragment_temp_password_cycle_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTempPasswordCycleBinding(bindingComponent, view);
    }
}

/*
 * Binds the fragment_temp_password_short_rent layout to a TempPasswordShortRentFragment: the
 * constructor maps the inflated views into fields, and the first binding pass attaches click
 * listeners to two rows and the add-password button. The rows are the in-operation-time and
 * expire-time rows. Each listener forwards through _internalCallbackOnClick, keyed by a source id
 * from 1 to 3, to a fragment handler. The shared state is the fragment reference and mDirtyFlags,
 * which setters mark under the instance lock and executeBindings consumes. Instances come from the
 * static inflate and bind factories, which check the root view's layout tag.
 */
package com.belderix.smartlock.databinding;

import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

import com.belderix.smartlock.R;

public class FragmentTempPasswordShortRentBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // No included layouts are bound, so mapBindings receives null for them.
        sIncludes = null;
        // Maps view ids to slots 4 to 12 of the bindings array, after the tagged slots 0 to 3, so
        // views with an id but no binding expression are also found.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_temp_password_visitor_tip, 4);
        sViewsWithIds.put(R.id.et_info, 5);
        sViewsWithIds.put(R.id.tv_in_operation_time_tip, 6);
        sViewsWithIds.put(R.id.tv_in_operation_time, 7);
        sViewsWithIds.put(R.id.iv_right_arrow, 8);
        sViewsWithIds.put(R.id.v_line, 9);
        sViewsWithIds.put(R.id.tv_expire_time_tip, 10);
        sViewsWithIds.put(R.id.tv_expire_time, 11);
        sViewsWithIds.put(R.id.iv_right_arrow_two, 12);
    }
    // views
    @NonNull
    public final android.widget.Button btnAddPassword;
    @NonNull
    public final android.widget.EditText etInfo;
    @NonNull
    public final android.widget.ImageView ivRightArrow;
    @NonNull
    public final android.widget.ImageView ivRightArrowTwo;
    /**
     * Root RelativeLayout from slot 0; it is private because the class only clears its tag.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout rlExpireTime;
    @NonNull
    public final android.widget.RelativeLayout rlInOperationTime;
    @NonNull
    public final android.widget.TextView tvExpireTime;
    @NonNull
    public final android.widget.TextView tvExpireTimeTip;
    @NonNull
    public final android.widget.TextView tvInOperationTime;
    @NonNull
    public final android.widget.TextView tvInOperationTimeTip;
    @NonNull
    public final android.widget.TextView tvTempPasswordVisitorTip;
    @NonNull
    public final android.view.View vLine;
    // variables
    @Nullable
    private boolean mDeviceListIsEmpty;
    /**
     * Read at click time by the listeners; null means clicks are ignored.
     */
    @Nullable
    private com.belderix.smartlock.fragment.TempPasswordShortRentFragment mTempPasswordShortRentFragment;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback49;
    /**
     * Each listener carries a source id: mCallback48 is 1, mCallback49 is 2 and mCallback50 is 3.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback50;
    @Nullable
    private final android.view.View.OnClickListener mCallback48;

    /**
     * Expects a root already tagged for this layout, which bind checks. The 0 passed to super
     * means no observable fields are tracked. Views in slots 0 to 3 carry binding tags, and each
     * tag is cleared once the view is stored.
     */
    public FragmentTempPasswordShortRentBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 13 is the total slot count: four tagged views plus nine id-mapped views.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnAddPassword = (android.widget.Button) bindings[3];
        this.btnAddPassword.setTag(null);
        this.etInfo = (android.widget.EditText) bindings[5];
        this.ivRightArrow = (android.widget.ImageView) bindings[8];
        this.ivRightArrowTwo = (android.widget.ImageView) bindings[12];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlExpireTime = (android.widget.RelativeLayout) bindings[2];
        this.rlExpireTime.setTag(null);
        this.rlInOperationTime = (android.widget.RelativeLayout) bindings[1];
        this.rlInOperationTime.setTag(null);
        this.tvExpireTime = (android.widget.TextView) bindings[11];
        this.tvExpireTimeTip = (android.widget.TextView) bindings[10];
        this.tvInOperationTime = (android.widget.TextView) bindings[7];
        this.tvInOperationTimeTip = (android.widget.TextView) bindings[6];
        this.tvTempPasswordVisitorTip = (android.widget.TextView) bindings[4];
        this.vLine = (android.view.View) bindings[9];
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback49 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback50 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback48 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // The listeners must be created first, because the pass scheduled here assigns them. This
        // also replaces the starting -1L flags with 0x4.
        invalidateAll();
    }

    /**
     * Sets mDirtyFlags to exactly 0x4, the one bit executeBindings acts on, overwriting any
     * earlier setter bits, then schedules a pass.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    /**
     * True while any dirty bit is set; only executeBindings clears the flags.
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
     * Id 20 goes to the boolean setter and 59 to the fragment setter; any other id returns false.
     * A null for id 20 throws NullPointerException on unboxing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (20 == variableId) {
            setDeviceListIsEmpty((boolean) variable);
        }
        else if (59 == variableId) {
            setTempPasswordShortRentFragment((com.belderix.smartlock.fragment.TempPasswordShortRentFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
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
     * Marks bit 0x2, notifies property 59 and requests a rebind. executeBindings ignores 0x2, so
     * no view changes, but the listeners pick up the new fragment when next clicked.
     */
    public void setTempPasswordShortRentFragment(@Nullable com.belderix.smartlock.fragment.TempPasswordShortRentFragment TempPasswordShortRentFragment) {
        this.mTempPasswordShortRentFragment = TempPasswordShortRentFragment;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(59);
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.fragment.TempPasswordShortRentFragment getTempPasswordShortRentFragment() {
        return mTempPasswordShortRentFragment;
    }

    /**
     * No observable fields are registered, so there is never a change to react to.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Snapshots and clears the flags under the lock, so bits set during the pass trigger another
     * pass. Only bit 0x4 matters: it attaches the three listeners.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.belderix.smartlock.fragment.TempPasswordShortRentFragment tempPasswordShortRentFragment = mTempPasswordShortRentFragment;
        if ((dirtyFlags & 0x4L) != 0) {
            this.btnAddPassword.setOnClickListener(mCallback50);
            this.rlExpireTime.setOnClickListener(mCallback49);
            this.rlInOperationTime.setOnClickListener(mCallback48);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Source id 1 calls onInOperationTime (rlInOperationTime), 2 onExpireTime (rlExpireTime)
        // and 3 onAddPassword (btnAddPassword). The field is read once into a local so the null
        // check and the call see the same fragment.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tempPasswordShortRentFragment != null
                boolean tempPasswordShortRentFragmentJavaLangObjectNull = false;
                // tempPasswordShortRentFragment
                com.belderix.smartlock.fragment.TempPasswordShortRentFragment tempPasswordShortRentFragment = mTempPasswordShortRentFragment;


                tempPasswordShortRentFragmentJavaLangObjectNull = (tempPasswordShortRentFragment) != (null);
                if (tempPasswordShortRentFragmentJavaLangObjectNull) {
                    tempPasswordShortRentFragment.onInOperationTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tempPasswordShortRentFragment
                com.belderix.smartlock.fragment.TempPasswordShortRentFragment tempPasswordShortRentFragment = mTempPasswordShortRentFragment;
                // tempPasswordShortRentFragment != null
                boolean tempPasswordShortRentFragmentJavaLangObjectNull = false;



                tempPasswordShortRentFragmentJavaLangObjectNull = (tempPasswordShortRentFragment) != (null);
                if (tempPasswordShortRentFragmentJavaLangObjectNull) {
                    tempPasswordShortRentFragment.onExpireTime();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // tempPasswordShortRentFragment != null
                boolean tempPasswordShortRentFragmentJavaLangObjectNull = false;
                // tempPasswordShortRentFragment
                com.belderix.smartlock.fragment.TempPasswordShortRentFragment tempPasswordShortRentFragment = mTempPasswordShortRentFragment;


                tempPasswordShortRentFragmentJavaLangObjectNull = (tempPasswordShortRentFragment) != (null);
                if (tempPasswordShortRentFragmentJavaLangObjectNull) {
                    tempPasswordShortRentFragment.onAddPassword();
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
    public static FragmentTempPasswordShortRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTempPasswordShortRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and returns its binding, attached to root only when
        // attachToRoot is true.
        return android.databinding.DataBindingUtil.<FragmentTempPasswordShortRentBinding>inflate(inflater, R.layout.fragment_temp_password_short_rent, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentTempPasswordShortRentBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTempPasswordShortRentBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so no container layout params apply, then runs the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.fragment_temp_password_short_rent, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentTempPasswordShortRentBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentTempPasswordShortRentBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Throws a RuntimeException showing the tag found when the view's tag is not this layout's
        // marker, for example a view from another layout.
        if (!"layout/fragment_temp_password_short_rent_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTempPasswordShortRentBinding(bindingComponent, view);
    }
}

/*
 * Binds the temporary-password visitor layout to a TempPasswordVisitorFragment, sending taps on
 * the valid-time row and the add button to that fragment. The constructor maps the inflated view
 * tree into fields, creates two click listeners and calls invalidateAll. State lives in
 * mDirtyFlags, a bit set guarded by synchronizing on the binding: invalidateAll and the fragment
 * setter set bits and request a rebind, and executeBindings takes and clears them. Listeners are
 * attached only when bit 0x2 is set, and invalidateAll sets that bit. The static inflate and bind
 * methods create instances, and bind rejects a root view whose tag does not match this layout.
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
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.fragment.TempPasswordVisitorFragment;

/**
 * Binding for fragment_temp_password_visitor. The valid-time row and the add button go to the
 * TempPasswordVisitorFragment variable.
 */
public class FragmentTempPasswordVisitorBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The et_info and tv_valid_time views are found by id and land in slots 3 and 4 of the
        // mapBindings array; slots 0 to 2 are the views cleared of their tags in the constructor.
        sViewsWithIds.put(R.id.et_info, 3);
        sViewsWithIds.put(R.id.tv_valid_time, 4);
    }
    // views
    @NonNull
    public final EditText etInfo;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final Button mboundView2;
    @NonNull
    public final TextView tvValidTime;
    // variables
    @Nullable
    private TempPasswordVisitorFragment mTempPasswordVisitorFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback149;
    @Nullable
    private final android.view.View.OnClickListener mCallback150;

    public FragmentTempPasswordVisitorBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 is the slot count, covering indices 0 to 4 as read below; sIncludes is null, so no
        // included layouts are mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.etInfo = (EditText) bindings[3];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the view's tag once it has been mapped to its slot.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (Button) bindings[2];
        this.mboundView2.setTag(null);
        this.tvValidTime = (TextView) bindings[4];
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback149 = new OnClickListener(this, 1);
        // Ids 1 and 2 come back as sourceId in _internalCallbackOnClick: 1 is the valid-time row
        // and calls onSelectValidTime, and 2 is the button and calls onAddPassword.
        mCallback150 = new OnClickListener(this, 2);
        // Must follow listener creation, because the binding pass this schedules attaches
        // mCallback149 and mCallback150 to the views.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so after this the flags are exactly 0x2, the bit that
                // makes executeBindings attach the click listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending. For example, after setTempPasswordVisitorFragment the
            // flags include 0x1 until executeBindings copies and clears them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 61 is the only id accepted. Any other id returns false and changes nothing, and a value
        // for id 61 that is not a TempPasswordVisitorFragment throws ClassCastException at the
        // cast.
        if (61 == variableId) {
            setTempPasswordVisitorFragment((TempPasswordVisitorFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTempPasswordVisitorFragment(@Nullable TempPasswordVisitorFragment TempPasswordVisitorFragment) {
        // The field is written outside the lock. The click handlers read it when a click happens,
        // so a newly set fragment receives the next tap even before a rebind runs.
        this.mTempPasswordVisitorFragment = TempPasswordVisitorFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells callbacks registered on this binding that variable 61 changed, then schedules a
        // pass.
        notifyPropertyChanged(61);
        super.requestRebind();
    }
    @Nullable
    public TempPasswordVisitorFragment getTempPasswordVisitorFragment() {
        return mTempPasswordVisitorFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so field changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so a setter that runs during the pass
            // sets fresh bits for the next pass and is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback149);
            // Reached only when bit 0x2 is set. A pass with only 0x1 from the setter skips this
            // block, which is enough because the listeners look up the fragment at click time.
            this.mboundView2.setOnClickListener(mCallback150);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id passed to each OnClickListener in the constructor; any other id falls
        // through and does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tempPasswordVisitorFragment
                TempPasswordVisitorFragment tempPasswordVisitorFragment = mTempPasswordVisitorFragment;
                // tempPasswordVisitorFragment != null
                boolean tempPasswordVisitorFragmentJavaLangObjectNull = (tempPasswordVisitorFragment) != (null);
                // The fragment is read once into a local, so the check and the call use the same
                // reference. If no fragment is set, the tap is ignored.
                if (tempPasswordVisitorFragmentJavaLangObjectNull) {


                    tempPasswordVisitorFragment.onSelectValidTime();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // tempPasswordVisitorFragment
                TempPasswordVisitorFragment tempPasswordVisitorFragment = mTempPasswordVisitorFragment;
                // tempPasswordVisitorFragment != null
                boolean tempPasswordVisitorFragmentJavaLangObjectNull = (tempPasswordVisitorFragment) != (null);
                // Same guard for the add button: with no fragment set, onAddPassword is not
                // called.
                if (tempPasswordVisitorFragmentJavaLangObjectNull) {


                    tempPasswordVisitorFragment.onAddPassword();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentTempPasswordVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and otherwise behaves like the four-argument
        // overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempPasswordVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentTempPasswordVisitorBinding>inflate(inflater, R.layout.fragment_temp_password_visitor, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTempPasswordVisitorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempPasswordVisitorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the root tag check applies here
        // as well.
        return bind(inflater.inflate(R.layout.fragment_temp_password_visitor, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTempPasswordVisitorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempPasswordVisitorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, makes this throw a
        // RuntimeException that names the tag found.
        if (!"layout/fragment_temp_password_visitor_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTempPasswordVisitorBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempPasswordVisitorFragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

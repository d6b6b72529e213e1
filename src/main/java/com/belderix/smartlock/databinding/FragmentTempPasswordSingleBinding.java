/*
 * Binds the fragment_temp_password_single layout and routes its single button to
 * TempPasswordSingleFragment.onAddPassword. The text field is public for fragment code to read.
 * The constructor maps three slots and makes one click listener with source id 1. It then calls
 * invalidateAll, and the pass that follows attaches that listener to the button. A tap reads the
 * current fragment at that moment and is ignored while it is null.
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

import com.belderix.smartlock.R;
import com.belderix.smartlock.fragment.TempPasswordSingleFragment;

/**
 * Binding for fragment_temp_password_single. The add button goes to
 * TempPasswordSingleFragment.onAddPassword.
 */
public class FragmentTempPasswordSingleBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Only the text field is mapped by id, to slot 2; the button in slot 1 and the root in
        // slot 0 are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.et_info, 2);
    }
    // views
    @NonNull
    public final EditText etInfo;
    /**
     * The root of the layout, in slot 0.
     */
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * The button in slot 1; its listener reports source id 1.
     */
    @NonNull
    private final Button mboundView1;
    // variables
    @Nullable
    private TempPasswordSingleFragment mTempPasswordSingleFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback148;

    public FragmentTempPasswordSingleBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Three slots, 0 to 2; the casts below must match this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.etInfo = (EditText) bindings[2];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (Button) bindings[1];
        // Clears the tags used to find the root and the button.
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback148 = new OnClickListener(this, 1);
        // Runs after mCallback148 exists, so the first binding pass has a listener to attach.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2L, the flag that makes executeBindings attach the listener; the
                // all-ones start value is replaced.
                mDirtyFlags = 0x2L;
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
        // 60 is the only variable id accepted; it matches the id sent by notifyPropertyChanged in
        // the setter.
        if (60 == variableId) {
            setTempPasswordSingleFragment((TempPasswordSingleFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1L and asks for a rebind, but executeBindings acts only on 0x2L. The new
     * fragment takes effect because the click handler reads the field at tap time.
     */
    public void setTempPasswordSingleFragment(@Nullable TempPasswordSingleFragment TempPasswordSingleFragment) {
        this.mTempPasswordSingleFragment = TempPasswordSingleFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(60);
        super.requestRebind();
    }
    @Nullable
    public TempPasswordSingleFragment getTempPasswordSingleFragment() {
        return mTempPasswordSingleFragment;
    }

    /**
     * No observable fields are tracked, so no field change ever asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so flags set during a pass are kept
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback148);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Case 1 is the button's listener; any other id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // tempPasswordSingleFragment
                TempPasswordSingleFragment tempPasswordSingleFragment = mTempPasswordSingleFragment;
                // tempPasswordSingleFragment != null
                boolean tempPasswordSingleFragmentJavaLangObjectNull = (tempPasswordSingleFragment) != (null);
                // The local copy keeps the check and the call on one reference; a tap with no
                // fragment set is dropped.
                if (tempPasswordSingleFragmentJavaLangObjectNull) {


                    tempPasswordSingleFragment.onAddPassword();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentTempPasswordSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempPasswordSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.fragment_temp_password_single and returns its binding;
        // attachToRoot decides whether the view joins root.
        return DataBindingUtil.<FragmentTempPasswordSingleBinding>inflate(inflater, R.layout.fragment_temp_password_single, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentTempPasswordSingleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempPasswordSingleBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the view is never attached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.fragment_temp_password_single, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentTempPasswordSingleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentTempPasswordSingleBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_temp_password_single_0"; if it does not, a
        // RuntimeException reports the tag found, which may be null.
        if (!"layout/fragment_temp_password_single_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentTempPasswordSingleBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): tempPasswordSingleFragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

/*
 * Binds the add-device popup layout: two TextView items inside a LinearLayout send taps to an
 * AddDevicePopupWindowUtils object. The constructor maps the three views, creates two click
 * listeners with source ids 1 and 2 and calls invalidateAll. mDirtyFlags, guarded by synchronizing
 * on the binding, carries bit 0x1 when the utils object is set and bit 0x2 when the binding is
 * invalidated. Only 0x2 leads executeBindings to attach the listeners, and each click reads the
 * current utils object, so a later setter call does not require reattaching. inflate and bind
 * create instances, and bind checks the root tag.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.utils.AddDevicePopupWindowUtils;

/**
 * Binding for popupwindow_add_device. The two menu items go to the AddDevicePopupWindowUtils
 * variable.
 */
public class PopupwindowAddDeviceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are found by id; all three slots are views found by tag.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView2;
    // variables
    @Nullable
    private AddDevicePopupWindowUtils mAddDevicePopupWindowUtils;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback151;
    @Nullable
    private final android.view.View.OnClickListener mCallback152;

    public PopupwindowAddDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 3 slots: the root in 0 and the two menu items in 1 and 2.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view.
        setRootTag(root);
        // listeners
        mCallback151 = new OnClickListener(this, 1);
        // Source id 1 is the first item and calls onScanQrCode; source id 2 is the second item and
        // calls onSelectDeviceModel.
        mCallback152 = new OnClickListener(this, 2);
        // Runs after the listeners exist, because the pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets exactly 0x2, the bit that tells executeBindings to attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending, for example 0x1 right after
            // setAddDevicePopupWindowUtils.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 3 is the only id accepted; other ids return false, and a value of the wrong type for id
        // 3 throws ClassCastException.
        if (3 == variableId) {
            setAddDevicePopupWindowUtils((AddDevicePopupWindowUtils) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAddDevicePopupWindowUtils(@Nullable AddDevicePopupWindowUtils AddDevicePopupWindowUtils) {
        // The field is assigned before the lock and read at click time, so the next tap uses the
        // new object.
        this.mAddDevicePopupWindowUtils = AddDevicePopupWindowUtils;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies callbacks registered on this binding about variable 3, then schedules a pass.
        notifyPropertyChanged(3);
        super.requestRebind();
    }
    @Nullable
    public AddDevicePopupWindowUtils getAddDevicePopupWindowUtils() {
        return mAddDevicePopupWindowUtils;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Takes and clears the flags together under the lock, so bits set during the pass stay
            // for the next one.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback151);
            // Reached only for bit 0x2. With flags of 0x1 alone, the listeners already attached
            // stay in place.
            this.mboundView2.setOnClickListener(mCallback152);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Unknown source ids do nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // addDevicePopupWindowUtils
                AddDevicePopupWindowUtils addDevicePopupWindowUtils = mAddDevicePopupWindowUtils;
                // addDevicePopupWindowUtils != null
                boolean addDevicePopupWindowUtilsJavaLangObjectNull = (addDevicePopupWindowUtils) != (null);
                // Reads the field once into a local, so the null check and the call see the same
                // object. With nothing set, the tap is dropped.
                if (addDevicePopupWindowUtilsJavaLangObjectNull) {


                    addDevicePopupWindowUtils.onScanQrCode();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addDevicePopupWindowUtils
                AddDevicePopupWindowUtils addDevicePopupWindowUtils = mAddDevicePopupWindowUtils;
                // addDevicePopupWindowUtils != null
                boolean addDevicePopupWindowUtilsJavaLangObjectNull = (addDevicePopupWindowUtils) != (null);
                // Same guard for the second item: with no utils object set, onSelectDeviceModel is
                // not called.
                if (addDevicePopupWindowUtilsJavaLangObjectNull) {


                    addDevicePopupWindowUtils.onSelectDeviceModel();
                }
                break;
            }
        }
    }

    @NonNull
    public static PopupwindowAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil with the given parent and component.
        return DataBindingUtil.<PopupwindowAddDeviceBinding>inflate(inflater, R.layout.popupwindow_add_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static PopupwindowAddDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowAddDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.popupwindow_add_device, null, false), bindingComponent);
    }

    @NonNull
    public static PopupwindowAddDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PopupwindowAddDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag, including a null tag, throws a RuntimeException
        // showing the tag found.
        if (!"layout/popupwindow_add_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new PopupwindowAddDeviceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addDevicePopupWindowUtils
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

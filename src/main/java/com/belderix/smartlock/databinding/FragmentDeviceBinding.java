/*
 * Connects fragment_device to two variables: a DeviceFragment that receives clicks, and a boolean,
 * deviceListIsEmpty, that swaps the RecyclerView ryDevice with the LinearLayout mboundView3. The
 * constructor builds three click listeners with source ids 1 to 3. A full pass of executeBindings
 * attaches them to ivAddDevice, mboundView4 and mboundView5, and every click comes back to
 * _internalCallbackOnClick, which reads the current fragment and calls its handler. The setters
 * record dirty bits 0x1 and 0x2 under the object lock and request a rebind; executeBindings takes
 * those bits, derives the two visibilities and applies them.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.fragment.DeviceFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

/**
 * Binding for fragment_device. The list shows while deviceListIsEmpty is not set and the add-device
 * prompt while it is; the add icon, the prompt and the instructions link go to the DeviceFragment
 * variable.
 */
public class FragmentDeviceBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The banner and refresh layout have ids only and take slots 6 and 7; slots 0 to 5, the
        // root and the views with listeners or visibility bindings, are found by their tags.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bv_view, 6);
        sViewsWithIds.put(R.id.refreshLayout, 7);
    }
    // views
    @NonNull
    public final Banner bvView;
    @NonNull
    public final ImageView ivAddDevice;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final LinearLayout mboundView3;
    @NonNull
    private final Button mboundView4;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView ryDevice;
    // variables
    @Nullable
    private DeviceFragment mDeviceFragment;
    private boolean mDeviceListIsEmpty;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback138;
    @Nullable
    private final android.view.View.OnClickListener mCallback139;
    @Nullable
    private final android.view.View.OnClickListener mCallback140;

    public FragmentDeviceBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.bvView = (Banner) bindings[6];
        this.ivAddDevice = (ImageView) bindings[1];
        this.ivAddDevice.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (Button) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[7];
        this.ryDevice = (RecyclerView) bindings[2];
        this.ryDevice.setTag(null);
        setRootTag(root);
        // listeners
        mCallback138 = new OnClickListener(this, 1);
        // Each listener carries a source id (1, 2 or 3) that _internalCallbackOnClick switches on;
        // executeBindings gives id 1 to ivAddDevice, 2 to mboundView4 and 3 to mboundView5.
        mCallback139 = new OnClickListener(this, 2);
        mCallback140 = new OnClickListener(this, 3);
        // Called after the listeners exist, because the full pass it schedules attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit: it is in both masks executeBindings tests, 0x4 for the
                // listeners and 0x6 for visibility, so one bit redoes everything.
                mDirtyFlags = 0x4L;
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
        // Ids 19 and 20 match the ids the two setters pass to notifyPropertyChanged; a null
        // Boolean for id 20 throws when unboxed.
        if (19 == variableId) {
            setDeviceFragment((DeviceFragment) variable);
        }
        else if (20 == variableId) {
            setDeviceListIsEmpty((Boolean) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setDeviceFragment(@Nullable DeviceFragment DeviceFragment) {
        this.mDeviceFragment = DeviceFragment;
        synchronized(this) {
            // Bit 0x1 is in no mask executeBindings tests, so this rebind updates no view; a new
            // fragment still takes effect because the click callbacks read mDeviceFragment at
            // click time.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(19);
        super.requestRebind();
    }
    @Nullable
    public DeviceFragment getDeviceFragment() {
        return mDeviceFragment;
    }

    public void setDeviceListIsEmpty(boolean DeviceListIsEmpty) {
        this.mDeviceListIsEmpty = DeviceListIsEmpty;
        synchronized(this) {
            // Bit 0x2 lies in the 0x6 mask, so the next pass recomputes both visibilities.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(20);
        super.requestRebind();
    }
    public boolean getDeviceListIsEmpty() {
        return mDeviceListIsEmpty;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so only the setters and invalidateAll mark work.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Taking and clearing the bits under the lock lets a setter that runs mid-pass
            // schedule a fresh pass instead of being lost.
            mDirtyFlags = 0;
        }
        boolean deviceListIsEmpty = false;
        int deviceListIsEmptyViewGONEViewVISIBLE = 0;
        int deviceListIsEmptyViewVISIBLEViewGONE = 0;

        // Entered when deviceListIsEmpty changed (0x2) or on a full pass (0x4); both visibilities
        // come from the same value, so they are always opposite.
        if ((dirtyFlags & 0x6L) != 0) {

                // read deviceListIsEmpty
                deviceListIsEmpty = mDeviceListIsEmpty;
            // Branch bits 0x10 for true and 0x8 for false go into the local copy only.
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceListIsEmpty) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }


                // read deviceListIsEmpty ? View.GONE : View.VISIBLE
                deviceListIsEmptyViewGONEViewVISIBLE = ((deviceListIsEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            // The same for the second expression: 0x40 for true, 0x20 for false.
            if((dirtyFlags & 0x6L) != 0) {
                if(deviceListIsEmpty) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


                // read deviceListIsEmpty ? View.VISIBLE : View.GONE
                deviceListIsEmptyViewVISIBLEViewGONE = ((deviceListIsEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.ivAddDevice.setOnClickListener(mCallback138);
            // Listeners are attached only on a full pass, which the constructor's invalidateAll
            // schedules; setDeviceFragment does not reattach them, since they look up the fragment
            // on each click.
            this.mboundView4.setOnClickListener(mCallback139);
            this.mboundView5.setOnClickListener(mCallback140);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // api target 1

            this.mboundView3.setVisibility(deviceListIsEmptyViewVISIBLEViewGONE);
            // Example: true shows mboundView3 (VISIBLE) and hides ryDevice (GONE); false, the
            // start value, does the reverse, so the list shows first.
            this.ryDevice.setVisibility(deviceListIsEmptyViewGONEViewVISIBLE);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the number given to the listener in the constructor.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // deviceFragment
                DeviceFragment deviceFragment = mDeviceFragment;
                // deviceFragment != null
                boolean deviceFragmentJavaLangObjectNull = (deviceFragment) != (null);
                // With no fragment set, a click does nothing.
                if (deviceFragmentJavaLangObjectNull) {


                    // Source 1 is the ivAddDevice image.
                    deviceFragment.onAddDevice();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // deviceFragment
                DeviceFragment deviceFragment = mDeviceFragment;
                // deviceFragment != null
                boolean deviceFragmentJavaLangObjectNull = (deviceFragment) != (null);
                if (deviceFragmentJavaLangObjectNull) {


                    // Source 2 is the Button mboundView4.
                    deviceFragment.onAddDevicePage();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // deviceFragment
                DeviceFragment deviceFragment = mDeviceFragment;
                // deviceFragment != null
                boolean deviceFragmentJavaLangObjectNull = (deviceFragment) != (null);
                if (deviceFragmentJavaLangObjectNull) {


                    // Source 3 is the TextView mboundView5.
                    deviceFragment.onInstructionsPage();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates fragment_device and builds this binding; attachToRoot decides
        // whether the view joins root.
        return DataBindingUtil.<FragmentDeviceBinding>inflate(inflater, R.layout.fragment_device, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and checks the tag through bind.
        return bind(inflater.inflate(R.layout.fragment_device, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentDeviceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, and the message shows the tag it had.
        if (!"layout/fragment_device_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentDeviceBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): deviceFragment
        flag 1 (0x2L): deviceListIsEmpty
        flag 2 (0x4L): null
        flag 3 (0x8L): deviceListIsEmpty ? View.GONE : View.VISIBLE (false)
        flag 4 (0x10L): deviceListIsEmpty ? View.GONE : View.VISIBLE (true)
        flag 5 (0x20L): deviceListIsEmpty ? View.VISIBLE : View.GONE (false)
        flag 6 (0x40L): deviceListIsEmpty ? View.VISIBLE : View.GONE (true)
    flag mapping end*/
    //end
}

/*
 * Binds the QR scanning screen's view tree to fields: a root RelativeLayout, a ZBarView scanner,
 * and an included white action bar layout that has its own binding. The static inflate and bind
 * factories check the root view's tag and then run the constructor. The constructor maps the
 * views, links the included binding and calls invalidateAll to schedule the first pass. When the
 * included binding reports a change, a dirty bit is set. executeBindings clears the bits and lets
 * the included binding run its own bindings, so each pass over this screen also passes over the
 * action bar.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.QrCodeScanActivity;

public class ActivityQrCodeScanBinding extends ViewDataBinding {
    /**
     * Declares one included layout, actionbar_view_white, placed inside view index 0 and stored at
     * binding slot 1. The size 3 matches the slot count passed to mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(3);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // The scanner has an id but no binding expression, so it is found by id and stored at slot
        // 2.
        sViewsWithIds.put(R.id.zv_scan_qr_code, 2);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final cn.bingoogolapple.qrcode.zbar.ZBarView zvScanQrCode;
    // variables
    @Nullable
    private QrCodeScanActivity mQrCodeScanActivity;

    public ActivityQrCodeScanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument reserves one observed-field slot. The included action bar binding
        // fills it as local field 0 in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        // Links the child binding to this one, so its changes reach onFieldChange and it is
        // executed together with this binding.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the marker tag that mapBindings used to find the root view.
        this.mboundView0.setTag(null);
        this.zvScanQrCode = (cn.bingoogolapple.qrcode.zbar.ZBarView) bindings[2];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces whatever bits were set with just 0x4, the bit that the flag mapping
                // lists with no variable. The field starts as all ones, so the constructor's call
                // narrows it to this value.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the included action bar as well, so both bindings run again on the next
        // pass.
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
        // runs it.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 45 is the only variable id this binding accepts. Any other id returns false, so the
        // caller can tell the value was not applied. A value that is not a QrCodeScanActivity
        // throws ClassCastException.
        if (45 == variableId) {
            setQrCodeScanActivity((QrCodeScanActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQrCodeScanActivity(@Nullable QrCodeScanActivity QrCodeScanActivity) {
        this.mQrCodeScanActivity = QrCodeScanActivity;
    }
    @Nullable
    public QrCodeScanActivity getQrCodeScanActivity() {
        return mQrCodeScanActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the included action bar binding registered by the constructor.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true, which asks the base class to schedule a
        // rebind. Other field ids are ignored.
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
            // The flags are read and cleared under the lock. A change made while bindings run
            // therefore sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the included action bar's pending bindings. This screen binds no views of its own.
        executeBindingsOn(inActiobbar);
    }

    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, creates the binding for it, and attaches the view
        // to root when attachToRoot is true.
        return (ActivityQrCodeScanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_qr_code_scan, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrCodeScanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the new root directly.
        return bind(inflater.inflate(R.layout.activity_qr_code_scan, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityQrCodeScanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityQrCodeScanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout tag. A view inflated from any other layout fails here
        // with a RuntimeException that shows the tag it found.
        if (!"layout/activity_qr_code_scan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityQrCodeScanBinding(bindingComponent, view);
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 2 (0x4L): null
    flag mapping end*/
}

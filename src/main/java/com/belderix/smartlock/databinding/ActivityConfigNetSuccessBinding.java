/*
 * Binds the screen shown after network configuration succeeds: it exposes the button, the
 * device-name field, the tips and the bottom line, and keeps an included white action bar binding
 * in step. The button's click goes through one listener object to _internalCallbackOnClick, which
 * calls onDone on the activity variable if one is set. Construction ends in invalidateAll, whose
 * 0x4 flag makes the first executeBindings attach that listener. Setting the activity afterwards
 * marks bit 0x2 and requests a rebind.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.config_net.ConfigNetSuccessActivity;

public class ActivityConfigNetSuccessBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnSumbit;
    @NonNull
    public final EditText edDeviceName;
    /**
     * Read at click time, not when the listener is attached, so replacing it takes effect for the
     * next click without re-attaching anything.
     */
    @Nullable
    private ConfigNetSuccessActivity mConfigNetSuccessActivity;
    /**
     * Bits: 0x1 is an action bar change, 0x2 means the activity was set, and 0x4 is a full refresh
     * from invalidateAll.
     */
    private long mDirtyFlags;
    /**
     * Created once in the constructor with source id 1 and reused across rebinds.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback86;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final TextView tvDeviceNameTip;
    @NonNull
    public final TextView tvTip;
    @NonNull
    public final View vBottomLine;

    public ActivityConfigNetSuccessBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Fills a 7-entry array: 0 is the root, 1 the submit button, 2 the included action bar,
        // and 3 to 6 the views in sViewsWithIds. The root and button are found without that table,
        // and their tags are cleared after mapping.
        final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        (this.btnSumbit = (Button) bindings[1]).setTag((Object)null);
        this.edDeviceName = (EditText) bindings[5];
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[2];
        this.setContainedBinding(this.inActiobbar);
        (this.mboundView0 = (LinearLayout) bindings[0]).setTag((Object)null);
        this.tvDeviceNameTip = (TextView) bindings[4];
        this.tvTip = (TextView) bindings[3];
        this.vBottomLine = (View) bindings[6];
        this.setRootTag(root);
        // Built before invalidateAll, so it is in place for the first executeBindings.
        this.mCallback86 = (android.view.View.OnClickListener)new OnClickListener(this, 1);
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Only 0x4 remains, the one bit that makes executeBindings set the click listener.
            this.mDirtyFlags = 4L;
        }
        this.inActiobbar.invalidateAll();
        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        if (this.inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 15 is stored; any other id returns false.
        if (15 == variableId) {
            this.setConfigNetSuccessActivity((ConfigNetSuccessActivity)variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setConfigNetSuccessActivity(@Nullable ConfigNetSuccessActivity ConfigNetSuccessActivity) {
        this.mConfigNetSuccessActivity = ConfigNetSuccessActivity;
        // Marks the activity bit, notifies observers of property 15 and schedules a rebind. That
        // rebind does not re-attach the listener because 0x4 is not set.
        synchronized (this) {
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(15);
        super.requestRebind();
    }

    @Nullable
    public ConfigNetSuccessActivity getConfigNetSuccessActivity() {
        return this.mConfigNetSuccessActivity;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Same lifecycle owner for the included action bar.
        this.inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return this.onChangeInActiobbar((ActionbarViewWhiteBinding)object, fieldId);
            }
            default: {
                return false;
            }
        }
    }

    private boolean onChangeInActiobbar(@NonNull ActionbarViewWhiteBinding inActiobbar, int fieldId) {
        // fieldId 0 sets bit 0x1 and returns true so the base class rebinds; other ids are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0L;
        synchronized (this) {
            // Taken and cleared under the lock, so changes arriving during this pass mark a new
            // pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        final ConfigNetSuccessActivity configNetSuccessActivity = this.mConfigNetSuccessActivity;
        // Example: after construction the flags are 0x4, so the listener is set. A later
        // setConfigNetSuccessActivity leaves 0x2 alone, and the button keeps the listener it
        // already has.
        if ((dirtyFlags & 0x4L) != 0x0L) {
            this.btnSumbit.setOnClickListener(this.mCallback86);
        }
        // The included action bar rebinds after this layout.
        ViewDataBinding.executeBindingsOn(this.inActiobbar);
    }

    public final void _internalCallbackOnClick(final int sourceId, final View callbackArg_0) {
        final ConfigNetSuccessActivity configNetSuccessActivity = this.mConfigNetSuccessActivity;
        // With no activity set, a click on the button does nothing.
        final boolean b = configNetSuccessActivity != null;
        if (b) {
            configNetSuccessActivity.onDone();
        }
    }

    @NonNull
    public static ActivityConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityConfigNetSuccessBinding)DataBindingUtil.inflate(inflater, R.layout.activity_config_net_success, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetSuccessBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached and then runs bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.activity_config_net_success, (ViewGroup)null, false), bindingComponent);
    }

    @NonNull
    public static ActivityConfigNetSuccessBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityConfigNetSuccessBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only this layout's root tag; anything else throws with the found tag.
        if (!"layout/activity_config_net_success_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityConfigNetSuccessBinding(bindingComponent, view);
    }

    static {
        // Size 7 matches the array read in the constructor.
        sIncludes = new IncludedLayouts(7);
        // The root, slot 0, includes actionbar_view_white, and that binding lands in slot 2.
        ActivityConfigNetSuccessBinding.sIncludes.setIncludes(0, new String[] { "actionbar_view_white" }, new int[] { 2 }, new int[] { R.layout.actionbar_view_white });
        (sViewsWithIds = new SparseIntArray()).put(R.id.tv_tip, 3);
        // tv_tip is at slot 3 and these ids take slots 4 to 6; the constructor casts by these
        // numbers.
        ActivityConfigNetSuccessBinding.sViewsWithIds.put(R.id.tv_device_name_tip, 4);
        ActivityConfigNetSuccessBinding.sViewsWithIds.put(R.id.ed_device_name, 5);
        ActivityConfigNetSuccessBinding.sViewsWithIds.put(R.id.v_bottom_line, 6);
    }
}

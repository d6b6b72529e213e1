/*
 * Maps the hijack alert screen's views into fields and routes taps on its two rows to a
 * HijackAlertActivity. The constructor fills the fields from the inflated tree and registers the
 * included action bar as a child binding. It then calls invalidateAll, which marks a full rebind.
 * executeBindings attaches the two listeners on that full rebind. A tap comes back through
 * _internalCallbackOnClick, which chooses the activity method by source id, so taps do nothing
 * until setHijackAlertActivity or setVariable has supplied the activity.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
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
import android.widget.RelativeLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.HijackAlertActivity;

/**
 * Binding for activity_hijack_alert. The two rows open the nickname and alert phone number pages
 * through the HijackAlertActivity variable.
 */
public class ActivityHijackAlertBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Null because every bound view here is found through its binding tag or the include, not by
     * id.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    static {
        // The binding array has four slots. Entry 0 says the root view in slot 0 includes
        // actionbar_view_white, and that include's binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {3},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    // variables
    @Nullable
    private HijackAlertActivity mHijackAlertActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback128;
    @Nullable
    private final android.view.View.OnClickListener mCallback129;

    public ActivityHijackAlertBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, which is the action bar alone; it matches
        // the single case in onFieldChange.
        super(bindingComponent, root, 1);
        // Slots are 0 for the root LinearLayout, 1 and 2 for the two rows and 3 for the action bar
        // binding; the casts below depend on this order.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[3];
        // Registering the child ties its bindings to this one, so they run from executeBindingsOn
        // below.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Removes the binding tag from each mapped view once mapBindings has found it.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        // Stores this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // listeners
        mCallback128 = new OnClickListener(this, 1);
        mCallback129 = new OnClickListener(this, 2);
        // The all-ones field initializer ran after super returned. This call replaces that value
        // with the full-rebind flag alone and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 covers everything the 0x1 and 0x2 flags
                // would.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated as well, so its views are redrawn in the same pass.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // A nonzero value means executeBindings has not yet consumed a change. Otherwise the
            // answer depends on the action bar.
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
        // Only id 27 is accepted. Any other id leaves the state untouched and returns false, so
        // the caller knows the variable was not used here.
        if (27 == variableId) {
            setHijackAlertActivity((HijackAlertActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHijackAlertActivity(@Nullable HijackAlertActivity HijackAlertActivity) {
        this.mHijackAlertActivity = HijackAlertActivity;
        synchronized(this) {
            // Sets flag 0x2. executeBindings acts only on 0x4, so the listeners attached at the
            // first bind stay in place and read the new activity when a row is tapped.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(27);
        super.requestRebind();
    }
    @Nullable
    public HijackAlertActivity getHijackAlertActivity() {
        return mHijackAlertActivity;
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
                // Local field 0 is the action bar; reports from any other field return false.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child sets 0x1 and reports a change; other ids return
            // false.
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags under the lock means a change made during this pass
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback128);
            // Both rows receive their listeners only on a full rebind, which is 0x4 from
            // invalidateAll.
            this.mboundView2.setOnClickListener(mCallback129);
        }
        // Runs on every pass whatever the flags hold, so the action bar's own pending changes are
        // applied.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // For example, a tap on mboundView1 arrives with sourceId 1 and ends in onModifyUserName.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // hijackAlertActivity
                HijackAlertActivity hijackAlertActivity = mHijackAlertActivity;
                // hijackAlertActivity != null
                boolean hijackAlertActivityJavaLangObjectNull = (hijackAlertActivity) != (null);
                // With no activity set, the tap is dropped without error.
                if (hijackAlertActivityJavaLangObjectNull) {


                    hijackAlertActivity.onModifyUserName();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // hijackAlertActivity
                HijackAlertActivity hijackAlertActivity = mHijackAlertActivity;
                // hijackAlertActivity != null
                boolean hijackAlertActivityJavaLangObjectNull = (hijackAlertActivity) != (null);
                if (hijackAlertActivityJavaLangObjectNull) {


                    hijackAlertActivity.onConfigPhoneNum();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityHijackAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the component registered on DataBindingUtil as the default.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks this class from the layout id; attachToRoot decides whether the
        // tree is added to root.
        return DataBindingUtil.<ActivityHijackAlertBinding>inflate(inflater, R.layout.activity_hijack_alert, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHijackAlertBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_hijack_alert, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHijackAlertBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHijackAlertBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view from another layout, or one with no tag, throws an exception whose message shows
        // the tag that was found.
        if (!"layout/activity_hijack_alert_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHijackAlertBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): hijackAlertActivity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

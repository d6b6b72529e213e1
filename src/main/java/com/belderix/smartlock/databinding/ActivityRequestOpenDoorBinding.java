/*
 * Connects the views of the activity_request_open_door layout to typed fields and sends clicks on
 * five of them to a RequestOpenDoorActivity. The constructor collects the inflated views into
 * twenty binding slots, clears the tags on slots 0 to 5, creates five click listeners keyed by
 * source ids 1 to 5, and calls invalidateAll. invalidateAll sets flag 0x2 and requests a rebind,
 * and executeBindings then attaches those listeners. On a click, _internalCallbackOnClick chooses
 * the activity method by source id and reads the current activity at that moment, so the activity
 * can be set before or after the listeners are attached.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.RequestOpenDoorActivity;

/**
 * Implementing the click callback interface lets all five listeners made in the constructor call
 * back into one method, _internalCallbackOnClick, each passing its own source id.
 */
public class ActivityRequestOpenDoorBinding extends ViewDataBinding implements  android.databinding.generated.callback.OnClickListener.Listener {

    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to binding slots 6 to 19 in the array built by mapBindings. Slots 0 to 5
        // are filled from the views whose tags the constructor clears. For example,
        // R.id.btn_cancel_open_lock goes to slot 19, which the constructor casts to
        // btnCancelOpenLock.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_device_alias, 6);
        sViewsWithIds.put(R.id.btn_remote_open_lock, 7);
        sViewsWithIds.put(R.id.rl_progress, 8);
        sViewsWithIds.put(R.id.lv_circularring, 9);
        sViewsWithIds.put(R.id.iv_open_lock_state_img, 10);
        sViewsWithIds.put(R.id.tv_open_lock_state, 11);
        sViewsWithIds.put(R.id.rl_receive_open_lock_request, 12);
        sViewsWithIds.put(R.id.iv_cancel_open_lock, 13);
        sViewsWithIds.put(R.id.iv_receive_open_lock, 14);
        sViewsWithIds.put(R.id.rl_open_lock_success, 15);
        sViewsWithIds.put(R.id.rl_open_lock_failed_exit, 16);
        sViewsWithIds.put(R.id.rl_open_lock_failed, 17);
        sViewsWithIds.put(R.id.tv_open_lock_verify_timeout, 18);
        sViewsWithIds.put(R.id.btn_cancel_open_lock, 19);
    }
    // views
    @NonNull
    public final com.belderix.smartlock.widget.CountDownButton btnBackMain;
    @NonNull
    public final com.belderix.smartlock.widget.CountDownButton btnCancelOpenLock;
    @NonNull
    public final com.belderix.smartlock.widget.CountDownButton btnOpenLockFailedExit;
    @NonNull
    public final com.belderix.smartlock.widget.CountDownButton btnRemoteOpenLock;
    @NonNull
    public final com.belderix.smartlock.widget.CountDownButton btnRetryOpenLock;
    @NonNull
    public final ImageView ivCancelOpenLock;
    @NonNull
    public final ImageView ivOpenLockStateImg;
    @NonNull
    public final ImageView ivReceiveOpenLock;
    @NonNull
    public final com.belderix.smartlock.widget.LVCircularRing lvCircularring;
    @NonNull
    private final RelativeLayout mboundView0;
    /**
     * mboundView1 and mboundView2 are private clickable containers: executeBindings gives them the
     * listeners for source ids 1 and 2.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    private final LinearLayout mboundView2;
    @NonNull
    public final RelativeLayout rlOpenLockFailed;
    @NonNull
    public final RelativeLayout rlOpenLockFailedExit;
    @NonNull
    public final RelativeLayout rlOpenLockSuccess;
    @NonNull
    public final RelativeLayout rlProgress;
    @NonNull
    public final RelativeLayout rlReceiveOpenLockRequest;
    @NonNull
    public final TextView tvDeviceAlias;
    @NonNull
    public final TextView tvOpenLockState;
    @NonNull
    public final com.belderix.smartlock.widget.CountDownButton tvOpenLockVerifyTimeout;
    // variables
    @Nullable
    private RequestOpenDoorActivity mRequestOpenDoorActivity;
    // dirty flag
    private long mDirtyFlags = -1L;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback82;
    @Nullable
    private final android.view.View.OnClickListener mCallback83;
    @Nullable
    private final android.view.View.OnClickListener mCallback81;
    @Nullable
    private final android.view.View.OnClickListener mCallback84;
    @Nullable
    private final android.view.View.OnClickListener mCallback85;

    /**
     * root must be the inflated activity_request_open_door tree. Passing 0 to the superclass
     * declares no observed fields, so onFieldChange never has work to do.
     */
    public ActivityRequestOpenDoorBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Builds an array of 20 views indexed by binding slot, with indices 0 to 19 matching every
        // cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds);
        this.btnBackMain = (com.belderix.smartlock.widget.CountDownButton) bindings[3];
        // Clears the tag that marked this view for binding once the view is captured; the same is
        // done for every view in slots 0 to 5.
        this.btnBackMain.setTag(null);
        this.btnCancelOpenLock = (com.belderix.smartlock.widget.CountDownButton) bindings[19];
        this.btnOpenLockFailedExit = (com.belderix.smartlock.widget.CountDownButton) bindings[4];
        this.btnOpenLockFailedExit.setTag(null);
        this.btnRemoteOpenLock = (com.belderix.smartlock.widget.CountDownButton) bindings[7];
        this.btnRetryOpenLock = (com.belderix.smartlock.widget.CountDownButton) bindings[5];
        this.btnRetryOpenLock.setTag(null);
        this.ivCancelOpenLock = (ImageView) bindings[13];
        this.ivOpenLockStateImg = (ImageView) bindings[10];
        this.ivReceiveOpenLock = (ImageView) bindings[14];
        this.lvCircularring = (com.belderix.smartlock.widget.LVCircularRing) bindings[9];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (LinearLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.rlOpenLockFailed = (RelativeLayout) bindings[17];
        this.rlOpenLockFailedExit = (RelativeLayout) bindings[16];
        this.rlOpenLockSuccess = (RelativeLayout) bindings[15];
        this.rlProgress = (RelativeLayout) bindings[8];
        this.rlReceiveOpenLockRequest = (RelativeLayout) bindings[12];
        this.tvDeviceAlias = (TextView) bindings[6];
        this.tvOpenLockState = (TextView) bindings[11];
        this.tvOpenLockVerifyTimeout = (com.belderix.smartlock.widget.CountDownButton) bindings[18];
        // Attaches this binding to the root view so the binding can later be found from the view.
        setRootTag(root);
        // listeners
        mCallback82 = new android.databinding.generated.callback.OnClickListener(this, 2);
        // Listeners are keyed by source id, not by field name: mCallback82 just above carries id
        // 2, this one carries 3, and the next ones carry 1, 4 and 5.
        mCallback83 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback81 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback84 = new android.databinding.generated.callback.OnClickListener(this, 4);
        mCallback85 = new android.databinding.generated.callback.OnClickListener(this, 5);
        // Marks everything dirty so the first executeBindings attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any pending 0x1 bit is replaced by the full-refresh
                // bit 0x2 that executeBindings checks.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means executeBindings has not yet consumed a change, since it resets
            // mDirtyFlags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
          // Only variable id 50 is accepted, and any other id returns false. A wrong object type
          // for id 50 fails with a ClassCastException at the cast.
          if (50 == variableId) {
            setRequestOpenDoorActivity((RequestOpenDoorActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity that the click handlers call, sets dirty bit 0x1 and notifies observers
     * of property 50. executeBindings reacts only to 0x2, so the rebind this triggers changes no
     * view. The new activity still takes effect because each click reads the field when it
     * happens. With null, every click does nothing.
     */
    public void setRequestOpenDoorActivity(@Nullable RequestOpenDoorActivity RequestOpenDoorActivity) {
        this.mRequestOpenDoorActivity = RequestOpenDoorActivity;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(50);
        super.requestRebind();
    }
    @Nullable
    public RequestOpenDoorActivity getRequestOpenDoorActivity() {
        return mRequestOpenDoorActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because the constructor registered zero observed fields.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the bits under the lock, so a change made while binding runs sets fresh
        // bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RequestOpenDoorActivity requestOpenDoorActivity = mRequestOpenDoorActivity;
        // Only the full-refresh bit attaches listeners. After the constructor, the flags are 0x2,
        // so all five listeners are set. A later setRequestOpenDoorActivity leaves only 0x1, and
        // this block is skipped.
        if ((dirtyFlags & 0x2L) != 0) {

            this.btnBackMain.setOnClickListener(mCallback83);
            this.btnOpenLockFailedExit.setOnClickListener(mCallback84);
            this.btnRetryOpenLock.setOnClickListener(mCallback85);
            this.mboundView1.setOnClickListener(mCallback81);
            this.mboundView2.setOnClickListener(mCallback82);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Each case maps a source to an action. Id 1 from mboundView1 cancels, and id 2 from
        // mboundView2 accepts. Ids 3 and 4, from btnBackMain and btnOpenLockFailedExit, both
        // return to main, and id 5 from btnRetryOpenLock retries. An unknown id does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // requestOpenDoorActivity
                RequestOpenDoorActivity requestOpenDoorActivity = mRequestOpenDoorActivity;
                // requestOpenDoorActivity != null
                boolean requestOpenDoorActivityJavaLangObjectNull = false;


                requestOpenDoorActivityJavaLangObjectNull = (requestOpenDoorActivity) != (null);
                // When no activity has been set, the click is ignored instead of throwing.
                if (requestOpenDoorActivityJavaLangObjectNull) {




                    requestOpenDoorActivity.onCancelOpenLock();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // requestOpenDoorActivity
                RequestOpenDoorActivity requestOpenDoorActivity = mRequestOpenDoorActivity;
                // requestOpenDoorActivity != null
                boolean requestOpenDoorActivityJavaLangObjectNull = false;


                requestOpenDoorActivityJavaLangObjectNull = (requestOpenDoorActivity) != (null);
                if (requestOpenDoorActivityJavaLangObjectNull) {




                    requestOpenDoorActivity.onReceiveOpenLock();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // requestOpenDoorActivity
                RequestOpenDoorActivity requestOpenDoorActivity = mRequestOpenDoorActivity;
                // requestOpenDoorActivity != null
                boolean requestOpenDoorActivityJavaLangObjectNull = false;


                requestOpenDoorActivityJavaLangObjectNull = (requestOpenDoorActivity) != (null);
                if (requestOpenDoorActivityJavaLangObjectNull) {




                    requestOpenDoorActivity.onBackMain();
                }
                break;
            }
            // Same action as case 3, reached from the failed-exit button.
            case 4: {
                // localize variables for thread safety
                // requestOpenDoorActivity
                RequestOpenDoorActivity requestOpenDoorActivity = mRequestOpenDoorActivity;
                // requestOpenDoorActivity != null
                boolean requestOpenDoorActivityJavaLangObjectNull = false;


                requestOpenDoorActivityJavaLangObjectNull = (requestOpenDoorActivity) != (null);
                if (requestOpenDoorActivityJavaLangObjectNull) {




                    requestOpenDoorActivity.onBackMain();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // requestOpenDoorActivity
                RequestOpenDoorActivity requestOpenDoorActivity = mRequestOpenDoorActivity;
                // requestOpenDoorActivity != null
                boolean requestOpenDoorActivityJavaLangObjectNull = false;


                requestOpenDoorActivityJavaLangObjectNull = (requestOpenDoorActivity) != (null);
                if (requestOpenDoorActivityJavaLangObjectNull) {




                    requestOpenDoorActivity.onRetry();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityRequestOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRequestOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates this layout and returns its binding. When attachToRoot is
        // false, root only supplies layout parameters.
        return (ActivityRequestOpenDoorBinding)DataBindingUtil.<ActivityRequestOpenDoorBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_request_open_door, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityRequestOpenDoorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRequestOpenDoorBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attach, then checks and binds the resulting view.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_request_open_door, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityRequestOpenDoorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityRequestOpenDoorBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Throws a RuntimeException naming the tag it found for any view whose tag is not this
        // layout's root marker, such as a view from another layout or one with a null tag.
        if (!"layout/activity_request_open_door_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRequestOpenDoorBinding(bindingComponent, view);
    }

}

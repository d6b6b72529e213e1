/*
 * Binds the user-management screen layout to its views and routes five click targets back to a
 * UserManageActivity. The constructor maps the inflated view tree into fields. It creates one
 * click listener per target, each with its own source id, and marks a full rebind as pending. The
 * two setters record dirty bits in mDirtyFlags under a lock and request a rebind. executeBindings
 * then takes and clears those bits and applies only the matching view updates. Each click arrives
 * in _internalCallbackOnClick, which dispatches by source id to whichever activity is currently
 * set.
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
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.UserManageActivity;
import com.belderix.smartlock.widget.UserManageTopTab;

/**
 * Implementing the callback listener interface lets every click listener built in the constructor
 * report back here, carrying the source id it was created with.
 */
public class ActivityUserManageBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_action_root, 6);
        sViewsWithIds.put(R.id.tv_open_door_mode_title, 7);
        sViewsWithIds.put(R.id.tb_top_tab, 8);
        sViewsWithIds.put(R.id.v_bottom_line, 9);
        sViewsWithIds.put(R.id.fl_content, 10);
        sViewsWithIds.put(R.id.cv_bottom_menu, 11);
    }
    // views
    @NonNull
    public final android.support.v7.widget.CardView cvBottomMenu;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final ImageButton ivBack;
    @NonNull
    public final ImageButton ivRight;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final RelativeLayout rlActionRoot;
    @NonNull
    public final UserManageTopTab tbTopTab;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvOpenDoorModeTitle;
    @NonNull
    public final TextView tvRelationTo;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final View vBottomLine;
    // variables
    @Nullable
    private UserManageActivity mUserManageActivity;
    @Nullable
    private boolean mIsShowView;
    /**
     * Bit 0x1 marks a show-view change, 0x2 an activity change and 0x4 a full rebind. A full
     * rebind is the only pass that attaches click listeners.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    private OnClickListener mCallback112;
    private OnClickListener mCallback113;
    private OnClickListener mCallback116;
    private OnClickListener mCallback114;
    private OnClickListener mCallback115;

    public ActivityUserManageBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Fills a 12-slot array from the root view. Every cast below depends on the layout putting
        // the matching view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cvBottomMenu = (android.support.v7.widget.CardView) bindings[11];
        this.flContent = (FrameLayout) bindings[10];
        this.ivBack = (ImageButton) bindings[1];
        // The tag was only needed to find this view during mapping, so it is cleared once the
        // field holds the view.
        this.ivBack.setTag(null);
        this.ivRight = (ImageButton) bindings[3];
        this.ivRight.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.rlActionRoot = (RelativeLayout) bindings[6];
        this.tbTopTab = (UserManageTopTab) bindings[8];
        this.tvAllSelect = (TextView) bindings[4];
        this.tvAllSelect.setTag(null);
        this.tvOpenDoorModeTitle = (TextView) bindings[7];
        this.tvRelationTo = (TextView) bindings[5];
        this.tvRelationTo.setTag(null);
        this.tvRight = (TextView) bindings[2];
        this.tvRight.setTag(null);
        this.vBottomLine = (View) bindings[9];
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // listeners
        mCallback112 = new android.databinding.generated.callback.OnClickListener(this, 1);
        mCallback113 = new android.databinding.generated.callback.OnClickListener(this, 2);
        mCallback116 = new android.databinding.generated.callback.OnClickListener(this, 5);
        mCallback114 = new android.databinding.generated.callback.OnClickListener(this, 3);
        mCallback115 = new android.databinding.generated.callback.OnClickListener(this, 4);
        // Ends by requesting a full rebind, so the first executeBindings attaches the listeners
        // and sets the enabled states.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, leaving only 0x4. Both masks tested in executeBindings
                // match it: 0x4 & 0x5 = 0x4 and 0x4 & 0x4 = 0x4, so every view update runs.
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
        // Each id here is the same one the matching setter passes to notifyPropertyChanged. For id
        // 38, a null value throws NullPointerException when unboxed, and a value of another type
        // throws ClassCastException.
        if (38 == variableId) {
            setIsShowView((boolean) variable);
        }
        else if (65 == variableId) {
            setUserManageActivity((UserManageActivity) variable);
        }
        else {
            // An unrecognised id stores nothing and returns false, which tells the caller this
            // binding does not hold that variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only records the value and dirty bit 0x1. The text views change state later, when
     * executeBindings runs.
     */
    public void setIsShowView(boolean IsShowView) {
        this.mIsShowView = IsShowView;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(38);
        super.requestRebind();
    }
    public boolean getIsShowView() {
        return mIsShowView;
    }
    /**
     * Sets bit 0x2, but no mask in executeBindings includes 0x2, so changing the activity updates
     * no view. Click handling reads mUserManageActivity at click time, so the new activity takes
     * effect on the next click.
     */
    public void setUserManageActivity(@Nullable UserManageActivity UserManageActivity) {
        this.mUserManageActivity = UserManageActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(65);
        super.requestRebind();
    }
    @Nullable
    public UserManageActivity getUserManageActivity() {
        return mUserManageActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The superclass was given zero observed fields, so no field change can arrive here and
        // the result is always false.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under one lock means a setter that runs during this pass
        // sets its bit for the next pass instead of losing it.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean notShowView = false;
        com.belderix.smartlock.activity.device.UserManageActivity userManageActivity = mUserManageActivity;
        boolean isShowView = mIsShowView;

        if ((dirtyFlags & 0x5L) != 0) {
            if ((dirtyFlags & 0x5L) != 0) {
                if(isShowView) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }

            // the selection buttons are enabled only while isShowView is off
            notShowView = !isShowView;
        }
        // Listeners are attached only when 0x4 is set, which happens only after invalidateAll.
        // Setter calls alone never reattach them.
        if ((dirtyFlags & 0x4L) != 0) {

            this.ivBack.setOnClickListener(mCallback112);
            this.ivRight.setOnClickListener(mCallback114);
            this.tvAllSelect.setOnClickListener(mCallback115);
            this.tvRelationTo.setOnClickListener(mCallback116);
            this.tvRight.setOnClickListener(mCallback113);
        }
        // Example: after setIsShowView(true) the flags are 0x1. Then 0x1 & 0x5 is non-zero, so
        // both text views are disabled, while 0x1 & 0x4 is 0, so the listener step is skipped.
        if ((dirtyFlags & 0x5L) != 0) {

            this.tvAllSelect.setEnabled(notShowView);
            this.tvRelationTo.setEnabled(notShowView);
        }
    }
    // callback impls
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // userManageActivity != null
        boolean userManageActivityJavaLangObjectNull = false;
        // userManageActivity
        com.belderix.smartlock.activity.device.UserManageActivity userManageActivity = mUserManageActivity;



        // Every case null-checks the local copy, so a click that comes before
        // setUserManageActivity, or after it was set to null, does nothing. Source id 1 calls
        // onBack, 2 onCancel, 3 onRightButton, 4 onAllSelect and 5 onRelationTo.
        switch(sourceId) {
            case 1: {
                userManageActivityJavaLangObjectNull = (userManageActivity) != (null);
                if (userManageActivityJavaLangObjectNull) {




                    userManageActivity.onBack();
                }
                break;
            }
            case 2: {
                userManageActivityJavaLangObjectNull = (userManageActivity) != (null);
                if (userManageActivityJavaLangObjectNull) {




                    userManageActivity.onCancel();
                }
                break;
            }
            case 5: {
                userManageActivityJavaLangObjectNull = (userManageActivity) != (null);
                if (userManageActivityJavaLangObjectNull) {




                    userManageActivity.onRelationTo();
                }
                break;
            }
            case 3: {
                userManageActivityJavaLangObjectNull = (userManageActivity) != (null);
                if (userManageActivityJavaLangObjectNull) {




                    userManageActivity.onRightButton();
                }
                break;
            }
            case 4: {
                userManageActivityJavaLangObjectNull = (userManageActivity) != (null);
                if (userManageActivityJavaLangObjectNull) {




                    userManageActivity.onAllSelect();
                }
                break;
            }
        }
    }
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally into root, and returns the binding it
        // creates for that layout.
        return (ActivityUserManageBinding)DataBindingUtil.<ActivityUserManageBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_user_manage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserManageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, so the root tag check below applies.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_user_manage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityUserManageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityUserManageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root view tagged "layout/activity_user_manage_0" and throws otherwise.
        // The constructor clears that tag on the root, so calling bind a second time on the same
        // view throws.
        if (!"layout/activity_user_manage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityUserManageBinding(bindingComponent, view);
    }
}

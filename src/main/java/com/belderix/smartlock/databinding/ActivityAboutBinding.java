/*
 * Binds the activity_about layout to an AboutActivity and routes clicks on three views to it. The
 * static tables place an included actionbar_view_white binding in slot 4 under the root, and
 * mapBindings fills 12 slots in all. Each of three OnClickListener callbacks carries a source id,
 * and clicks arrive in _internalCallbackOnClick. That method picks the activity method by id and
 * skips the call while no activity is set. Dirty flags track the included bar (0x1), the activity
 * (0x2) and the initial pass (0x4), and listeners are attached only when 0x4 is set.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.AboutActivity;

public class ActivityAboutBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Sized to the 12 slots. setIncludes(0, ...) says the include sits under the root in slot
        // 0, and its binding lands in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {4},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        // Only ids 5 to 11 are listed. Slots 1 to 3 are the clickable views held in mboundView1 to
        // mboundView3.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_app_logo, 5);
        sViewsWithIds.put(R.id.tv_app_version, 6);
        sViewsWithIds.put(R.id.iv_right_arrow_one, 7);
        sViewsWithIds.put(R.id.iv_contact_our, 8);
        sViewsWithIds.put(R.id.iv_right_arrow, 9);
        sViewsWithIds.put(R.id.tv_service_agreement, 10);
        sViewsWithIds.put(R.id.iv_right_arrow_two, 11);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final ImageView ivAppLogo;
    @NonNull
    public final ImageView ivContactOur;
    @NonNull
    public final ImageView ivRightArrow;
    @NonNull
    public final ImageView ivRightArrowOne;
    @NonNull
    public final ImageView ivRightArrowTwo;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvServiceAgreement;
    // variables
    @Nullable
    private AboutActivity mAboutActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback74;
    @Nullable
    private final android.view.View.OnClickListener mCallback72;
    @Nullable
    private final android.view.View.OnClickListener mCallback73;

    public ActivityAboutBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, which is only the included bar, watched as
        // local field 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[4];
        // Registers the bar as contained, so a rebind the bar requests is routed through this
        // binding.
        setContainedBinding(this.inActiobbar);
        this.ivAppLogo = (ImageView) bindings[5];
        this.ivContactOur = (ImageView) bindings[8];
        this.ivRightArrow = (ImageView) bindings[9];
        this.ivRightArrowOne = (ImageView) bindings[7];
        this.ivRightArrowTwo = (ImageView) bindings[11];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvAppVersion = (TextView) bindings[6];
        this.tvServiceAgreement = (TextView) bindings[10];
        setRootTag(root);
        // listeners
        mCallback74 = new OnClickListener(this, 3);
        mCallback72 = new OnClickListener(this, 1);
        mCallback73 = new OnClickListener(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only 0x4 is needed, because executeBindings tests no other flag.
                mDirtyFlags = 0x4L;
        }
        // Invalidates the bar as well, so both bindings redo their work on the next pass.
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
        // Work is pending if either this binding or the included bar has dirty flags.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the aboutActivity variable
        if (1 == variableId) {
            setAboutActivity((AboutActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Stores the activity, marks 0x2, notifies property 1 and requests a rebind. The callbacks
     * read mAboutActivity when a click happens, so a new activity takes effect on the next click
     * without listeners being attached again.
     */
    public void setAboutActivity(@Nullable AboutActivity AboutActivity) {
        this.mAboutActivity = AboutActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    @Nullable
    public AboutActivity getAboutActivity() {
        return mAboutActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner to the included bar so both bindings share it.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the bar; any other id is ignored and returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 marks 0x1 and returns true, which triggers a rebind; other field ids
            // return false.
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
        // Taking and clearing the flags under the lock means changes that arrive during this pass
        // set fresh flags for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AboutActivity aboutActivity = mAboutActivity;
        // After construction the flags are 0x4, so the listeners are attached. After only
        // setAboutActivity they are 0x2, and 0x2 & 0x4 == 0 skips this block.
        if ((dirtyFlags & 0x4L) != 0) {
            this.mboundView1.setOnClickListener(mCallback72);
            this.mboundView2.setOnClickListener(mCallback73);
            this.mboundView3.setOnClickListener(mCallback74);
        }
        // Runs the bar's pending bindings after this binding's own.
        executeBindingsOn(inActiobbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        boolean aboutActivityJavaLangObjectNull = false;
        // Source ids 1, 2 and 3 choose the config, contact-us and user-agreement actions; any
        // other id does nothing.
        switch(sourceId) {
            case 1: {
                // The field is read once into a local, so the null check and the call use the same
                // reference.
                AboutActivity aboutActivity = mAboutActivity;
                aboutActivityJavaLangObjectNull = (aboutActivity) != (null);
                // aboutActivity != null
                if (aboutActivityJavaLangObjectNull) {
                    aboutActivity.onShowConfigPage();
                }
                break;
            }
            case 2: {
                AboutActivity aboutActivity = mAboutActivity;
                aboutActivityJavaLangObjectNull = (aboutActivity) != (null);
                // aboutActivity != null
                if (aboutActivityJavaLangObjectNull) {
                    aboutActivity.onShowContactUsPage();
                }
                break;
            }
            case 3: {
                AboutActivity aboutActivity = mAboutActivity;
                aboutActivityJavaLangObjectNull = (aboutActivity) != (null);
                // aboutActivity != null
                if (aboutActivityJavaLangObjectNull) {
                    aboutActivity.onShowUserAgreement();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAboutBinding>inflate(inflater, R.layout.activity_about, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_about, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAboutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view without this layout's marker tag, including a null tag, throws instead of being
        // bound.
        if (!"layout/activity_about_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAboutBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): aboutActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

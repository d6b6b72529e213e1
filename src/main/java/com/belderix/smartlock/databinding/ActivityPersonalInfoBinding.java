/*
 * Binds the personal-info screen: an included action bar, an avatar image, username and phone text
 * views, and three clickable rows. A PersonalInfoActivity variable receives the clicks. Rows with
 * source ids 1, 2 and 3 call avatar selection, nickname change and password change through
 * _internalCallbackOnClick, and nothing happens while no activity is set. Flag bits are 0x1 for
 * changes from the action bar, 0x2 for the activity and 0x4 for a full rebind. executeBindings
 * attaches the row listeners only on a full rebind, then runs the action bar's pending work.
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
import com.belderix.smartlock.activity.device.PersonalInfoActivity;

/**
 * Binding for activity_personal_info. The avatar, nickname and password rows call the
 * PersonalInfoActivity variable's handlers.
 */
public class ActivityPersonalInfoBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots. The root (slot 0) contains actionbar_view_white, bound into slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {4},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        // Views reached by id: avatar in slot 5, username in slot 6 and phone number in slot 7.
        // Slots 1 to 3 are the tagged rows.
        sViewsWithIds.put(R.id.iv_avatar, 5);
        sViewsWithIds.put(R.id.tv_username, 6);
        sViewsWithIds.put(R.id.tv_phone_num, 7);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final ImageView ivAvatar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    public final TextView tvPhoneNum;
    @NonNull
    public final TextView tvUsername;
    // variables
    @Nullable
    private PersonalInfoActivity mPersonalInfoActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback130;
    @Nullable
    private final android.view.View.OnClickListener mCallback131;
    @Nullable
    private final android.view.View.OnClickListener mCallback132;

    public ActivityPersonalInfoBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed fields. Field 0 is the included action bar binding.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[4];
        // Links the included binding so that its rebinds run inside this binding's passes.
        setContainedBinding(this.inActiobbar);
        this.ivAvatar = (ImageView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.tvPhoneNum = (TextView) bindings[7];
        this.tvUsername = (TextView) bindings[6];
        setRootTag(root);
        // listeners
        mCallback130 = new OnClickListener(this, 1);
        mCallback131 = new OnClickListener(this, 2);
        mCallback132 = new OnClickListener(this, 3);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the full-rebind flag, which makes the next executeBindings attach the
                // row listeners.
                mDirtyFlags = 0x4L;
        }
        // The child is invalidated too, so the whole screen rebinds together.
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
        // Pending work in the included action bar also counts as pending for this screen.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 44 is the same id the setter passes to notifyPropertyChanged. Any other id returns
        // false.
        if (44 == variableId) {
            setPersonalInfoActivity((PersonalInfoActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets bit 0x2, but executeBindings never tests it. The activity is read only when a row is
     * clicked, so it can be set before or after the first rebind.
     */
    public void setPersonalInfoActivity(@Nullable PersonalInfoActivity PersonalInfoActivity) {
        this.mPersonalInfoActivity = PersonalInfoActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(44);
        super.requestRebind();
    }
    @Nullable
    public PersonalInfoActivity getPersonalInfoActivity() {
        return mPersonalInfoActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same lifecycle owner on to the included action bar.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // localFieldId 0 is the included action bar. Any other id is ignored.
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        switch (fieldId) {
            // fieldId 0 from the action bar sets 0x1 and returns true, which makes the base class
            // request a rebind.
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
        // Takes and clears the flags under the lock, so a setter that runs during the pass marks
        // the next pass instead.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback130);
            // Listeners are attached only when 0x4 is set, which happens on construction or a
            // later invalidateAll. Changing the activity does not reattach them.
            this.mboundView2.setOnClickListener(mCallback131);
            this.mboundView3.setOnClickListener(mCallback132);
        }
        // Runs the action bar's pending work after the row listeners are in place.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // sourceId is the id each callback was built with: 1 is the avatar row, 2 the nickname row
        // and 3 the password row.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // personalInfoActivity
                PersonalInfoActivity personalInfoActivity = mPersonalInfoActivity;
                // personalInfoActivity != null
                boolean personalInfoActivityJavaLangObjectNull = (personalInfoActivity) != (null);
                // The field is read once into a local so that the null check and the call see the
                // same reference. A click before the activity is set is ignored.
                if (personalInfoActivityJavaLangObjectNull) {


                    personalInfoActivity.onSelectAvatar();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // personalInfoActivity
                PersonalInfoActivity personalInfoActivity = mPersonalInfoActivity;
                // personalInfoActivity != null
                boolean personalInfoActivityJavaLangObjectNull = (personalInfoActivity) != (null);
                if (personalInfoActivityJavaLangObjectNull) {


                    // Reached from the second row's callback, which has source id 2.
                    personalInfoActivity.onModifyUserNickname();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // personalInfoActivity
                PersonalInfoActivity personalInfoActivity = mPersonalInfoActivity;
                // personalInfoActivity != null
                boolean personalInfoActivityJavaLangObjectNull = (personalInfoActivity) != (null);
                if (personalInfoActivityJavaLangObjectNull) {


                    // Reached from the third row's callback, which has source id 3.
                    personalInfoActivity.onModifyPassword();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component and hands off to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityPersonalInfoBinding>inflate(inflater, R.layout.activity_personal_info, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then checks the tag and builds the binding through bind.
        return bind(inflater.inflate(R.layout.activity_personal_info, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityPersonalInfoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/activity_personal_info_0". Any other view throws,
        // and the message includes the tag that was found.
        if (!"layout/activity_personal_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonalInfoBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): personalInfoActivity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

/*
 * Binds the suggestion-feedback screen by mapping the inflated layout's views and the included
 * title-bar binding into fields. It keeps an enabled flag for btnDeleteDevice and a
 * SuggestFeedbackActivity reference. Setters and the child-change callback OR bits into
 * mDirtyFlags under the object's lock. executeBindings takes and clears those bits and applies
 * only the steps they select. A click on btnDeleteDevice returns through _internalCallbackOnClick,
 * which calls onSubmit on whichever activity is stored at that moment.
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

public class ActivitySuggestFeedbackBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the root layout in slot 0 includes actionbar_view_white,
        // whose binding is placed in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] { com.belderix.smartlock.R.layout.actionbar_view_white});
        // These views are found by id rather than by binding tag: the EditText goes to slot 3 and
        // the length-tip TextView to slot 4.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.belderix.smartlock.R.id.ed_suggest_content, 3);
        sViewsWithIds.put(com.belderix.smartlock.R.id.tv_suggest_feedback_text_length_tip, 4);
    }
    // views
    @NonNull
    public final android.widget.Button btnDeleteDevice;
    @NonNull
    public final android.widget.EditText edSuggestContent;
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.TextView tvSuggestFeedbackTextLengthTip;
    // variables
    @Nullable
    private boolean mIsBtnEnable;
    @Nullable
    private com.belderix.smartlock.activity.device.SuggestFeedbackActivity mSuggestFeedbackActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback69;

    public ActivitySuggestFeedbackBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the count of observed local fields, matching the single case, id 0 for the
        // included title bar, handled in onFieldChange.
        super(bindingComponent, root, 1);
        // Slot 1 holds the button; slots 0 to 4 are read back by index just below.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.btnDeleteDevice = (android.widget.Button) bindings[1];
        this.btnDeleteDevice.setTag(null);
        this.edSuggestContent = (android.widget.EditText) bindings[3];
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[2];
        // Registers the included binding so that its changes arrive through onFieldChange with
        // local field id 0.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvSuggestFeedbackTextLengthTip = (android.widget.TextView) bindings[4];
        setRootTag(root);
        // listeners
        mCallback69 = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Replaces the all-ones initial value of mDirtyFlags with 0x8, so the first pass both sets
        // the button's enabled state and attaches the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The child is invalidated too, so a full rebind reaches the title bar as well.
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
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 31 routes to setIsBtnEnable and id 57 to setSuggestFeedbackActivity; any other id
        // returns false. The cast for 31 unboxes, so a null value there throws.
        if (31 == variableId) {
            setIsBtnEnable((boolean) variable);
        }
        else if (57 == variableId) {
            setSuggestFeedbackActivity((com.belderix.smartlock.activity.device.SuggestFeedbackActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setIsBtnEnable(boolean IsBtnEnable) {
        this.mIsBtnEnable = IsBtnEnable;
        synchronized(this) {
            // Bit 0x2 is one of the two bits covered by the 0xa mask in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(31);
        // Schedules a pass instead of running it now, so several setter calls made before that
        // pass are applied together.
        super.requestRebind();
    }
    public boolean getIsBtnEnable() {
        return mIsBtnEnable;
    }
    public void setSuggestFeedbackActivity(@Nullable com.belderix.smartlock.activity.device.SuggestFeedbackActivity SuggestFeedbackActivity) {
        this.mSuggestFeedbackActivity = SuggestFeedbackActivity;
        synchronized(this) {
            // No mask in executeBindings tests 0x4; the stored activity is read only when a click
            // arrives.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(57);
        super.requestRebind();
    }
    @Nullable
    public com.belderix.smartlock.activity.device.SuggestFeedbackActivity getSuggestFeedbackActivity() {
        return mSuggestFeedbackActivity;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeInActiobbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeInActiobbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // field id 0 stands for all properties
        if (fieldId == 0) {
            // Field id 0 means every property of the child changed; bit 0x1 is recorded but not
            // tested in executeBindings.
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
            // The bits are copied and cleared under the lock, so a setter that runs during this
            // pass leaves fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean isBtnEnable = mIsBtnEnable;
        com.belderix.smartlock.activity.device.SuggestFeedbackActivity suggestFeedbackActivity = mSuggestFeedbackActivity;
        // 0xa is 0x2 | 0x8. After setIsBtnEnable alone the flags are 0x2, and 0x2 & 0xa is
        // nonzero, so the enabled state is pushed. 0x2 & 0x8 is 0, so the listener is left as it
        // was.
        if ((dirtyFlags & 0xaL) != 0) {

            this.btnDeleteDevice.setEnabled(isBtnEnable);
        }
        // Only invalidateAll sets 0x8, so the listener is attached on a full rebind and kept
        // afterwards.
        if ((dirtyFlags & 0x8L) != 0) {

            this.btnDeleteDevice.setOnClickListener(mCallback69);
        }
        // The child is executed on every pass, whatever bits were set.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        com.belderix.smartlock.activity.device.SuggestFeedbackActivity suggestFeedbackActivity = mSuggestFeedbackActivity;
        // suggestFeedbackActivity != null
        boolean suggestFeedbackActivityJavaLangObjectNull = false;



        // The field is read once into a local, so the reference cannot change between the null
        // test and the call. Clicks made before an activity is set do nothing. sourceId is not
        // read because the only callback created has id 1.
        suggestFeedbackActivityJavaLangObjectNull = (suggestFeedbackActivity) != (null);
        if (suggestFeedbackActivityJavaLangObjectNull) {



            suggestFeedbackActivity.onSubmit();
        }
    }

    @NonNull
    public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivitySuggestFeedbackBinding)DataBindingUtil.<ActivitySuggestFeedbackBinding>inflate(inflater, com.belderix.smartlock.R.layout.activity_suggest_feedback, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestFeedbackBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then applies the same tag check as
        // bind.
        return bind(inflater.inflate(com.belderix.smartlock.R.layout.activity_suggest_feedback, null, false), bindingComponent);
    }
    @NonNull
    public static ActivitySuggestFeedbackBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivitySuggestFeedbackBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from any other layout throws
        // RuntimeException naming the tag it found.
        if (!"layout/activity_suggest_feedback_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySuggestFeedbackBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): isBtnEnable
        flag 2 (0x4L): suggestFeedbackActivity
        flag 3 (0x8L): null
    flag mapping end*/
}

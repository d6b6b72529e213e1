/*
 * Connects the add-temporary-password screen layout to its activity. The constructor maps the
 * inflated view tree into typed fields, builds six click listeners and queues a first binding pass
 * that attaches them. A click goes through _internalCallbackOnClick, which switches on the source
 * id its listener was built with and calls the matching handler on the activity set through
 * setAddTemporaryPassworActivity. The mDirtyFlags bitmask is the shared state and is always
 * touched inside synchronized (this): setters and invalidateAll raise bits and request a rebind,
 * and executeBindings consumes them. The included action bar binding is invalidated, checked,
 * executed and given the lifecycle owner together with this one.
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
import android.widget.CheckBox;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.AddTemporaryPassworActivity;
import com.belderix.smartlock.widget.ClearEditText;
import com.belderix.smartlock.widget.LightFontTextView;
import com.belderix.smartlock.widget.PasswordEditText;

public class ActivityAddTemporaryPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * Describes the single layout include under the root view (index 0); its binding object lands
     * in slot 7 of the 12-slot array that mapBindings fills.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(
            12);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{7},
                new int[]{R.layout.actionbar_view_white});
        // Views that are found by id rather than by binding tag go into slots 8 to 11, after the
        // tagged views in slots 0 to 6 and the include in slot 7.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ed_password_name, 8);
        sViewsWithIds.put(R.id.ed_password_config, 9);
        sViewsWithIds.put(R.id.cb_unlimit_time, 10);
        sViewsWithIds.put(R.id.cb_only_once, 11);
    }

    public final CheckBox cbOnlyOnce;
    public final CheckBox cbUnlimitTime;
    public final PasswordEditText edPasswordConfig;
    public final ClearEditText edPasswordName;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    public final LinearLayout llOnlyOnce;
    public final LinearLayout llUnlimitTime;
    @NonNull
    private final LinearLayout mboundView0;
    public final LightFontTextView tvStartDate;
    public final LightFontTextView tvStartTime;
    public final LightFontTextView tvStopDate;
    public final LightFontTextView tvStopTime;
    /**
     * Target of every click handler; it is read again on each click, so it can be set or replaced
     * after binding without rewiring any listener.
     */
    @Nullable
    private AddTemporaryPassworActivity mAddTemporaryPassworActivity;
    /**
     * Bit 0x1 means the included action bar changed, 0x2 the activity variable, and 0x4 a full
     * rebind; the -1 start value is overwritten by invalidateAll in the constructor.
     */
    private long mDirtyFlags = -1;
    /**
     * Each callback carries a fixed source id, from mCallback10 as 1 up to mCallback15 as 6, which
     * _internalCallbackOnClick uses to pick the handler.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;

    public ActivityAddTemporaryPasswordBinding(@NonNull DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The third argument reserves one observed local field, id 0, which is the action bar
        // include that onFieldChange handles.
        super(bindingComponent, root, 1);
        // Walks the view tree once and returns the views by slot index; each cast below depends on
        // the slot numbers from the layout tags and sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.cbOnlyOnce = (CheckBox) bindings[11];
        this.cbUnlimitTime = (CheckBox) bindings[10];
        this.edPasswordConfig = (PasswordEditText) bindings[9];
        this.edPasswordName = (ClearEditText) bindings[8];
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[7];
        // Registers the include as a child binding of this one.
        setContainedBinding(this.inActiobbar);
        this.llOnlyOnce = (LinearLayout) bindings[6];
        // Each view mapped by binding tag has that tag cleared here, so the tag is free once
        // mapping is done.
        this.llOnlyOnce.setTag(null);
        this.llUnlimitTime = (LinearLayout) bindings[5];
        this.llUnlimitTime.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvStartDate = (LightFontTextView) bindings[1];
        this.tvStartDate.setTag(null);
        this.tvStartTime = (LightFontTextView) bindings[2];
        this.tvStartTime.setTag(null);
        this.tvStopDate = (LightFontTextView) bindings[3];
        this.tvStopDate.setTag(null);
        this.tvStopTime = (LightFontTextView) bindings[4];
        this.tvStopTime.setTag(null);
        // Stores this binding on the root view so the binding can be found again from the same
        // view.
        setRootTag(root);
        // listeners
        mCallback15 = new OnClickListener(this, 6);
        mCallback13 = new OnClickListener(this, 4);
        mCallback14 = new OnClickListener(this, 5);
        mCallback11 = new OnClickListener(this, 2);
        mCallback12 = new OnClickListener(this, 3);
        mCallback10 = new OnClickListener(this, 1);
        // Must come after the listeners are built: it queues the first executeBindings, which
        // attaches them.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any bits already pending are replaced by the full-rebind
            // bit 0x4.
            mDirtyFlags = 0x4L;
        }
        // The include keeps its own dirty flags, so it has to be invalidated on its own.
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Returns true if this binding has any dirty bit or the include reports pending work; the
        // own flags are checked first, under the lock.
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 5 is accepted; for any other id nothing is stored and false tells the
        // caller the variable was not handled.
        if (5 == variableId) {
            setAddTemporaryPassworActivity((AddTemporaryPassworActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setAddTemporaryPassworActivity(@Nullable AddTemporaryPassworActivity AddTemporaryPassworActivity) {
        // Written before taking the lock; the click handlers read it without a lock by copying it
        // into a local on each click.
        mAddTemporaryPassworActivity = AddTemporaryPassworActivity;
        synchronized (this) {
            // executeBindings acts only on 0x4, so this bit re-attaches no listeners, and none is
            // needed because the callbacks look the activity up at click time.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Nullable
    public AddTemporaryPassworActivity getAddTemporaryPassworActivity() {
        return mAddTemporaryPassworActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the include the same owner, so both bindings follow the same lifecycle.
        inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the action bar include, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only field id 0 marks the include dirty with bit 0x1; any other field id returns false
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes the flags and clears them under the lock, so a setter that runs during this pass
        // raises bits for a later pass instead of losing them.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AddTemporaryPassworActivity addTemporaryPassworActivity = mAddTemporaryPassworActivity;
        // Listeners are attached only on a full rebind (0x4), which comes from invalidateAll, and
        // not when the activity or the include changes.
        if ((dirtyFlags & 0x4L) != 0) {
            this.llOnlyOnce.setOnClickListener(mCallback15);
            this.llUnlimitTime.setOnClickListener(mCallback14);
            this.tvStartDate.setOnClickListener(mCallback10);
            this.tvStartTime.setOnClickListener(mCallback11);
            this.tvStopDate.setOnClickListener(mCallback12);
            this.tvStopTime.setOnClickListener(mCallback13);
        }
        // The include's pending bindings run on every pass, whatever bits were set here.
        executeBindingsOn(inActiobbar);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // The source id is the one each OnClickListener got in the constructor: for example, a tap
        // on tvStopTime fires mCallback13, id 4, which calls onSelectStopDate. In each case the
        // field is copied once, and if no activity has been set the click does nothing.
        switch (sourceId) {
            case 1: {
                // localize variables for thread safety
                // addTemporaryPassworActivity
                AddTemporaryPassworActivity addTemporaryPassworActivity = mAddTemporaryPassworActivity;
                // addTemporaryPassworActivity != null
                boolean addTemporaryPassworActivityJavaLangObjectNull = false;

                addTemporaryPassworActivityJavaLangObjectNull = (addTemporaryPassworActivity) != (null);
                if (addTemporaryPassworActivityJavaLangObjectNull) {
                    addTemporaryPassworActivity.onSelectStartDate();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // addTemporaryPassworActivity
                AddTemporaryPassworActivity addTemporaryPassworActivity = mAddTemporaryPassworActivity;
                // addTemporaryPassworActivity != null
                boolean addTemporaryPassworActivityJavaLangObjectNull = false;

                addTemporaryPassworActivityJavaLangObjectNull = (addTemporaryPassworActivity) != (null);
                if (addTemporaryPassworActivityJavaLangObjectNull) {
                    addTemporaryPassworActivity.onSelectStartDate();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // addTemporaryPassworActivity
                AddTemporaryPassworActivity addTemporaryPassworActivity = mAddTemporaryPassworActivity;
                // addTemporaryPassworActivity != null
                boolean addTemporaryPassworActivityJavaLangObjectNull = false;

                addTemporaryPassworActivityJavaLangObjectNull = (addTemporaryPassworActivity) != (null);
                if (addTemporaryPassworActivityJavaLangObjectNull) {
                    addTemporaryPassworActivity.onSelectStopDate();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // addTemporaryPassworActivity
                AddTemporaryPassworActivity addTemporaryPassworActivity = mAddTemporaryPassworActivity;
                // addTemporaryPassworActivity != null
                boolean addTemporaryPassworActivityJavaLangObjectNull = false;

                addTemporaryPassworActivityJavaLangObjectNull = (addTemporaryPassworActivity) != (null);
                if (addTemporaryPassworActivityJavaLangObjectNull) {
                    addTemporaryPassworActivity.onSelectStopDate();
                }
                break;
            }
            // Id 5 comes from mCallback14, which sits on llUnlimitTime.
            case 5: {
                // localize variables for thread safety
                // addTemporaryPassworActivity
                AddTemporaryPassworActivity addTemporaryPassworActivity = mAddTemporaryPassworActivity;
                // addTemporaryPassworActivity != null
                boolean addTemporaryPassworActivityJavaLangObjectNull = false;

                addTemporaryPassworActivityJavaLangObjectNull = (addTemporaryPassworActivity) != (null);
                if (addTemporaryPassworActivityJavaLangObjectNull) {
                    addTemporaryPassworActivity.onUnlimitTime();
                }
                break;
            }
            // Id 6 comes from mCallback15, which sits on llOnlyOnce.
            case 6: {
                // localize variables for thread safety
                // addTemporaryPassworActivity
                AddTemporaryPassworActivity addTemporaryPassworActivity = mAddTemporaryPassworActivity;
                // addTemporaryPassworActivity != null
                boolean addTemporaryPassworActivityJavaLangObjectNull = false;

                addTemporaryPassworActivityJavaLangObjectNull = (addTemporaryPassworActivity) != (null);
                if (addTemporaryPassworActivityJavaLangObjectNull) {
                    addTemporaryPassworActivity.onOnlyOnce();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivityAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component; with attachToRoot false the view is not added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil picks the binding class from the layout id, so this cast holds only
        // while activity_add_temporary_password maps to this class.
        return (ActivityAddTemporaryPasswordBinding) DataBindingUtil
                .inflate(inflater, R.layout.activity_add_temporary_password, root, attachToRoot,
                        bindingComponent);
    }

    @NonNull
    public static ActivityAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the root tag.
        return bind(inflater.inflate(R.layout.activity_add_temporary_password, null, false),
                bindingComponent);
    }

    @NonNull
    public static ActivityAddTemporaryPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAddTemporaryPasswordBinding bind(@NonNull View view,
            @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's root tag, a null tag included, is rejected with a
        // RuntimeException that shows the tag it found.
        if (!"layout/activity_add_temporary_password_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAddTemporaryPasswordBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): addTemporaryPassworActivity
        flag 2 (0x4L): null
    flag mapping end*/
}

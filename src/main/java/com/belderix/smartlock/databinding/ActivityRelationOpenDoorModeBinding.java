/*
 * Binds the relation open-door-mode screen layout to a RelationOpenDoorModeActivity and a boolean
 * selection flag. The constructor maps the inflated views into fields, registers the included
 * action bar binding, and calls invalidateAll. The first executeBindings pass then attaches the
 * click callback and sets whether tvRelationTo is enabled. Each setter records a dirty bit and
 * requests a rebind; executeBindings takes the bits under the object's lock and updates only the
 * views whose inputs changed. Clicks on tvRelationTo reach _internalCallbackOnClick, which calls
 * the activity's onSure if one is set.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.RelationOpenDoorModeActivity;

/**
 * Implementing Listener lets the OnClickListener built in the constructor call back into
 * _internalCallbackOnClick with source id 1.
 */
public class ActivityRelationOpenDoorModeBinding extends android.databinding.ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Eight binding slots: 0 is the root LinearLayout, 1 is tvRelationTo, 2 holds the included
        // action bar, and 3 to 7 are the views looked up by id below.
        sIncludes = new android.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0,
                new String[]{"actionbar_view_white"},
                new int[]{2},
                new int[]{R.layout.actionbar_view_white});
        sViewsWithIds = new android.util.SparseIntArray();
        // Each value is the bindings slot the constructor casts from. Changing one without
        // changing the matching cast puts the wrong view in a field or throws ClassCastException.
        sViewsWithIds.put(R.id.tb_select, 3);
        sViewsWithIds.put(R.id.refreshLayout, 4);
        sViewsWithIds.put(R.id.vp_content, 5);
        sViewsWithIds.put(R.id.cv_bottom_menu, 6);
        sViewsWithIds.put(R.id.tv_all_select, 7);
    }

    @NonNull
    public final CardView cvBottomMenu;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tbSelect;
    @NonNull
    public final TextView tvAllSelect;
    @NonNull
    public final TextView tvRelationTo;
    @NonNull
    public final ViewPager vpContent;
    // variables
    @Nullable
    private RelationOpenDoorModeActivity mRelationOpenDoorModeActivity;
    @Nullable
    private boolean mCurrentSelectedItemIsEmpty;
    /**
     * A single listener instance, set on tvRelationTo only during a full rebind.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback;
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * Pending-update bitmask: 0x1 means the action bar changed, 0x2 the activity was set, 0x4 the
     * selection flag was set, and 0x8 a full invalidation. It starts as -1L (all bits set), and
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1L;

    public ActivityRelationOpenDoorModeBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields; the only one is the included action bar,
        // with local id 0 as handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.cvBottomMenu = (CardView) bindings[6];
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the tag used to find this view, leaving it free for other uses.
        this.rootLayout.setTag(null);
        this.refreshLayout = (com.scwang.smartrefresh.layout.SmartRefreshLayout) bindings[4];
        this.tbSelect = (TabLayout) bindings[3];
        this.tvAllSelect = (TextView) bindings[7];
        this.tvRelationTo = (TextView) bindings[1];
        this.tvRelationTo.setTag(null);
        this.vpContent = (ViewPager) bindings[5];
        // Stores this binding on the root view so it can be looked up from that view later.
        setRootTag(root);
        // listeners
        mCallback = new android.databinding.generated.callback.OnClickListener(this, 1);
        // Must come after mCallback is assigned, because the first executeBindings pass installs
        // mCallback as the click listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // This assigns rather than ORs, so any pending bits are replaced by 0x8. The 0xc mask
            // in executeBindings includes 0x8, so every view is refreshed.
            mDirtyFlags = 0x8L;
        }
        inActiobbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending change in the included action bar also counts as pending here.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, telling the caller that this layout has no such variable.
        if (49 == variableId) {
            setRelationOpenDoorModeActivity((RelationOpenDoorModeActivity) variable);
        } else if (17 == variableId) {
            setCurrentSelectedItemIsEmpty((Boolean) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setRelationOpenDoorModeActivity(@Nullable RelationOpenDoorModeActivity RelationOpenDoorModeActivity) {
        this.mRelationOpenDoorModeActivity = RelationOpenDoorModeActivity;
        synchronized (this) {
            // executeBindings never tests bit 0x2. The activity is read when the click happens, so
            // setting it updates no view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(49);
        super.requestRebind();
    }

    @Nullable
    public RelationOpenDoorModeActivity getRelationOpenDoorModeActivity() {
        return mRelationOpenDoorModeActivity;
    }

    public void setCurrentSelectedItemIsEmpty(boolean currentSelectedItemIsEmpty) {
        this.mCurrentSelectedItemIsEmpty = currentSelectedItemIsEmpty;
        synchronized (this) {
            // Bit 0x4 makes the next executeBindings pass recompute whether tvRelationTo is
            // enabled.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(17);
        super.requestRebind();
    }

    public boolean getCurrentSelectedItemIsEmpty() {
        return mCurrentSelectedItemIsEmpty;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner owner) {
        super.setLifecycleOwner(owner);
        // Passes the owner on so the included binding follows the same lifecycle.
        inActiobbar.setLifecycleOwner(owner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only fieldId 0 is handled: it sets bit 0x1 and returns true to report a change. Any
        // other id returns false.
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
        synchronized (this) {
            // Copying and clearing under the lock means a setter that runs during this pass sets
            // fresh bits and triggers another pass, so its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RelationOpenDoorModeActivity relationOpenDoorModeActivity = mRelationOpenDoorModeActivity;
        boolean currentSelectedItemIsEmpty = mCurrentSelectedItemIsEmpty;
        boolean relationToEnabled = false;

        // Mask 0xc covers the selection bit and full invalidation. For example, after construction
        // the flags are 0x8 and the flag defaults to false, so tvRelationTo is enabled. A later
        // setCurrentSelectedItemIsEmpty(true) leaves 0x4, which disables it.
        if ((dirtyFlags & 0xcL) != 0) {
            if ((dirtyFlags & 0xcL) != 0) {
                if (currentSelectedItemIsEmpty) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            // the relate button is only usable when something is selected
            relationToEnabled = !currentSelectedItemIsEmpty;
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.tvRelationTo.setEnabled(relationToEnabled);
        }
        // Runs only on full invalidation (0x8). The listener object never changes, so selection
        // updates do not set it again.
        if ((dirtyFlags & 0x8L) != 0) {

            this.tvRelationTo.setOnClickListener(mCallback);
        }
        // Runs the included action bar's pending bindings after this layout's own.
        executeBindingsOn(inActiobbar);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // relationOpenDoorModeActivity != null
        boolean relationOpenDoorModeActivityJavaLangObjectNull = false;
        // relationOpenDoorModeActivity
        RelationOpenDoorModeActivity relationOpenDoorModeActivity = mRelationOpenDoorModeActivity;


        // sourceId is not checked because 1 is the only callback id. A click before
        // setRelationOpenDoorModeActivity is called does nothing.
        relationOpenDoorModeActivityJavaLangObjectNull = (relationOpenDoorModeActivity) != (null);
        if (relationOpenDoorModeActivityJavaLangObjectNull) {

            relationOpenDoorModeActivity.onSure();
        }
    }

    @NonNull
    public static ActivityRelationOpenDoorModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelationOpenDoorModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityRelationOpenDoorModeBinding>inflate(inflater, R.layout.activity_relation_open_door_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityRelationOpenDoorModeBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelationOpenDoorModeBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root gets no layout params from a container. bind then
        // checks its tag.
        return bind(inflater.inflate(R.layout.activity_relation_open_door_mode, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityRelationOpenDoorModeBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityRelationOpenDoorModeBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The tag marks the root of this specific layout. A view inflated from any other layout
        // fails here with a RuntimeException.
        if (!"layout/activity_relation_open_door_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityRelationOpenDoorModeBinding(bindingComponent, view);
    }
}

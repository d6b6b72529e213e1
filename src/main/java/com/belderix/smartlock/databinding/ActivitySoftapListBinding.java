/*
 * Connects the activity_softap_list layout to a SoftApListActivity. The RecyclerView is exposed
 * for the activity to fill, and a text view forwards clicks to onRefresh. The constructor maps
 * four views by index, wraps that click in a stub with source id 1, and invalidates to bit 0x4, so
 * the first executeBindings pass attaches the stub. Later activity changes only set bit 0x2,
 * because the stub reads the activity at click time. The included white action bar follows this
 * binding's invalidation, lifecycle owner and execution.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.config_net.SoftApListActivity;

/**
 * Binding for activity_softap_list: the WiFi list the lock found; the refresh text goes to
 * SoftApListActivity.onRefresh.
 */
public class ActivitySoftapListBinding extends ViewDataBinding implements OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Four slots: the root at 0, the refresh text at 1, the included bar at 2, and the
        // RecyclerView at 3 from sViewsWithIds.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {2},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        // The list has an id but no bound expression, so it is found by id and left for the
        // activity to configure.
        sViewsWithIds.put(R.id.ry_device_ap_list, 3);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    public final RecyclerView ryDeviceApList;
    // variables
    @Nullable
    private SoftApListActivity mSoftApListActivity;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback137;

    public ActivitySoftapListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // One observed slot, local field 0, is reserved for the included bar.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.inActiobbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[2];
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        // Clears the lookup tag on the refresh text after mapping.
        this.mboundView1.setTag(null);
        this.ryDeviceApList = (RecyclerView) bindings[3];
        setRootTag(root);
        // listeners
        mCallback137 = new OnClickListener(this, 1);
        // Runs after the stub exists, because the pass it requests attaches that stub.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A full invalidation needs only bit 0x4; the activity needs no bit because it is
                // read when the view is clicked.
                mDirtyFlags = 0x4L;
        }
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
        // Also returns true while the included bar has work, so a caller waiting for false waits
        // for both bindings.
        if (inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 56 selects the activity variable; other ids return false and do nothing.
        if (56 == variableId) {
            setSoftApListActivity((SoftApListActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSoftApListActivity(@Nullable SoftApListActivity SoftApListActivity) {
        // A null activity is allowed, and refresh clicks are then ignored.
        this.mSoftApListActivity = SoftApListActivity;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(56);
        // With only 0x2 pending, the next pass skips the listener block and only executes the
        // included bar.
        super.requestRebind();
    }
    @Nullable
    public SoftApListActivity getSoftApListActivity() {
        return mSoftApListActivity;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the owner to the included bar so that both observe the same lifecycle.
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
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        // Bit 0x1 only keeps hasPendingBindings true until the next pass clears
                        // the flags.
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
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a change during the pass sets its bit again and
            // schedules another pass.
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x4L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback137);
        }
        // The included bar runs on every pass, even when no bit of this binding was set.
        executeBindingsOn(inActiobbar);
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        switch(sourceId) {
            // Source id 1 is mCallback137, the only stub, which is set on the refresh text.
            case 1: {
                // localize variables for thread safety
                // softApListActivity
                SoftApListActivity softApListActivity = mSoftApListActivity;
                // softApListActivity != null
                boolean softApListActivityJavaLangObjectNull = (softApListActivity) != (null);
                // With no activity set, the click is dropped.
                if (softApListActivityJavaLangObjectNull) {


                    softApListActivity.onRefresh();
                }
                break;
            }
        }
    }

    @NonNull
    public static ActivitySoftapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for the layout and
        // attaches it to root if asked.
        return DataBindingUtil.<ActivitySoftapListBinding>inflate(inflater, R.layout.activity_softap_list, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivitySoftapListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapListBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached, with no parent, then checks the tag through bind.
        return bind(inflater.inflate(R.layout.activity_softap_list, null, false), bindingComponent);
    }

    @NonNull
    public static ActivitySoftapListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivitySoftapListBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects views from other layouts or with no tag; for example, a root tagged
        // layout/activity_softap_config_net_0 fails here.
        if (!"layout/activity_softap_list_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivitySoftapListBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inActiobbar
        flag 1 (0x2L): softApListActivity
        flag 2 (0x4L): null
    flag mapping end*/
    //end
}

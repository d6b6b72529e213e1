/*
 * Maps the home screen's root LinearLayout, its fragment container and its bottom navigation.
 * There are no includes and no observed fields. onFieldChange therefore answers false for every
 * notification, and executeBindings does nothing but clear the flags. The HomeActivity variable is
 * stored by its setter without setting a flag, and no view reads it here.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.BottomNavigationView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.home.HomeActivity;

/**
 * Binding for activity_home: the fragment container and the bottom navigation, which HomeActivity
 * also finds by id.
 */
public class ActivityHomeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both views are found by id, into slots 1 and 2; slot 0 is the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment, 1);
        sViewsWithIds.put(R.id.navigation, 2);
    }
    // views
    @NonNull
    public final FrameLayout fragment;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final BottomNavigationView navigation;
    // variables
    @Nullable
    private HomeActivity mHomeActivity;

    public ActivityHomeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so no change notifications reach onFieldChange.
        super(bindingComponent, root, 0);
        // Three slots: the root, the fragment container and the navigation view.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.fragment = (FrameLayout) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation = (BottomNavigationView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag. It marks a full rebind, which has no views to update.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // There are no child bindings, so only this binding's own flags count.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 29 is accepted; other ids return false.
        if (29 == variableId) {
            setHomeActivity((HomeActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setHomeActivity(@Nullable HomeActivity HomeActivity) {
        // Only stores the activity. Nothing is flagged and no rebind is requested.
        this.mHomeActivity = HomeActivity;
    }
    @Nullable
    public HomeActivity getHomeActivity() {
        return mHomeActivity;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false for any field, since nothing here is observed.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing the flags is the whole of a pass; no view depends on them.
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil resolves this class from the layout id; attachToRoot controls attachment
        // to root.
        return DataBindingUtil.<ActivityHomeBinding>inflate(inflater, R.layout.activity_home, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_home, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityHomeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any other tag, or no tag, throws with the found tag in the message.
        if (!"layout/activity_home_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHomeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

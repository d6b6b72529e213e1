/*
 * Binds the fragment_open_door_mode layout by mapping its root, its tab bar, its refresh layout
 * and its view pager into fields for the fragment code to use. There are no expressions and no
 * listeners. The fragment variable is stored and returned but drives nothing in the views, and
 * executeBindings only clears the dirty flags.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.fragment.OpenDoorModeFragment;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for fragment_open_door_mode: the open-door mode tabs and their pages in a refresh layout.
 */
public class FragmentOpenDoorModeBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to slots 1 to 3; slot 0 is the root, which has no entry here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tb_select, 1);
        sViewsWithIds.put(R.id.refreshLayout, 2);
        sViewsWithIds.put(R.id.vp_content, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * Public so that fragment code can set up refreshing and the tab and page views directly.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TabLayout tbSelect;
    @NonNull
    public final ViewPager vpContent;
    // variables
    @Nullable
    private OpenDoorModeFragment mOpenDoorModeFragment;

    public FragmentOpenDoorModeBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Four slots: the root at 0 plus the three views mapped by id.
        final Object[] bindings = mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root had a binding tag, so it is the only one cleared.
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[2];
        this.tbSelect = (TabLayout) bindings[1];
        this.vpContent = (ViewPager) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1L is the only flag; it marks an initial pass, and that pass binds nothing.
                mDirtyFlags = 0x1L;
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
        // 43 is the only variable id accepted; any other id returns false with no change.
        if (43 == variableId) {
            setOpenDoorModeFragment((OpenDoorModeFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Only stores the reference: no dirty flag, no notifyPropertyChanged and no rebind request.
     */
    public void setOpenDoorModeFragment(@Nullable OpenDoorModeFragment OpenDoorModeFragment) {
        this.mOpenDoorModeFragment = OpenDoorModeFragment;
    }
    @Nullable
    public OpenDoorModeFragment getOpenDoorModeFragment() {
        return mOpenDoorModeFragment;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing the flags under the lock makes hasPendingBindings return false after a pass.
        // The copied value drives nothing.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentOpenDoorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOpenDoorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentOpenDoorModeBinding>inflate(inflater, R.layout.fragment_open_door_mode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentOpenDoorModeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOpenDoorModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then bind checks the root tag.
        return bind(inflater.inflate(R.layout.fragment_open_door_mode, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentOpenDoorModeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOpenDoorModeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_open_door_mode_0"; any other tag, including
        // null, throws with the tag found.
        if (!"layout/fragment_open_door_mode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentOpenDoorModeBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
    //end
}

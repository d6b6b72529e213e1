/*
 * Binds the open_door_record_category_pw popup layout to a CategoryPopupWindowUtils, so that
 * tapping the root LinearLayout dismisses the popup. The constructor maps the root and the
 * RecyclerView, creates one click callback with source id 1 and calls invalidateAll; the
 * executeBindings that follows attaches that callback to the root. setVariable or
 * setCategoryPopupWindowUtils stores the utils object, and the click handler reads it only when a
 * click arrives, so it can be set or replaced after the listener is attached. Dirty bit 0x1 marks
 * a utils change and 0x2 marks a full invalidation.
 */
package com.belderix.smartlock.databinding;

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

import com.belderix.smartlock.R;
import com.belderix.smartlock.utils.CategoryPopupWindowUtils;

public class OpenDoorRecordCategoryPwBinding extends ViewDataBinding implements android.databinding.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    @NonNull
    public final LinearLayout rlActionRoot;

    /**
     * Built once in the constructor and reused; it forwards clicks to _internalCallbackOnClick
     * with source id 1.
     */
    @Nullable
    private final View.OnClickListener mCallback3;

    /**
     * Read at click time, not at bind time; while it is null, clicks do nothing.
     */
    @Nullable
    private CategoryPopupWindowUtils mCategoryPopupWindowUtils;

    @NonNull
    public final RecyclerView ryData;

    /**
     * All bits are set, including 0x1 and 0x2, until the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.ry_data, 1);
    }

    public OpenDoorRecordCategoryPwBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        final Object[] bindings =
                mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.rlActionRoot = (LinearLayout) bindings[0];
        this.rlActionRoot.setTag(null);
        this.ryData = (RecyclerView) bindings[1];
        setRootTag(root);
        // listeners
        mCallback3 = new android.databinding.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x2 is the full-rebind bit, and executeBindings attaches the click listener only
            // when it is set.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 13 is accepted; for any other id the method returns false and changes nothing.
        if (13 == variableId) {
            // A value that is not a CategoryPopupWindowUtils fails this cast with
            // ClassCastException.
            setCategoryPopupWindowUtils((CategoryPopupWindowUtils) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setCategoryPopupWindowUtils(@Nullable CategoryPopupWindowUtils CategoryPopupWindowUtils) {
        this.mCategoryPopupWindowUtils = CategoryPopupWindowUtils;
        synchronized (this) {
            // ORs in 0x1, so a pending full invalidation (0x2) is kept.
            mDirtyFlags |= 0x1L;
        }
        // Uses the same id 13 that setVariable accepts, so observers of the binding see the
        // change.
        notifyPropertyChanged(13);
        super.requestRebind();
    }
    @Nullable
    public CategoryPopupWindowUtils getCategoryPopupWindowUtils() {
        return mCategoryPopupWindowUtils;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Copies and clears the flags under the lock, so a flag set while the rest of this
            // method runs starts a later pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CategoryPopupWindowUtils categoryPopupWindowUtils = mCategoryPopupWindowUtils;
        // Example: after the constructor the flags are 0x2, so the listener is attached. A later
        // setCategoryPopupWindowUtils alone leaves 0x1, so this block is skipped, and the existing
        // listener keeps working because it reads the field on each click.
        if ((dirtyFlags & 0x2L) != 0) {
            this.rlActionRoot.setOnClickListener(mCallback3);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The field is read into a local once, so the null check and the call use the same object.
        CategoryPopupWindowUtils categoryPopupWindowUtils = mCategoryPopupWindowUtils;
        // categoryPopupWindowUtils != null
        boolean categoryPopupWindowUtilsJavaLangObjectNull = false;

        // sourceId is not checked; mCallback3, with id 1, is the only callback.
        categoryPopupWindowUtilsJavaLangObjectNull = (categoryPopupWindowUtils) != (null);
        if (categoryPopupWindowUtilsJavaLangObjectNull) {
            categoryPopupWindowUtils.dismissPopupWindow();
        }
    }
    @NonNull
    public static OpenDoorRecordCategoryPwBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorRecordCategoryPwBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable DataBindingComponent component) {
        return bind(inflater.inflate(R.layout.open_door_record_category_pw, null, false), component);
    }

    @NonNull
    public static OpenDoorRecordCategoryPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorRecordCategoryPwBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                                          @Nullable DataBindingComponent component) {
        return (OpenDoorRecordCategoryPwBinding) DataBindingUtil.<OpenDoorRecordCategoryPwBinding>inflate(inflater, R.layout.open_door_record_category_pw, root, attachToRoot, component);
    }

    @NonNull
    public static OpenDoorRecordCategoryPwBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static OpenDoorRecordCategoryPwBinding bind(@NonNull View view,
                                                       @Nullable DataBindingComponent bindingComponent) {
        // A null tag, or a tag from another layout, throws before any cast is attempted.
        if (!"layout/open_door_record_category_pw_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new OpenDoorRecordCategoryPwBinding(bindingComponent, view);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Constructed with 0 observable fields, so there is never a change to report.
        return false;
    }

}

/*
 * Binds the views of the actionbar_view_white_no_imageview layout: a RelativeLayout root, three
 * TextViews and a plain View. The static map gives the four inner ids slots 1 to 4. The
 * constructor fills 5 slots through mapBindings, with the root in slot 0, and casts each into a
 * public final field. No variables are bound, so executeBindings only clears the dirty flag.
 * Instances come from the inflate overloads or from bind, and bind rejects a view whose tag is not
 * this layout's marker.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

public class ActionbarViewWhiteNoImageviewBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The slot numbers must agree with the constructor's casts. For example, R.id.tv_right is
        // slot 3 and becomes tvRight through bindings[3].
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_left, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.v_bottom_line, 4);
    }
    // views
    @NonNull
    public final RelativeLayout rlActionRoot;
    @NonNull
    public final TextView tvLeft;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBottomLine;

    public ActionbarViewWhiteNoImageviewBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 5 covers the root at index 0 plus the four mapped ids.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.rlActionRoot = (RelativeLayout) bindings[0];
        // Clears the layout marker left on the root's plain tag, and setRootTag then records this
        // binding on the root.
        this.rlActionRoot.setTag(null);
        this.tvLeft = (TextView) bindings[1];
        this.tvRight = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.vBottomLine = (View) bindings[4];
        setRootTag(root);
        // Sets the only dirty flag so the first pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is this binding's single flag, per the mapping at the end of the class.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings sets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variable id is reported as set, and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing under the lock keeps this consistent with invalidateAll, which
        // writes the flags under the same lock.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActionbarViewWhiteNoImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionbarViewWhiteNoImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates R.layout.actionbar_view_white_no_imageview and returns its
        // binding, optionally attaching it to root.
        return DataBindingUtil.<ActionbarViewWhiteNoImageviewBinding>inflate(inflater, R.layout.actionbar_view_white_no_imageview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActionbarViewWhiteNoImageviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionbarViewWhiteNoImageviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and passes the view through bind, so the tag check runs here
        // as well.
        return bind(inflater.inflate(R.layout.actionbar_view_white_no_imageview, null, false), bindingComponent);
    }

    @NonNull
    public static ActionbarViewWhiteNoImageviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionbarViewWhiteNoImageviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A mismatched or null tag throws a RuntimeException that includes the actual tag.
        if (!"layout/actionbar_view_white_no_imageview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionbarViewWhiteNoImageviewBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

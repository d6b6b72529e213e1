/*
 * Binds the views of the actionbar_view_white layout: a RelativeLayout root, two ImageButtons, two
 * TextViews and a plain View. The static map gives each inner view id a slot from 1 to 5. The
 * constructor asks mapBindings for 6 slots, with slot 0 being the root, and casts each slot into a
 * public final field. No variables are bound, so executeBindings only clears the dirty flag.
 * Instances come from the inflate overloads, which all end in DataBindingUtil.inflate or in bind,
 * and bind first checks the root's layout tag.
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
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

public class ActionbarViewWhiteBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers here must match the indexes the constructor casts. For example,
        // R.id.tv_title maps to 2 and is read back as bindings[2] into tvTitle, so changing one
        // side alone puts the wrong view in a field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_back, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.tv_right, 3);
        sViewsWithIds.put(R.id.iv_right, 4);
        sViewsWithIds.put(R.id.v_bottom_line, 5);
    }
    // views
    @NonNull
    public final ImageButton ivBack;
    @NonNull
    public final ImageButton ivRight;
    @NonNull
    public final RelativeLayout rlActionRoot;
    @NonNull
    public final TextView tvRight;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final View vBottomLine;

    public ActionbarViewWhiteBinding(@Nullable android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // 6 is the total slot count: the root at index 0 plus the five ids mapped above.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivBack = (ImageButton) bindings[1];
        this.ivRight = (ImageButton) bindings[4];
        this.rlActionRoot = (RelativeLayout) bindings[0];
        // Clears the root's plain tag, which held the layout marker that bind checked, before
        // setRootTag records this binding on the root.
        this.rlActionRoot.setTag(null);
        this.tvRight = (TextView) bindings[3];
        this.tvTitle = (TextView) bindings[2];
        this.vBottomLine = (View) bindings[5];
        setRootTag(root);
        // Marks the binding dirty so the first scheduled pass runs executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding has, so setting it alone invalidates
                // everything.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from construction until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every variable id without storing anything.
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
        // The flags are read and reset under the same lock that invalidateAll uses, so
        // hasPendingBindings reports false once this pass has taken them.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActionbarViewWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionbarViewWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActionbarViewWhiteBinding>inflate(inflater, R.layout.actionbar_view_white, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActionbarViewWhiteBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionbarViewWhiteBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and then goes through bind, so the layout tag check also applies
        // to this path.
        return bind(inflater.inflate(R.layout.actionbar_view_white, null, false), bindingComponent);
    }

    @NonNull
    public static ActionbarViewWhiteBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActionbarViewWhiteBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view whose tag is not this layout's marker throws. A null tag throws too, because
        // equals is called on the constant string.
        if (!"layout/actionbar_view_white_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActionbarViewWhiteBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}

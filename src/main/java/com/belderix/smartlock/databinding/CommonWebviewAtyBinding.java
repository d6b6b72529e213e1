/*
 * Holds the views of common_webview_aty (a progress bar, a SmartRefreshLayout and a WebView) plus
 * a nested binding for the included actionbar_view_white layout. No variables are declared, so the
 * only binding work is running the nested binding: executeBindings clears its own bits and calls
 * executeBindingsOn(actionbar). invalidateAll, hasPendingBindings and setLifecycleOwner each pass
 * the call on to the actionbar binding as well, keeping the two in step. A change reported by the
 * actionbar binding marks bit 0x1 here.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.belderix.smartlock.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding for common_webview_aty: the included action bar, the page's progress bar and the WebView
 * in a refresh layout.
 */
public class CommonWebviewAtyBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Five slots in all; the entry for slot 0, the root, says the included
        // actionbar_view_white layout fills slot 1 with its own binding.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0, 
            new String[] {"actionbar_view_white"},
            new int[] {1},
            new int[] {com.belderix.smartlock.R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.web_view_progress_bar, 2);
        sViewsWithIds.put(R.id.refreshLayout, 3);
        sViewsWithIds.put(R.id.wb_register_protocol, 4);
    }
    // views
    @Nullable
    public final com.belderix.smartlock.databinding.ActionbarViewWhiteBinding actionbar;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final WebView wbRegisterProtocol;
    @NonNull
    public final ProgressBar webViewProgressBar;

    public CommonWebviewAtyBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is one observed local field: the actionbar binding, which
        // onFieldChange knows as localFieldId 0.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.actionbar = (com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) bindings[1];
        // Registers this binding as the container of the actionbar binding.
        setContainedBinding(this.actionbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.refreshLayout = (SmartRefreshLayout) bindings[3];
        this.wbRegisterProtocol = (WebView) bindings[4];
        this.webViewProgressBar = (ProgressBar) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        // Full invalidation reaches the included binding too, so its views are rebound on the next
        // pass.
        actionbar.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Work pending in the included binding counts as pending here.
        if (actionbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist here; every id returns true and nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the lifecycle owner on so the included binding follows the same lifecycle.
        actionbar.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the actionbar binding; any other id falls through to false.
                return onChangeActionbar((com.belderix.smartlock.databinding.ActionbarViewWhiteBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeActionbar(com.belderix.smartlock.databinding.ActionbarViewWhiteBinding Actionbar, int fieldId) {
        switch (fieldId) {
            // Only fieldId 0 sets bit 0x1 and returns true; other field ids change nothing.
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The bits are cleared, but no view of this layout has a binding expression, so
            // nothing here depends on them.
            mDirtyFlags = 0;
        }
        // Runs whatever bindings the actionbar binding has pending.
        executeBindingsOn(actionbar);
    }

    @NonNull
    public static CommonWebviewAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonWebviewAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonWebviewAtyBinding>inflate(inflater, R.layout.common_webview_aty, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonWebviewAtyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonWebviewAtyBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and goes through bind, so the tag check applies.
        return bind(inflater.inflate(R.layout.common_webview_aty, null, false), bindingComponent);
    }

    @NonNull
    public static CommonWebviewAtyBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonWebviewAtyBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A root without this layout's tag throws, with the tag in the message.
        if (!"layout/common_webview_aty_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonWebviewAtyBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): actionbar
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

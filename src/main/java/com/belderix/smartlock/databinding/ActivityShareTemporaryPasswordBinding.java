/*
 * Connects the activity_share_temporary_password layout, including a child binding for
 * actionbar_view_white, to a ShareTemporaryPassworActivity. The constructor maps 15 slots into
 * view fields and the child binding. Four click listeners with ids 1 to 4 forward through
 * _internalCallbackOnClick to the activity stored when the click arrives. mDirtyFlags, guarded by
 * the lock on this, holds bit 1 for child changes, bit 2 for the activity and bit 4 for a full
 * rebind. invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each also act
 * on the child, keeping both bindings in step.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.ShareTemporaryPassworActivity;

public class ActivityShareTemporaryPasswordBinding extends ViewDataBinding implements OnClickListener.Listener {
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(15);
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public final MaterialCardView cdTemporaryPassword;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    public final ImageView ivMessage;
    public final ImageView ivQq;
    public final ImageView ivWechat;
    public final LinearLayout llContent;
    @NonNull
    private final RelativeLayout mboundView0;
    @Nullable
    private ShareTemporaryPassworActivity mShareTemporaryPassworActivity;
    public final TextView tvCopyPassword;
    public final TextView tvMessage;
    public final TextView tvPassword;
    public final TextView tvQq;
    public final TextView tvShareTo;
    public final TextView tvTip;
    public final TextView tvTopTip;
    public final TextView tvWechat;
    @Nullable
    private final View.OnClickListener mCallback79;
    @Nullable
    private final View.OnClickListener mCallback77;
    @Nullable
    private final View.OnClickListener mCallback80;
    @Nullable
    private final View.OnClickListener mCallback78;
    /**
     * Bits: 1 when the child reports a whole-object change, 2 for the activity, 4 for a full
     * rebind.
     */
    private long mDirtyFlags;

    static {
        // The include sits inside the view at index 0, the root, and its binding is placed in slot
        // 5.
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{5}, new int[]{R.layout.actionbar_view_white});
        sViewsWithIds.put(R.id.cd_temporary_password, 6);
        sViewsWithIds.put(R.id.ll_content, 7);
        sViewsWithIds.put(R.id.tv_top_tip, 8);
        sViewsWithIds.put(R.id.tv_tip, 9);
        sViewsWithIds.put(R.id.tv_password, 10);
        sViewsWithIds.put(R.id.tv_share_to, 11);
        sViewsWithIds.put(R.id.tv_wechat, 12);
        sViewsWithIds.put(R.id.tv_qq, 13);
        sViewsWithIds.put(R.id.tv_message, 14);
    }

    public ActivityShareTemporaryPasswordBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of locally observed fields; field 0 is the child binding, handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Slots: 0 root, 1 to 4 views with binding tags (cleared below), 5 the included binding, 6
        // to 14 from sViewsWithIds.
        Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
        this.cdTemporaryPassword = (MaterialCardView) bindings[6];
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[5];
        setContainedBinding(this.inActiobbar);
        this.ivMessage = (ImageView) bindings[4];
        this.ivMessage.setTag(null);
        this.ivQq = (ImageView) bindings[3];
        this.ivQq.setTag(null);
        this.ivWechat = (ImageView) bindings[2];
        this.ivWechat.setTag(null);
        this.llContent = (LinearLayout) bindings[7];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvCopyPassword = (TextView) bindings[1];
        this.tvCopyPassword.setTag(null);
        this.tvMessage = (TextView) bindings[14];
        this.tvPassword = (TextView) bindings[10];
        this.tvQq = (TextView) bindings[13];
        this.tvShareTo = (TextView) bindings[11];
        this.tvTip = (TextView) bindings[9];
        this.tvTopTip = (TextView) bindings[8];
        this.tvWechat = (TextView) bindings[12];
        setRootTag(root);
        // Source ids: 1 tvCopyPassword, 2 ivWechat, 3 ivQq, 4 ivMessage, matching the cases in
        // _internalCallbackOnClick.
        this.mCallback79 = new OnClickListener(this, 3);
        this.mCallback77 = new OnClickListener(this, 1);
        this.mCallback80 = new OnClickListener(this, 4);
        this.mCallback78 = new OnClickListener(this, 2);
        // Bit 4 makes the first pass attach all four listeners.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        // The child is invalidated too, so the first pass fully binds the bar as well.
        this.inActiobbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child is queried after the lock is released; pending work in the child alone makes
        // this return true.
        if (this.inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 53 is accepted; any other id returns false without touching state.
        if (53 != variableId) {
            variableSet = false;
        } else {
            setShareTemporaryPassworActivity((ShareTemporaryPassworActivity) variable);
        }
        return variableSet;
    }

    public void setShareTemporaryPassworActivity(@Nullable ShareTemporaryPassworActivity ShareTemporaryPassworActivity) {
        this.mShareTemporaryPassworActivity = ShareTemporaryPassworActivity;
        synchronized (this) {
            // Bit 2 updates no view because executeBindings tests only bit 4; the listeners read
            // the new activity when clicked.
            this.mDirtyFlags |= 2;
        }
        notifyPropertyChanged(53);
        super.requestRebind();
    }

    @Nullable
    public ShareTemporaryPassworActivity getShareTemporaryPassworActivity() {
        return this.mShareTemporaryPassworActivity;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Keeps the included bar on the same lifecycle owner as this binding.
        this.inActiobbar.setLifecycleOwner(lifecycleOwner);
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInActiobbar((ActionbarViewWhiteBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        // Only fieldId 0, a change to the whole object, counts; any other id marks nothing and
        // returns false.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            // Bit 1 is not tested in executeBindings; the rebind still reaches the child through
            // executeBindingsOn.
            this.mDirtyFlags |= 1;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        // Snapshots and clears the bits under the lock, so setters running during the pass leave
        // their bits for the next one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        ShareTemporaryPassworActivity shareTemporaryPassworActivityJavaLangObjectNull = this.mShareTemporaryPassworActivity;
        // Only a full rebind attaches listeners. Example: after setShareTemporaryPassworActivity
        // alone, flags are 2; 2 & 4 = 0, so nothing here runs.
        if ((dirtyFlags & 4) != 0) {
            this.ivMessage.setOnClickListener(this.mCallback80);
            this.ivQq.setOnClickListener(this.mCallback79);
            this.ivWechat.setOnClickListener(this.mCallback78);
            this.tvCopyPassword.setOnClickListener(this.mCallback77);
        }
        // Runs on every pass whatever the bits, so pending work in the bar executes together with
        // this binding.
        executeBindingsOn(this.inActiobbar);
    }

    /**
     * sourceId selects the activity method; the clicked view is unused and ids outside 1 to 4 do
     * nothing.
     */
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        boolean z = false;
        ShareTemporaryPassworActivity shareTemporaryPassworActivity;
        switch (sourceId) {
            case 1:
                // Reads the field once so the null check and the call use the same reference.
                shareTemporaryPassworActivity = this.mShareTemporaryPassworActivity;
                if (shareTemporaryPassworActivity != null) {
                    z = true;
                }
                if (z) {
                    shareTemporaryPassworActivity.onCopyPassword();
                    return;
                }
                return;
            case 2:
                shareTemporaryPassworActivity = this.mShareTemporaryPassworActivity;
                if (shareTemporaryPassworActivity != null) {
                    z = true;
                }
                if (z) {
                    shareTemporaryPassworActivity.onWeChatShare();
                    return;
                }
                return;
            case 3:
                shareTemporaryPassworActivity = this.mShareTemporaryPassworActivity;
                if (shareTemporaryPassworActivity != null) {
                    z = true;
                }
                if (z) {
                    shareTemporaryPassworActivity.onQQShare();
                    return;
                }
                return;
            case 4:
                shareTemporaryPassworActivity = this.mShareTemporaryPassworActivity;
                if (shareTemporaryPassworActivity != null) {
                    z = true;
                }
                if (z) {
                    shareTemporaryPassworActivity.onMessageShare();
                    return;
                }
                return;
            default:
                return;
        }
    }

    @NonNull
    public static ActivityShareTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The parent and attach flag are forwarded with the default component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent component) {
        return (ActivityShareTemporaryPasswordBinding) DataBindingUtil.inflate(inflater, R.layout.activity_share_temporary_password, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityShareTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareTemporaryPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent component) {
        // Inflates with no parent and without attaching, then validates the root tag through bind.
        return bind(inflater.inflate(R.layout.activity_share_temporary_password, null, false), component);
    }

    @NonNull
    public static ActivityShareTemporaryPasswordBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityShareTemporaryPasswordBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must match exactly; any other tag, including null, throws.
        if ("layout/activity_share_temporary_password_0".equals(view.getTag())) {
            return new ActivityShareTemporaryPasswordBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}

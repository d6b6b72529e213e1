/*
 * Binds the alert-detail screen's layout to Java fields. The static block records which view ids
 * and which included layout go into which slot, and the constructor takes each view from the slot
 * array that mapBindings returns, then marks everything dirty. The activity and upgrade-flag
 * variables are only stored and read back. executeBindings reads and clears the dirty bits under
 * the object lock, then runs the included action bar's own bindings. Callers build instances
 * through inflate or bind, which check the root view's layout tag first.
 */
package com.belderix.smartlock.databinding;

import android.arch.lifecycle.LifecycleOwner;
import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.activity.device.AlertDetailActivity;

public class ActivityAlertDetailBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final CardView cvBottomMenu;
    @Nullable
    public final ActionbarViewWhiteBinding inActiobbar;
    @NonNull
    private final LinearLayout mboundView0;
    @Nullable
    private AlertDetailActivity mAlertDetailActivity;
    @Nullable
    private boolean mIsNeedUpgrade;
    @NonNull
    public final TextView tvAlertType;
    @NonNull
    public final TextView tvOccurrenceTime;
    @NonNull
    public final TextView tvUserInfo;
    @NonNull
    public final View vLineOne;
    @NonNull
    public final View vLineThree;
    @NonNull
    public final View vLineTwo;
    /**
     * Starts with every bit set, so the binding counts as pending before the constructor's
     * invalidateAll. Bit 1 tracks changes reported by the included action bar, and bit 8 is the
     * whole-layout invalidation.
     */
    private long mDirtyFlags = -1L;

    static {
        // Nine slots: 0 is the root LinearLayout, 1 is the included action bar and 2 to 8 are the
        // id'd views below. The include sits under slot 0 and is filled into slot 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, new String[]{"actionbar_view_white"}, new int[]{1}, new int[]{R.layout.actionbar_view_white});
        sViewsWithIds = new SparseIntArray();
        // Each put ties a view id to a slot, so cv_bottom_menu lands in bindings[2] and is cast to
        // CardView in the constructor. Changing a slot number here means changing the matching
        // cast too.
        sViewsWithIds.put(R.id.cv_bottom_menu, 2);
        sViewsWithIds.put(R.id.tv_alert_type, 3);
        sViewsWithIds.put(R.id.v_line_one, 4);
        sViewsWithIds.put(R.id.tv_user_info, 5);
        sViewsWithIds.put(R.id.v_line_two, 6);
        sViewsWithIds.put(R.id.tv_occurrence_time, 7);
        sViewsWithIds.put(R.id.v_line_three, 8);
    }

    public ActivityAlertDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 is the number of observed local fields, here only the included action bar, which
        // onFieldChange handles as local field 0.
        super(bindingComponent, root, 1);
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.cvBottomMenu = (CardView) bindings[2];
        this.inActiobbar = (ActionbarViewWhiteBinding) bindings[1];
        // Registers the include as a child binding, so its rebinds and pending state are tied to
        // this one.
        setContainedBinding(this.inActiobbar);
        this.mboundView0 = (LinearLayout) bindings[0];
        // The root's layout tag has been used by mapBindings and is cleared now that the view is
        // bound.
        this.mboundView0.setTag(null);
        this.tvAlertType = (TextView) bindings[3];
        this.tvOccurrenceTime = (TextView) bindings[7];
        this.tvUserInfo = (TextView) bindings[5];
        this.vLineOne = (View) bindings[4];
        this.vLineThree = (View) bindings[8];
        this.vLineTwo = (View) bindings[6];
        // setRootTag links the root view to this binding, and invalidateAll then schedules the
        // first binding pass.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs: bit 8 alone forces a full pass, and the include is
            // invalidated separately on the next line.
            this.mDirtyFlags = 8;
        }
        this.inActiobbar.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // This binding's own bits are checked under the lock, and the include is asked only
            // when none are set.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.inActiobbar.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        switch (variableId) {
            // Ids 7 and 33 go to the two typed setters, and any other id returns false so the
            // caller knows the variable isn't in this layout. A null value for id 33 throws on the
            // unboxing cast.
            case 7:
                setAlertDetailActivity((AlertDetailActivity) variable);
                break;
            case 33:
                setIsNeedUpgrade((boolean) variable);
                break;
            default:
                return false;
        }
        return true;
    }

    /**
     * Stores the reference for getAlertDetailActivity. It sets no dirty bit and requests no
     * rebind.
     */
    public void setAlertDetailActivity(@Nullable AlertDetailActivity alertDetailActivity) {
        this.mAlertDetailActivity = alertDetailActivity;
    }

    @Nullable
    public AlertDetailActivity getAlertDetailActivity() {
        return this.mAlertDetailActivity;
    }

    public void setIsNeedUpgrade(boolean isNeedUpgrade) {
        this.mIsNeedUpgrade = isNeedUpgrade;
    }

    public boolean getIsNeedUpgrade() {
        return this.mIsNeedUpgrade;
    }

    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passes the same owner to the include so both follow one lifecycle.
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

    /**
     * Only field id 0 from the included action bar sets bit 1 and reports a change. Other ids
     * return false and leave the flags untouched.
     */
    private boolean onChangeInActiobbar(ActionbarViewWhiteBinding InActiobbar, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        }
        return false;
    }

    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes a snapshot and resets under the lock, so a change arriving during this pass
            // sets fresh bits and schedules another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The include keeps its own dirty state and is rebound after this binding's work.
        executeBindingsOn(this.inActiobbar);
    }

    @NonNull
    public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Goes through DataBindingUtil, so the parent and attach flag are used for layout params
        // and attachment.
        return (ActivityAlertDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_alert_detail, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then checks the result through bind.
        return bind(inflater.inflate(R.layout.activity_alert_detail, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityAlertDetailBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityAlertDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only the root of this layout carries this tag. Any other view, including one with no
        // tag, throws, so a binding can't be built over the wrong layout.
        if (!"layout/activity_alert_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAlertDetailBinding(bindingComponent, view);
    }
}

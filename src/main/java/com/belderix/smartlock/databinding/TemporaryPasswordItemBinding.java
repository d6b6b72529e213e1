/*
 * Binds the temporary_password_item layout to typed fields for its banner card, content area,
 * password views, mode, date, cycle, times and duration rows. Callers set texts and visibility
 * through these fields, because the binding itself writes nothing to the views. The inflate
 * overloads either go through DataBindingUtil or inflate the layout directly and pass the view to
 * bind(). bind() checks the root tag before running the constructor. The constructor fills 27
 * slots in one tree walk, marks the binding dirty and requests a pass. executeBindings only clears
 * that mark, because there are no variables or observed fields.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.card.MaterialCardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.widget.TemporaryPasswordTextView;

public class TemporaryPasswordItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;
    /**
     * Each of the 26 ids gets a slot from 1 to 26; slot 0 is the root, which is found by its
     * layout tag rather than by id.
     */
    @Nullable
    private static final SparseIntArray VIEWS_WITH_IDS = new SparseIntArray();
    static {
        VIEWS_WITH_IDS.put(R.id.v_top_line, 1);
        VIEWS_WITH_IDS.put(R.id.ll_banner_view, 2);
        VIEWS_WITH_IDS.put(R.id.ll_content, 3);
        VIEWS_WITH_IDS.put(R.id.tv_password_tip_type, 4);
        VIEWS_WITH_IDS.put(R.id.tv_temporary_password_name, 5);
        VIEWS_WITH_IDS.put(R.id.tv_more, 6);
        VIEWS_WITH_IDS.put(R.id.v_left_line, 7);
        VIEWS_WITH_IDS.put(R.id.tv_password_tip, 8);
        VIEWS_WITH_IDS.put(R.id.tv_password, 9);
        VIEWS_WITH_IDS.put(R.id.ll_password_mode, 10);
        VIEWS_WITH_IDS.put(R.id.tv_password_mode_tip, 11);
        VIEWS_WITH_IDS.put(R.id.tv_password_mode, 12);
        VIEWS_WITH_IDS.put(R.id.ll_effective_date, 13);
        VIEWS_WITH_IDS.put(R.id.tv_effective_times_tip, 14);
        VIEWS_WITH_IDS.put(R.id.tv_from_time, 15);
        VIEWS_WITH_IDS.put(R.id.tv_from_date, 16);
        VIEWS_WITH_IDS.put(R.id.tv_to_time, 17);
        VIEWS_WITH_IDS.put(R.id.tv_to_date, 18);
        VIEWS_WITH_IDS.put(R.id.ll_cycle, 19);
        VIEWS_WITH_IDS.put(R.id.tv_clcye_tip, 20);
        VIEWS_WITH_IDS.put(R.id.tv_clcye_type, 21);
        VIEWS_WITH_IDS.put(R.id.tv_cycle_from_time, 22);
        VIEWS_WITH_IDS.put(R.id.tv_cycle_to_time, 23);
        VIEWS_WITH_IDS.put(R.id.ll_effective_times, 24);
        VIEWS_WITH_IDS.put(R.id.ll_effective_duration, 25);
        VIEWS_WITH_IDS.put(R.id.tv_effective_duration, 26);
    }
    // all bits set until the first binding pass
    private long mDirtyFlags = 0xffffffffffffffffL;
    // views
    @NonNull
    public final MaterialCardView llBannerView;
    @NonNull
    public final LinearLayout llContent;
    @NonNull
    public final LinearLayout llCycle;
    @NonNull
    public final LinearLayout llEffectiveDate;
    @NonNull
    public final LinearLayout llEffectiveDuration;
    @NonNull
    public final LinearLayout llEffectiveTimes;
    @NonNull
    public final LinearLayout llPasswordMode;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final TextView tvClcyeTip;
    @NonNull
    public final TextView tvClcyeType;
    @NonNull
    public final TextView tvCycleFromTime;
    @NonNull
    public final TextView tvCycleToTime;
    @NonNull
    public final TextView tvEffectiveDuration;
    @NonNull
    public final TextView tvEffectiveTimesTip;
    @NonNull
    public final TextView tvFromDate;
    @NonNull
    public final TextView tvFromTime;
    @NonNull
    public final TextView tvMore;
    /**
     * This is the one view typed as TemporaryPasswordTextView, so the constructor's cast throws
     * ClassCastException if tv_password in the layout is a different view class.
     */
    @NonNull
    public final TemporaryPasswordTextView tvPassword;
    @NonNull
    public final TextView tvPasswordMode;
    @NonNull
    public final TextView tvPasswordModeTip;
    @NonNull
    public final TextView tvPasswordTip;
    @NonNull
    public final TextView tvPasswordTipType;
    @NonNull
    public final TextView tvTemporaryPasswordName;
    @NonNull
    public final TextView tvToDate;
    @NonNull
    public final TextView tvToTime;
    @NonNull
    public final View vLeftLine;
    /**
     * vTopLine and vLeftLine are plain View, so any view class in the layout passes their casts.
     */
    @NonNull
    public final View vTopLine;

    public TemporaryPasswordItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 means no local fields are observed, which matches onFieldChange always returning
        // false.
        super(bindingComponent, root, 0);
        // Asks for 27 slots: 26 ids plus the root. Adding an id to VIEWS_WITH_IDS needs this count
        // raised, or the new slot falls outside the array.
        final Object[] bindings = mapBindings(bindingComponent, root, 27, INCLUDES, VIEWS_WITH_IDS);
        // Fields are assigned in name order, not slot order, so each index has to match the number
        // registered above. For example, tvFromTime reads slot 15 and tvFromDate reads slot 16.
        this.llBannerView = (MaterialCardView) bindings[2];
        this.llContent = (LinearLayout) bindings[3];
        this.llCycle = (LinearLayout) bindings[19];
        this.llEffectiveDate = (LinearLayout) bindings[13];
        this.llEffectiveDuration = (LinearLayout) bindings[25];
        this.llEffectiveTimes = (LinearLayout) bindings[24];
        this.llPasswordMode = (LinearLayout) bindings[10];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag once it has been checked, leaving the tag free for
        // setRootTag below.
        this.rootLayout.setTag(null);
        this.tvClcyeTip = (TextView) bindings[20];
        this.tvClcyeType = (TextView) bindings[21];
        this.tvCycleFromTime = (TextView) bindings[22];
        this.tvCycleToTime = (TextView) bindings[23];
        this.tvEffectiveDuration = (TextView) bindings[26];
        this.tvEffectiveTimesTip = (TextView) bindings[14];
        this.tvFromDate = (TextView) bindings[16];
        this.tvFromTime = (TextView) bindings[15];
        this.tvMore = (TextView) bindings[6];
        this.tvPassword = (TemporaryPasswordTextView) bindings[9];
        this.tvPasswordMode = (TextView) bindings[12];
        this.tvPasswordModeTip = (TextView) bindings[11];
        this.tvPasswordTip = (TextView) bindings[8];
        this.tvPasswordTipType = (TextView) bindings[4];
        this.tvTemporaryPasswordName = (TextView) bindings[5];
        this.tvToDate = (TextView) bindings[18];
        this.tvToTime = (TextView) bindings[17];
        this.vLeftLine = (View) bindings[7];
        this.vTopLine = (View) bindings[1];
        setRootTag(root);
        // Runs after all 27 fields are set. Until executeBindings runs, hasPendingBindings reports
        // true.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones start value with a single bit, which is still nonzero and
                // so still counts as pending.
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

    /**
     * Returns true for every id and stores nothing; the layout has no variable for it to hold.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
            return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        // No field is observed, so a change never requests a rebind through this path.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The snapshot is taken and the flag reset inside the lock; nothing after it updates a
            // view.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    @NonNull
    public static TemporaryPasswordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component, which can be null when none was set through
        // DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemporaryPasswordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and builds the binding. With attachToRoot true and a
        // non-null root, the view is added to root as well.
        return (TemporaryPasswordItemBinding)DataBindingUtil.<TemporaryPasswordItemBinding>inflate(inflater, R.layout.temporary_password_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static TemporaryPasswordItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemporaryPasswordItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // The tree has no parent here, so bind() sees the layout root directly and its tag check
        // applies.
        return bind(inflater.inflate(R.layout.temporary_password_item, null, false), bindingComponent);
    }
    @NonNull
    public static TemporaryPasswordItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static TemporaryPasswordItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag names this layout and its root; a null tag or any other layout's tag throws
        // instead of building a wrong binding.
        if (!"layout/temporary_password_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new TemporaryPasswordItemBinding(bindingComponent, view);
    }
}

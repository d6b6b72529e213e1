/*
 * Ties the fragment_mine layout's views to fields and sends taps on six rows and one button to
 * MineFragment handlers. The constructor maps the view tree into twelve slots and makes seven
 * click listeners with source ids 1 to 7. It then calls invalidateAll, which sets flag 0x2 and
 * requests a rebind. executeBindings, seeing that flag, attaches the listeners. Each tap comes
 * back through _internalCallbackOnClick, which reads the current fragment at that moment and does
 * nothing while it is null.
 */
package com.belderix.smartlock.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.generated.callback.OnClickListener;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;
import com.belderix.smartlock.fragment.MineFragment;
import com.belderix.smartlock.widget.RoundCircleImageView;

/**
 * Binding for fragment_mine. The header, the menu rows, the push switch row and the logout button
 * call the MineFragment variable's handlers.
 */
public class FragmentMineBinding extends ViewDataBinding implements OnClickListener.Listener {

    /**
     * No included layouts, so mapBindings is given null for them.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to their slots 8 to 11 in the bindings array. Slots 0 to 7 have no entry
        // here; mapBindings finds those views by tag, and the constructor clears those tags
        // afterward.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_avatar, 8);
        sViewsWithIds.put(R.id.tv_nickname, 9);
        sViewsWithIds.put(R.id.tv_phone_num, 10);
        sViewsWithIds.put(R.id.sb_push_switch, 11);
    }
    // views
    @NonNull
    public final RoundCircleImageView ivAvatar;
    /**
     * Slot 0, the root view of the layout.
     */
    @NonNull
    private final LinearLayout mboundView0;
    /**
     * mboundView1 to mboundView6 are the clickable rows; row N gets the listener with source id N.
     */
    @NonNull
    private final RelativeLayout mboundView1;
    @NonNull
    private final RelativeLayout mboundView2;
    @NonNull
    private final RelativeLayout mboundView3;
    @NonNull
    private final RelativeLayout mboundView4;
    @NonNull
    private final RelativeLayout mboundView5;
    @NonNull
    private final RelativeLayout mboundView6;
    /**
     * The button in slot 7; its listener has source id 7, which leads to MineFragment.logout.
     */
    @NonNull
    private final Button mboundView7;
    @NonNull
    public final CheckBox sbPushSwitch;
    @NonNull
    public final TextView tvNickname;
    @NonNull
    public final TextView tvPhoneNum;
    // variables
    @Nullable
    private MineFragment mMineFragment;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback141;
    /**
     * Each callback field holds one listener and the source id it reports; one listener is never
     * shared between views.
     */
    @Nullable
    private final android.view.View.OnClickListener mCallback142;
    @Nullable
    private final android.view.View.OnClickListener mCallback143;
    @Nullable
    private final android.view.View.OnClickListener mCallback144;
    @Nullable
    private final android.view.View.OnClickListener mCallback145;
    @Nullable
    private final android.view.View.OnClickListener mCallback146;
    @Nullable
    private final android.view.View.OnClickListener mCallback147;

    public FragmentMineBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Twelve slots: eight views found by tag (0 to 7) plus four found by id (8 to 11); each
        // index below must match those slots.
        final Object[] bindings = mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds);
        this.ivAvatar = (RoundCircleImageView) bindings[8];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag used to find this view, so the tag does not stay on the live view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (RelativeLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (RelativeLayout) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (RelativeLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (RelativeLayout) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (Button) bindings[7];
        this.mboundView7.setTag(null);
        this.sbPushSwitch = (CheckBox) bindings[11];
        this.tvNickname = (TextView) bindings[9];
        this.tvPhoneNum = (TextView) bindings[10];
        // Tags the root so later lookups of this root's binding find this object.
        setRootTag(root);
        // listeners
        mCallback141 = new OnClickListener(this, 1);
        // The ids 1 to 7 given here are the case labels in _internalCallbackOnClick; a changed id
        // must change there too.
        mCallback142 = new OnClickListener(this, 2);
        mCallback143 = new OnClickListener(this, 3);
        mCallback144 = new OnClickListener(this, 4);
        mCallback145 = new OnClickListener(this, 5);
        mCallback146 = new OnClickListener(this, 6);
        mCallback147 = new OnClickListener(this, 7);
        // Called last, so all listener fields exist before the first binding pass runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the value to exactly 0x2L, replacing the all-ones start value and any 0x1L
                // bit. Only 0x2L makes executeBindings attach the listeners.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, 0x1L or 0x2L, counts as a pending binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 41 is the only variable id this binding accepts; it is also the id sent by
        // notifyPropertyChanged in setMineFragment. Any other id leaves state alone and returns
        // false.
        if (41 == variableId) {
            setMineFragment((MineFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Sets flag 0x1L, but executeBindings acts only on 0x2L, so a new fragment does not re-attach
     * listeners. The click handler reads mMineFragment at tap time, so the new fragment takes
     * effect for the next tap anyway.
     */
    public void setMineFragment(@Nullable MineFragment MineFragment) {
        this.mMineFragment = MineFragment;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(41);
        super.requestRebind();
    }
    @Nullable
    public MineFragment getMineFragment() {
        return mMineFragment;
    }

    /**
     * Returns false because no observable fields are tracked; the constructor passes 0 local
     * fields to the superclass.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the same lock the setters use, so a flag set
            // while a pass is running stays set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // batch finished
        if ((dirtyFlags & 0x2L) != 0) {
            // api target 1

            this.mboundView1.setOnClickListener(mCallback141);
            // Rows 2 to 6 and the button get ids 2 to 7, which lead to onClosePush,
            // onSelectLanguage, onInstructions, onSuggestFeedback, onAbout and logout.
            this.mboundView2.setOnClickListener(mCallback142);
            this.mboundView3.setOnClickListener(mCallback143);
            this.mboundView4.setOnClickListener(mCallback144);
            this.mboundView5.setOnClickListener(mCallback145);
            this.mboundView6.setOnClickListener(mCallback146);
            this.mboundView7.setOnClickListener(mCallback147);
        }
    }
    // Listener Stub Implementations
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The source id picks the handler. For example, a tap on mboundView3 fires mCallback143,
        // which has id 3, so onSelectLanguage runs. An id with no case does nothing.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // mineFragment
                MineFragment mineFragment = mMineFragment;
                // mineFragment != null
                boolean mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                // The field is read once into a local, so the null check and the call use the same
                // reference. A tap before setMineFragment, or after it was set to null, is
                // dropped.
                if (mineFragmentJavaLangObjectNull) {


                    mineFragment.onPersonalInfo();
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // mineFragment
                MineFragment mineFragment = mMineFragment;
                // mineFragment != null
                boolean mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                if (mineFragmentJavaLangObjectNull) {


                    mineFragment.onClosePush();
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // mineFragment
                MineFragment mineFragment = mMineFragment;
                // mineFragment != null
                boolean mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                if (mineFragmentJavaLangObjectNull) {


                    mineFragment.onSelectLanguage();
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // mineFragment
                MineFragment mineFragment = mMineFragment;
                // mineFragment != null
                boolean mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                if (mineFragmentJavaLangObjectNull) {


                    mineFragment.onInstructions();
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // mineFragment
                MineFragment mineFragment = mMineFragment;
                // mineFragment != null
                boolean mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                if (mineFragmentJavaLangObjectNull) {


                    mineFragment.onSuggestFeedback();
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // mineFragment
                MineFragment mineFragment = mMineFragment;
                // mineFragment != null
                boolean mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                if (mineFragmentJavaLangObjectNull) {


                    mineFragment.onAbout();
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // mineFragment
                MineFragment mineFragment = mMineFragment;
                // mineFragment != null
                boolean mineFragmentJavaLangObjectNull = (mineFragment) != (null);
                if (mineFragmentJavaLangObjectNull) {


                    mineFragment.logout();
                }
                break;
            }
        }
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent; attachToRoot decides whether the inflated view is
        // added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Inflation goes through DataBindingUtil, which builds this binding for
        // R.layout.fragment_mine.
        return DataBindingUtil.<FragmentMineBinding>inflate(inflater, R.layout.fragment_mine, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and binds, so the result is never attached and takes no layout
        // params from a parent.
        return bind(inflater.inflate(R.layout.fragment_mine, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentMineBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the tag "layout/fragment_mine_0". Any other tag, including null,
        // throws a RuntimeException that shows the tag found.
        if (!"layout/fragment_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentMineBinding(bindingComponent, view);
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): mineFragment
        flag 1 (0x2L): null
    flag mapping end*/
    //end
}

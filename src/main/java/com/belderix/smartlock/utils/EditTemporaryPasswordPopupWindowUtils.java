/*
 * Shows a full-width drop-down popup under an anchor view with two actions, add and delete, and
 * reports the chosen one to a listener. The one shared instance holds at most one window:
 * showCategoryPoPupWindow builds it through initPopupWindow only when none exists, and the layout,
 * bound to this object, calls onAdd or onDelete. Both go through callback, which notifies the
 * listener and then dismisses. The dismiss listener clears every field, so the next show rebuilds
 * the window from that call's Context and listener.
 */
package com.belderix.smartlock.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.PopupwindowEditTemporaryPasswordBinding;
import com.belderix.utils.log.LogUtil;

/**
 * Process-wide singleton. The window is built from the showing caller's Context and listener and released when dismissed.
 */
public class EditTemporaryPasswordPopupWindowUtils {
    /**
     * Set only when the window is built; while the window still exists, a later show call keeps
     * this listener and ignores the one passed in.
     */
    private OnItemSelectedListsner mOnItemSelectedListsner;
    private View mPopupWindowView;
    private PopupwindowEditTemporaryPasswordBinding mPopupwindowEditTemporaryPasswordBinding;
    private PopupWindow mEditPasswordPopupWindow;

    /**
     * volatile lets the double-checked locking in getInstance publish a fully constructed object
     * to other threads.
     */
    private static volatile EditTemporaryPasswordPopupWindowUtils sCategoryPopupWindowUtils;

    private EditTemporaryPasswordPopupWindowUtils() {
    }

    public static EditTemporaryPasswordPopupWindowUtils getInstance() {
        if (null == sCategoryPopupWindowUtils) {
            synchronized (EditTemporaryPasswordPopupWindowUtils.class) {
                // Checked again under the lock, so two threads that both pass the first check
                // still create only one instance.
                if (null == sCategoryPopupWindowUtils) {
                    sCategoryPopupWindowUtils = new EditTemporaryPasswordPopupWindowUtils();
                }
            }
        }
        return sCategoryPopupWindowUtils;
    }

    public void showCategoryPoPupWindow(Context context, View relativeToView, EditTemporaryPasswordPopupWindowUtils.OnItemSelectedListsner onItemSelectedListsner) {
        // The window is built when none exists, from this call's Context and listener. It is
        // released when dismissed.
        if (null == mEditPasswordPopupWindow) {
            initPopupWindow(context, onItemSelectedListsner);
        }
        // Shows only when the window is not already on screen, so a repeat call while it is open
        // does nothing.
        if (null == mEditPasswordPopupWindow || !mEditPasswordPopupWindow.isShowing()) {
            int[] location = new int[2];
            relativeToView.getLocationOnScreen(location);
            mEditPasswordPopupWindow.showAsDropDown(relativeToView, 0, 0);
        }
    }

    private void initPopupWindow(Context context, EditTemporaryPasswordPopupWindowUtils.OnItemSelectedListsner onItemSelectedListsner) {
        // The Context must be a BaseAty, or this cast throws ClassCastException.
        Display d = ((BaseAty) context).getWindowManager().getDefaultDisplay();//为获取屏幕宽、高
        /**
         * popupwindow高度计算
         * 高度值 = 屏幕高度-64
         */
        int height;
        // getDimension returns pixels, truncated here by the cast; for a 1920-pixel display and a
        // y64 of 128 px, the window is 1792 px tall.
        height = d.getHeight() - (int) context.getResources().getDimension(R.dimen.y64);//距离顶部高度64
        LogUtil.d("height===> " + d.getHeight() + " === " + d.getWidth());
        LogUtil.d("height===> " + height);
        this.mOnItemSelectedListsner = onItemSelectedListsner;
        mPopupWindowView = View.inflate(context, R.layout.popupwindow_edit_temporary_password, null);
        mPopupwindowEditTemporaryPasswordBinding = DataBindingUtil.bind(mPopupWindowView);
        // Binding this object into the layout is what lets the layout's buttons reach onAdd and
        // onDelete.
        mPopupwindowEditTemporaryPasswordBinding.setEditTemporaryPasswordPopupWindowUtils(this);
        // 创建PopupWindow对象
        mEditPasswordPopupWindow = new PopupWindow(mPopupWindowView, FrameLayout.LayoutParams.MATCH_PARENT,
                height);
        mEditPasswordPopupWindow.setAnimationStyle(R.style.PopupAnimation);   //设置pop动画（底部）
        mEditPasswordPopupWindow.setFocusable(true);  //点空白处消失
        mEditPasswordPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        // 设置PopupWindow是否能响应外部点击事件
        mEditPasswordPopupWindow.setOutsideTouchable(true);  //点空白处消失
        mEditPasswordPopupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // Clearing these drops the references to the caller's view and Activity, and makes
                // the next show call rebuild the window.
                mEditPasswordPopupWindow = null;
                mPopupwindowEditTemporaryPasswordBinding = null;
                mPopupWindowView = null;
                mOnItemSelectedListsner = null;
            }
        });
    }

    /**
     * 用户选择后的回调
     *
     * @param selectItem
     */
    private void callback(OnItemSelectedListsner.SelectItem selectItem) {
        // The listener runs before the dismissal, because dismissal fires onDismiss, which sets
        // the listener field to null.
        if (null != mOnItemSelectedListsner)
            mOnItemSelectedListsner.onSelectedItem(selectItem);
        dismissPopupWindow();
    }

    /**
     * Does nothing when no window is currently built.
     */
    public void dismissPopupWindow() {
        if (null != mEditPasswordPopupWindow && mEditPasswordPopupWindow.isShowing())
            mEditPasswordPopupWindow.dismiss();
    }

    public interface OnItemSelectedListsner {
        enum SelectItem {
            ADD, DELETE
        }

        void onSelectedItem(SelectItem item);
    }

    public void onAdd() {
        callback(OnItemSelectedListsner.SelectItem.ADD);
    }

    public void onDelete() {
        callback(OnItemSelectedListsner.SelectItem.DELETE);
    }

}

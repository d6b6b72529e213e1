/*
 * Shows a drop-down of open-door record types under a given view. The window is built on the first
 * show with the list passed at that time; later shows reuse it and only replace the listener. The
 * adapter's item callback forwards the choice to the current listener and then dismisses the
 * window.
 */
package com.belderix.smartlock.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.support.v7.widget.LinearLayoutManager;
import android.view.Display;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import com.belderix.smartlock.R;
import com.belderix.smartlock.adapter.OpenDoorRecordConfigAdapter;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.bean.OpenDoorRecordConfigBean;
import com.belderix.smartlock.databinding.OpenDoorRecordCategoryPwBinding;

import java.util.List;

/**
 * Drop-down list of open-door record types below the action bar. Picking a type hands it to the
 * listener and closes the window; a tap on the shaded rest of the window only closes it.
 */
public class CategoryPopupWindowUtils {
    /**
     * Replaced on every show, so a choice reaches the latest caller; it is not cleared on dismiss.
     */
    private OnOpenDoorModeSelectedListsner mOnOpenDoorModeSelectedListsner;
    private PopupWindow mCategoryPopupWindow;

    public void showCategoryPoPupWindow(Context context, View relativeToView,
                                        List<OpenDoorRecordConfigBean.Opendoorlog_type_config> openDoorRecordConfigs,
                                        OnOpenDoorModeSelectedListsner onOpenDoorModeSelectedListsner) {
        // The config list is only read here, so if the first call passes three types and a later
        // call passes five, the window still shows three.
        if (null == mCategoryPopupWindow) {
            initPopupWindow(context, openDoorRecordConfigs);
        }
        mOnOpenDoorModeSelectedListsner = onOpenDoorModeSelectedListsner;
        // A call while the window is already showing only swaps the listener.
        if (!mCategoryPopupWindow.isShowing()) {
            mCategoryPopupWindow.showAsDropDown(relativeToView, 0, 0);
        }
    }

    /**
     * The window keeps its first context, so later shows from another screen still use this one's
     * activity and adapter.
     */
    private void initPopupWindow(Context context, List<OpenDoorRecordConfigBean.Opendoorlog_type_config> openDoorRecordConfigs) {
        // The context must be a BaseAty, as the list adapter needs one.
        Display d = ((BaseAty) context).getWindowManager().getDefaultDisplay();
        // Fills the screen below the 64 high action bar.
        int height = d.getHeight() - (int) context.getResources().getDimension(R.dimen.y64);
        // The binding gets this object as its variable, so handlers in the layout can reach its
        // methods.
        View popupWindowView = View.inflate(context, R.layout.open_door_record_category_pw, null);
        OpenDoorRecordCategoryPwBinding binding = DataBindingUtil.bind(popupWindowView);
        binding.setCategoryPopupWindowUtils(this);
        binding.ryData.setLayoutManager(new LinearLayoutManager(context));
        binding.ryData.setAdapter(new OpenDoorRecordConfigAdapter((BaseAty) context, openDoorRecordConfigs,
                new OnOpenDoorModeSelectedListsner() {
                    @Override
                    public void onOpenDoorRecord(OpenDoorRecordConfigBean.Opendoorlog_type_config opendoorlog_type_config) {
                        // The listener runs before the window is dismissed.
                        if (null != mOnOpenDoorModeSelectedListsner) {
                            mOnOpenDoorModeSelectedListsner.onOpenDoorRecord(opendoorlog_type_config);
                        }
                        dismissPopupWindow();
                    }
                }));
        // Full width and the computed height; for example a 1920 px display with y64 resolving to
        // 128 px gives a 1792 px tall window.
        mCategoryPopupWindow = new PopupWindow(popupWindowView, FrameLayout.LayoutParams.MATCH_PARENT, height);
        mCategoryPopupWindow.setAnimationStyle(R.style.PopupAnimation);
        // Focusable together with a background and outside touches lets a tap outside or the back
        // key dismiss the window.
        mCategoryPopupWindow.setFocusable(true);
        mCategoryPopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mCategoryPopupWindow.setOutsideTouchable(true);
    }

    /**
     * Can be called at any time; it does nothing before the first show or while the window is
     * hidden.
     */
    public void dismissPopupWindow() {
        if (null != mCategoryPopupWindow && mCategoryPopupWindow.isShowing()) {
            mCategoryPopupWindow.dismiss();
        }
    }

    public interface OnOpenDoorModeSelectedListsner {
        void onOpenDoorRecord(OpenDoorRecordConfigBean.Opendoorlog_type_config opendoorlog_type_config);
    }
}

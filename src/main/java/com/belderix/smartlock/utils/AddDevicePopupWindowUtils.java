/*
 * Shows the add-device menu under an icon and turns a tap on one of its two entries into a
 * position for the caller's listener. showPoPupWindow closes any open menu, binds a fresh layout
 * to this object and stores the new window and listener. The layout's handlers go through
 * callback, which notifies the listener and then dismisses. The dismiss listener clears the shared
 * fields only for its own window.
 */
package com.belderix.smartlock.utils;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.belderix.smartlock.R;
import com.belderix.smartlock.databinding.PopupwindowAddDeviceBinding;

/**
 * Process-wide singleton. The small menu below the add icon: position 0 is the QR code scan, 1 the
 * device model list. The window is built anew for every show, so it always belongs to the calling
 * screen.
 */
public class AddDevicePopupWindowUtils {
    private OnItemSelectedListsner mOnItemSelectedListsner;
    private PopupWindow mAddDevicePopupWindow;

    /**
     * volatile so that the double-checked locking in getInstance never hands another thread a
     * partly built instance.
     */
    private static volatile AddDevicePopupWindowUtils sAddDevicePopupWindowUtils;

    private AddDevicePopupWindowUtils() {
    }

    public static AddDevicePopupWindowUtils getInstance() {
        if (null == sAddDevicePopupWindowUtils) {
            synchronized (AddDevicePopupWindowUtils.class) {
                if (null == sAddDevicePopupWindowUtils) {
                    sAddDevicePopupWindowUtils = new AddDevicePopupWindowUtils();
                }
            }
        }
        return sAddDevicePopupWindowUtils;
    }

    public void showPoPupWindow(Context context, ImageView relativeToView, OnItemSelectedListsner onItemSelectedListsner) {
        // Dismissing first runs the old window's dismiss listener while that window is still
        // current, so the old listener is cleared before the new one is stored below.
        dismissPopupWindow();
        mOnItemSelectedListsner = onItemSelectedListsner;
        View popupWindowView = View.inflate(context, R.layout.popupwindow_add_device, null);
        PopupwindowAddDeviceBinding binding = DataBindingUtil.bind(popupWindowView);
        binding.setAddDevicePopupWindowUtils(this);
        final PopupWindow popupWindow = new PopupWindow(popupWindowView, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mAddDevicePopupWindow = popupWindow;
        popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                // A window dismissed after a newer one was stored must not clear the newer
                // window's window and listener.
                if (mAddDevicePopupWindow == popupWindow) {
                    mAddDevicePopupWindow = null;
                    mOnItemSelectedListsner = null;
                }
            }
        });
        mAddDevicePopupWindow.setAnimationStyle(R.style.PopupAnimation);
        // With a background set, a tap outside dismisses the window.
        mAddDevicePopupWindow.setFocusable(true);
        // The colour 0 makes that background fully transparent.
        mAddDevicePopupWindow.setBackgroundDrawable(new ColorDrawable(0));
        mAddDevicePopupWindow.setOutsideTouchable(true);
        mAddDevicePopupWindow.showAsDropDown(relativeToView, 0, 0);
    }

    /**
     * The listener is called before dismissing, because the dismiss listener sets it to null.
     */
    private void callback(int position) {
        if (null != mOnItemSelectedListsner)
            mOnItemSelectedListsner.onSelectedItem(position);
        dismissPopupWindow();
    }

    public void dismissPopupWindow() {
        if (null != mAddDevicePopupWindow && mAddDevicePopupWindow.isShowing())
            mAddDevicePopupWindow.dismiss();
    }

    public interface OnItemSelectedListsner {
        void onSelectedItem(int position);
    }

    /**
     * These two handlers are reached through the data-binding variable of popupwindow_add_device.
     */
    public void onScanQrCode() {
        callback(0);
    }

    public void onSelectDeviceModel() {
        callback(1);
    }
}

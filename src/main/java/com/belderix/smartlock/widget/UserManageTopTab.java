/*
 * Horizontal bar of two text tabs built in code, user groups and open door modes. addTab creates
 * each tab with a click handler, and select colours and marks both tabs from one item. The
 * constructor selects the user group tab without telling the listener; after that each tap selects
 * its tab and reports it, even when it was already selected.
 */
package com.belderix.smartlock.widget;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.belderix.smartlock.R;

/**
 * Two tabs of the user manage page, user groups and open door modes. The user group tab is
 * selected at first; every tap selects the tapped tab and reports it, also when it already was
 * selected.
 */
public class UserManageTopTab extends LinearLayout {
    /**
     * Both fields must be assigned before select runs, since it reads them together.
     */
    private TextView mTvUserGroup;
    private TextView mTvOpenDoorMode;
    private OnButtonSelectedListener mOnButtonSelectedListener;

    public UserManageTopTab(Context context) {
        this(context, null);
    }

    public UserManageTopTab(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
        // Tabs are added left to right in call order.
        mTvUserGroup = addTab(context, "用户组", OnButtonSelectedListener.SelectedItem.USER_GROUP);
        mTvOpenDoorMode = addTab(context, "开门方式", OnButtonSelectedListener.SelectedItem.OPEN_DOOR_MODE);
        // Runs before any listener can be set, so the first selection is never reported.
        select(OnButtonSelectedListener.SelectedItem.USER_GROUP);
    }

    public void setOnButtonSelectedListener(OnButtonSelectedListener onButtonSelectedListener) {
        mOnButtonSelectedListener = onButtonSelectedListener;
    }

    private TextView addTab(Context context, String text, final OnButtonSelectedListener.SelectedItem item) {
        TextView tab = new TextView(context);
        tab.setText(text);
        tab.setGravity(Gravity.CENTER);
        tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        // 12 dp side padding: at density 2 that is 24 px.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, 0, padding, 0);
        tab.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Selection is applied before the listener runs, so the listener sees the tabs
                // already updated.
                select(item);
                if (mOnButtonSelectedListener != null) {
                    mOnButtonSelectedListener.onSelectedItem(item);
                }
            }
        });
        // Full height makes each tab's tap area span the whole bar.
        addView(tab, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT));
        return tab;
    }

    /**
     * The selected tab is blue, the other grey.
     */
    private void select(OnButtonSelectedListener.SelectedItem item) {
        // equals is called on the constant, so a null item counts as the open door mode tab.
        boolean isUserGroup = OnButtonSelectedListener.SelectedItem.USER_GROUP.equals(item);
        int selectedColor = getResources().getColor(R.color.color_56AAFF);
        int normalColor = getResources().getColor(R.color.color_999999);
        // Exactly one tab is selected at any time, which also drives any state-based drawables on
        // the tabs.
        mTvUserGroup.setSelected(isUserGroup);
        mTvUserGroup.setTextColor(isUserGroup ? selectedColor : normalColor);
        mTvOpenDoorMode.setSelected(!isUserGroup);
        mTvOpenDoorMode.setTextColor(isUserGroup ? normalColor : selectedColor);
    }

    /**
     * The enum names the two tabs that are reported.
     */
    public interface OnButtonSelectedListener {
        enum SelectedItem {
            USER_GROUP, OPEN_DOOR_MODE
        }

        void onSelectedItem(SelectedItem selectedItem);
    }
}

/** Stand-in for Android-PickerView (com.bigkoo.pickerview): handed the date the user confirms in a TimePickerView. */
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {

    void onTimeSelect(Date date, View v);
}

/** Stand-in for Android-PickerView (com.bigkoo.pickerview): the settings a TimePickerBuilder collects for its TimePickerView. */
package com.bigkoo.pickerview.configure;

import android.content.Context;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {

    public final Context context;
    public final OnTimeSelectListener timeSelectListener;
    // Year, month, day, hour, minute, second: which columns show and their labels.
    public boolean[] type = {true, true, true, false, false, false};
    /**
     * Empty defaults leave the wheels unlabelled; the library's picker shows its own year, month,
     * day, hour, minute and second labels when none are set.
     */
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String textContentConfirm = "确定";
    public String textContentCancel = "取消";
    public String textContentTitle = "";
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int textColorTitle = 0xFF000000;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = 0xFFFFFFFF;
    public int textSizeSubmitCancel = 17;
    public int textSizeTitle = 18;
    public int textSizeContent = 18;
    public int textColorCenter = 0xFF2A2A2A;
    public int textColorOut = 0xFFA8A8A8;
    public int dividerColor = 0xFFD5D5D5;
    public float lineSpacingMultiplier = 1.6f;
    public boolean cancelable = true;
    public boolean cyclic;
    public boolean isCenterLabel = true;
    public int[] textXOffset = new int[6];

    public PickerOptions(Context context, OnTimeSelectListener listener) {
        this.context = context;
        this.timeSelectListener = listener;
    }
}

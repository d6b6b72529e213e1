/**
 * Stand-in for Android-PickerView (com.bigkoo.pickerview): a time picker shown as a dialog at the
 * bottom of the screen, with a bar (cancel, title, confirm) over one WheelView for each column the
 * type shows (year, month, day, hour, minute, second). Confirm hands the chosen date, kept within
 * the range, to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.configure.PickerOptions;
import com.contrarywind.view.WheelView;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Always shown as a Dialog pinned to the bottom; by default the library's picker adds its view to
 * the activity's decor view with a slide animation, and uses a dialog only when asked to.
 */
public class TimePickerView {

    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};

    private final PickerOptions mOptions;
    private final Dialog mDialog;
    private final Calendar mDate;
    private final WheelView[] mWheels = new WheelView[FIELDS.length];
    // The value of each column's first item.
    private final int[] mFirst;

    public TimePickerView(PickerOptions options) {
        mOptions = options;
        Context context = options.context;
        mDialog = new Dialog(context);
        mDate = clamp(null == options.date ? Calendar.getInstance() : (Calendar) options.date.clone());
        mFirst = new int[]{null == options.startDate ? 1900 : options.startDate.get(Calendar.YEAR), 1, 1, 0, 0, 0};
        int[] last = {null == options.endDate ? 2100 : options.endDate.get(Calendar.YEAR), 12, 31, 23, 59, 59};

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setBackgroundColor(options.bgColorTitle);
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = text(context, options.textContentCancel, options.textColorCancel, options.textSizeSubmitCancel);
        TextView title = text(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm, options.textColorConfirm, options.textSizeSubmitCancel);
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);
        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
                if (null != mOptions.timeSelectListener) {
                    // Here the listener gets the confirm button as its view; the library passes
                    // the view given to show(View), or null after show().
                    mOptions.timeSelectListener.onTimeSelect(selected().getTime(), v);
                }
            }
        });

        LinearLayout wheels = new LinearLayout(context);
        wheels.setBackgroundColor(options.bgColorWheel);
        for (int i = 0; i < FIELDS.length; i++) {
            if (!options.type[i]) {
                continue;
            }
            String label = null == options.labels[i] ? "" : options.labels[i];
            // Without a centre label every item carries the label.
            List<String> items = new ArrayList<>();
            // Each column lists a fixed span, months 1 to 12 and days 1 to 31, whatever the year
            // and the range. The library's wheels trim the days to the month, and the months and
            // days at the ends of the range. Here only selected() corrects the date, on confirm.
            for (int value = mFirst[i]; value <= last[i]; value++) {
                items.add(options.isCenterLabel ? String.valueOf(value) : value + label);
            }
            WheelView wheel = new WheelView(context);
            wheel.setAdapter(new ArrayWheelAdapter<>(items));
            wheel.setCyclic(options.cyclic);
            if (options.isCenterLabel && !label.isEmpty()) {
                wheel.setLabel(label);
            }
            wheel.setDividerColor(options.dividerColor);
            wheel.setTextColorCenter(options.textColorCenter);
            wheel.setTextColorOut(options.textColorOut);
            wheel.setTextSize(options.textSizeContent);
            wheel.setLineSpacingMultiplier(options.lineSpacingMultiplier);
            wheel.setCurrentItem(value(mDate, i) - mFirst[i]);
            wheel.setTranslationX(dp(context, options.textXOffset[i]));
            wheels.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
            mWheels[i] = wheel;
        }
        root.addView(wheels);

        mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        mDialog.setContentView(root);
        mDialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = mDialog.getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColorWheel));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    public void show() {
        mDialog.show();
    }

    /**
     * The date of the wheels; a column not shown keeps the value of the starting date, and a day
     * past the month's end becomes its last day.
     */
    private Calendar selected() {
        Calendar date = (Calendar) mDate.clone();
        date.set(Calendar.MILLISECOND, 0);
        date.set(Calendar.DAY_OF_MONTH, 1);
        int day = mDate.get(Calendar.DAY_OF_MONTH);
        for (int i = 0; i < FIELDS.length; i++) {
            if (null == mWheels[i]) {
                continue;
            }
            int value = mFirst[i] + mWheels[i].getCurrentItem();
            if (Calendar.DAY_OF_MONTH == FIELDS[i]) {
                day = value;
            } else {
                date.set(FIELDS[i], Calendar.MONTH == FIELDS[i] ? value - 1 : value);
            }
        }
        date.set(Calendar.DAY_OF_MONTH, Math.min(day, date.getActualMaximum(Calendar.DAY_OF_MONTH)));
        return clamp(date);
    }

    private Calendar clamp(Calendar date) {
        if (null != mOptions.startDate && date.before(mOptions.startDate)) {
            return (Calendar) mOptions.startDate.clone();
        }
        if (null != mOptions.endDate && date.after(mOptions.endDate)) {
            return (Calendar) mOptions.endDate.clone();
        }
        return date;
    }

    private static int value(Calendar date, int column) {
        return Calendar.MONTH == FIELDS[column] ? date.get(Calendar.MONTH) + 1 : date.get(FIELDS[column]);
    }

    private static float dp(Context context, int value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.getResources().getDisplayMetrics());
    }

    private static TextView text(Context context, String text, int color, int sizeSp) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sizeSp);
        int padding = (int) dp(context, 16);
        view.setPadding(padding, padding / 2, padding, padding / 2);
        return view;
    }
}

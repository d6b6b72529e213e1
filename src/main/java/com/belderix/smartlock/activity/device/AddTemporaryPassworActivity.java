/*
 * Builds a form for a temporary password with a name field, a configuration field, two checkbox
 * toggles, and start and stop date-time pickers. The action bar shows a right-hand save text wired
 * to onSavePassword, and its back icon finishes the activity. Each picker is created anew on every
 * tap, opens at the current time, and writes the chosen moment into a separate date label and time
 * label.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivityAddTemporaryPasswordBinding;
import com.belderix.utils.BaseUtils;

import java.util.Calendar;
import java.util.Date;

public class AddTemporaryPassworActivity extends BaseAty {

    /**
     * The only field; every value the form shows lives in the views reached through this binding.
     */
    private ActivityAddTemporaryPasswordBinding mActivityAddTemporaryPasswordBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.mActivityAddTemporaryPasswordBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_temporary_password);
        // Handing the activity to the binding lets the layout's expressions reach its public
        // handlers.
        this.mActivityAddTemporaryPasswordBinding.setAddTemporaryPassworActivity(this);
        this.mActivityAddTemporaryPasswordBinding.inActiobbar.tvTitle.setText(this.getResources().getString(R.string.add_temporary_password_page_title_text));
        // The right-hand action text is made visible, colored, labelled with the save string and
        // bound to onSavePassword. Both password fields share the same content color.
        this.mActivityAddTemporaryPasswordBinding.inActiobbar.tvRight.setVisibility(View.VISIBLE);
        this.mActivityAddTemporaryPasswordBinding.inActiobbar.tvRight.setTextColor(this.getResources().getColor(R.color.color_56AAFF));
        this.mActivityAddTemporaryPasswordBinding.inActiobbar.tvRight.setText(this.getResources().getString(R.string.save_text));
        this.mActivityAddTemporaryPasswordBinding.inActiobbar.tvRight.setOnClickListener(this::onSavePassword);
        this.mActivityAddTemporaryPasswordBinding.edPasswordName.setContentHint(this.getResources().getString(R.string.password_name_tip_text));
        this.mActivityAddTemporaryPasswordBinding.edPasswordName.setContentTextColor(this.getResources().getColor(R.color.color_56AAFF));
        this.mActivityAddTemporaryPasswordBinding.edPasswordConfig.setContentTextColor(this.getResources().getColor(R.color.color_56AAFF));
        this.mActivityAddTemporaryPasswordBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AddTemporaryPassworActivity.this.finish();
            }
        });
    }

    public void onSavePassword(View view) {

    }

    /**
     * Inverts the checkbox from its current state, so two calls restore it. Nothing here reads the
     * value.
     */
    public void onUnlimitTime() {
        this.mActivityAddTemporaryPasswordBinding.cbUnlimitTime.setChecked(!this.mActivityAddTemporaryPasswordBinding.cbUnlimitTime.isChecked());
    }

    /**
     * Same inversion for the only-once box. It is independent of the unlimited-time box, so both
     * can be checked at once.
     */
    public void onOnlyOnce() {
        this.mActivityAddTemporaryPasswordBinding.cbOnlyOnce.setChecked(!this.mActivityAddTemporaryPasswordBinding.cbOnlyOnce.isChecked());
    }

    /**
     * Builds a fresh picker on every call, preset to Calendar.getInstance(), the current moment.
     * The type array shows year, month, day, hour and minute and hides seconds. The wheels scroll
     * cyclically, and the year and day columns are offset by -20 and 20.
     */
    public void onSelectStartDate() {
        // Runs when the user confirms a time. getDateTime(date) is evaluated twice: element 0 goes
        // to the start date label and element 1 to the start time label.
        TimePickerView dPick = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                AddTemporaryPassworActivity.this.mActivityAddTemporaryPasswordBinding.tvStartDate.setText(BaseUtils.getDateTime(date)[0]);
                AddTemporaryPassworActivity.this.mActivityAddTemporaryPasswordBinding.tvStartTime.setText(BaseUtils.getDateTime(date)[1]);
            }
        })
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setSubmitText(this.getResources().getString(R.string.sure_text))
                .setSubmitColor(this.getResources().getColor(R.color.color_56AAFF)) //确定按钮文字颜色
                .setSubCalSize(16)
                .setCancelColor(this.getResources().getColor(R.color.color_56AAFF)) //取消按钮文字颜色
                .setCancelText(this.getResources().getString(R.string.cancel_text))
                .setTitleText(this.getResources().getString(R.string.start_time_text))
                .setTitleColor(this.getResources().getColor(R.color.color_333333))
                .setTitleSize(16)//标题文字大小
                .setTitleBgColor(this.getResources().getColor(R.color.color_white))
                .setBgColor(this.getResources().getColor(R.color.color_white))
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTextXOffset(-20, 0, 20, 0, 0, 0)  //设置各列文字的X轴偏移
                .setDividerColor(this.getResources().getColor(R.color.color_999999))  //设置分割线的颜色
                .setTextColorCenter(this.getResources().getColor(R.color.color_2A2A2A))//设置选中项的颜色
                .setTextColorOut(this.getResources().getColor(R.color.color_999999))//设置没有被选中项的颜色
                .setContentTextSize(17)
                .setLineSpacingMultiplier(2.5f)
                .build();

        // No reference to the picker is kept, so each tap shows a separate instance.
        dPick.show();
    }

    /**
     * Mirrors onSelectStartDate except for the stop-time title and the stop labels, so any change
     * to one picker's setup must be copied to the other.
     */
    public void onSelectStopDate() {
        TimePickerView dPick = new TimePickerBuilder(this, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                // Writes only the stop date and time labels; the start labels keep whatever was
                // chosen before.
                AddTemporaryPassworActivity.this.mActivityAddTemporaryPasswordBinding.tvStopDate.setText(BaseUtils.getDateTime(date)[0]);
                AddTemporaryPassworActivity.this.mActivityAddTemporaryPasswordBinding.tvStopTime.setText(BaseUtils.getDateTime(date)[1]);
            }
        })
                .setDate(Calendar.getInstance())
                .setType(new boolean[]{true, true, true, true, true, false})
                .setLabel("年", "月", "日", "时", "分", "")
                .setSubmitText(this.getResources().getString(R.string.sure_text))
                .setSubmitColor(this.getResources().getColor(R.color.color_56AAFF)) //确定按钮文字颜色
                .setSubCalSize(16)
                .setCancelColor(this.getResources().getColor(R.color.color_56AAFF)) //取消按钮文字颜色
                .setCancelText(this.getResources().getString(R.string.cancel_text))
                .setTitleText(this.getResources().getString(R.string.stop_time_text))
                .setTitleColor(this.getResources().getColor(R.color.color_333333))
                .setTitleSize(16)//标题文字大小
                .setTitleBgColor(this.getResources().getColor(R.color.color_white))
                .setBgColor(this.getResources().getColor(R.color.color_white))
                .setOutSideCancelable(true)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                .isCenterLabel(true) //是否只显示中间选中项的label文字，false则每项item全部都带有label。
                .setTextXOffset(-20, 0, 20, 0, 0, 0)  //设置各列文字的X轴偏移
                .setDividerColor(this.getResources().getColor(R.color.color_999999))  //设置分割线的颜色
                .setTextColorCenter(this.getResources().getColor(R.color.color_2A2A2A))//设置选中项的颜色
                .setTextColorOut(this.getResources().getColor(R.color.color_999999))//设置没有被选中项的颜色
                .setContentTextSize(17)
                .setLineSpacingMultiplier(2.5f)
                .build();

        dPick.show();
    }
}

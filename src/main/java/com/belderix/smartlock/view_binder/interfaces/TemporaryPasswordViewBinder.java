/*
 * Fills each row of a temporary password list from one record: the remark as name, the password,
 * the mode name, and one time block chosen by key_model (3 cycle hours, 1 duration minutes, 2
 * start and stop dates). Rows are recycled, so every view that a bind touches is set on both
 * branches. The row's more button opens a tip dialog, and the option picked there is passed with
 * the record to the share callback set through setIShareTempPassword. Loaded records arrive in
 * onRequestSucc and go on to the request listener held by the base binder.
 */
package com.belderix.smartlock.view_binder.interfaces;

import android.databinding.ViewDataBinding;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.belderix.model_imp.content.response.temp_password.TemporaryPasswordContentResponse;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.TemporaryPasswordItemBinding;
import com.belderix.smartlock.interfaces.IShareTempPassword;
import com.belderix.smartlock.utils.DialogUtils;
import com.belderix.smartlock.utils.LockConfigInfoUtils;
import com.belderix.smartlock.view_binder.interfaces.base.BaseViewBinder;
import com.belderix.utils.BaseUtils;
import com.belnedex.mvp.adapter.RecyclerViewAdapter;

import java.util.List;

/**
 * 临时密码列表
 */
public class TemporaryPasswordViewBinder extends BaseViewBinder<TemporaryPasswordContentResponse> {

    private BaseAty mCtx;

    private RecyclerView mRecyclerView;

    /**
     * Receives the record and the option picked in the more dialog; while it is null, a pick does
     * nothing.
     */
    private IShareTempPassword mIShareTempPassword;

    public void setIShareTempPassword(IShareTempPassword iShareTempPassword) {
        mIShareTempPassword = iShareTempPassword;
    }

    public TemporaryPasswordViewBinder(BaseAty baseAty, RecyclerView rvPassword) {
        mCtx = baseAty;
        mRecyclerView = rvPassword;
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mCtx));
    }

    @Override
    public RecyclerView getRecyclerView() {
        return mRecyclerView;
    }

    @Override
    public int getViewHolderLayout(int viewType) {
        return R.layout.temporary_password_item;
    }

    @Override
    public int getItemViewType(TemporaryPasswordContentResponse value) {
        // All records share one view type, so every row inflates the same item layout.
        return 0;
    }

    @Override
    public void onRequestStart() {

    }

    @Override
    public void bindItemViews(final RecyclerViewAdapter<TemporaryPasswordContentResponse>.MyViewHolder holder, final TemporaryPasswordContentResponse value, ViewDataBinding viewDataBinder, int position) {
        TemporaryPasswordItemBinding dataBinding = (TemporaryPasswordItemBinding) viewDataBinder;
        dataBinding.tvPassword.setContentTextColor(mCtx.getResources().getColor(R.color.color_333333));
        // Only the first row shows the top divider; the else branch hides it again on a holder
        // recycled from position 0.
        if (position == 0) {
            dataBinding.vTopLine.setVisibility(View.VISIBLE);
        } else {
            dataBinding.vTopLine.setVisibility(View.GONE);
        }

        if (value != null && !"".equals(value.getTemp_key())) {

        }

        if (null != value) {
            dataBinding.tvPasswordMode.setText(LockConfigInfoUtils.getTempPasswordKeyModelName(mCtx, value.getKey_model()));
        }

        // A missing record or remark clears the name, so a recycled row never keeps an earlier
        // name.
        if (null != value && null != value.getRemark()) {
            dataBinding.tvTemporaryPasswordName.setText(value.getRemark());
        } else {
            dataBinding.tvTemporaryPasswordName.setText("");
        }

        // The password shows only when the record also has ext data; a record with temp_key but no
        // ext gets an empty password field.
        if (value != null && value.getExt() != null && value.getTemp_key() != null) {
            dataBinding.tvPassword.setContentText(value.getTemp_key());

        } else {
            dataBinding.tvPassword.setContentText("");
        }

        //设置循环时间模型数据
        if (value != null && value.getKey_model() == 3) {

            // Cycle mode (key_model 3) fills the loop model name and the start and stop hours,
            // each hour passed as a string into the time_show_text format.
            if (null != value.getExt()) {
                dataBinding.tvClcyeType.setText(LockConfigInfoUtils.getLoopModelName(mCtx, value.getExt().getLoop_model()));
                dataBinding.tvCycleFromTime.setText(String.format(mCtx.getResources().getString(R.string.time_show_text), String.valueOf(value.getExt().getStart_hour())));
                dataBinding.tvCycleToTime.setText(String.format(mCtx.getResources().getString(R.string.time_show_text), String.valueOf(value.getExt().getStop_hour())));
            }
            dataBinding.llEffectiveDate.setVisibility(View.GONE);
            dataBinding.llCycle.setVisibility(View.VISIBLE);
        } else {
            // For modes other than 3 the date block is made visible here, but the key_model 2
            // check below overrides it: mode 1, for example, ends with the date block hidden and
            // only the duration block shown.
            dataBinding.llEffectiveDate.setVisibility(View.VISIBLE);
            dataBinding.llCycle.setVisibility(View.GONE);
        }

        //有效时长密码
        if (value != null && value.getKey_model() == 1) {
            // Duration mode (key_model 1) shows the ext minutes through the time_min_show_text
            // format; every other mode hides this block.
            if (null != value.getExt()) {
                dataBinding.tvEffectiveDuration.setText(String.format(mCtx.getResources().getString(R.string.time_min_show_text), String.valueOf(value.getExt().getMinutes())));
            }
            dataBinding.llEffectiveDuration.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llEffectiveDuration.setVisibility(View.GONE);
        }

        //设置生效时间
        if (value != null && value.getKey_model() == 2) {

            if (value.getExt() != null && value.getExt().getStart_ts() != null && value.getExt().getStop_ts() != null) {

                // 10 位秒级时间戳转为毫秒
                if (value.getExt().getStart_ts().length() == 10) {
                    // A 10-digit second timestamp becomes milliseconds, e.g. "1500000000" turns
                    // into "1500000000000". The new value is written back into the record, so a
                    // later bind of the same record sees 13 digits and skips the conversion.
                    value.getExt().setStart_ts(String.valueOf(Long.parseLong(value.getExt().getStart_ts()) * 1000));
                }
                if (value.getExt().getStop_ts().length() == 10) {
                    value.getExt().setStop_ts(String.valueOf(Long.parseLong(value.getExt().getStop_ts()) * 1000));
                }


                // Each timestamp goes through BaseUtils.getDateTime twice; element 0 of the
                // resulting array fills the date view and element 1 fills the time view.
                dataBinding.tvFromDate.setText(BaseUtils.getDateTime(BaseUtils.getDateTime(value.getExt().getStart_ts()))[0]);
                dataBinding.tvFromTime.setText(BaseUtils.getDateTime(BaseUtils.getDateTime(value.getExt().getStart_ts()))[1]);

                dataBinding.tvToDate.setText(BaseUtils.getDateTime(BaseUtils.getDateTime(value.getExt().getStop_ts()))[0]);
                dataBinding.tvToTime.setText(BaseUtils.getDateTime(BaseUtils.getDateTime(value.getExt().getStop_ts()))[1]);

            }
            dataBinding.llEffectiveDate.setVisibility(View.VISIBLE);
        } else {
            dataBinding.llEffectiveDate.setVisibility(View.GONE);
        }


        dataBinding.tvMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The listener keeps this row's record, so the share callback gets the record that
                // was bound when the button was clicked.
                DialogUtils.temporaryPasswordTipDialog(mCtx, true, new DialogUtils.OnTemporaryPasswordTipListsner() {
                    @Override
                    public void onSelectedItem(int selectedType) {
                        if (mIShareTempPassword != null) {
                            mIShareTempPassword.onShareItem(value, selectedType);
                        }
                    }
                });
            }
        });
    }

    @Override
    public void onRequestSucc(List<TemporaryPasswordContentResponse> records) {
        // Loaded records are forwarded only when a request listener has been set; otherwise they
        // go no further.
        if (mOnViewBinderRequestListener != null) {
            mOnViewBinderRequestListener.onRequestSucc(records);
        }
    }

    @Override
    public void onRequestFail(String errorMsg) {

    }


}

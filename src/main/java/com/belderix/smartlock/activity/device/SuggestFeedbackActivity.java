/*
 * Collects free-text feedback and submits it to the server. A text watcher keeps the submit
 * button's enabled state and a character counter in step with the input field. onSubmit, bound
 * from the layout, sends the text and closes the screen once the user confirms the success dialog.
 */
package com.belderix.smartlock.activity.device;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.belderix.model_imp.content.model.FeedbackModel;
import com.belderix.smartlock.R;
import com.belderix.smartlock.base.BaseAty;
import com.belderix.smartlock.databinding.ActivitySuggestFeedbackBinding;
import com.belderix.smartlock.interfaces.http_interfaces.ILockHttpSuccess;
import com.belderix.smartlock.interfaces.imp.IHttpResponseImp;
import com.belderix.smartlock.utils.DialogUtils;

import org.json.JSONObject;

/**
 * 意见反馈
 */
public class SuggestFeedbackActivity extends BaseAty {

    private ActivitySuggestFeedbackBinding mActivitySuggestFeedbackBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivitySuggestFeedbackBinding = DataBindingUtil.setContentView(this, R.layout.activity_suggest_feedback);
        mActivitySuggestFeedbackBinding.setSuggestFeedbackActivity(this);
        mActivitySuggestFeedbackBinding.inActiobbar.tvTitle.setText(getResources().getString(R.string.suggest_feedback_text));
        // Sets the counter once at start so it shows the initial length, normally 0, before any
        // typing fires the watcher.
        mActivitySuggestFeedbackBinding.tvSuggestFeedbackTextLengthTip.setText(String.format(getResources().getString(R.string.suggest_feedback_text_length_tip_text), String.valueOf(mActivitySuggestFeedbackBinding.edSuggestContent.getText().toString().length())));
        mActivitySuggestFeedbackBinding.inActiobbar.ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        mActivitySuggestFeedbackBinding.edSuggestContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled only when the text still has content after trimming, so
                // input made only of spaces keeps it disabled.
                mActivitySuggestFeedbackBinding.setIsBtnEnable(!"".equals(mActivitySuggestFeedbackBinding.edSuggestContent.getText().toString().trim()));
                // The counter uses the untrimmed length, so "  a" counts as 3 even though trimming
                // decides the button state.
                mActivitySuggestFeedbackBinding.tvSuggestFeedbackTextLengthTip.setText(String.format(getResources().getString(R.string.suggest_feedback_text_length_tip_text),
                        String.valueOf(mActivitySuggestFeedbackBinding.edSuggestContent.getText().toString().length())));
            }
        });
    }

    public void onSubmit(){
        // Sends the text as typed, without trimming. The response helper is given the context and
        // a failure tip from resources, so a failed request is reported through it and no success
        // dialog appears.
        new FeedbackModel().feedback(mActivitySuggestFeedbackBinding.edSuggestContent.getText().toString(),
                new IHttpResponseImp().context(mCtx).setTipText("",getResources().getString(R.string.feedback_fail_tip_text)).success(new ILockHttpSuccess() {
            @Override
            public void onSuccess(JSONObject object) {
                DialogUtils.oneButtonDialog(SuggestFeedbackActivity.this, false, getResources().getString(R.string.ok_text),
                        getResources().getString(R.string.feedback_success_tip_text), new DialogUtils.OnOneBtnDialogListener() {
                            @Override
                            public void onSure(String value) {
                                // The screen closes only after confirmation, so the user stays on
                                // it until they have seen the success message.
                                finish();
                            }
                        });
            }
        }));
    }
}

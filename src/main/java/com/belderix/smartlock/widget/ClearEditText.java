/*
 * Wraps an EditText in a layout with a delete icon that is shown only while the field holds text
 * and clears the field when tapped. Tapping the surrounding area focuses the field and opens the
 * soft keyboard, and a delayed check can also open the keyboard once on its own. After each edit,
 * a watcher moves the cursor to the end, updates the icon, strips Chinese characters when that
 * option is off, and then reports the text to the change listener.
 */
package com.belderix.smartlock.widget;

import android.content.Context;
import android.os.Handler;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.belderix.smartlock.R;
import com.belderix.smartlock.interfaces.OnTextChangeListener;
import com.belderix.utils.BaseUtils;

public class ClearEditText extends LinearLayout {
    private RelativeLayout mRrRoot;
    private EditText mEdContent;
    private ImageView mIvDelete;
    /**
     * Read 100 ms after construction, so setting it right after creating the view still takes
     * effect.
     */
    private boolean mAutoShowKeyBoard = false;

    /**
     * When false, Chinese characters are removed from the text after each edit; changing it
     * affects only later edits.
     */
    private boolean mIsCanContainsChinese = true;
    private OnTextChangeListener mOnTextChangeListener;

    public void setOnTextChangeListener(OnTextChangeListener onTextChangeListener) {
        mOnTextChangeListener = onTextChangeListener;
    }

    public void setAutoShowKeyBoard(boolean autoShowKeyBoard) {
        mAutoShowKeyBoard = autoShowKeyBoard;

    }

    public ClearEditText(Context context) {
        super(context);

    }

    /**
     * Only this constructor inflates the layout and finds the three child views that the setters
     * below all use.
     */
    public ClearEditText(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mInflater.inflate(R.layout.widget_clear_text_edittext_layout, this);

        mRrRoot = (RelativeLayout) findViewById(R.id.rl_root);
        mEdContent = (EditText) findViewById(R.id.ed_content);
        mIvDelete = (ImageView) findViewById(R.id.iv_delete);

        // The icon starts hidden because the field starts empty; from then on, afterTextChanged
        // keeps it in step with the text.
        mIvDelete.setVisibility(View.GONE);


        mIvDelete.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the field passes through the text watcher, which hides the icon again.
                mEdContent.setText("");
            }
        });


        mRrRoot.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                mEdContent.requestFocus();
                showKeyBoard(mEdContent);

            }
        });


        // The check runs once, 100 ms later on the constructing thread's looper, so it sees the
        // flag as set by then; changes to the flag after that have no effect.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (mAutoShowKeyBoard) {
                    showKeyBoard(mEdContent);
                }
            }
        }, 100);

        mEdContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every change, including typing in the middle of the text, moves the cursor to
                // the end.
                mEdContent.setSelection(getContentText().length());
                // Empty text hides the delete icon, and any character shows it.
                if (s.toString().length() <= 0) {
                    mIvDelete.setVisibility(View.GONE);
                } else {
                    mIvDelete.setVisibility(View.VISIBLE);
                }

                if (!mIsCanContainsChinese) {
                    if (BaseUtils.isContainsChinese(s.toString())) {
                        // setText here re-enters this watcher. The nested pass finds no Chinese
                        // and reports the cleaned text, so this pass stops here.
                        mEdContent.setText(BaseUtils.deleteChinese(s.toString()));
                        return;
                    }

                }

                // The listener gets the text only after the Chinese check has passed, so it never
                // receives text that this pass has just replaced.
                if (mOnTextChangeListener != null) {
                    mOnTextChangeListener.OnTextChange(s.toString());
                }

            }
        });
    }


    public void setContentHint(String hint) {
        mEdContent.setHint(hint);
    }

    public void setContentHint(@StringRes int resId) {
        mEdContent.setHint(resId);
    }

    public void setContentText(@StringRes int resId) {
        mEdContent.setText(resId);
        mEdContent.setSelection(mEdContent.getText().toString().length());
    }

    public void setInputType(int type) {
        mEdContent.setInputType(type);
    }

    public String getContentText() {
        return mEdContent.getText().toString();
    }

    public void setContentText(String text) {
        mEdContent.setText(text);
        // The cursor goes to the end of what the field holds: its filters may have cut the text.
        mEdContent.setSelection(mEdContent.getText().length());

    }

    public void setContentTextMaxLength(int length) {
        // Replaces all existing filters with this single length filter, so text set later is cut
        // to this length.
        mEdContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public void isCanContainsChinese(boolean b) {
        mIsCanContainsChinese = b;
    }

    public void setContentTextColor(@ColorInt int resId) {
        mEdContent.setTextColor(resId);
    }

    public void setContentHintTextColor(@ColorInt int resId) {
        mEdContent.setHintTextColor(resId);
    }

    public void setKeyListener(KeyListener keyListener) {
        mEdContent.setKeyListener(keyListener);
    }

    /**
     * 显示软件盘
     *
     * @param view
     */
    private void showKeyBoard(View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 asks for the keyboard with no extra options; the root click requests focus first
        // so that the field can take the input.
        imm.showSoftInput(view, 0);

    }

    /**
     * 隐藏软件盘
     */
    private void hideKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }
}

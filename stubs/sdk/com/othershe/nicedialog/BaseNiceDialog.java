/**
 * Stand-in for NiceDialog (com.othershe.nicedialog): a support-library DialogFragment that inflates
 * its layout, hands the views to convertView, and shows it without a title on a clear window across
 * the screen, centred or at the bottom; an outside tap or back cancels it only if told.
 */
package com.othershe.nicedialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

public abstract class BaseNiceDialog extends DialogFragment {

    private boolean mShowBottom;

    protected abstract int layoutId();

    protected abstract void convertView(ViewHolder holder, BaseNiceDialog dialog);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NO_TITLE, 0);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(layoutId(), container, false);
        convertView(new ViewHolder(view), this);
        return view;
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = null == getDialog() ? null : getDialog().getWindow();
        if (null != window) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(mShowBottom ? Gravity.BOTTOM : Gravity.CENTER);
        }
    }

    public BaseNiceDialog setShowBottom(boolean showBottom) {
        mShowBottom = showBottom;
        return this;
    }

    public BaseNiceDialog setOutCancel(boolean outCancel) {
        setCancelable(outCancel);
        return this;
    }

    public BaseNiceDialog show(FragmentManager manager) {
        show(manager, getClass().getSimpleName());
        return this;
    }
}

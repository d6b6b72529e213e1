/** Stand-in for NiceDialog (com.othershe.nicedialog): a dialog of a given layout, filled in by a ViewConvertListener. */
package com.othershe.nicedialog;

/**
 * Unlike the library, this stub keeps neither the layout id nor the listener when the fragment is
 * recreated.
 */
public class NiceDialog extends BaseNiceDialog {

    private int mLayoutId;
    private ViewConvertListener mConvertListener;

    public static NiceDialog init() {
        return new NiceDialog();
    }

    public NiceDialog setLayoutId(int layoutId) {
        mLayoutId = layoutId;
        return this;
    }

    public NiceDialog setConvertListener(ViewConvertListener convertListener) {
        mConvertListener = convertListener;
        return this;
    }

    @Override
    protected int layoutId() {
        return mLayoutId;
    }

    @Override
    protected void convertView(ViewHolder holder, BaseNiceDialog dialog) {
        if (null != mConvertListener) {
            mConvertListener.convertView(holder, dialog);
        }
    }
}

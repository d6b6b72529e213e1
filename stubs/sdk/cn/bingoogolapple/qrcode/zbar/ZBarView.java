package cn.bingoogolapple.qrcode.zbar;

import android.content.Context;
import android.util.AttributeSet;

import cn.bingoogolapple.qrcode.core.QRCodeView;

/**
 * Stand-in for BGA QRCode's ZBar scanner view (cn.bingoogolapple.qrcode.zbar.ZBarView): the QRCodeView
 * stand-in under the name the layout uses; it decodes with zxing core, not ZBar.
 */
public class ZBarView extends QRCodeView {
    public ZBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

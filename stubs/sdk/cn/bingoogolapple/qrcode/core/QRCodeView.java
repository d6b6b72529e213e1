package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;

import java.util.Collections;
import java.util.EnumMap;
import java.util.Map;

/**
 * Stand-in for BGA QRCode's scanner view (cn.bingoogolapple.qrcode.core.QRCodeView): a RelativeLayout that,
 * while spotting, decodes the frames handed to it with zxing core and reports the text to its Delegate on the
 * main thread. The camera is a device: startCamera/stopCamera only turn the preview on and off, and frames
 * come in through decodeQRCode(Bitmap).
 */
public abstract class QRCodeView extends RelativeLayout {
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final Paint mRectPaint = new Paint();
    private Delegate mDelegate;
    private boolean mCameraOn;
    private boolean mShowRect;
    private volatile boolean mSpotting;

    private final Runnable mStartSpot = new Runnable() {
        @Override
        public void run() {
            mSpotting = mCameraOn;
        }
    };

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        mRectPaint.setStyle(Paint.Style.STROKE);
        mRectPaint.setStrokeWidth(4);
        mRectPaint.setColor(Color.GREEN);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public void startCamera() {
        mCameraOn = true;
        invalidate();
    }

    /**
     * Stops the preview, the recognition and hides the scan rect.
     */
    public void stopCamera() {
        mHandler.removeCallbacks(mStartSpot);
        mCameraOn = false;
        mSpotting = false;
        mShowRect = false;
        invalidate();
    }

    public void showScanRect() {
        mShowRect = true;
        invalidate();
    }

    /**
     * Recognition starts after delay ms, if the camera is on by then.
     */
    public void startSpotDelay(int delay) {
        mHandler.removeCallbacks(mStartSpot);
        mHandler.postDelayed(mStartSpot, delay);
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Decodes one frame. While spotting, the first QR code found stops the recognition and its text goes to
     * the delegate; startSpotDelay starts it again.
     */
    public void decodeQRCode(Bitmap frame) {
        if (!mSpotting || frame == null) {
            return;
        }
        int width = frame.getWidth();
        int height = frame.getHeight();
        int[] pixels = new int[width * height];
        frame.getPixels(pixels, 0, width, 0, 0, width, height);
        Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
        hints.put(DecodeHintType.POSSIBLE_FORMATS, Collections.singletonList(BarcodeFormat.QR_CODE));
        hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
        final String text;
        try {
            text = new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(
                    new RGBLuminanceSource(width, height, pixels))), hints).getText();
        } catch (ReaderException e) {
            return;
        }
        mSpotting = false;
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mDelegate != null) {
                    mDelegate.onScanQRCodeSuccess(text);
                }
            }
        });
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (mCameraOn && mShowRect) {
            int side = Math.min(getWidth(), getHeight()) * 2 / 3;
            int left = (getWidth() - side) / 2;
            int top = (getHeight() - side) / 2;
            canvas.drawRect(left, top, left + side, top + side, mRectPaint);
        }
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onScanQRCodeOpenCameraError();
    }
}

// Stand-in for BGAQRCode's QRCodeView (cn.bingoogolapple.qrcode.core), a plain stand-in: no camera here.
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import java.util.Map;

/**
 * The scanner is a plain view; starting the camera reports the open error to the delegate, and no scan ever yields
 * a result.
 */
public abstract class QRCodeView extends FrameLayout {

    public interface Delegate {

        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }

    protected Delegate mDelegate;
    protected BarcodeType mBarcodeType = BarcodeType.ALL;
    protected boolean mBarcodeStyle;

    public QRCodeView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public QRCodeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    /**
     * The hint map is ignored here; in BGAQRCode it supplies the decode hints used when the type
     * is CUSTOM.
     */
    public void setType(BarcodeType barcodeType, Map<?, ?> hintMap) {
        mBarcodeType = barcodeType == null ? BarcodeType.ALL : barcodeType;
    }

    public void changeToScanBarcodeStyle() {
        mBarcodeStyle = true;
    }

    public void changeToScanQRCodeStyle() {
        mBarcodeStyle = false;
    }

    /** There is no camera to open, so the delegate hears of the open error. */
    public void startCamera() {
        if (mDelegate != null) {
            mDelegate.onScanQRCodeOpenCameraError();
        }
    }

    /** There is no camera here, so there is nothing to stop. */
    public void stopCamera() {
    }

    /** Without a camera there is no preview to spot codes in. */
    public void startSpotAndShowRect() {
    }

    public void onDestroy() {
        mDelegate = null;
    }
}

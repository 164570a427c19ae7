/*
 * Stand-in for cn.bingoogolapple.qrcode.core.QRCodeView (BGAQRCode scanner library, not served
 * here), a camera scanner view. There is no camera: the camera calls only switch spotting on and
 * off, and a decoded code is handed in through deliverResult(String), which passes it to the
 * delegate the way a camera frame would.
 */
package cn.bingoogolapple.qrcode.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.google.zxing.DecodeHintType;

import java.util.Map;

public abstract class QRCodeView extends View {

    private final ScanBoxView mScanBoxView = new ScanBoxView();
    private Delegate mDelegate;
    private boolean mSpotting;

    public QRCodeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setDelegate(Delegate delegate) {
        mDelegate = delegate;
    }

    public ScanBoxView getScanBoxView() {
        return mScanBoxView;
    }

    /**
     * Empty here; in the library this switches the scan box to its barcode style.
     */
    public void changeToScanBarcodeStyle() {
    }

    /**
     * Both arguments are ignored; the library uses them to choose the formats it decodes.
     */
    public void setType(BarcodeType barcodeType, Map<DecodeHintType, Object> hintMap) {
    }

    /**
     * Starts decoding: the next code handed in reaches the delegate.
     */
    public void startSpot() {
        mSpotting = true;
    }

    public void showScanRect() {
    }

    public void stopCamera() {
        mSpotting = false;
    }

    public void onDestroy() {
        stopCamera();
        mDelegate = null;
    }

    /**
     * Hands a decoded code to the delegate, as a camera frame would while spotting. Spotting stops
     * with it, as after a real decode, until startSpot() is called again. Returns false, and does
     * nothing, when not spotting or without a delegate.
     */
    public boolean deliverResult(String result) {
        if (!mSpotting || mDelegate == null) {
            return false;
        }
        mSpotting = false;
        mDelegate.onScanQRCodeSuccess(result);
        return true;
    }

    public interface Delegate {
        void onScanQRCodeSuccess(String result);

        void onCameraAmbientBrightnessChanged(boolean isDark);

        void onScanQRCodeOpenCameraError();
    }
}

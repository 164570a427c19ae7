/*
 * Stand-in for cn.bingoogolapple.qrcode.core.ScanBoxView (BGAQRCode scanner library, not served
 * here), the scan frame over the camera preview. Only the members the app calls: it keeps the tip
 * text; nothing is drawn.
 */
package cn.bingoogolapple.qrcode.core;

/**
 * A plain object here, while the library's ScanBoxView extends View.
 */
public class ScanBoxView {

    private String mTipText = "";

    public String getTipText() {
        return mTipText;
    }

    public void setTipText(String tipText) {
        mTipText = tipText;
    }

    /**
     * Codes are handed in whole, so there is no area to limit decoding to.
     */
    public void setOnlyDecodeScanBoxArea(boolean onlyDecodeScanBoxArea) {
    }
}

/*
 * Stand-in for cn.bingoogolapple.qrcode.core.BarcodeType (BGAQRCode scanner library, not served
 * here). Only the value the app uses: CUSTOM, decoding the formats given as hints.
 */
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    CUSTOM
}

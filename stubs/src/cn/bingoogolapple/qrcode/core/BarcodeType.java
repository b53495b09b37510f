// Stand-in for BGAQRCode (cn.bingoogolapple.qrcode.core), a plain stand-in: which kinds of code a scan accepts.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL,
    ONLY_CODE_128,
    TWO_DIMENSION
}

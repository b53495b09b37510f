/*
 * Settings are collected in a Builder obtained from builder, and into both renders the picture and
 * sets it on the view; create is reached only through into. Setters may be chained in any order
 * before into, and each call of into encodes anew.
 */
package com.cylero.news.utils;

import android.graphics.Bitmap;
import android.widget.ImageView;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/**
 * Makes the picture of a QR code for a text, encoded with zxing: a square of codeSide pixels, the
 * modules in the code colour on the back colour.
 */
public class RxQRCode {

    private RxQRCode() {
    }

    public static Builder builder(String content) {
        return new Builder(content);
    }

    public static class Builder {

        private final String content;
        private int backColor = 0xFFFFFFFF;
        private int codeColor = 0xFF000000;
        /**
         * Defaults are a white back, an opaque black code and 800 pixels per side.
         */
        private int codeSide = 800;

        private Builder(String content) {
            // A null text is stored as "", so encode always receives a string.
            this.content = content == null ? "" : content;
        }

        public Builder backColor(int color) {
            backColor = color;
            return this;
        }

        public Builder codeColor(int color) {
            codeColor = color;
            return this;
        }

        /** The side of the square picture in pixels. */
        public Builder codeSide(int side) {
            codeSide = side;
            return this;
        }

        /** The code's picture, or null when the text can't be encoded (too long for a QR code). */
        private Bitmap create() {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // A quiet zone of one module surrounds the code, and zxing scales the modules to fill
            // the requested size.
            hints.put(EncodeHintType.MARGIN, 1);
            BitMatrix matrix;
            try {
                matrix = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, codeSide, codeSide, hints);
            } catch (WriterException e) {
                return null;
            }
            // One int per pixel in row-major order at index y * side + x, so the default 800 side
            // needs 640000 ints.
            int[] pixels = new int[codeSide * codeSide];
            for (int y = 0; y < codeSide; y++) {
                for (int x = 0; x < codeSide; x++) {
                    pixels[y * codeSide + x] = matrix.get(x, y) ? codeColor : backColor;
                }
            }
            // ARGB_8888 keeps the alpha of both colours.
            return Bitmap.createBitmap(pixels, codeSide, codeSide, Bitmap.Config.ARGB_8888);
        }

        public void into(ImageView imageView) {
            // When create gives null the view is cleared instead of keeping an older code.
            imageView.setImageBitmap(create());
        }
    }
}

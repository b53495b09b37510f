package com.cylero.news.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.widget.ImageView;

/**
 * Makes the picture of a QR code for a text. No QR encoder (zxing) is served to this build, so the
 * picture is a plain placeholder: a square in the back colour, framed in the code colour, with the
 * text written in it, so the content can still be read and checked.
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
        private int codeSide = 800;

        private Builder(String content) {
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

        private Bitmap create() {
            Bitmap bitmap = Bitmap.createBitmap(codeSide, codeSide, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            canvas.drawColor(backColor);
            float border = codeSide / 40f;
            Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
            frame.setColor(codeColor);
            frame.setStyle(Paint.Style.STROKE);
            frame.setStrokeWidth(border);
            canvas.drawRect(border / 2, border / 2, codeSide - border / 2, codeSide - border / 2, frame);
            TextPaint textPaint = new TextPaint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(codeColor);
            textPaint.setTextSize(codeSide / 24f);
            int margin = (int) (border * 3);
            StaticLayout layout = StaticLayout.Builder
                    .obtain(content, 0, content.length(), textPaint, codeSide - 2 * margin)
                    .setAlignment(Layout.Alignment.ALIGN_CENTER)
                    .build();
            canvas.save();
            canvas.translate(margin, Math.max(margin, (codeSide - layout.getHeight()) / 2f));
            layout.draw(canvas);
            canvas.restore();
            return bitmap;
        }

        public void into(ImageView imageView) {
            imageView.setImageBitmap(create());
        }
    }
}

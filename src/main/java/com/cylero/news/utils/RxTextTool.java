/*
 * Collects text into one SpannableStringBuilder and remembers where the latest piece began, so
 * each styling call covers exactly that piece. Chain getBuilder, its setters, then append with
 * more setters, and finish with into. Several setters may be stacked on one piece.
 */
package com.cylero.news.utils;

import android.graphics.Typeface;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AlignmentSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.RelativeSizeSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.widget.TextView;

/**
 * Builds styled text piece by piece: each setter styles the piece added last (by getBuilder or
 * append), and into() shows the whole text in a TextView.
 */
public class RxTextTool {

    private RxTextTool() {
    }

    public static Builder getBuilder(CharSequence text) {
        return new Builder(text);
    }

    public static class Builder {

        private final SpannableStringBuilder text = new SpannableStringBuilder();
        /**
         * Start offset of the last appended piece. Only append moves it, so every setter called
         * before the next append styles the same range.
         */
        private int pieceStart;

        private Builder(CharSequence first) {
            append(first);
        }

        /** Adds the next piece; the setters that follow style it. */
        public Builder append(CharSequence piece) {
            pieceStart = text.length();
            // A null piece adds nothing but still moves pieceStart to the end. Setters after it
            // then get an empty range, e.g. 5 to 5 when the text is 5 characters long.
            text.append(piece == null ? "" : piece);
            return this;
        }

        public Builder setForegroundColor(int color) {
            return span(new ForegroundColorSpan(color));
        }

        /** Scales the piece's text size, e.g. 1.5f for half as large again. */
        public Builder setProportion(float proportion) {
            return span(new RelativeSizeSpan(proportion));
        }

        public Builder setBold() {
            return span(new StyleSpan(Typeface.BOLD));
        }

        public Builder setUnderline() {
            return span(new UnderlineSpan());
        }

        public Builder setAlign(Layout.Alignment align) {
            return span(new AlignmentSpan.Standard(align));
        }

        private Builder span(Object what) {
            // Exclusive-exclusive flags stop text appended later from taking on this span, so
            // coloring the first piece red leaves the second piece uncolored.
            text.setSpan(what, pieceStart, text.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            return this;
        }

        public void into(TextView textView) {
            if (textView != null) {
                textView.setText(text);
            }
        }
    }
}

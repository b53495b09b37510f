// Stand-in for zzhoujay RichText 3.x (com.zzhoujay.richtext), written from this app's calls: shows HTML in a TextView
// through Html.fromHtml, with its links clickable and handed to the URL listener first.
package com.zzhoujay.richtext;

import android.os.Build;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

public class RichText {
    private final String source;
    private boolean singleLoad = true;
    private OnUrlClickListener urlClickListener;

    private RichText(String source) {
        this.source = source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    /** Whether pictures load one text at a time; this stand-in loads no pictures, so the value is only kept. */
    public RichText singleLoad(boolean singleLoad) {
        this.singleLoad = singleLoad;
        return this;
    }

    public RichText urlClick(OnUrlClickListener urlClickListener) {
        this.urlClickListener = urlClickListener;
        return this;
    }

    public RichText into(TextView textView) {
        String content = source == null ? "" : source;
        Spanned html = Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                ? Html.fromHtml(content, Html.FROM_HTML_MODE_LEGACY) : Html.fromHtml(content);
        SpannableStringBuilder text = new SpannableStringBuilder(html);
        for (URLSpan span : text.getSpans(0, text.length(), URLSpan.class)) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            int flags = text.getSpanFlags(span);
            text.removeSpan(span);
            text.setSpan(new ListenedUrlSpan(span.getURL(), urlClickListener), start, end,
                    flags == 0 ? Spannable.SPAN_EXCLUSIVE_EXCLUSIVE : flags);
        }
        textView.setText(text);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        return this;
    }

    /** A link that asks the listener first and opens the URL itself only when the listener leaves it. */
    private static class ListenedUrlSpan extends URLSpan {
        private final OnUrlClickListener listener;

        ListenedUrlSpan(String url, OnUrlClickListener listener) {
            super(url);
            this.listener = listener;
        }

        @Override
        public void onClick(@NonNull View widget) {
            if (listener != null && listener.urlClicked(getURL())) {
                return;
            }
            try {
                super.onClick(widget);
            } catch (RuntimeException e) {
                // No app can open this URL; the tap does nothing.
            }
        }
    }
}

// Stand-in for RichText (com.zzhoujay.richtext is not served by any registry here): renders the HTML into the TextView with android.text.Html.
package com.zzhoujay.richtext;

import android.text.Html;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import com.zzhoujay.richtext.callback.OnUrlClickListener;

public final class RichText {

    private final String source;
    private OnUrlClickListener urlClickListener;

    private RichText(String source) {
        this.source = source == null ? "" : source;
    }

    public static RichText from(String source) {
        return new RichText(source);
    }

    public RichText urlClick(OnUrlClickListener listener) {
        this.urlClickListener = listener;
        return this;
    }

    /** Sets the rendered text; links go to the url-click listener first. A null view is left alone. */
    public RichText into(TextView textView) {
        if (textView == null) {
            return this;
        }
        // Images are not loaded: Html without an image getter leaves a placeholder, unlike
        // RichText, which fetches and shows them.
        SpannableStringBuilder text = new SpannableStringBuilder(Html.fromHtml(source, Html.FROM_HTML_MODE_LEGACY));
        URLSpan[] links = text.getSpans(0, text.length(), URLSpan.class);
        for (URLSpan span : links) {
            int start = text.getSpanStart(span);
            int end = text.getSpanEnd(span);
            text.removeSpan(span);
            text.setSpan(new ListenedUrlSpan(span.getURL(), urlClickListener), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        textView.setText(text);
        if (links.length > 0) { // only text with links takes taps, so a row without links keeps its own clicks
            textView.setMovementMethod(LinkMovementMethod.getInstance());
        }
        return this;
    }

    private static final class ListenedUrlSpan extends URLSpan {
        private final OnUrlClickListener listener;

        ListenedUrlSpan(String url, OnUrlClickListener listener) {
            super(url);
            this.listener = listener;
        }

        @Override
        public void onClick(View widget) {
            if (listener != null && listener.urlClicked(getURL())) {
                return;
            }
            super.onClick(widget);
        }
    }
}

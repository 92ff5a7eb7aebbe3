package com.zenvanex.meembar.common;

import android.text.SpannableStringBuilder;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

/**
 * A clickable "see more" span, and the helper that cuts a long text to a number of lines with it.
 */
public class MySpannable extends ClickableSpan {
    private final boolean isUnderline;

    public MySpannable(boolean isUnderline) {
        this.isUnderline = isUnderline;
    }

    @Override
    public void updateDrawState(TextPaint ds) {
        ds.setUnderlineText(isUnderline);
    }

    @Override
    public void onClick(View widget) {
    }

    /**
     * Shows the first maxLine lines of the text, ending with expandText; a tap on it shows the
     * whole text. Call it once the view is laid out, since it reads the view's lines.
     */
    public static void makeTextViewResizable(final TextView textView, int maxLine, String expandText,
                                             boolean viewMore) {
        if (!viewMore || textView.getLayout() == null || textView.getLineCount() <= maxLine) {
            return;
        }
        final CharSequence fullText = textView.getText();
        int end = textView.getLayout().getLineEnd(maxLine - 1);
        int cut = Math.max(0, end - expandText.length() - 4);
        SpannableStringBuilder builder = new SpannableStringBuilder(fullText.subSequence(0, cut));
        builder.append("... ");
        int start = builder.length();
        builder.append(expandText);
        builder.setSpan(new MySpannable(false) {
            @Override
            public void onClick(View widget) {
                textView.setMaxLines(Integer.MAX_VALUE);
                textView.setText(fullText);
            }
        }, start, builder.length(), 0);
        textView.setText(builder, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }
}

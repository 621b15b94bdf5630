/*
 * Joins string segments into one spannable text in which each segment has its own color, an
 * optional size and a tap callback, then enables tapping on the TextView.
 */
package com.talvono.fuyu_patient.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * 多段样式文字
 */
public class TextViewUtils {

    /**
     * Shows the segments of strs one after another; segment i gets colors[i] and sizes[i] (sp).
     * Tapping segment i calls listener.click(i).
     */
    public static void setText(Context context, TextView textView, List<String> strs, List<Integer> colors,
                               List<Float> sizes, ClickListener listener) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (int i = 0; i < strs.size(); i++) {
            String str = strs.get(i);
            if (str == null || str.isEmpty()) {
                // A skipped segment still uses up its index, so callbacks report positions in
                // strs.
                continue;
            }
            int start = builder.length();
            builder.append(str);
            int end = builder.length();
            final int index = i;
            // A segment without a color keeps the view's current text color.
            final int color = i < colors.size() ? colors.get(i) : textView.getCurrentTextColor();
            builder.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    if (listener != null) {
                        listener.click(index);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    ds.setColor(color);
                    // Clickable spans are underlined by default; this turns the underline off.
                    ds.setUnderlineText(false);
                }
            }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            if (i < sizes.size()) {
                // Sizes are rounded, so 14.6 becomes 15, and the true flag makes them
                // density-independent; a missing size leaves the view's own size.
                builder.setSpan(new AbsoluteSizeSpan(Math.round(sizes.get(i)), true), start, end,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        textView.setText(builder);
        // Without LinkMovementMethod the clickable spans would receive no taps.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
        // Hides the highlight drawn over a tapped span.
        textView.setHighlightColor(Color.TRANSPARENT);
    }
}

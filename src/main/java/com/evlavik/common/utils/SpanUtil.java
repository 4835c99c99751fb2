/*
 * Fluent builder over one SpannableStringBuilder. Each add method appends text and marks just that
 * stretch with a style span, then returns this for chaining. showIn hands the accumulated text to
 * a TextView.
 */
package com.evlavik.common.utils;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.ImageSpan;
import android.text.style.RelativeSizeSpan;
import android.widget.TextView;

/**
 * 链式拼接带样式的文字, 最后 showIn 显示到 TextView
 */
public class SpanUtil {
    private final SpannableStringBuilder builder = new SpannableStringBuilder();

    /**
     * Each instance owns its own builder, so separate chains never share text.
     */
    public static SpanUtil create() {
        return new SpanUtil();
    }

    public SpanUtil addSection(String text) {
        builder.append(text);
        return this;
    }

    public SpanUtil addForeColorSection(String text, int color) {
        return add(text, new ForegroundColorSpan(color));
    }

    /**
     * 相对字号, 如 0.8f 为原字号的八成
     */
    public SpanUtil addRelSizeSection(String text, float proportion) {
        return add(text, new RelativeSizeSpan(proportion));
    }

    /**
     * 绝对字号, 单位像素
     */
    public SpanUtil addAbsSizeSection(String text, int size) {
        return add(text, new AbsoluteSizeSpan(size));
    }

    public SpanUtil addImage(Context context, int drawableRes) {
        // An image span needs characters to stand on, so a single space is appended and drawn as
        // the drawable.
        return add(" ", new ImageSpan(context, drawableRes));
    }

    private SpanUtil add(String text, Object span) {
        int start = builder.length();
        builder.append(text);
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text appended later out of this span. For example, after
        // "ab", a coloured "cd" covers indices 2 to 4 only.
        builder.setSpan(span, start, builder.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return this;
    }

    public void showIn(TextView textView) {
        // The builder keeps its content after this call, so further additions followed by another
        // showIn display the whole accumulated text.
        textView.setText(builder);
    }
}

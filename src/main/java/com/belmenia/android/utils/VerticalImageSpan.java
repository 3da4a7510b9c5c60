/*
 * getSize reports the image's width and, when asked for metrics, grows the line's ascent and
 * descent just enough for an image centred on the font's ascent-to-descent box; draw then shifts
 * the canvas to the centred top before drawing.
 */
package com.belmenia.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;

/**
 * An image in a line of text, centred on the text's height instead of sitting on its baseline.
 */
public class VerticalImageSpan extends ImageSpan {

    public VerticalImageSpan(Context context, @DrawableRes int resourceId) {
        super(context, resourceId);
    }

    @Override
    public int getSize(@NonNull Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
        Drawable drawable = getDrawable();
        android.graphics.Rect rect = drawable.getBounds();
        if (fm != null) {
            Paint.FontMetricsInt pfm = paint.getFontMetricsInt();
            int fontHeight = pfm.descent - pfm.ascent;
            int drawableHeight = rect.bottom - rect.top;
            int center = pfm.ascent + fontHeight / 2;
            // Example: ascent -40, descent 10 gives centre -15; an 80-tall image needs -55 to 25,
            // so the line grows both ways, while a shorter image leaves the font's metrics.
            fm.ascent = Math.min(pfm.ascent, center - drawableHeight / 2);
            fm.descent = Math.max(pfm.descent, center + drawableHeight / 2);
            fm.top = fm.ascent;
            fm.bottom = fm.descent;
        }
        return rect.right;
    }

    @Override
    public void draw(@NonNull Canvas canvas, CharSequence text, int start, int end, float x,
                     int top, int y, int bottom, @NonNull Paint paint) {
        Drawable drawable = getDrawable();
        canvas.save();
        Paint.FontMetricsInt fm = paint.getFontMetricsInt();
        // y is the baseline and ascent is negative: y 100, ascent -40, descent 10 → centre 85, and
        // an 80-tall image gets top 45.
        int fontCenter = y + (fm.descent + fm.ascent) / 2;
        int transY = fontCenter - drawable.getBounds().height() / 2;
        canvas.translate(x, transY);
        drawable.draw(canvas);
        canvas.restore();
    }
}

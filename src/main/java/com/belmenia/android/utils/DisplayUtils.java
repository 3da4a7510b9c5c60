/*
 * Holds two independent helpers. One normalises text to a single leading capital using the device
 * locale. The other returns a bitmap for any drawable, passing back a bitmap drawable's own bitmap
 * directly and otherwise drawing the drawable onto a new ARGB_8888 bitmap of its intrinsic size.
 */
package com.belmenia.android.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Locale;

public final class DisplayUtils {

    private DisplayUtils() {
    }

    /** "JOHN" and "john" become "John"; null or empty text gives "". */
    @NonNull
    public static String capitalizeFirstLetter(@Nullable String text) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        // Lower-casing the whole text first leaves only the first character upper case, so "aBC
        // dEF" gives "Abc def".
        String lower = text.toLowerCase(Locale.getDefault());
        return lower.substring(0, 1).toUpperCase(Locale.getDefault()) + lower.substring(1);
    }

    /** The drawable drawn into a bitmap of its intrinsic size (1x1 when it has none). */
    @NonNull
    public static Bitmap drawableToBitmap(@NonNull Drawable drawable) {
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            // The drawable's existing bitmap is returned itself rather than redrawn.
            return ((BitmapDrawable) drawable).getBitmap();
        }
        // Drawables without an intrinsic size, such as colour drawables reporting -1, still get a
        // 1x1 bitmap, since createBitmap rejects sizes below 1.
        int width = Math.max(1, drawable.getIntrinsicWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight());
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        // The bounds decide where the drawable paints, so they are set to the whole canvas before
        // drawing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }
}

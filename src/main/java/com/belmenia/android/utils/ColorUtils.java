/*
 * Turns colour text into a colour int: it trims the text, adds a missing '#' and hands it to
 * Color.parseColor, falling back to a colour resource for empty or rejected text.
 */
package com.belmenia.android.utils;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.annotation.ColorRes;
import androidx.core.content.ContextCompat;

/**
 * Colours given as text by the configuration and notifications.
 */
public final class ColorUtils {

    private ColorUtils() {
    }

    /**
     * A colour as hex digits, with or without the leading '#' ("b30e1f", "#ff000000"); empty or
     * unreadable text gives the default colour resource.
     */
    @ColorInt
    public static int parseColor(Context context, String colorString, @ColorRes int defaultColor) {
        if (!TextUtils.isEmpty(colorString)) {
            String color = colorString.trim();
            if (!color.startsWith("#")) {
                color = "#" + color;
            }
            try {
                // Color.parseColor takes #RRGGBB or #AARRGGBB, so "b30e1f" parses once the prefix
                // is added; other lengths or non-hex text throw and fall through to the default.
                return Color.parseColor(color);
            } catch (IllegalArgumentException ignored) {
                // falls back to the default colour
            }
        }
        return ContextCompat.getColor(context, defaultColor);
    }
}

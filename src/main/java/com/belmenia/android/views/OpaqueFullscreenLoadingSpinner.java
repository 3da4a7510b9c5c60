package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.R;

/**
 * Same as the FullscreenLoadingSpinner, but with opaque background
 */
public class OpaqueFullscreenLoadingSpinner extends FullscreenLoadingSpinner {

    /**
     * Every constructor chains to the three-argument one, so init runs exactly once.
     */
    public OpaqueFullscreenLoadingSpinner(@NonNull Context context) {
        this(context, null);
    }

    public OpaqueFullscreenLoadingSpinner(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OpaqueFullscreenLoadingSpinner(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // A solid white background over the parent spinner makes it hide the content beneath it.
        setBackgroundColor(getResources().getColor(R.color.background_color_white));
    }
}

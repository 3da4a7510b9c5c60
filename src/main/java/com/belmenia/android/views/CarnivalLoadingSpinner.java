/*
 * A ProgressBar that every constructor forces into indeterminate mode, so it only ever spins and
 * never shows a progress value.
 */
package com.belmenia.android.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ProgressBar;

/**
 * The app's loading indicator: a spinning circle for as long as it is shown.
 */
public class CarnivalLoadingSpinner extends ProgressBar {

    public CarnivalLoadingSpinner(Context context) {
        super(context);
        // Set after super, so it overrides any determinate setting taken from the attributes.
        setIndeterminate(true);
    }

    public CarnivalLoadingSpinner(Context context, AttributeSet attrs) {
        super(context, attrs);
        setIndeterminate(true);
    }

    public CarnivalLoadingSpinner(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setIndeterminate(true);
    }
}

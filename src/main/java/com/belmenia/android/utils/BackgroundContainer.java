/*
 * A FrameLayout that can paint one full-width band under its children. showBackground stores the
 * band's top and height and turns drawing on, hideBackground turns it off, and onDraw paints the
 * band only while showing.
 */
package com.belmenia.android.utils;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import androidx.core.content.ContextCompat;

import com.belmenia.android.R;

/**
 * The frame around the home page's list. While a notification row is swiped away, the band
 * behind that row is filled, so the gap the row leaves is not empty.
 */
public class BackgroundContainer extends FrameLayout {

    private boolean showing = false;
    private Drawable background;
    private int top;
    private int height;

    public BackgroundContainer(Context context) {
        super(context);
        init();
    }

    public BackgroundContainer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BackgroundContainer(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        background = new ColorDrawable(ContextCompat.getColor(getContext(), R.color.homepage_notification));
    }

    /** Fills the band of the given height starting at top (in this view's coordinates). */
    public void showBackground(int top, int height) {
        // ViewGroups skip onDraw by default. Clearing willNotDraw lets the band be drawn, and
        // hideBackground sets it again.
        setWillNotDraw(false);
        this.top = top;
        this.height = height;
        showing = true;
        invalidate();
    }

    public void hideBackground() {
        setWillNotDraw(true);
        showing = false;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // onDraw runs before the children are drawn, so the band lies behind them. E.g.
        // showBackground(120, 80) fills y 120 to 200 across the full width.
        if (showing) {
            background.setBounds(0, top, getWidth(), top + height);
            background.draw(canvas);
        }
    }
}

/*
 * Overlay view that strokes one oval centred in its bounds. Its only changing state is the optimal
 * flag: setOptimal stores it from any thread and schedules a redraw, and onDraw reads it to choose
 * the colour. The oval is recomputed from the current size on every draw, so size changes need no
 * handling.
 */
package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

/**
 * The oval over the selfie camera's preview that the guest puts the face in. It turns green
 * while the detected face sits well in it ("optimal") and is white otherwise.
 */
public class CameraFaceOutlineView extends View {

    /**
     * Converted to pixels once in the constructor: 3 dp is 9 px at density 3.
     */
    private static final int STROKE_WIDTH_DP = 3;
    /** The oval's share of the view's width and height. */
    private static final float OVAL_WIDTH_RATIO = 0.7f;
    private static final float OVAL_HEIGHT_RATIO = 0.6f;
    private static final int OPTIMAL_COLOR = Color.parseColor("#4CAF50");
    private static final int NOT_OPTIMAL_COLOR = Color.WHITE;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF oval = new RectF();
    /**
     * volatile so a value written on the camera's thread is seen by onDraw on the UI thread.
     */
    private volatile boolean optimal;

    public CameraFaceOutlineView(Context context) {
        this(context, null);
    }

    public CameraFaceOutlineView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CameraFaceOutlineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, STROKE_WIDTH_DP,
                getResources().getDisplayMetrics()));
    }

    /** Whether the face is placed well; may be called from the camera's thread. */
    public void setOptimal(boolean optimal) {
        // Redraws only on a change, so per-frame calls with the same value cost nothing;
        // postInvalidate, unlike invalidate, may be called off the UI thread.
        if (this.optimal != optimal) {
            this.optimal = optimal;
            postInvalidate();
        }
    }

    public boolean isOptimal() {
        return optimal;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float width = getWidth() * OVAL_WIDTH_RATIO;
        float height = getHeight() * OVAL_HEIGHT_RATIO;
        // Example: a 1000×2000 view gets a 700×1200 oval at left 150, top 400.
        float left = (getWidth() - width) / 2f;
        float top = (getHeight() - height) / 2f;
        oval.set(left, top, left + width, top + height);
        paint.setColor(optimal ? OPTIMAL_COLOR : NOT_OPTIMAL_COLOR);
        canvas.drawOval(oval, paint);
    }
}

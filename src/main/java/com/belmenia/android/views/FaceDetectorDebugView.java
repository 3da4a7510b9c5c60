package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import java.util.ArrayList;

/**
 * Draws outlined rectangles over its content, each in its own color, but only while the view is
 * enabled.
 */
public class FaceDetectorDebugView extends View {

  private ArrayList<ColorRectF> mItems;
  private Paint                 mPaint;

  private static class ColorRectF {
    public RectF rectF;
    public int   color;

    public ColorRectF(RectF rectF, int color) {
      this.rectF = rectF;
      this.color = color;
    }
  }

  public FaceDetectorDebugView(Context context) {
    super(context);
    init();
  }

  public FaceDetectorDebugView(Context context, AttributeSet attrs) {
    super(context, attrs);
    init();
  }

  /**
   * Constructor that is called when inflating a view from XML
   *
   * @param context
   * @param attrs AttributeSet from the inflation.
   */
  public FaceDetectorDebugView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
    init();
  }

  /**
   * All three constructors call this, so every instance starts with an empty list and a 10px
   * stroke paint.
   */
  private void init() {
    // Starts disabled; rects are only drawn while the view is enabled
    setEnabled(false);

    mItems = new ArrayList<ColorRectF>();

    mPaint = new Paint();
    mPaint.setColor(Color.CYAN);
    mPaint.setAntiAlias(true);
    mPaint.setStrokeWidth(10F);
    mPaint.setStyle(Paint.Style.STROKE);
  }

  /**
   * Add a rectangle to the debug view
   *
   * @param rect The rectangle to draw.
   * @param color The color to draw the rect.
   */
  public void addRectF(RectF rect, int color) {
    // A null rect is ignored, but the view is still invalidated.
    if (rect != null) {
      mItems.add(new ColorRectF(rect, color));
    }

    invalidate();
  }

  @Override
  protected void onDraw(Canvas canvas) {
    super.onDraw(canvas);

    if (isEnabled()) {
      for (ColorRectF colorRect : mItems) {
        // One shared paint is recolored for each rect, so the color set in init only lasts until
        // the first item is drawn.
        mPaint.setColor(colorRect.color);
        canvas.drawRect(colorRect.rectF, mPaint);
      }
    }
  }

  /**
   * Clears the list without invalidating, so the old rects stay on screen until the next redraw.
   */
  public void resetRectCount() {
    mItems.clear();
  }
}

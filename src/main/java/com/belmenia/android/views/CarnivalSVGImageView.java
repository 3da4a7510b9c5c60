/*
 * Adds three things to SVGImageView, sharing the held SVG and pin: touch reports to an
 * SVGTouchListener, a pin bitmap drawn over the map, and an offscreen capture of the map around a
 * point. The document must be set through setSVG, because elementsAt and the capture read the copy
 * kept here. Touches are handled only while userClickEnabled is set and a listener is attached.
 * The capture clears the pin while draw() renders the bare map, then paints the pin itself at the
 * requested scale.
 */
package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.cclandroidsvg.SVG;
import com.belmenia.cclandroidsvg.SVGImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * An SVG picture (the ship's deck maps, the weather icons) that can carry a location pin on top
 * and take a picture of the map around a point, at the map's own size, for the food delivery
 * confirmation. Touches are reported with the map's elements under the finger (the document's
 * own hit test, SVG.getElementsAt, in document coordinates); the points are in this view's
 * coordinates.
 */
public class CarnivalSVGImageView extends SVGImageView {

    /**
     * Bitmap filtering smooths the pin when the capture scales it.
     */
    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    @Nullable
    private LocationMapPin pin;
    /**
     * The copy of the document passed to setSVG, read for hit tests and for the document's width.
     */
    @Nullable
    private SVG svg;
    private boolean userClickEnabled = true;
    @Nullable
    private SVGTouchListener touchListener;
    private final GestureDetector longPressDetector;

    public CarnivalSVGImageView(Context context) {
        this(context, null);
    }

    public CarnivalSVGImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CarnivalSVGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Fed every event by onTouchEvent. A long press reports only the point, without any
        // elements.
        longPressDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public void onLongPress(MotionEvent event) {
                if (touchListener != null) {
                    touchListener.onSVGObjectLongPress(toPoint(event));
                }
            }
        });
    }

    public void setSVGTouchListener(@Nullable SVGTouchListener listener) {
        touchListener = listener;
    }

    @Override
    public void setSVG(SVG svg) {
        this.svg = svg;
        super.setSVG(svg);
    }

    /** Whether touches reach the map (a read-only map ignores them). */
    public void setUserClickEnabled(boolean enabled) {
        userClickEnabled = enabled;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false declines the gesture, so this view gets none of its later events.
        if (!userClickEnabled) {
            return false;
        }
        SVGTouchListener listener = touchListener;
        // Without a listener the base view's default touch handling applies.
        if (listener == null) {
            return super.onTouchEvent(event);
        }
        // The detector is fed before the switch so it also sees ACTION_DOWN, which starts its
        // long-press timing.
        longPressDetector.onTouchEvent(event);
        Point point = toPoint(event);
        // DOWN and UP carry the elements under the finger, while MOVE carries only the point.
        // Every action returns true so the rest of the gesture keeps arriving.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                listener.onSVGObjectTouch(elementsAt(event), point);
                return true;
            case MotionEvent.ACTION_MOVE:
                listener.onSVGObjectMove(point);
                return true;
            case MotionEvent.ACTION_UP:
                listener.onSVGObjectTouchUp(elementsAt(event), point);
                // Calling performClick on UP keeps click listeners and accessibility clicks
                // working, since the touch is consumed here.
                performClick();
                return true;
            default:
                return true;
        }
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }

    private static Point toPoint(MotionEvent event) {
        return new Point(Math.round(event.getX()), Math.round(event.getY()));
    }

    /** The map's elements under the touch, found in the document's own coordinates. */
    @NonNull
    private List<SVG.SvgObject> elementsAt(MotionEvent event) {
        SVG document = svg;
        if (document == null) {
            return new ArrayList<>();
        }
        // Padding is subtracted first because the image matrix applies inside it. The inverse
        // matrix then maps view pixels to document coordinates. If the matrix cannot be inverted,
        // the padded view point is used unchanged.
        float[] point = {event.getX() - getPaddingLeft(), event.getY() - getPaddingTop()};
        Matrix inverse = new Matrix();
        if (getImageMatrix().invert(inverse)) {
            inverse.mapPoints(point);
        }
        return document.getElementsAt(point[0], point[1]);
    }

    /** Shows this pin (at its position, in this view's coordinates) instead of the one shown before. */
    public void drawBitmap(@NonNull LocationMapPin pin) {
        // The new pin replaces the old one on the next onDraw.
        this.pin = pin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LocationMapPin current = pin;
        // The pin bitmap is drawn unscaled with its top-left corner at the position, over the
        // rendered map.
        if (current != null && current.getPinBitmap() != null) {
            Point position = current.getPosition();
            canvas.drawBitmap(current.getPinBitmap(), position.x, position.y, pinPaint);
        }
    }

    /**
     * A picture of the map at the size of the map's document, width x height pixels, around the
     * touched point (in this view's coordinates): centred on it, or only vertically when
     * fullWidth is set (the picture then shows the map's whole width). The pin is drawn scaled by
     * pinScaleRatio with its tip on the point.
     */
    @NonNull
    public Bitmap screenshotOriginalTouchPoint(@NonNull Point point, int width, int height,
                                               float pinScaleRatio, boolean fullWidth) {
        // Sizes are clamped to at least 1 because createBitmap rejects zero.
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int viewWidth = Math.max(1, getWidth());
        // Converts view pixels to document pixels. With a document 1200 wide and a view 400 wide,
        // scale is 3 and touch (100,50) becomes (300,150). Without a document width, scale is 1.
        float documentWidth = svg != null && svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : viewWidth;
        float scale = documentWidth / viewWidth;
        float pointX = point.x * scale;
        float pointY = point.y * scale;

        canvas.save();
        // Shifts the point to the centre. With a 600x400 output and the point at (300,150), the
        // translation is (0,50). With fullWidth, x is left at 0.
        canvas.translate(fullWidth ? 0 : width / 2f - pointX, height / 2f - pointY);
        canvas.scale(scale, scale);
        LocationMapPin shown = pin;
        // The pin is cleared around draw() so onDraw skips it, then restored for the live view.
        pin = null;
        draw(canvas);
        pin = shown;
        canvas.restore();

        // Drawn after restore, so the pin is in output pixels, not document pixels. It is placed
        // bottom-centre on the tip: a 40x60 pin at ratio 0.5 becomes 20x30, and a tip at (300,200)
        // gives the rect (290,170,310,200).
        if (shown != null && shown.getPinBitmap() != null) {
            Bitmap pinBitmap = shown.getPinBitmap();
            float pinWidth = pinBitmap.getWidth() * pinScaleRatio;
            float pinHeight = pinBitmap.getHeight() * pinScaleRatio;
            // With fullWidth there is no horizontal shift, so the tip stays at the scaled x of the
            // point.
            float tipX = fullWidth ? pointX : width / 2f;
            float tipY = height / 2f;
            canvas.drawBitmap(pinBitmap, null,
                    new RectF(tipX - pinWidth / 2f, tipY - pinHeight, tipX + pinWidth / 2f, tipY), pinPaint);
        }
        return result;
    }
}

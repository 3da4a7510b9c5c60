package com.belmenia.android.views;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.cclandroidsvg.SVG;
import com.belmenia.cclandroidsvg.SVGImageView;

/**
 * An SVG picture (the ship's deck maps, the weather icons) that can carry a location pin on top
 * and take a picture of the map around a point, at the map's own size, for the food delivery
 * confirmation.
 */
public class CarnivalSVGImageView extends SVGImageView {

    private final Paint pinPaint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);

    @Nullable
    private LocationMapPin pin;
    @Nullable
    private SVG svg;
    private boolean userClickEnabled = true;

    public CarnivalSVGImageView(Context context) {
        super(context);
    }

    public CarnivalSVGImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarnivalSVGImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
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
        return userClickEnabled && super.onTouchEvent(event);
    }

    /** Shows this pin (at its position, in this view's coordinates) instead of the one shown before. */
    public void drawBitmap(@NonNull LocationMapPin pin) {
        this.pin = pin;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        LocationMapPin current = pin;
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
        Bitmap result = Bitmap.createBitmap(Math.max(1, width), Math.max(1, height), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        int viewWidth = Math.max(1, getWidth());
        float documentWidth = svg != null && svg.getDocumentWidth() > 0 ? svg.getDocumentWidth() : viewWidth;
        float scale = documentWidth / viewWidth;
        float pointX = point.x * scale;
        float pointY = point.y * scale;

        canvas.save();
        canvas.translate(fullWidth ? 0 : width / 2f - pointX, height / 2f - pointY);
        canvas.scale(scale, scale);
        LocationMapPin shown = pin;
        pin = null;
        draw(canvas);
        pin = shown;
        canvas.restore();

        if (shown != null && shown.getPinBitmap() != null) {
            Bitmap pinBitmap = shown.getPinBitmap();
            float pinWidth = pinBitmap.getWidth() * pinScaleRatio;
            float pinHeight = pinBitmap.getHeight() * pinScaleRatio;
            float tipX = fullWidth ? pointX : width / 2f;
            float tipY = height / 2f;
            canvas.drawBitmap(pinBitmap, null,
                    new RectF(tipX - pinWidth / 2f, tipY - pinHeight, tipX + pinWidth / 2f, tipY), pinPaint);
        }
        return result;
    }
}

/*
 * Stacks a map ImageView and a pin ImageView in an inner container, built in code, and loads the
 * map through Picasso. loadDetailMapView stores the source size, which onMeasure turns into an
 * exact height with the image's ratio. A successful load runs placePin, which scales the target
 * from source to drawn pixels, moves the pin there and zooms the container around it.
 * setTargetCoordinates must come before the load succeeds, and onLayout moves a shown pin when the
 * size changes.
 */
package com.belmenia.cclstyle.component.map.view;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.cclstyle.R;
import com.belmenia.cclstyle.component.map.callback.CclLocationMapCallback;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;

/**
 * Deck map image with a pin on the target location. The target is given in pixels of the original
 * map image; the pin is placed at the same spot of the image as drawn. Written in Java so that
 * Kotlin callers can set {@code width} as a property.
 */
public class CclLocationMapView extends FrameLayout {

    private final FrameLayout mapContainer;
    private final ImageView mapImage;
    private final ImageView pinImage;
    @Nullable
    private CclLocationMapCallback callBack;
    private float targetX;
    private float targetY;
    /**
     * Zero until loadDetailMapView; while either is zero, onMeasure keeps the height it is given
     * and placePin does nothing.
     */
    private int sourceWidth;
    private int sourceHeight;
    private boolean zoomOnTarget;

    public CclLocationMapView(@NonNull Context context) {
        this(context, null);
    }

    public CclLocationMapView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // Keeps the zoomed container from drawing past this view's bounds.
        setClipChildren(true);
        mapContainer = new FrameLayout(context);
        mapImage = new ImageView(context);
        // Stretching is undistorted because onMeasure gives the view the image's ratio, and it
        // maps source pixels linearly onto view pixels, which placePin relies on.
        mapImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mapImage.setContentDescription(context.getString(R.string.ccl_location_map_content_desc));
        pinImage = new ImageView(context);
        pinImage.setImageResource(R.drawable.ic_ccl_location);
        pinImage.setVisibility(View.GONE);
        mapContainer.addView(mapImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int pinSize = getResources().getDimensionPixelOffset(R.dimen.dp_24);
        // The pin sits at the top start corner and is moved only by translation, so its
        // translation is its offset from the container's origin.
        mapContainer.addView(pinImage, new LayoutParams(pinSize, pinSize, Gravity.TOP | Gravity.START));
        addView(mapContainer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void setCallBack(@Nullable CclLocationMapCallback callBack) {
        this.callBack = callBack;
    }

    /**
     * The pin's point, in pixels of the original map image.
     */
    public void setTargetCoordinates(float x, float y) {
        targetX = x;
        targetY = y;
    }

    /**
     * Fixes the view's width in pixels.
     */
    public void setWidth(int width) {
        ViewGroup.LayoutParams params = getLayoutParams();
        // Before the view has a parent there are no params, so new ones are made with the given
        // width and a wrapping height.
        if (params == null) {
            params = new ViewGroup.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        } else {
            params.width = width;
        }
        setLayoutParams(params);
    }

    /**
     * Loads the map at url, drawn at the view's width with the image's aspect ratio.
     *
     * @param placeholder shown while loading and when loading fails; none when null
     * @param zoomOnTarget shows the map at twice the size around the target
     */
    public void loadDetailMapView(@NonNull Picasso picasso, @NonNull String url, int imageWidth,
            int imageHeight, @Nullable Drawable placeholder, boolean zoomOnTarget) {
        // Stored before the request, so a layout pass during loading already uses the new ratio.
        this.sourceWidth = imageWidth;
        this.sourceHeight = imageHeight;
        this.zoomOnTarget = zoomOnTarget;
        // Hides the previous map's pin until this load succeeds.
        pinImage.setVisibility(View.GONE);
        // Picasso rejects an empty path, so an empty url is passed as null instead.
        RequestCreator request = picasso.load(url.isEmpty() ? null : url);
        if (placeholder != null) {
            request = request.placeholder(placeholder).error(placeholder);
        }
        request.into(mapImage, new Callback() {
            @Override
            public void onSuccess() {
                placePin();
                if (callBack != null) {
                    callBack.onLoadImageSuccess();
                }
            }

            @Override
            public void onError() {
                if (callBack != null) {
                    callBack.onLoadImageFail();
                }
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (sourceWidth > 0 && sourceHeight > 0) {
            int width = MeasureSpec.getSize(widthMeasureSpec);
            // Example: a 2000 by 500 map in a 1080 px wide view gives 1080 × 500 / 2000 = 270 px
            // of height.
            int height = Math.round(width * (float) sourceHeight / sourceWidth);
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Only a shown pin is moved; a hidden one waits for the next successful load.
        if (changed && pinImage.getVisibility() == View.VISIBLE) {
            placePin();
        }
    }

    private void placePin() {
        if (sourceWidth <= 0 || sourceHeight <= 0) {
            return;
        }
        int drawnWidth = getWidth();
        int drawnHeight = getHeight();
        // Example: target (1000, 250) on a 2000 by 500 map drawn at 1080 by 270 gives pinX 540 and
        // pinY 135.
        float pinX = targetX * drawnWidth / sourceWidth;
        float pinY = targetY * drawnHeight / sourceHeight;
        int pinSize = pinImage.getLayoutParams().width;
        // Centres the pin horizontally with its bottom edge on the target: a 24 px pin at (540,
        // 135) gets translation (528, 111).
        pinImage.setTranslationX(pinX - pinSize / 2f);
        pinImage.setTranslationY(pinY - pinSize);
        pinImage.setVisibility(View.VISIBLE);
        float scale = zoomOnTarget ? 2f : 1f;
        // With the pivot on the target, doubling the container keeps that point fixed, so the pin
        // stays over the same spot of the map.
        mapContainer.setPivotX(pinX);
        mapContainer.setPivotY(pinY);
        mapContainer.setScaleX(scale);
        mapContainer.setScaleY(scale);
    }
}

package com.belmenia.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.belmenia.android.R;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.utils.StringUtils;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

/**
 * A subclass of AppCompatImageView implementing Picasso's Target interface.
 * For loading the Event's map using Picasso.
 */
public class EventDetailMapImageView extends AppCompatImageView implements Target {

    /** LOGGER app tag **/
    private static final String TAG = StringUtils.getFormattedTag(EventDetailMapImageView.class.getSimpleName());

    /**
     * Enumerated constants representing the map's current state.
     */
    public enum MapState {
        Ready, Loading, Loaded, Error
    }

    @NonNull private Paint mPaint;
    @Nullable private Bitmap mPoiIcon;
    private float mTargetX;
    private float mTargetY;
    private int mPoiIconHalfHeight;
    private int mPoiIconHalfWidth;
    @NonNull private MapState mState = MapState.Ready;

    private int mWidth;

    /** Runnable that loads the map and holds the computed pin position **/
    @Nullable private LoadMapRunnable loadMapRunnable;

    public EventDetailMapImageView(Context context) {
        this(context, null);
    }

    public EventDetailMapImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EventDetailMapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final Resources res = context.getResources();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(res.getColor(android.R.color.black));

        // Setup the point-of-interest image.
        mPoiIcon = BitmapFactory.decodeResource(res, R.drawable.shipmap_pin_default);
        // The half sizes center the pin bitmap on the target point when it is drawn.
        mPoiIconHalfHeight = mPoiIcon.getHeight() / 2;
        mPoiIconHalfWidth = mPoiIcon.getWidth() / 2;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int targetWidth = calculateTargetWidth();
        //if width of map is larger than the target width, use the target width and the fixed map height
        if (mWidth > targetWidth) {
            int targetHeight = getContext().getResources().getDimensionPixelSize(R.dimen.event_detail_map_height);
            super.onMeasure(MeasureSpec.makeMeasureSpec(targetWidth, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(targetHeight, MeasureSpec.EXACTLY));
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @SuppressWarnings("NullableProblems")
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The pin is drawn only over a loaded map, never over the placeholder or the error image.
        if (mState != MapState.Loaded) return;

        if (mPoiIcon == null) {
            ShieldedExceptions.Log.e(TAG, "Icon should not be null.");
            return;
        }

        // mTargetX is a 0 to 1 fraction of the view width. For example, 0.5 on a 400 px view with
        // a 20 px half icon gives x = 180.
        final float xOffset = mTargetX * getWidth() - mPoiIconHalfWidth;
        final float yOffset;
        // Uses the Y computed when the runnable ran. Before that, the pin is centered vertically.
        if(loadMapRunnable != null && loadMapRunnable.getImageViewYCoord() != null){
            yOffset = loadMapRunnable.getImageViewYCoord() - mPoiIconHalfHeight;
        }else{
            yOffset = getHeight() / 2 - mPoiIconHalfHeight;
        }

        canvas.drawBitmap(mPoiIcon, xOffset, yOffset, mPaint);
    }

    //
    // Target Implementations
    //

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        setScaleType(ScaleType.CENTER_CROP);
        setState(MapState.Loaded);
        setImageBitmap(bitmap);
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        setScaleType(ScaleType.FIT_CENTER);
        setState(MapState.Error);
        setImageDrawable(errorDrawable);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        setScaleType(ScaleType.FIT_CENTER);
        setState(MapState.Loading);
        setImageDrawable(placeHolderDrawable);
        if (placeHolderDrawable instanceof AnimationDrawable) {
            final AnimationDrawable d = (AnimationDrawable) placeHolderDrawable;
            // The animation drawable needs this view as its callback to redraw frames.
            d.setCallback(this);
            d.start();
        }
    }

    //
    // Public API
    //

    /**
     * Initiate downloading the event's map view
     *
     * @param picasso              The picasso instance.
     * @param deckImage            The path to the deck image.
     * @param mapWidth             The map width used for calculating the offset to be passed to the transformation class.
     * @param mapHeight            The map height used for calculating the offset to be passed to the transformation class.
     * @param loadingPlaceholderId The resource id of the animation for the loading state.
     */
    public void loadDetailMapView(@NonNull Picasso picasso, @NonNull String deckImage, int mapWidth, int mapHeight, @DrawableRes final int loadingPlaceholderId) {

        // Post a loadMapRunnable to calculate the vertical position offset of the image on this view.
        this.loadMapRunnable = new LoadMapRunnable(this, mapWidth, mTargetY, mapHeight, picasso, deckImage, loadingPlaceholderId, this);
        // Posted so that it runs after layout, when the view's width and height are known. It may
        // yield a zero size if the view has not yet been laid out.
        this.post(this.loadMapRunnable);
    }


    /**
     * Set the target coordinates.
     *
     * @param relativeX The ratio of the x coordinate to image width; range[0,1].
     * @param relativeY The ratio of the y coordinate to the image height; range[0,1].
     */
    public void setTargetCoordinates(float relativeX, float relativeY) {
        mTargetX = relativeX;
        mTargetY = relativeY;
    }

    /**
     * Setters/Getters
     */
    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    /**
     * Set the bitmap draw state.
     */
    public void setState(MapState state) {
        mState = state;
        invalidate();
    }

    /**
     * Calculates the device's screen width minus horizontal margins, used for the map's max dimension.
     */
    private int calculateTargetWidth() {
        WindowManager wm = (WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE);
        if (null == wm) throw new IllegalStateException("Window Manager cannot be null.");
        Display display = wm.getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        float margin = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        // Screen width minus a 10 dp margin on each side. For example, 1080 px at density 3 gives
        // 1080 - 60 = 1020.
        return (int)(size.x - (margin * 2.0f));
    }

    /**
     * Inner Runnable class for calculating the poiYCoord to be passed to the transformation class to be drawn to screen.
     */
    private static class LoadMapRunnable implements Runnable {
        private int bitmapHeight;
        private float poiYCoord;
        private int bitmapWidth;
        @NonNull private Picasso picasso;
        @NonNull private String deckImage;
        private int placeholderImageRes;
        @NonNull private Target mapView;
        @NonNull private EventDetailMapImageView view;
        @Nullable private Float imageViewYCoord;

        private LoadMapRunnable(@NonNull EventDetailMapImageView view, int mapWidth, float poiYCoord, int mapHeight, @NonNull Picasso picasso, @NonNull String deckImage, int placeholderImageRes, @NonNull Target mapView) {
            this.view = view;
            this.bitmapHeight = mapHeight;
            this.poiYCoord = poiYCoord;
            this.bitmapWidth = mapWidth;
            this.picasso = picasso;
            this.deckImage = deckImage;
            this.placeholderImageRes = placeholderImageRes;
            this.mapView = mapView;
        }

        @Override
        public void run() {
            // Compute the offsets.
            float yPixel = bitmapHeight * poiYCoord;
            // scale is map pixels per view pixel. A 1000 px map on a 500 px view gives 2, so a 300
            // px tall view covers 600 map rows.
            float scale = bitmapWidth / (float) view.getWidth();
            float bitmapCropHeight = view.getHeight() * scale;

            // Check if the map fits on the screen.
            float offsetVertical = bitmapCropHeight / 2;
            float minYOffset = yPixel - offsetVertical;
            float maxYOffset = yPixel + offsetVertical;
            // Picks a crop window of bitmapCropHeight rows centered on the pin, clamped to the
            // map. If the whole map is shorter than the window, all of it is used.
            if (bitmapHeight < bitmapCropHeight) {
                minYOffset = 0;
                maxYOffset = bitmapHeight;
            } else if (minYOffset < 0) {
                minYOffset = 0;
                maxYOffset = bitmapCropHeight;
            } else if (maxYOffset > bitmapHeight) {
                minYOffset = bitmapHeight - bitmapCropHeight;
                maxYOffset = bitmapHeight;
            }

            // Now convert the poi coordinate to the scaled image's coordinate.
            imageViewYCoord = (yPixel - minYOffset) / scale;
            picasso.load(StringUtils.sanitizeUrl(deckImage))
                    .memoryPolicy(MemoryPolicy.NO_STORE)
                    .transform(new MapViewTransformation(minYOffset, maxYOffset, bitmapWidth))
                    .placeholder(placeholderImageRes)
                    .error(R.drawable.empty_image_blue)
                    .into(mapView);
        }

        /**
         * Getters/Setters
         */
        @Nullable
        private Float getImageViewYCoord() {
            return imageViewYCoord;
        }
    }
}

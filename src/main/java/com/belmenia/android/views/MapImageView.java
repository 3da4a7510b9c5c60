package com.belmenia.android.views;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Display;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ImageView;

import com.belmenia.android.R;
import com.belmenia.android.listeners.MapViewObserver;
import com.belmenia.android.models.PoiItem;

import java.util.Map;

/**
 * Draws the PoiItems as pins onto the loaded ship plan.
 * The PoiItem is also clickable and allows for the loading of PoiItem details
 */
public class MapImageView extends ImageView implements View.OnTouchListener {

    private static final String TAG = MapImageView.class.getSimpleName();

    /**
     * The debug paints set up in init are not drawn anywhere below.
     */
    private static final boolean isDev = false;

    private Paint mPaint, mTouchPaint, mCenterPaint, mMiddlePaint;
    private Bitmap mPoiIcon, mPoiSelectedIcon;
    private Map<String, PoiItem> mPoiMap;
    private PoiItem mCurrentSelectedPoi, mSearchedPoi;
    private PoiItem lastSelectedPoi = null;
    private MotionEvent mPendingDownEvent;
    private int mTouchSlop, mTargetWidth;
    private float mImageRatio;
    private boolean mFirstDraw;
    private String mSearchedLocationId;

    private GestureDetector gestureDetector;

    private MapViewObserver mObserver;

    private void init(Context context) {
        Resources res = context.getResources();
        mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mPaint.setStrokeWidth(1);
        mPaint.setColor(res.getColor(android.R.color.black));

        mTouchPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mTouchPaint.setStrokeWidth(10);
        mTouchPaint.setColor(res.getColor(android.R.color.holo_orange_dark));

        mCenterPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mCenterPaint.setStrokeWidth(10);
        mCenterPaint.setColor(res.getColor(android.R.color.holo_blue_light));

        mMiddlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        mMiddlePaint.setStrokeWidth(10);
        mMiddlePaint.setColor(res.getColor(android.R.color.holo_purple));

        mPoiIcon = BitmapFactory.decodeResource(res, R.drawable.shipmap_pin_default);
        mPoiSelectedIcon = BitmapFactory.decodeResource(res, R.drawable.shipmap_pin_selected);

        mTouchSlop = ViewConfiguration.get(getContext()).getScaledTouchSlop();

        mFirstDraw = true;
        mTargetWidth = calculateTargetWidth();

        setOnTouchListener(this);
        gestureDetector = new GestureDetector(getContext(), new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                // mObserver has no null check, so it must be set before the first tap. The same
                // applies to onDraw.
                if (MapImageView.this.findClickedPoi(e)) {
                    mObserver.onPoiShow(mCurrentSelectedPoi, MapImageView.this.getHeight(), MapImageView.this.getWidth());
                } else {
                    mCurrentSelectedPoi = null;
                    mObserver.onPoiHide();
                }

                invalidate();
                return true;
            }
        });
    }

    public MapImageView(Context context) {
        super(context);
        init(context);
    }

    public MapImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MapImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public void setPoiList(Map<String, PoiItem> poiMap) {
        mPoiMap = poiMap;
    }

    private boolean containsPoi(PoiItem poi) {
        return mPoiMap.containsKey(poi.getLocationId());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The height comes from the width times the ratio, e.g. width 1000 and ratio 0.5 give 500
        // px. The ratio is 0 until setImageRatio is called.
        float targetHeight = mTargetWidth * mImageRatio;
        super.onMeasure(
                MeasureSpec.makeMeasureSpec(mTargetWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec((int)targetHeight, MeasureSpec.EXACTLY)
        );
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (mPoiMap == null) {
            return;
        }

        if (!TextUtils.isEmpty(mSearchedLocationId)) {
            // The searched id is consumed only once the map contains it, so a search set before
            // the data arrives is applied on a later draw.
            mSearchedPoi = mPoiMap.get(mSearchedLocationId);
            if (mSearchedPoi != null) {
                mCurrentSelectedPoi = mSearchedPoi;
                mSearchedLocationId = null;
            }
        }
        super.onDraw(canvas);

        // Forced only when a new selection, still present in the map, differs from the last one
        // reported. This stops the same selection from being reported on every draw.
        boolean forceRedraw = mCurrentSelectedPoi != null && containsPoi(mCurrentSelectedPoi) && lastSelectedPoi != mCurrentSelectedPoi;
        if (forceRedraw || mCurrentSelectedPoi == null) {
            lastSelectedPoi = mCurrentSelectedPoi;
        }

        int drawCompleteImageHeight = getHeight();

        for (PoiItem poi : mPoiMap.values()) {
            if (isCurrentlySelectedPoi(poi)) {
                drawPoi(canvas, poi, mPoiSelectedIcon);
            } else if (poi.getVisible() || poi == mSearchedPoi) {
                drawPoi(canvas, poi, mPoiIcon);
            }
        }

        // Without a new selection only the first draw is reported; otherwise a forced draw is reported
        // for the selected poi.
        if (!forceRedraw) {
            if (mFirstDraw) {
                mObserver.onFirstDrawComplete(drawCompleteImageHeight);
                mFirstDraw = false;
            }
        } else {
            // The reported height is derived from the width and the ratio, not from the measured
            // view height.
            int shipPlanHeight = (int) (getWidth() * mImageRatio);
            int shipPlanWidth = getWidth();
            mObserver.onForcedDrawComplete(mCurrentSelectedPoi, shipPlanHeight, shipPlanWidth);
            mFirstDraw = false;
        }
    }

    private void drawPoi(Canvas canvas, PoiItem poi, Bitmap poiIcon) {
        // Poi coordinates are fractions of the view size. The icon is drawn centered on the point.
        float x = poi.getXCoordinate() * getWidth();
        float y = poi.getYCoordinate() * getHeight();
        int viewWidthPoiImageOffset = poiIcon.getWidth()/2;
        int viewHeightPoiImageOffset = poiIcon.getHeight()/2;
        canvas.drawBitmap(poiIcon, x - viewWidthPoiImageOffset, y - viewHeightPoiImageOffset, mPaint);
    }

    @Override
    public boolean onTouch(View view, MotionEvent event) {
        // Touches are ignored when there are no pois, so taps cannot reach the observer callbacks.
        if (mPoiMap != null && !mPoiMap.isEmpty()) {
            if (gestureDetector.onTouchEvent(event)) {
                return true;
            }
        }
        return false;
    }

    public void setImageRatio(int x, int y) {
        // This is x/y, and onMeasure multiplies it by the width, so pass height first and width
        // second, e.g. (3, 4) gives 0.75. A y of 0 yields infinity or NaN.
        mImageRatio = (float)x / (float)y;
    }

    /**
     * Sets the local variable mCurrentSelectedPoi.
     * @param event The touch event of the image.
     * @return Returns true if a newly selected poi was hit. Returns false if no poi was hit or the
     * already selected poi was tapped again, which deselects it.
     */
    private boolean findClickedPoi(MotionEvent event) {
        if (mPoiMap != null && !mPoiMap.isEmpty()) {
            float xCoordinate = event.getX();
            float yCoordinate = event.getY();
            for (PoiItem poi : mPoiMap.values()) {
                if (poi.getVisible() || poi == mSearchedPoi || isCurrentlySelectedPoi(poi)) {

                    float poiCenterX = poi.getXCoordinate() * getWidth();
                    float poiCenterY = poi.getYCoordinate() * getHeight();

                    // Setup the touch boundaries for the poi
                    int drawableRadius = 50;
                    float poiRangeWidth = poiCenterX + drawableRadius;
                    float poiRangeHeight = poiCenterY + drawableRadius;
                    float poiRangeWidthLower = poiCenterX - drawableRadius;
                    float poiRangeHeightLower = poiCenterY - drawableRadius;

                    if(xCoordinate < poiRangeWidth && xCoordinate > poiRangeWidthLower &&
                            yCoordinate < poiRangeHeight && yCoordinate > poiRangeHeightLower) {
                        // Tapping the selected poi again deselects it, and false makes the caller
                        // hide the details.
                        if (mCurrentSelectedPoi != null && mCurrentSelectedPoi.getLocationId().equals(poi.getLocationId())) {
                            mCurrentSelectedPoi = null;
                            return false;
                        }
                        mCurrentSelectedPoi = poi;
                        setContentDescription(mCurrentSelectedPoi.getName() + mCurrentSelectedPoi.getLocationText());
                        return true;
                    }
                }
            }
        }
        return false;
    }

    private boolean isCurrentlySelectedPoi(PoiItem poi) {
        return mCurrentSelectedPoi != null && poi.getLocationId().equals(mCurrentSelectedPoi.getLocationId());
    }

    private int calculateTargetWidth() {
        Display display = ((WindowManager) getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        Point screenSize = new Point();
        display.getSize(screenSize);
        int screenWidth = screenSize.x;

        // 25dp padding on both sides.
        float padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 25f, getResources().getDisplayMetrics());

        // Example: a 1080px screen at density 3 gives 1080 - 2*75 = 930 px.
        return (int)(screenWidth - (2 * padding));
    }

    public PoiItem getCurrentPoi() {
        return mCurrentSelectedPoi;
    }

    public void setSearchedPoi(String poi) {
        mSearchedLocationId = poi;
        // Resetting this makes the next draw report the searched poi as forced.
        lastSelectedPoi = null;
    }

    public void setMapViewObserver(MapViewObserver observer) {
        mObserver = observer;
    }

    public PoiItem focusedPoiItem() {
        return mCurrentSelectedPoi;
    }

    public void resetView() {
        mCurrentSelectedPoi = null;
        // Once the map is null, onDraw skips everything, including super.onDraw, until setPoiList
        // is called again.
        mPoiMap = null;
        mFirstDraw = true;
    }
}

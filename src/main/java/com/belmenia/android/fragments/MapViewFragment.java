package com.belmenia.android.fragments;

import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.cursoradapter.widget.CursorAdapter;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.listeners.MapViewObserver;
import com.belmenia.android.models.PoiItem;
import com.belmenia.android.utils.BindingUtils;
import com.belmenia.android.views.MapImageView;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import io.pivotal.arca.adapters.Binding;
import io.pivotal.arca.adapters.SupportItemAdapter;
import io.pivotal.arca.adapters.ViewBinder;
import io.pivotal.arca.dispatcher.Query;
import io.pivotal.arca.dispatcher.QueryResult;

import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

/**
 * Shows one deck image with its POI markers and a floating info box for the chosen POI. It also
 * acts as the image load target, so the loading spinner stays up until the bitmap arrives or the
 * load fails.
 */
public class MapViewFragment extends CarnivalItemFragment implements ViewBinder, MapViewObserver, ViewTreeObserver.OnScrollChangedListener, Target {
    private static final String TAG = MapViewFragment.class.getSimpleName();

    /**
     * Divisor that setSelectedPoi applies to the map height. For example, a 3000 px map and a POI
     * at y=0.5 scroll to 0.5*3000/1.5 = 1000.
     */
    public static final float SCROLL_OFFSET = 1.5f;

    private static final Collection<Binding> BINDINGS = Arrays.asList(
            new Binding(R.id.map_view, "_id")
    );

    private String mDeckId;
    private String mDeckName;
    private String mDeckImage;
    private int mImageWidth;
    private int mImageHeight;

    private MapImageView mMapView;
    private LinearLayout mPoiInfo;
    private float mLayoutAdjust;
    private ScrollView mScrollView;
    private boolean isScrolled;
    private Picasso mPicasso;
    private StringBuilder poiNameDescription;

    /**
     * An empty arguments bundle is attached at construction, so arguments are never null here.
     */
    public MapViewFragment() {
        Bundle bundle = new Bundle();
        setArguments(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = getActivity().getLayoutInflater().inflate(R.layout.fragment_map_view, container, false);
        mPicasso = Picasso.with(getContext());
        mMapView = (MapImageView) rootView.findViewById(R.id.map_view);
        mMapView.setMapViewObserver(this);
        mScrollView = (ScrollView) rootView.findViewById(R.id.map_scroll_view);
        mPoiInfo = (LinearLayout) rootView.findViewById(R.id.poi_info);
        return rootView;
    }

    @Override
    public void onStart() {
        super.onStart();
        showLoading();
        loadData();
    }

    private void loadData() {
        // Without a deck id nothing is queried and the spinner stays visible until setCurrentMap
        // supplies one.
        if (mDeckId != null) {
            Query query = new Query(CarnivalContentProvider.Uris.POI_TABLE);
            query.setWhere("deck_id=?", mDeckId);
            execute(query);
        }
    }

    @Override
    protected void onContentChanged(QueryResult result) {
        super.onContentChanged(result);
        if (result.getData() != null) {
            // An empty result never reaches setViewValue, so the POI markers are cleared and the
            // deck image is loaded here instead.
            if (result.getData().getCount() == 0){
                // We need to reset the maps search data
                mMapView.setPoiList(new HashMap<String, PoiItem>());
                BindingUtils.setMapView(mPicasso, mDeckImage, mImageWidth, mImageHeight, this);
            }
        }
    }

    @Override
    public boolean setViewValue(View view, Cursor cursor, Binding binding) {
        boolean found = true;
        switch (view.getId()) {
            case R.id.map_view:
                setPoiList(cursor);
                BindingUtils.setMapView(mPicasso, mDeckImage, mImageWidth, mImageHeight, this);
                mMapView.postInvalidate();
                break;
            default:
                found = false;
        }
        return found;
    }

    private void setPoiList(Cursor cursor) {
        poiNameDescription = new StringBuilder();
        // Builds the map's accessibility text: the deck name, then each POI's name and location.
        // With mDeckName null the text begins with "null . ".
        poiNameDescription.append(mDeckName + " . ");
        if (cursor.moveToFirst()) {
            Map<String, PoiItem> poiList = new HashMap<>();
            do {
                PoiItem poiItem = PoiItem.cursorToItem(cursor);
                // Keyed by location id, so POIs that share a location id keep only the last one
                // read.
                poiList.put(poiItem.getLocationId(), poiItem);
                if (poiItem != null && poiItem.getName() != null && poiItem.getLocationText() != null) {
                    poiNameDescription.append(poiItem.getName() + poiItem.getLocationText() + ". ");
                }
            } while (cursor.moveToNext());
            mMapView.setPoiList(poiList);
        }
    }

    /**
     * Switches to another deck: the pending POI box is hidden, the spinner is shown and the POIs
     * are queried again. This overload also updates the deck name used for the content
     * description.
     */
    public void setCurrentMap(String deckName, String deckId, String deckImage, int imageWidth, int imageHeight) {
        mDeckName = deckName;
        mDeckId = deckId;
        mDeckImage = deckImage;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mMapView.invalidate();
        mMapView.resetView();
        mMapView.setImageRatio(imageHeight, imageWidth);
        onPoiHide();
        showLoading();
        loadData();
    }

    /**
     * Same as the overload above, except that the deck name is left unchanged and the map is not
     * invalidated.
     */
    public void setCurrentMap(String deckId, String deckImage, int imageWidth, int imageHeight) {
        mDeckId = deckId;
        mDeckImage = deckImage;
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
        mMapView.resetView();
        mMapView.setImageRatio(imageHeight, imageWidth);
        onPoiHide();
        showLoading();
        loadData();
    }

    @Override
    public CursorAdapter onCreateAdapter(View view, Bundle savedInstanceState) {
        SupportItemAdapter adapter = new SupportItemAdapter(getActivity(), BINDINGS);
        adapter.setViewBinder(this);
        return adapter;
    }

    @Override
    public void onPoiShow(PoiItem poiItem, int mapHeight, int deckWidth) {
        View rootView = getView();
        TextView poiName = (TextView) rootView.findViewById(R.id.poi_info_name);
        TextView poiLocation = (TextView) rootView.findViewById(R.id.poi_info_location);
        View pointerUp = rootView.findViewById(R.id.pointer_up);
        View pointerDown = rootView.findViewById(R.id.pointer_down);
        View expandablePoiBorderDown = rootView.findViewById(R.id.expandable_poi_broder_down);
        View expandablePoiBorderTop = rootView.findViewById(R.id.expandable_poi_broder_top);

        // The info box follows scrolling only while it is shown, and onPoiHide removes this
        // listener.
        mScrollView.getViewTreeObserver().addOnScrollChangedListener(this);

        poiName.setText(poiItem.getName());
        poiLocation.setText(poiItem.getLocationText());

        setPoiInfo(poiItem, pointerUp, expandablePoiBorderTop, pointerDown, expandablePoiBorderDown, mapHeight, deckWidth);

    }

    private void setPoiInfo(PoiItem poiItem, View pointerUp, View expandablePoiBorderTop, View pointerDown, View expandablePoiBorderDown, int mapHeight, int deckWidth) {
        final int scrollOffset = mScrollView.getScrollY();
        // POI coordinates are fractions of the map size. For example, y=0.25 on a 2000 px map with
        // scrollY 300 gives 0.25*2000-300 = 200 px inside the viewport.
        float poiYCoordinate = poiItem.getYCoordinate() * mapHeight - scrollOffset;
        // Centres the box horizontally on the POI. This uses integer division of the box width.
        float poiXCoordinate = poiItem.getXCoordinate() * deckWidth + mMapView.getX() - mPoiInfo.getWidth() / 2;
        int poiInfoHeight = 0;
        int imageOffset = mMapView.getPaddingLeft();
        int imageRightOffset = mMapView.getPaddingRight();
        int expandablePoiBorderSize = (int) getResources().getDimension(R.dimen.map_poi_border_thickness);

        // Adjust the view based on the location of the scroll view.
        setLayoutAdjust(poiYCoordinate, poiItem, mapHeight);

        // Checks for view overlapping
        if ((poiXCoordinate) < mMapView.getX() + imageOffset) {
            // When the box is clamped to the left image edge, the border before the pointer is
            // shortened by the clamped amount so the arrow still lines up with the POI.
            float overlapAdjust = mMapView.getX() + imageOffset - poiXCoordinate;
            poiXCoordinate = mMapView.getX() + imageOffset;

            if (mLayoutAdjust > 0) {
                expandablePoiBorderTop.setLayoutParams(new LinearLayout.LayoutParams((mPoiInfo.getWidth() / 2 - pointerUp.getWidth() / 2) - (int) overlapAdjust, expandablePoiBorderSize));
            } else {
                expandablePoiBorderDown.setLayoutParams(new LinearLayout.LayoutParams((mPoiInfo.getWidth() / 2 - pointerDown.getWidth() / 2) - (int) overlapAdjust, expandablePoiBorderSize));
            }
        } else if ((poiXCoordinate + mPoiInfo.getWidth()) > (mMapView.getWidth() - imageRightOffset)) {
            // Mirror of the left case: the box is clamped to the right edge and the border is
            // lengthened so the pointer stays over the POI.
            float overlapAdjust = (poiXCoordinate + mPoiInfo.getWidth()) - mMapView.getWidth() - mMapView.getX() + imageRightOffset;
            poiXCoordinate = mMapView.getWidth() + mMapView.getX() - mPoiInfo.getWidth() - imageRightOffset;

            if (mLayoutAdjust > 0) {
                expandablePoiBorderTop.setLayoutParams(new LinearLayout.LayoutParams((mPoiInfo.getWidth() / 2 - pointerUp.getWidth() / 2) + (int) overlapAdjust, expandablePoiBorderSize));
            } else {
                expandablePoiBorderDown.setLayoutParams(new LinearLayout.LayoutParams((mPoiInfo.getWidth() / 2 - pointerDown.getWidth() / 2) + (int) overlapAdjust, expandablePoiBorderSize));
            }
        } else {
            if (mLayoutAdjust > 0) {
                expandablePoiBorderTop.setLayoutParams(new LinearLayout.LayoutParams(mPoiInfo.getWidth() / 2 - pointerUp.getWidth() / 2, expandablePoiBorderSize));
            } else {
                expandablePoiBorderDown.setLayoutParams(new LinearLayout.LayoutParams(mPoiInfo.getWidth() / 2 - pointerDown.getWidth() / 2, expandablePoiBorderSize));
            }
        }

        // Switch between the poi arrow states.
        if (mLayoutAdjust > 0) {
            pointerUp.setVisibility(View.VISIBLE);
            pointerDown.setVisibility(View.GONE);
        } else {
            pointerDown.setVisibility(View.VISIBLE);
            pointerUp.setVisibility(View.GONE);
        }

        // The view scrolls to the focused POI only once, until the box is hidden, so later redraws
        // do not fight the user's own scrolling.
        if (mMapView.focusedPoiItem() == poiItem && !isScrolled) {
            mScrollView.scrollTo(0, Math.round(poiYCoordinate + mLayoutAdjust - poiInfoHeight));
            isScrolled = true;
        }

        mPoiInfo.setY(poiYCoordinate + mLayoutAdjust);
        mPoiInfo.setX(poiXCoordinate);
        mPoiInfo.setVisibility(View.VISIBLE);
    }

    @Override
    public void onPoiHide() {
        mScrollView.getViewTreeObserver().removeOnScrollChangedListener(this);
        mPoiInfo.setVisibility(View.INVISIBLE);
        mMapView.setContentDescription(poiNameDescription);
    }

    @Override
    public void onForcedDrawComplete(PoiItem selectedPoi, int mapHeight, int deckWidth) {
        onPoiShow(selectedPoi, mapHeight, deckWidth);
    }

    @Override
    public void onFirstDrawComplete(int mapHeight) {
        int scrollViewHeight = getView().getHeight();

        if (mapHeight < scrollViewHeight) {
            return;
        }

        mScrollView.scrollTo(0, mapHeight/ 2 - scrollViewHeight/2);
    }

    @Override
    public void onScrollChanged() {
        final int scrollOffset = mScrollView.getScrollY();
        final PoiItem currentPoi = mMapView.getCurrentPoi();
        final int mapHeight = mMapView.getHeight();
        int poiInfoHeight = 0;

        if (currentPoi != null) {
            // Recomputes the box position from the current scroll so that it stays attached to the
            // POI, using the last mLayoutAdjust.
            float poiYCoordinate = currentPoi.getYCoordinate() * mapHeight -scrollOffset;
            mPoiInfo.setY(poiYCoordinate + mLayoutAdjust - poiInfoHeight);
        }
    }

    private void setLayoutAdjust(float poiInfoCoordinate, PoiItem poiItem, int mapHeight) {
        float pixelPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10, getResources().getDisplayMetrics());
        int poiInfoHeight = 0;
        float poiTriangle = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100, getResources().getDisplayMetrics());
        // Default offset places the box above the POI: two 10 dp paddings plus a 100 dp allowance
        // for the pointer, which is 120 dp upward.
        mLayoutAdjust = -((pixelPadding * 2) + poiTriangle + poiInfoHeight);

        //Adjust layout of the PoiInfo window when focused on POI and Scrolling within the MapView
        if (poiInfoCoordinate + mLayoutAdjust < 0) {
            mLayoutAdjust = pixelPadding;
        } else {
            Drawable customPin = ContextCompat.getDrawable(getActivity(),R.drawable.shipmap_pin_default);
            // Otherwise the offset lifts the box by its own height plus the pin's height so that
            // it clears the pin.
            mLayoutAdjust = poiItem.getYCoordinate() * mapHeight - mScrollView.getScrollY() - poiInfoCoordinate - mPoiInfo.getHeight() - poiInfoHeight - customPin.getMinimumHeight();
        }
    }

    public void setSelectedPoi(String locationId, PoiItem poiItem) {
        if(poiItem != null) {
            float scrollViewRatio = SCROLL_OFFSET;
            float poiYCoordinate = poiItem.getYCoordinate() * (mMapView.getHeight() / scrollViewRatio);
            mScrollView.scrollTo(0, Math.round(poiYCoordinate));
        }
        mMapView.setSearchedPoi(locationId);
        mMapView.postInvalidate();
    }

    private void showLoading() {
        // Skipped when there is no view yet, which happens when setCurrentMap runs before
        // onCreateView.
        if (getView() == null) {
            return;
        }
        getView().findViewById(R.id.loading_spinner).setVisibility(View.VISIBLE);
        mScrollView.setVisibility(View.GONE);
    }

    private void hideLoading() {
        if (getView() == null) {
            return;
        }
        getView().findViewById(R.id.loading_spinner).setVisibility(View.GONE);
        mScrollView.setVisibility(View.VISIBLE);
    }

    @Override
    public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
        mMapView.setImageBitmap(bitmap);
        mMapView.setContentDescription(poiNameDescription);
        hideLoading();
    }

    @Override
    public void onBitmapFailed(Drawable errorDrawable) {
        if (getView() == null) {
            return;
        }
        getView().findViewById(R.id.loading_spinner).setVisibility(View.GONE);
        getView().findViewById(R.id.image_fail).setVisibility(View.VISIBLE);
    }

    @Override
    public void onPrepareLoad(Drawable placeHolderDrawable) {
        if (getView() == null) {
            return;
        }
        getView().findViewById(R.id.image_fail).setVisibility(View.GONE);
    }

}

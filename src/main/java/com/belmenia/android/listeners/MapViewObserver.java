package com.belmenia.android.listeners;

import com.belmenia.android.models.PoiItem;

/**
 * Callbacks from the map view: first and forced draw completion, and when a point-of-interest pin
 * is shown or hidden, along with its size.
 */
public interface MapViewObserver {
    void onFirstDrawComplete(int userPhotoCount);

    void onForcedDrawComplete(PoiItem poiItem, int width, int height);

    /**
     * A pin is showing
     */
    void onPoiShow(PoiItem item, int width, int height);

    /**
     * A pin is not showing
     */
    void onPoiHide();

}

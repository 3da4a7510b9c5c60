package com.belmenia.android.models;

public interface PoiItemBase {

    /**
     * Values tell adapters which row kind getType returned.
     */
    int TYPE_POI_ITEM = 0;
    int TYPE_POI_CATEGORY_ITEM = 1;

    String getName();
    String getLocationText();
    String getPoiLocationId();
    String getPoiDeckId();
    int getType();
}

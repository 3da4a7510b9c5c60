package com.belmenia.android.models;

/**
 * A header row in a POI list; it has a name but no location, deck or location text.
 */
public class PoiCategoryItem implements PoiItemBase {

    private String categoryName;

    public PoiCategoryItem(String categoryName) {
        this.categoryName = categoryName;
    }

    @Override
    public String getName() {
        return this.categoryName;
    }

    @Override
    public String getLocationText() {
        // Always null, because a category has no location.
        return null;
    }

    @Override
    public String getPoiLocationId() {
        return null;
    }

    @Override
    public String getPoiDeckId() {return null;}

    @Override
    public int getType() {
        return PoiItemBase.TYPE_POI_CATEGORY_ITEM;
    }
}

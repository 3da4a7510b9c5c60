package com.belmenia.android.models;

import android.content.ContentValues;

import com.google.gson.annotations.SerializedName;

import io.reactivex.functions.Function;

import java.util.List;

/**
 * Deck map parsed by Gson. Only some of its fields are turned into content values.
 */
public class MapItem {

    @SerializedName("DeckId")
    private String mDeckId;

    @SerializedName("Name")
    private String mDeckName;

    @SerializedName("Image")
    private String mImage;

    @SerializedName("Height")
    private int mHeight;

    @SerializedName("Width")
    private int mWidth;

    @SerializedName("IsPizzaEnabled")
    private boolean mIsPizzaEnabled;

    @SerializedName("Pois")
    private List<PoiItem> mPoiList;

    @SerializedName("SVGMap")
    private String mSvgMap;

    public String getDeckName() {
        return mDeckName;
    }

    public void setDeckName(String mDeckName) {
        this.mDeckName = mDeckName;
    }

    public String getImage() {
        return mImage;
    }

    public void setImage(String mImage) {
        this.mImage = mImage;
    }

    public String getDeckId() {
        return mDeckId;
    }

    public void setDeckId(String mDeckId) {
        this.mDeckId = mDeckId;
    }

    public int getHeight() {
        return mHeight;
    }

    public void setHeight(int mHeight) {
        this.mHeight = mHeight;
    }

    public int getWidth() {
        return mWidth;
    }

    public void setWidth(int mWidth) {
        this.mWidth = mWidth;
    }

    public List<PoiItem> getPoi() {
        return mPoiList;
    }

    public void setPoiList(List<PoiItem> mPoiList) {
        this.mPoiList = mPoiList;
    }

    public boolean getIsPizzaEnabled() {
        return mIsPizzaEnabled;
    }

    public void setIsPizzaEnabled(boolean mIsPizzaEnabled) {
        this.mIsPizzaEnabled = mIsPizzaEnabled;
    }
    
    public String getSvgMap() {
        return mSvgMap;
    }

    public void setSvgMap(String mSvgMap) {
        this.mSvgMap = mSvgMap;
    }

    /**
     * Column names here must match the table schema. The POI list is not included and has to be
     * stored separately; height and width go to image_height and image_width.
     */
    public ContentValues getContentValues() {
        ContentValues CV = new ContentValues();

        CV.put("deck_id", getDeckId());
        CV.put("image", getImage());
        CV.put("deck_name", getDeckName());
        CV.put("image_width", getWidth());
        CV.put("image_height", getHeight());
        CV.put("is_pizza_enabled", getIsPizzaEnabled());
        CV.put("svg_map", getSvgMap());

        return CV;
    }

    /**
     * Lets an Rx stream map each MapItem to ContentValues, for example before a bulk insert. A
     * null item throws NullPointerException.
     */
    public static class GetContentValuesFunction implements Function<MapItem, ContentValues> {
        @Override
        public ContentValues apply(MapItem Item) throws Exception {
            return Item.getContentValues();
        }
    }
}

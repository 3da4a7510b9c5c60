package com.belmenia.android.models;

import android.content.ContentValues;
import android.database.Cursor;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.youth.ClubInfo;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

/**
 * POI
 */
public class PoiItem implements PoiItemBase, Comparable<PoiItem> {

    @SerializedName("LocationId")
    private String mLocationId;


    @SerializedName("LocationText")
    private String mLocationText;


    @SerializedName("Name")
    private String mName;


    @SerializedName("Thumbnail")
    private String mThumbnail;


    @SerializedName("Visible")
    private boolean mVisible;


    @SerializedName("tags")
    private String mTags;


    @SerializedName("CloseTime")
    private String mCloseTime;

    @SerializedName("OpenTime")
    private String mOpenTime;


    @SerializedName("Coordinates")
    private Coordinates mCoordinates;


    @SerializedName("ClubsInfo")
    private ClubInfo[] mClubInfo;

    @SerializedName("IsPizzaEnabled")
    private boolean mIsPizzaEnabled;

    @SerializedName("Categories")
    private String[] mCategories;

    private String mDeckId;

    /**
     *
     * @return Unique id for the POI
     */
    public String getLocationId() {
        return mLocationId;
    }

    /**
     * Set this POI's unique ID
     * @param mLocationId Unique ID
     */
    public void setLocationId(String mLocationId) {
        this.mLocationId = mLocationId;
    }


    /**
     *
     * @return Human readable id for the POI.
     */
    @Override
    public String getLocationText() {
        return mLocationText;
    }

    /**
     * Set this POI readable id
     * @param mLocationText Human readable id
     */
    public void setLocationText(String mLocationText) {
        this.mLocationText = mLocationText;
    }


    @Override
    public String getName() {
        return mName;
    }


    @Override
    public String getPoiLocationId() {
        return this.getLocationId();
    }

    @Override
    public String getPoiDeckId() {
        return this.getDeckId();
    }


    public void setName(String name) {
        mName = name;
    }


    public String getThumbnail() {
        return mThumbnail;
    }

    public void setThumbnail(String thumbnail) {
        mThumbnail = thumbnail;
    }


    public String getOpenTime() {
        return StringUtils.parseOutTimezone(mOpenTime);
    }

    public void setOpenTime(String openTime) {
        mOpenTime = openTime;
    }


    public String getCloseTime() {
        return StringUtils.parseOutTimezone(mCloseTime);
    }

    public void setCloseTime(String closeTime) {
        mCloseTime = closeTime;
    }


    public ClubInfo[] getClubsInfo() {
        return mClubInfo;
    }

    public void setClubsInfo(ClubInfo[] clubsInfo) {
        mClubInfo = clubsInfo;
    }


    public float getXCoordinate() {
        // A POI without coordinates reports 0, which can't be told apart from a real 0 position.
        if (mCoordinates == null) return 0;
        return mCoordinates.xCoord;
    }

    public float getYCoordinate() {
        if (mCoordinates == null) return 0;
        return mCoordinates.yCoord;
    }

    /**
     * Creates the holder on first use so that items built from a cursor, which never had Gson
     * coordinates, can still store them.
     */
    public void setCoordinates(float xCoord, float yCoord) {
        if (mCoordinates == null) {
            mCoordinates = new Coordinates();
        }

        mCoordinates.xCoord = xCoord;
        mCoordinates.yCoord = yCoord;
    }


    /**
     * Inner class, not static, so each instance holds a reference to its PoiItem; Gson fills it
     * from the X and Y keys.
     */
    class Coordinates {

        @SerializedName("X")
        public float xCoord;

        @SerializedName("Y")
        public float yCoord;
    }

    public boolean getVisible() {
        return mVisible;
    }

    public void setVisible(Boolean visible) {
        mVisible = visible;
    }

    public String getTags() {
        return mTags;
    }

    public void setTags(String mTags) {
        this.mTags = mTags;
    }

    public String[] getCategories() {
        return mCategories;
    }

    public void setCategories(String [] mCategories) {
        this.mCategories = mCategories;
    }

    public String getDeckId() {
        return mDeckId;
    }

    public void setDeckId(String deckId) {
        this.mDeckId = deckId;
    }

    public boolean getIsPizzaEnabled() {
        return mIsPizzaEnabled;
    }

    public void setIsPizzaEnabled(boolean isPizzaEnabled) {
        this.mIsPizzaEnabled = isPizzaEnabled;
    }


    /**
     * Compares a POI to another by name
     *
     * @param another POI to be compared to
     * @return negative if before, 0 if equal, positive if after
     */
    @Override
    public int compareTo(@NonNull PoiItem another) {
        // Throws NullPointerException if either name is null; the comparison is case-sensitive, so
        // uppercase names sort before lowercase.
        return getName().compareTo(another.getName());
    }

    /**
     * Used to return an object of type ContentValues with all POI details
     * so you can insert them into table
     *
     * @param deckId - null if you don't want it
     * @return ContentValues to insert into SQLiteDatabase
     */
    public ContentValues getContentValues(@Nullable String deckId) {
        ContentValues values = new ContentValues();
        values.put("location_id", mLocationId);
        values.put("location_text", mLocationText);
        values.put("name", mName);
        values.put("thumbnail", mThumbnail);
        values.put("visible", mVisible ? 1 : 0);
        values.put("tags", mTags);
        // Times are stored with the timezone already stripped, and cursorToItem reads them back as
        // is.
        values.put("open_time", getOpenTime());
        values.put("close_time", getCloseTime());
        values.put("x_coord", getXCoordinate());
        values.put("y_coord", getYCoordinate());
        // The pizza flag is written here and read back by cursorToItem.
        values.put("is_pizza_enabled", getIsPizzaEnabled());
        // Uses the argument rather than mDeckId, so the item's own deck id is not stored unless it
        // is passed in.
        values.put("deck_id", deckId);
        return values;
    }

    /**
     * @return constructed POI item from cursor
     */
    public static PoiItem cursorToItem (Cursor cursor) {
        // Tags, categories and club info are not all restored; categories and clubs are never
        // stored, so they stay null.
        PoiItem item = new PoiItem();
        item.setName(cursor.getString(cursor.getColumnIndex("name")));
        item.setCloseTime(cursor.getString(cursor.getColumnIndex("close_time")));
        item.setDeckId(cursor.getString(cursor.getColumnIndex("deck_id")));
        item.setCoordinates(cursor.getFloat(cursor.getColumnIndex("x_coord")),
                cursor.getFloat(cursor.getColumnIndex("y_coord")));
        item.setLocationId(cursor.getString(cursor.getColumnIndex("location_id")));
        item.setLocationText(cursor.getString(cursor.getColumnIndex("location_text")));
        item.setOpenTime(cursor.getString(cursor.getColumnIndex("open_time")));
        item.setThumbnail(cursor.getString(cursor.getColumnIndex("thumbnail")));
        // Only visible uses getColumnIndexOrThrow; the other columns rely on getColumnIndex and
        // fail later if missing.
        item.setVisible(cursor.getInt(cursor.getColumnIndexOrThrow("visible")) == 1);
        item.setTags(cursor.getString(cursor.getColumnIndex("tags")));
        item.setIsPizzaEnabled(cursor.getInt(cursor.getColumnIndex("is_pizza_enabled")) == 1);
        return item;
    }

    @Override
    public int getType() {
        return PoiItemBase.TYPE_POI_ITEM;
    }
}

package com.belmenia.android.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class DeckPoiItem implements Parcelable {

    public static final Creator<DeckPoiItem> CREATOR = new DeckPoiItemCreator();

    @Nullable private String deckId;

    @Nullable private String locationId;

    @Nullable private String locationText;

    @Nullable private String poiName;

    @Nullable private String thumbnail;

    @Nullable private String category;

    private float xCoord;

    private float yCoord;

    private boolean visible;

    private boolean isPizzaEnabled;

    private boolean deckIsPizzaEnabled;

    @Nullable private String deckImageUrl;

    private int deckImageHeight;

    private int deckImageWidth;

    private boolean useLocationNameOnly;

    public DeckPoiItem(@NonNull Cursor cursor) {
        // Every column named here must be present in the cursor's query. Note that the visibility
        // column is spelled "Visible" with a capital V, unlike the others.
        this.deckId = cursor.getString(cursor.getColumnIndex("deck_id"));
        this.locationId = cursor.getString(cursor.getColumnIndex("location_id"));
        this.locationText = cursor.getString(cursor.getColumnIndex("location_text"));
        this.poiName = cursor.getString(cursor.getColumnIndex("name"));
        this.thumbnail = cursor.getString(cursor.getColumnIndex("thumbnail"));
        this.category = cursor.getString(cursor.getColumnIndex("category"));
        this.xCoord = cursor.getFloat(cursor.getColumnIndex("x_coord"));
        this.yCoord = cursor.getFloat(cursor.getColumnIndex("y_coord"));
        // The integer flag columns count as true only when the value is exactly 1. Any other
        // number, or null read as 0, gives false.
        this.visible = cursor.getInt(cursor.getColumnIndex("Visible")) == 1;
        this.isPizzaEnabled = cursor.getInt(cursor.getColumnIndex("is_pizza_enabled")) == 1;
        this.deckIsPizzaEnabled = cursor.getInt(cursor.getColumnIndex("deck_is_pizza_enabled")) == 1;
        this.deckImageUrl = cursor.getString(cursor.getColumnIndex("deck_image"));
        this.deckImageHeight = cursor.getInt(cursor.getColumnIndex("deck_image_height"));
        this.deckImageWidth = cursor.getInt(cursor.getColumnIndex("deck_image_width"));
        this.useLocationNameOnly = cursor.getInt(cursor.getColumnIndex("use_location_name_only")) == 1;
    }

    protected DeckPoiItem(Parcel in) {
        // The read order differs from the cursor order because deckImageUrl comes right after
        // category. It has to match writeToParcel, not the cursor.
        this.deckId = in.readString();
        this.locationId = in.readString();
        this.locationText = in.readString();
        this.poiName = in.readString();
        this.thumbnail = in.readString();
        this.category = in.readString();
        this.deckImageUrl = in.readString();
        this.xCoord = in.readFloat();
        this.yCoord = in.readFloat();
        // Each boolean is stored as a single byte, and any non-zero byte reads back as true.
        this.visible = in.readByte() != 0x00;
        this.isPizzaEnabled = in.readByte() != 0x00;
        this.deckIsPizzaEnabled = in.readByte() != 0x00;
        // Height is read before width, matching the order in writeToParcel.
        this.deckImageHeight = in.readInt();
        this.deckImageWidth = in.readInt();
        this.useLocationNameOnly = in.readByte() != 0x00;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The sequence is seven strings, two floats, three flag bytes, height, width, and a final
        // flag byte. The Parcel constructor depends on exactly this order.
        dest.writeString(this.deckId);
        dest.writeString(this.locationId);
        dest.writeString(this.locationText);
        dest.writeString(this.poiName);
        dest.writeString(this.thumbnail);
        dest.writeString(this.category);
        dest.writeString(this.deckImageUrl);
        dest.writeFloat(this.xCoord);
        dest.writeFloat(this.yCoord);
        // Booleans are packed as 0x01 or 0x00 bytes, and the Parcel constructor reads them back as
        // non-zero tests.
        dest.writeByte((byte) (this.visible ? 0x01 : 0x00));
        dest.writeByte((byte) (this.isPizzaEnabled ? 0x01 : 0x00));
        dest.writeByte((byte) (this.deckIsPizzaEnabled ? 0x01 : 0x00));
        dest.writeInt(this.deckImageHeight);
        dest.writeInt(this.deckImageWidth);
        dest.writeByte((byte) (this.useLocationNameOnly ? 0x01 : 0x00));
    }

    @Nullable
    public String getDeckId() {
        return deckId;
    }

    @Nullable
    public String getLocationId() {
        return locationId;
    }

    @Nullable
    public String getLocationText() {
        return locationText;
    }

    @Nullable
    public String getPoiName() {
        return poiName;
    }

    @Nullable
    public String getThumbnail() {
        return thumbnail;
    }

    @Nullable
    public String getCategory() {
        return category;
    }

    @Nullable
    public String getDeckImageUrl() {
        return deckImageUrl;
    }

    public float getxCoord() {
        return xCoord;
    }

    public float getyCoord() {
        return yCoord;
    }

    public boolean isVisible() {
        return visible;
    }

    public boolean isPizzaEnabled() {
        return isPizzaEnabled;
    }

    public boolean isDeckIsPizzaEnabled() {
        return deckIsPizzaEnabled;
    }

    public int getDeckImageHeight() {
        return deckImageHeight;
    }

    public int getDeckImageWidth() {
        return deckImageWidth;
    }

    public boolean shouldUseLocationNameOnly() {
        return useLocationNameOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    private static class DeckPoiItemCreator implements Creator<DeckPoiItem> {

        @Override
        public DeckPoiItem createFromParcel(Parcel source) {
            return new DeckPoiItem(source);
        }

        @Override
        public DeckPoiItem[] newArray(int size) {
            return new DeckPoiItem[size];
        }
    }
}

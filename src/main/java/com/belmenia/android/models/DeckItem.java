package com.belmenia.android.models;

import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * The type Deck item.
 */
public class DeckItem implements Parcelable {

    public static final Creator<DeckItem> CREATOR = new DeckItemCreator();

    @Nullable private String deckId;

    @Nullable private String imageUrl;

    @Nullable private String mapSvgUrl;

    @Nullable private String deckName;

    private int imageWidth;

    private int imageHeight;

    public DeckItem(Cursor cursor) {
        // getColumnIndex returns -1 for a column the cursor lacks, so the query behind this cursor
        // must include every column named here.
        this.deckId = cursor.getString(cursor.getColumnIndex("deck_id"));
        this.imageUrl = cursor.getString(cursor.getColumnIndex("image"));
        this.mapSvgUrl = cursor.getString(cursor.getColumnIndex("svg_map"));
        this.deckName = cursor.getString(cursor.getColumnIndex("deck_name"));
        this.imageWidth = cursor.getInt(cursor.getColumnIndex("image_width"));
        this.imageHeight = cursor.getInt(cursor.getColumnIndex("image_height"));
    }

    DeckItem(Parcel in) {
        // The fields are read in the same order writeToParcel writes them: the four strings, then
        // width, then height.
        this.deckId = in.readString();
        this.imageUrl = in.readString();
        this.mapSvgUrl = in.readString();
        this.deckName = in.readString();
        this.imageWidth = in.readInt();
        this.imageHeight = in.readInt();
    }

    @Nullable
    public String getDeckId() {
        return deckId;
    }

    @Nullable
    public String getImageUrl() {
        return imageUrl;
    }

    @Nullable
    public String getDeckName() {
        return deckName;
    }

    public int getImageWidth() {
        return imageWidth;
    }

    public int getImageHeight() {
        return imageHeight;
    }

    @NonNull
    public String getMapSvgUrl() {
        // A null svg map URL becomes an empty string, so callers get a non-null value as the
        // annotation promises. The other getters can still return null.
        if (mapSvgUrl != null) {
            return mapSvgUrl;
        } else {
            return "";
        }
    }

    public void setMapSvgUrl(@Nullable String mapSvgUrl) {
        this.mapSvgUrl = mapSvgUrl;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // This write order defines the layout that the Parcel constructor reads back, and both
        // sides must change together.
        parcel.writeString(deckId);
        parcel.writeString(imageUrl);
        parcel.writeString(mapSvgUrl);
        parcel.writeString(deckName);
        parcel.writeInt(imageWidth);
        parcel.writeInt(imageHeight);
    }

    private static class DeckItemCreator implements Creator<DeckItem> {
        @Override
        public DeckItem createFromParcel(Parcel in) {
            return new DeckItem(in);
        }

        @Override
        public DeckItem[] newArray(int size) {
            return new DeckItem[size];
        }
    }
}

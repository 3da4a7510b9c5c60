package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * An image reference keyed by name, mapped both from JSON and to provider columns "key" and "url".
 */
public class ImageItem {

    @SerializedName(Fields.KEY)
    @ColumnName("key")
    private String mKey;
    @SerializedName(Fields.URL)
    @ColumnName("url")
    private String mUrl;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getUrl() {
        return mUrl;
    }

    public void setUrl(String url) {
        mUrl = url;
    }

    private static final class Fields {
        public static final String KEY = "Key";
        public static final String URL = "Url";
    }

    /**
     * toString gives the wire value, so compare getKey() against toString(), not name().
     */
    public enum ImageKey {
        PRIMARY_IMAGE("PrimaryImage"),
        PURCHASED_IMAGE("PurchasedImage"),
        SECONDARY_IMAGE("SecondaryImage"),
        CARD_IMAGE("CardImage");

        private String mStringVal;

        ImageKey(String stringVal) {
            mStringVal = stringVal;
        }

        public String toString() {
            return mStringVal;
        }
    }
}

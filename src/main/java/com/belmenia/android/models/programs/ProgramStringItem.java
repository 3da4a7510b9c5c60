package com.belmenia.android.models.programs;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * A keyed text block for a program, mapped from JSON and to provider columns "key" and "value".
 */
public class ProgramStringItem {

    @SerializedName(Fields.KEY)
    @ColumnName("key")
    private String mKey;
    /**
     * The JSON key is "Value" even though the field is named mStringValue.
     */
    @SerializedName(Fields.VALUE)
    @ColumnName("value")
    private String mStringValue;

    public String getKey() {
        return mKey;
    }

    public void setKey(String key) {
        mKey = key;
    }

    public String getStringValue() {
        return mStringValue;
    }

    public void setStringValue(String stringValue) {
        mStringValue = stringValue;
    }

    private static final class Fields {
        public static final String KEY = "Key";
        public static final String VALUE = "Value";
    }

    /**
     * toString gives the wire key, which is used when matching or building items.
     */
    public enum StringKey {
        RULES("Rules"),
        CHECKLIST("Checklist"),
        GRATUITY_DISCLAIMER("GratuityDisclaimer");

        private String mStringVal;

        StringKey(String stringVal) {
            mStringVal = stringVal;
        }

        /**
         * Builds a new item under this key, for example RULES with a text yields key "Rules".
         */
        public ProgramStringItem getStringItem(String value) {
            ProgramStringItem stringItem = new ProgramStringItem();
            stringItem.setKey(toString());
            stringItem.setStringValue(value);
            return stringItem;
        }

        public String toString() {
            return mStringVal;
        }
    }
}

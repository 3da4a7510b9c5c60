package com.belmenia.android.models.pixels;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * One raw configuration row, named by Gson for JSON and by ColumnName for the database columns.
 */
public class PixelsConfigurationItem {

    @SerializedName("ConfigurationKey")
    @ColumnName("key")
    private String mConfigurationKey;

    @SerializedName("ConfigurationValue")
    @ColumnName("value")
    private String mConfigurationValue;

    @SerializedName("ConfigurationDescription")
    @ColumnName("description")
    private String mConfigurationDescription;

    public String getConfigurationKey() {
        return mConfigurationKey;
    }

    public void setConfigurationKey(String configurationKey) {
        this.mConfigurationKey = configurationKey;
    }

    public String getConfigurationValue() {
        return mConfigurationValue;
    }

    public void setConfigurationValue(String configurationValue) {
        this.mConfigurationValue = configurationValue;
    }

    public String getConfigurationDescription() {
        return mConfigurationDescription;
    }

    public void setConfigurationDescription(String configurationDescription) {
        this.mConfigurationDescription = configurationDescription;
    }
}

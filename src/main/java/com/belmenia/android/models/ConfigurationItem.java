package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * One raw key, description and value row. The same field names serve both the Gson mapping and the
 * database columns.
 */
public class ConfigurationItem {

    /**
     * ex. SideMenuHideFYI
     **/
    @ColumnName("key")
    @SerializedName("key")
    public String key;


    /**
     * ex. hide fyi from the side menu
     **/
    @ColumnName("description")
    @SerializedName("description")
    public String description;


    /**
     * ex. false
     **/
    @ColumnName("value")
    @SerializedName("value")
    public String value;


}

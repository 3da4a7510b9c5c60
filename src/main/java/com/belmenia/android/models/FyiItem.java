/*
 * Gson fills the title and description from the "Title" and "Description" keys. Each is null when
 * its key is missing, and getDesciption returns the description.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * One "good to know" entry of a day: a title and its text.
 */
public class FyiItem {

    @SerializedName("Title")
    private String title;

    @SerializedName("Description")
    private String description;

    public String getTitle() {
        return title;
    }

    public String getDesciption() {
        return description;
    }
}

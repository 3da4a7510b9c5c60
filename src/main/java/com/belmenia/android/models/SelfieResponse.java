package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Holds the SelfieUrl key of a response body that Gson parses.
 */
public class SelfieResponse {
    @SerializedName("SelfieUrl")
    private String selfieUrl;

    public String getSelfieUrl() {
        return selfieUrl;
    }

    public void setSelfieUrl(String selfieUrl) {
        this.selfieUrl = selfieUrl;
    }
}

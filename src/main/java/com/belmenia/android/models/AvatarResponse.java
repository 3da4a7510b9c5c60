/*
 * Gson reads the "AvatarUrl" key of the upload response. The URL is null when the body lacks that
 * key.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the avatar upload: where the uploaded avatar can be loaded from.
 */
public class AvatarResponse {

    @SerializedName("AvatarUrl")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }
}

/*
 * Gson reads the "Profile" object into a User and the "SessionKey" string into sessionKey. Each is
 * null when its key is missing.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the login call: the guest's profile and the session key of the new session.
 */
public class LoginResponse {

    @SerializedName("Profile")
    private User user;

    @SerializedName("SessionKey")
    private String sessionKey;

    public User getUser() {
        return user;
    }

    public String getSessionKey() {
        return sessionKey;
    }
}

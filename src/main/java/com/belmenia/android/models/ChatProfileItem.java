/*
 * One class covers both answers of the profile lookup: Gson fills the profile fields on success,
 * or Message and ExceptionMessage on failure. Callers check hasError before trusting the profile
 * fields.
 */
package com.belmenia.android.models;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * A guest's chat profile as the server returns it. A failed lookup comes back as a server error
 * body ({"Message", "ExceptionMessage"}), which {@link #hasError()} tells apart.
 */
public class ChatProfileItem {

    @SerializedName("ChatId")
    @ColumnName("chat_id")
    private String chatId;

    @SerializedName("FirstName")
    @ColumnName("first_name")
    private String firstName;

    @SerializedName("LastName")
    @ColumnName("last_name")
    private String lastName;

    @SerializedName("AvatarUrl")
    private String avatarUrl;

    /**
     * A Java boolean, so a missing key leaves false. An error body therefore reads as neither
     * provisioned nor purchased.
     */
    @SerializedName("IsChatProvisioned")
    private boolean isChatProvisioned;

    @SerializedName("IsChatPurchased")
    private boolean isChatPurchased;

    @SerializedName("Message")
    private String message;

    @SerializedName("ExceptionMessage")
    private String exceptionMessage;

    public String getChatId() {
        return chatId;
    }

    public String getFirstName() {
        return firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public boolean getIsChatProvisioned() {
        return isChatProvisioned;
    }

    public boolean getIsChatPurchased() {
        return isChatPurchased;
    }

    public String getExceptionMessage() {
        return exceptionMessage;
    }

    /** True when the body was an error instead of a profile. */
    public boolean hasError() {
        // Either text is enough. A body with only Message, or with only ExceptionMessage, counts
        // as an error. An empty string counts as absent, because TextUtils.isEmpty treats null and
        // "" alike.
        return !TextUtils.isEmpty(exceptionMessage) || !TextUtils.isEmpty(message);
    }
}

package com.belmenia.android.models.planner;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Guest shown on planner events, read from JSON or from a Cursor row.
 */
public class Attendee {

    @Expose
    @SerializedName("FirstName")
    @ColumnName("first_name")
    private String firstName;

    @Expose
    @SerializedName("LastName")
    @ColumnName("last_name")
    private String lastName;

    @Expose
    @SerializedName("VoyageId")
    @ColumnName("voyage_id")
    private String voyageId;

    @Expose
    @SerializedName("AvatarUrl")
    @ColumnName("avatar_url")
    private String avatarUrl;

    @Expose
    @SerializedName("IsChatProvisioned")
    @ColumnName("is_chat_provisioned")
    private boolean isChatProvisioned;

    @Expose
    @SerializedName("IsChatPurchased")
    @ColumnName("is_chat_purchased")
    private boolean isChatPurchased;

    @Expose
    @SerializedName("ChatId")
    @ColumnName("chat_id")
    private String chatId;

    @Expose
    @SerializedName("FolioNumber")
    @ColumnName("folio_number")
    private String folioNumber;

    @Expose
    @SerializedName("IsTravelWith")
    @ColumnName("is_travel_with")
    private boolean isTravelWith;

    public Attendee(){}

    /**
     * Only the name, avatar, chat id and travel-with flag are read from the row; the voyage id,
     * folio number and both chat flags keep their defaults.
     */
    public Attendee (@NonNull Cursor c) {
        setFirstName(c.getString(c.getColumnIndex("first_name")));
        setLastName(c.getString(c.getColumnIndex("last_name")));
        setAvatarUrl(c.getString(c.getColumnIndex("avatar_url")));
        setChatId(c.getString(c.getColumnIndex("chat_id")));
        // Stored as an int; only 1 means the guest is travelling with the user.
        setTravelWith(c.getInt(c.getColumnIndex("is_travel_with")) == 1);

    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(String voyageId) {
        this.voyageId = voyageId;
    }

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    public void setIsChatProvisioned(boolean isChatProvisioned) {
        this.isChatProvisioned = isChatProvisioned;
    }

    /**
     * Returns the same field as isChatPurchased.
     */
    public boolean isIsChatPurchased() {
        return isChatPurchased;
    }

    /**
     * Sets the same field as setChatPurchased.
     */
    public void setIsChatPurchased(boolean isChatPurchased) {
        this.isChatPurchased = isChatPurchased;
    }

    public void setChatPurchased(boolean chatPurchased) {
        isChatPurchased = chatPurchased;
    }

    public String getChatId() {
        return chatId;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public boolean getIsTravelWith() {
        return isTravelWith;
    }

    public boolean isChatProvisioned() {
        return isChatProvisioned;
    }

    public void setChatProvisioned(boolean chatProvisioned) {
        isChatProvisioned = chatProvisioned;
    }

    public boolean isChatPurchased() {
        return isChatPurchased;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    public boolean isTravelWith() {
        return isTravelWith;
    }

    public void setTravelWith(boolean travelWith) {
        isTravelWith = travelWith;
    }
}

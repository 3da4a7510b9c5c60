package com.belmenia.android.models;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.adapters.SearchListCursorAdapter;
import com.belmenia.android.datasets.SearchListTable;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

/**
 * Search result entry, filled from JSON, from a Parcel, or from a row of the search list table.
 */
@SuppressWarnings({"unused", "WeakerAccess"})
public class SearchItem implements Parcelable
{
    @ColumnName("first_name")
    @SerializedName("FirstName")
    private String firstName;

    @ColumnName("last_name")
    @SerializedName("LastName")
    private String lastName;

    @ColumnName("chat_id")
    @SerializedName("ChatId")
    private String chatId;

    @ColumnName("nickname")
    @SerializedName("Nickname")
    private String nickname;

    @ColumnName("folio_number")
    @SerializedName("FolioNumber")
    private String folioNumber;

    @ColumnName("is_chat_purchased")
    @SerializedName("IsChatPurchased")
    private Boolean isChatPurchased;

    @ColumnName("is_chat_provisioned")
    @SerializedName("IsChatProvisioned")
    private Boolean isChatProvisioned;

    @ColumnName("is_guest_contact")
    @SerializedName("IsGuestContact")
    private Boolean isGuestContact;

    @ColumnName("relationship")
    @SerializedName("Relationship")
    private String relationship;

    @ColumnName("age")
    @SerializedName("Age")
    private String age;

    @ColumnName("is_minor")
    @SerializedName("IsMinor")
    private Boolean isMinor;


    @ColumnName("selfie_url")
    @SerializedName("AvatarUrl")
    private String selfieUrl;


    public SearchItem(){}

    // Must read in the same order writeToParcel writes. The flags go through as 1 or 0 and always
    // come back as non-null Booleans.
    public SearchItem(Parcel in) {
        lastName = in.readString();
        firstName = in.readString();
        nickname = in.readString();
        folioNumber = in.readString();
        chatId = in.readString();
        selfieUrl = in.readString();

        // These three flags are read in the same order as written: provisioned, then purchased,
        // then guest contact.
        isChatProvisioned = (in.readInt() == 1);
        isChatPurchased = (in.readInt() == 1);
        isGuestContact = (in.readInt() == 1);
        relationship = in.readString();
        age = in.readString();
        isMinor = (in.readInt() == 1);

    }


    // The cursor has to be positioned on a row already, and this constructor neither moves nor
    // closes it.
    public SearchItem(@NonNull Cursor cursor) {
        convertCursorToItem(cursor);
    }

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public String getChatId()
    {
        return chatId;
    }

    public void setChatId(String chatId)
    {
        this.chatId = chatId;
    }

    public String getSelfieUrl()
    {
        return selfieUrl;
    }

    public void setSelfieUrl(String selfieUrl)
    {
        this.selfieUrl = selfieUrl;
    }

    public Boolean getIsChatProvisioned() {
        return isChatProvisioned;
    }

    public void setIsChatProvisioned(Boolean isChatProvisioned) {
        this.isChatProvisioned = isChatProvisioned;
    }

    public Boolean getIsChatPurchased() {
        return isChatPurchased;
    }

    public void setIsChatPurchased(Boolean isChatPurchased) {
        this.isChatPurchased = isChatPurchased;
    }

    public String getAge()
    {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }

    public Boolean isGuestContact() {
        return isGuestContact;
    }

    public void setGuestContact(Boolean isGuestContact) {
        this.isGuestContact = isGuestContact;
    }

    public String getRelationship()
    {
        return relationship;
    }

    public void setRelationship(String relationship)
    {
        this.relationship = relationship;
    }

    public Boolean isMinor()
    {
        return isMinor;
    }

    public void setIsMinor(Boolean isMinor) {
        this.isMinor = isMinor;
    }

    @Override
    public int describeContents()
    {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(lastName);
        parcel.writeString(firstName);
        parcel.writeString(nickname);
        parcel.writeString(folioNumber);
        parcel.writeString(chatId);
        parcel.writeString(selfieUrl);
        // Unboxing a flag that is still null throws NullPointerException. That can happen with
        // items from the no-argument constructor or from Gson when the JSON omits the field.
        parcel.writeInt(isChatProvisioned ? 1: 0);
        parcel.writeInt(isChatPurchased ? 1: 0);
        parcel.writeInt(isGuestContact ? 1: 0);
        parcel.writeString(relationship);
        parcel.writeString(age);
        parcel.writeInt(isMinor ? 1: 0);
    }

    public static final Creator CREATOR = new Creator() {
        @Override
        public SearchItem createFromParcel(Parcel in) {
            return new SearchItem(in);
        }

        @Override
        public SearchItem[] newArray(int size) {
            return new SearchItem[size];
        }
    };

    private void convertCursorToItem(@NonNull Cursor cursor) {


        String firstName   = cursor.getString(cursor.getColumnIndex("first_name"));
        String lastName    = cursor.getString(cursor.getColumnIndex("last_name"));
        String chatId   = cursor.getString(cursor.getColumnIndex("chat_id"));
        String nickname = cursor.getString(cursor.getColumnIndex("nickname"));
        String folioNumber = cursor.getString(cursor.getColumnIndex("folio_number"));
        // Each flag is read as a string and counts as true only when it equals "1". NULL or any
        // other value reads as false.
        String pen = cursor.getString(cursor.getColumnIndex("is_chat_purchased")); //PEN = Purchased
        String pro = cursor.getString(cursor.getColumnIndex("is_chat_provisioned")); //isProvisioned
        String isGuestCon = cursor.getString(cursor.getColumnIndex("is_guest_contact"));

        // These columns may be absent from the cursor, which gives index -1. An empty string is
        // used instead, and for is_minor that makes the flag false.
        final int relationshipIndex = cursor.getColumnIndex("relationship");
        final String relationship = (relationshipIndex == -1 ? "" : cursor.getString(relationshipIndex));

        String selfieUrl = cursor.getString(cursor.getColumnIndex("selfie_url"));

        final int isMinorIndex = cursor.getColumnIndex("is_minor");
        final String isMinor = (isMinorIndex == -1 ? "" : cursor.getString(isMinorIndex));

        this.setChatId(chatId);
        this.setFirstName(firstName);
        this.setLastName(lastName);
        this.setNickname(nickname);
        this.setFolioNumber(folioNumber);
        this.setIsChatProvisioned("1".equals(pro));
        this.setIsChatPurchased("1".equals(pen));
        this.setGuestContact("1".equals(isGuestCon));
        this.setRelationship(relationship);
        this.setSelfieUrl(selfieUrl);
        this.setIsMinor("1".equals(isMinor));
    }

    // Runs on the calling thread and always returns a list, empty when the query returns nothing
    // or a null cursor.
    @NonNull
    public static java.util.List<SearchItem> getFilteredSearchItemsFromQuery(@NonNull final String query) {
        Context context = CarnivalApplication.getContext();
        Cursor cursor = context.getContentResolver().query(CarnivalContentProvider.Uris.SEARCH_LIST_TABLE,
                null,
                SearchListCursorAdapter.getWhereClause(),
                SearchListCursorAdapter.getWhereArgs(query),
                SearchListCursorAdapter.getSortOrder());

        java.util.List<SearchItem> searchItemList = new ArrayList<>();

        // When the cursor is non-null but empty it is returned from here without being closed.
        if ((cursor == null) || (cursor.getCount() <= 0)) {
            return searchItemList;
        }

        // Resets to before the first row so that the moveToNext loop starts at row 0.
        cursor.moveToPosition(-1);

        while (cursor.moveToNext()) {
            searchItemList.add(new SearchItem(cursor));
        }

        cursor.close();

        return searchItemList;
    }

    // Maps a SearchItem to table ContentValues, for use in Rx pipelines.
    public static class GetContentValuesFunction implements Function<SearchItem, ContentValues> {
        @Override
        public ContentValues apply(final SearchItem searchItem) throws Exception {
            return SearchListTable.getContentValues(searchItem);
        }
    }

}

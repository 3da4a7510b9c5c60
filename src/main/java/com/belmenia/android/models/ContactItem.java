package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * The type Contact item.
 */
public class ContactItem implements Parcelable {

    /**
     * The fields are read back in exactly the order writeToParcel writes them, so any change to
     * one side must be made to the other.
     */
    public static final Creator CREATOR = new Creator() {
        public ContactItem createFromParcel(Parcel parcel) {
            return new ContactItem(parcel);
        }

        public ContactItem[] newArray(int size) {
            return new ContactItem[size];
        }
    };

    @SerializedName("AvatarUrl")
    private String avatarUrl;

    @SerializedName("IsMinor")
    private Boolean isMinor;

    @ColumnName("chat_id")
    @SerializedName("ChatId")
    private String chatId;

    @ColumnName("first_name")
    @SerializedName("FirstName")
    private String firstName;

    @ColumnName("last_name")
    @SerializedName("LastName")
    private String lastName;

    @ColumnName("voyage_id")
    @SerializedName("VoyageId")
    private String voyageId;

    @ColumnName("is_chat_provisioned")
    @SerializedName("IsChatProvisioned")
    private Boolean isChatProvisioned;

    @ColumnName("is_chat_purchased")
    @SerializedName("IsChatPurchased")
    private Boolean isChatPurchased;

    @ColumnName("relationship")
    @SerializedName("Relationship")
    private String relationship;

    /**
     * Instantiates a new Contact item.
     */
    public ContactItem() {
    }

    /**
     * Instantiates a new Contact item.
     *
     * @param isChatProvisioned the is chat provisioned
     * @param isChatPurchased   the is chat purchased
     */
    private ContactItem(boolean isChatProvisioned, boolean isChatPurchased) {
        this.isChatProvisioned = isChatProvisioned;
        this.isChatPurchased = isChatPurchased;
    }

    private ContactItem(Parcel source) {
        chatId = source.readString();
        firstName = source.readString();
        lastName = source.readString();
        voyageId = source.readString();
        avatarUrl = source.readString();
        // The three Booleans were written as 1 or 0, so after unparceling a null comes back as
        // false and never as null.
        isChatProvisioned = source.readInt() == 1;
        isChatPurchased = source.readInt() == 1;
        relationship = source.readString();
        isMinor = source.readInt() == 1;
    }

    /**
     * Creates a provisioned and purchased chat contact with the given chat id.
     *
     * @param chatId the chat id
     * @return the contact item
     */
    public static ContactItem createProvisionedChatContact(String chatId) {
        // The private constructor sets both chat flags before the chat id is applied.
        ContactItem contact = new ContactItem(true, true);
        contact.setChatId(chatId);
        return contact;
    }

    /**
     * Create null contact contact item.
     *
     * @return the contact item
     */
    public static ContactItem createNullChatContact() {
        // All fields are left null. Equality with another contact then depends only on that
        // contact also having a null chat id.
        return new ContactItem();
    }

    /**
     * Gets first name.
     *
     * @return the first name
     */
    public String getFirstName() {
        return firstName;
    }

    /**
     * Sets first name.
     *
     * @param firstName the first name
     */
    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * Gets last name.
     *
     * @return the last name
     */
    public String getLastName() {
        return lastName;
    }

    /**
     * Sets last name.
     *
     * @param lastName the last name
     */
    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    /**
     * Gets voyage id.
     *
     * @return the voyage id
     */
    public String getVoyageId() {
        return voyageId;
    }

    /**
     * Sets voyage id.
     *
     * @param voyageId the voyage id
     */
    public void setVoyageId(String voyageId) {
        this.voyageId = voyageId;
    }

    /**
     * Gets avatar url.
     *
     * @return the avatar url
     */
    public String getAvatarUrl() {
        return avatarUrl;
    }

    /**
     * Sets avatar url.
     *
     * @param avatarUrl the avatar url
     */
    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }

    /**
     * Gets is chat provisioned.
     *
     * @return the is chat provisioned
     */
    public Boolean getIsChatProvisioned() {
        return isChatProvisioned;
    }

    /**
     * Sets is chat provisioned.
     *
     * @param isChatProvisioned the is chat provisioned
     */
    public void setIsChatProvisioned(Boolean isChatProvisioned) {
        this.isChatProvisioned = isChatProvisioned;
    }

    /**
     * Gets is chat purchased.
     *
     * @return the is chat purchased
     */
    public Boolean getIsChatPurchased() {
        return isChatPurchased;
    }

    /**
     * Sets is chat purchased.
     *
     * @param isChatPurchased the is chat purchased
     */
    public void setIsChatPurchased(Boolean isChatPurchased) {
        this.isChatPurchased = isChatPurchased;
    }

    /**
     * Gets chat id.
     *
     * @return the chat id
     */
    public String getChatId() {
        return chatId;
    }

    /**
     * Sets chat id.
     *
     * @param chatId the chat id
     */
    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    /**
     * Gets relationship.
     *
     * @return the relationship
     */
    public String getRelationship() {
        return relationship;
    }

    /**
     * Sets relationship.
     *
     * @param relationship the relationship
     */
    public void setRelationship(String relationship) {
        this.relationship = relationship;
    }

    /**
     * Gets is minor.
     *
     * @return the is minor
     */
    public boolean getIsMinor() {
        // A null isMinor counts as not a minor.
        return isMinor != null && isMinor.booleanValue();
    }

    /**
     * Sets is minor.
     *
     * @param isMinor the is minor
     */
    public void setIsMinor(Boolean isMinor) {
        this.isMinor = isMinor;
    }

    /**
     * @inheritDoc
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order here defines the parcel layout that the Parcel constructor reads back:
        // chatId, firstName, lastName, voyageId, avatarUrl, then provisioned, purchased,
        // relationship and isMinor.
        dest.writeString(chatId);
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(voyageId);
        dest.writeString(avatarUrl);
        // A null Boolean is written as 0, the same as false.
        dest.writeInt(isChatProvisioned != null && isChatProvisioned ? 1 : 0);
        dest.writeInt(isChatPurchased != null && isChatPurchased ? 1 : 0);
        dest.writeString(relationship);
        dest.writeInt(isMinor != null && isMinor ? 1 : 0);
    }


    /**
     * A full person name.  It is created by combining [FirstName] + ' ' + [LastName].
     *
     * @return the full name
     */
    @ColumnName("full_name")
    public String getFullName() {
        // Null parts are formatted as the text "null". For example, a first name of "Ann" with no
        // last name gives "Ann null".
        return String.format("%s %s", firstName, lastName);
    }

    @Override
    public String toString() {
        return "ChatContact" +
                " {" +
                "chatId:" + chatId +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (o == null || !(o instanceof ContactItem)) {
            return false;
        }

        ContactItem item = (ContactItem) o;
        // TextUtils.equals treats two null chat ids as equal. Names and the other fields are
        // ignored, so contacts with the same chat id compare equal.
        return TextUtils.equals(item.getChatId(), this.getChatId());
    }

    @Override
    public int hashCode() {
        // This hashes the chat id alone, which keeps it consistent with equals comparing only chat
        // ids.
        return getChatId() == null ? 0 : getChatId().hashCode();
    }
}

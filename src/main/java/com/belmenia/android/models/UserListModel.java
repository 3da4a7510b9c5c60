package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

/**
 * A light copy of a person for lists. Every field may be null, and the parcel round trip keeps
 * nulls.
 */
public class UserListModel implements Parcelable {


    @Nullable
    private String firstName;
    @Nullable
    private String lastName;
    @Nullable
    private String avatarUrl;
    @Nullable
    private String relationship;

    public UserListModel(@Nullable String firstName, @Nullable String lastName, @Nullable String avatarUrl, @Nullable String relationship) {
        this.firstName = firstName;
        this.lastName = lastName;
        this.avatarUrl = avatarUrl;
        this.relationship = relationship;
    }

    /**
     * The constructor is protected so subclasses can read their own fields after these four, which
     * must come in this order.
     */
    protected UserListModel(Parcel in) {
        firstName = in.readString();
        lastName = in.readString();
        avatarUrl = in.readString();
        relationship = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(firstName);
        dest.writeString(lastName);
        dest.writeString(avatarUrl);
        dest.writeString(relationship);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Nullable
    public String getFirstName() {
        return firstName;
    }

    @Nullable
    public String getLastName() {
        return lastName;
    }

    @Nullable
    public String getAvatarUrl() {
        return avatarUrl;
    }

    @Nullable
    public String getRelationship() {
        return relationship;
    }

    /**
     * A named nested class is used in place of an anonymous one; it has no state, so one shared
     * instance is enough.
     */
    public static final Creator<UserListModel> CREATOR = new UserListModelCreator();

    private static class UserListModelCreator implements Creator<UserListModel> {
        @Override
        public UserListModel createFromParcel(Parcel in) {
            return new UserListModel(in);
        }

        @Override
        public UserListModel[] newArray(int size) {
            return new UserListModel[size];
        }
    }
}

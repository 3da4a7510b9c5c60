package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Two subscribers are equal when their chat ids match; the names and avatar play no part in
 * equality or hashing.
 */
public class Subscriber implements Parcelable {

    private final String mChatId;

    private final String mFirstName;

    private final String mLastName;

    private final String mAvatarUrl;

    /**
     * chatId must not be null: hashCode dereferences it, and it is the fallback display name.
     */
    public Subscriber(@NonNull final String chatId, @Nullable final String firstName, @Nullable final String lastName, @Nullable final String avatarUrl) {
        mChatId = chatId;
        mFirstName = firstName;
        mLastName = lastName;
        mAvatarUrl = avatarUrl;
    }

    public Subscriber(@NonNull final Parcel in) {
        mChatId = in.readString();
        mFirstName = in.readString();
        mLastName = in.readString();
        mAvatarUrl = in.readString();
    }

    public String getChatId() {
        return mChatId;
    }

    public String getFirstName() {
        return mFirstName;
    }

    public String getLastName() {
        return mLastName;
    }

    /**
     * Both names are needed to build a full name. If either is null or empty, the chat id is shown
     * instead, for example "Ann" with no last name gives the chat id.
     */
    public String getDisplayName() {
        return TextUtils.isEmpty(mFirstName) || TextUtils.isEmpty(mLastName) ? mChatId : String.format("%s %s", mFirstName, mLastName);
    }

    public String getAvatarUrl() {
        return mAvatarUrl;
    }

    @Override
    public boolean equals(final Object obj) {
        // TextUtils.equals treats two null ids as equal, which keeps equals consistent when ids
        // are missing.
        return obj != null && obj instanceof Subscriber && (this == obj || TextUtils.equals(this.getChatId(), ((Subscriber) obj).getChatId()));
    }

    @Override
    public int hashCode() {
        return mChatId.hashCode();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(final Parcel dest, final int flags) {
        dest.writeString(mChatId);
        dest.writeString(mFirstName);
        dest.writeString(mLastName);
        dest.writeString(mAvatarUrl);
    }

    /**
     * This Creator is a raw type, so callers get Object back and must cast to Subscriber.
     */
    public static final Parcelable.Creator CREATOR = new Parcelable.Creator() {
        public Subscriber createFromParcel(Parcel in) {
            return new Subscriber(in);
        }

        public Subscriber[] newArray(int size) {
            return new Subscriber[size];
        }
    };
}

package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Arrays;

/**
 * The type Conversation.
 */
public class Conversation implements Parcelable {

    @NonNull private final String mConversationId;

    @Nullable private String mConversationLabel;

    @NonNull private final Boolean mIsGroupChat;

    private final ContactItem[] mParticipants;

    private final int numParticipants;

    @Nullable private String mConversationChatLabel;

    public static final Creator CREATOR = new Creator() {
        public Conversation createFromParcel(Parcel source) {
            return new Conversation(source);
        }

        public Conversation[] newArray(int size) {
            return new Conversation[size];
        }
    };

    /**
     * Instantiates a new Conversation.
     *
     * @param id           the id
     * @param isGroupChat  the is group chat
     * @param participants the participants
     */
    public Conversation(String id, boolean isGroupChat, ContactItem[] participants) {
        mConversationId = id;
        mConversationLabel = "";
        mConversationChatLabel = "";
        mIsGroupChat = isGroupChat;
        mParticipants = participants;
        // The participant count is captured once at construction time. The parcel then carries it
        // so that unparceling can check the array length.
        numParticipants = participants.length;
    }

    /**
     * Instantiates a new Conversation.
     *
     * @param source the source
     */
    public Conversation(Parcel source) {
        mConversationId = source.readString();
        mConversationLabel = source.readString();

        // The group flag goes through a one-element boolean array, which must mirror how
        // writeToParcel writes it.
        boolean[] boolArr = new boolean[1];
        source.readBooleanArray(boolArr);
        mIsGroupChat = boolArr[0];

        numParticipants = source.readInt();

        Parcelable[] participants = source.readParcelableArray(ContactItem.class.getClassLoader());
        // If the read array is missing or its length differs from the stored count, the parcel is
        // rejected rather than silently accepting a partial participant list.
        if (participants == null || participants.length != numParticipants) {
            throw new IllegalArgumentException("Lost Participants when unparceling");
        } else {
            // Parcelable[] cannot be cast directly to ContactItem[], so the elements are copied
            // into an array of the right runtime type.
            this.mParticipants = Arrays.copyOf(participants, participants.length, ContactItem[].class);
        }
        
        // The chat label is read last because writeToParcel writes it after the participants.
        mConversationChatLabel = source.readString();
    }

    /**
     * @inheritDoc
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The field order is id, label, group flag, count, participants, chat label, and it must
        // match the Parcel constructor exactly.
        dest.writeString(mConversationId);
        dest.writeString(mConversationLabel);
        dest.writeBooleanArray(new boolean[]{mIsGroupChat});
        dest.writeInt(numParticipants);
        // Each participant is written through ContactItem.writeToParcel, so a change to the
        // ContactItem layout also changes this parcel.
        dest.writeParcelableArray(mParticipants, 0);
        dest.writeString(mConversationChatLabel);
    }

    /**
     * @inheritDoc
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Get conversation id.
     *
     * @return the conversation id
     */
    @Nullable
    public String getConversationId() {
        return mConversationId;
    }

    /**
     * Gets conversation label.
     *
     * @return the conversation label
     */
    @Nullable
    public String getConversationLabel() {
        return mConversationLabel;
    }

    /**
     * Sets conversation label.
     *
     * @param label the label
     */
    public void setConversationLabel(String label) {
        mConversationLabel = label;
    }

    /**
     * Gets is group chat.
     *
     * @return the is group chat
     */
    @NonNull
    public Boolean getIsGroupChat() {
        return mIsGroupChat;
    }

    /**
     * Get participants contact item [ ].
     *
     * @return the contact item [ ]
     */
    public ContactItem[] getParticipants() {
        return mParticipants;
    }

    /**
     * Gets conversation chat label.
     *
     * @return the conversation chat label
     */
    @Nullable
    public String getConversationChatLabel() {
        return mConversationChatLabel;
    }

    /**
     * Sets conversation chat label.
     *
     * @param chatLabel the chat label
     */
    public void setConversationChatLabel(@Nullable String chatLabel) {
        this.mConversationChatLabel = chatLabel;
    }

    /**
     * Two conversations are equal if they have the same id.
     *
     * @inheritDoc
     */
    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof Conversation)) {
            return false;
        }
        Conversation conversation = (Conversation) obj;
        // Only conversation ids are compared. Labels and participants do not affect equality.
        return conversation.getConversationId().equals(this.getConversationId());
    }

    @Override
    public int hashCode() {
        // The hash is taken from the id alone, which keeps it consistent with equals.
        return getConversationId().hashCode();
    }
}

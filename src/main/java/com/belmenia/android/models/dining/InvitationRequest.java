package com.belmenia.android.models.dining;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Data model class for invitation responses
 */
public class InvitationRequest implements Parcelable{

    /**
     * Sent as "OfferStatusId" in JSON; may be null, in which case Parcel writes and reads it back
     * as null.
     */
    @SerializedName("OfferStatusId")
    @Expose
    @Nullable
    private String status;

    @SerializedName("EventId")
    @Expose
    @Nullable
    private String eventId;

    /**
     * Initializes an invitation model
     * @param status Offer status of the invitation
     * @param eventId Id of the event the invitation pertains to
     */
    public InvitationRequest(@Nullable String status, @Nullable String eventId) {
        this.status = status;
        this.eventId = eventId;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; changing either order without the
     * other swaps status and eventId on the receiving side.
     */
    protected InvitationRequest(Parcel in) {
        this.status = in.readString();
        this.eventId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.status);
        dest.writeString(this.eventId);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Required by the Parcelable contract; the system looks up this static field by name to
     * rebuild instances.
     */
    public static final Creator<InvitationRequest> CREATOR = new Creator<InvitationRequest>(){

        @Override
        public InvitationRequest createFromParcel(Parcel source) {
            return new InvitationRequest(source);
        }

        @Override
        public InvitationRequest[] newArray(int size) {
            return new InvitationRequest[size];
        }
    };
}

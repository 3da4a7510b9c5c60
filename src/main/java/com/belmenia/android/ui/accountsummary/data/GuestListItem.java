package com.belmenia.android.ui.accountsummary.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One guest on the account, taken from the reply's guest list.
 */
public class GuestListItem implements Parcelable {

    @Nullable
    @Expose
    @SerializedName("GuestCharges")
    private String guestCharge;

    @Nullable
    @Expose
    @SerializedName("Name")
    private String fullName;
    @Nullable
    @Expose
    @SerializedName("FolioNumber")
    private String folioNumber;

    @Nullable
    @Expose
    @SerializedName("VoyageNumber")
    private String voyageNumber;

    @Nullable
    @Expose
    @SerializedName("BookingNumber")
    private String bookingNumber;

    @Nullable
    @Expose
    @SerializedName("PaxSeqNumber")
    private String paxSeqNumber;

    @Nullable
    @Expose
    @SerializedName("IsActive")
    private boolean isActive;

    @Nullable
    @Expose
    @SerializedName("FolioLimit")
    private String folioLimit;

    @Nullable
    public String getGuestCharge() {
        return guestCharge;
    }

    @Nullable
    public String getFullName() {
        return fullName;
    }

    @Nullable
    public String getFolioNumber() {
        return folioNumber;
    }

    @Nullable
    public String getVoyageNumber() {
        return voyageNumber;
    }

    @Nullable
    public String getBookingNumber() {
        return bookingNumber;
    }

    @Nullable
    public String getPaxSeqNumber() {
        return paxSeqNumber;
    }

    /**
     * Always returns true or false, never null.
     */
    @Nullable
    public boolean isActive() {
        return isActive;
    }

    @Nullable
    public String getFolioLimit() {
        return folioLimit;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor. The boolean is written as one byte: 1 for
     * true, 0 for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.guestCharge);
        dest.writeString(this.fullName);
        dest.writeString(this.folioNumber);
        dest.writeString(this.voyageNumber);
        dest.writeString(this.bookingNumber);
        dest.writeString(this.paxSeqNumber);
        dest.writeByte(this.isActive ? (byte) 1 : (byte) 0);
        dest.writeString(this.folioLimit);
    }

    public GuestListItem() {
    }

    protected GuestListItem(Parcel in) {
        this.guestCharge = in.readString();
        this.fullName = in.readString();
        this.folioNumber = in.readString();
        this.voyageNumber = in.readString();
        this.bookingNumber = in.readString();
        this.paxSeqNumber = in.readString();
        // Any non-zero byte is read as true, so 1 maps back to true and 0 to false.
        this.isActive = in.readByte() != 0;
        this.folioLimit = in.readString();
    }

    public static final Creator<GuestListItem> CREATOR = new Creator<GuestListItem>() {
        public GuestListItem createFromParcel(Parcel source) {
            return new GuestListItem(source);
        }

        public GuestListItem[] newArray(int size) {
            return new GuestListItem[size];
        }
    };
}

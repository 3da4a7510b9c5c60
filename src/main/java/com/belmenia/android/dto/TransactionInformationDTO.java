/*
 * Parcelable holder of four strings. The public constructor and setters fill it before it is
 * written to a Parcel. The Parcel constructor, reached through CREATOR, rebuilds it on the
 * receiving side.
 */
package com.belmenia.android.dto;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The charge a receipt is shown for: its receipt number, date, time and description, handed from
 * the charges list to the receipt screens.
 */
public class TransactionInformationDTO implements Parcelable {

    private String receiptNumber;
    private String date;
    private String time;
    private String description;

    public TransactionInformationDTO() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them: receipt number, date, time,
     * description. A field added to one method must go in the same place in the other, or every
     * later field reads the wrong string.
     */
    protected TransactionInformationDTO(Parcel in) {
        receiptNumber = in.readString();
        date = in.readString();
        time = in.readString();
        description = in.readString();
    }

    /**
     * Android finds the rebuild logic through this public static field, which must keep the name
     * CREATOR.
     */
    public static final Creator<TransactionInformationDTO> CREATOR = new Creator<TransactionInformationDTO>() {
        @Override
        public TransactionInformationDTO createFromParcel(Parcel in) {
            return new TransactionInformationDTO(in);
        }

        @Override
        public TransactionInformationDTO[] newArray(int size) {
            return new TransactionInformationDTO[size];
        }
    };

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeString also accepts null, and readString gives it back as null, so unset fields
        // survive the trip.
        dest.writeString(receiptNumber);
        dest.writeString(date);
        dest.writeString(time);
        dest.writeString(description);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }
}

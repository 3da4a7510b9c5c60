package com.belmenia.android.ui.tip.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Gson body for a tip post and also Parcelable so it can travel in an Intent or Bundle; the two
 * keys must match the server's JSON names exactly.
 */
public class TipRequest implements Parcelable {

    @Expose
    @SerializedName("ReceiptNumber")
    @Nullable
    private String receiptNumber;

    @Expose
    @SerializedName("ExtraTip")
    @NonNull
    private String extraTip;

    public TipRequest(@Nullable String receiptNumber, @NonNull String extraTip) {

        this.receiptNumber = receiptNumber;
        this.extraTip = extraTip;
    }

    /**
     * Reads fields in the same order writeToParcel writes them; reordering either side swaps
     * receipt number and tip amount.
     */
    protected TipRequest(Parcel in) {
        receiptNumber = in.readString();
        extraTip = in.readString();
    }

    public static final Creator<TipRequest> CREATOR = new Creator<TipRequest>() {
        @Override
        public TipRequest createFromParcel(Parcel in) {
            return new TipRequest(in);
        }

        @Override
        public TipRequest[] newArray(int size) {
            return new TipRequest[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(receiptNumber);
        dest.writeString(extraTip);
    }
}

package com.belmenia.android.ui.accountsummary.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One card payment entry from the reply. Amounts stay as strings, so no number parsing or rounding
 * happens here.
 */
public class CardPayments implements Parcelable {

    @Nullable
    @Expose
    @SerializedName("CardName")
    private String cardName;
    @Nullable
    @Expose
    @SerializedName("CardAmount")
    private String cardAmount;

    @Nullable
    public String getCardName() {
        return cardName;
    }

    @Nullable
    public String getCardAmount() {
        return cardAmount;
    }

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Write order must match the Parcel constructor: name first, then amount.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.cardName);
        dest.writeString(this.cardAmount);
    }

    /**
     * The only constructor reads from a Parcel. Other instances come from Gson, which does not
     * need a no-argument constructor.
     */
    protected CardPayments(Parcel in) {
        this.cardName = in.readString();
        this.cardAmount = in.readString();
    }

    public static final Creator<CardPayments> CREATOR = new Creator<CardPayments>() {
        public CardPayments createFromParcel(Parcel source) {
            return new CardPayments(source);
        }

        public CardPayments[] newArray(int size) {
            return new CardPayments[size];
        }
    };
}

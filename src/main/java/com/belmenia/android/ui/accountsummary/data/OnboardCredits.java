package com.belmenia.android.ui.accountsummary.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One onboard credit entry from the reply. The amount stays a string, so no number parsing happens
 * here.
 */
public class OnboardCredits implements Parcelable {

    @Nullable
    @Expose
    @SerializedName("CreditName")
    private String creditName;
    @Nullable
    @Expose
    @SerializedName("CreditAmount")
    private String creditAmount;

    @Nullable
    public String getCreditName() {
        return creditName;
    }

    @Nullable
    public String getCreditAmount() {
        return creditAmount;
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
        dest.writeString(this.creditName);
        dest.writeString(this.creditAmount);
    }

    /**
     * The only constructor reads from a Parcel. Other instances come from Gson.
     */
    protected OnboardCredits(Parcel in) {
        this.creditName = in.readString();
        this.creditAmount = in.readString();
    }

    public static final Creator<OnboardCredits> CREATOR = new Creator<OnboardCredits>() {
        public OnboardCredits createFromParcel(Parcel source) {
            return new OnboardCredits(source);
        }

        public OnboardCredits[] newArray(int size) {
            return new OnboardCredits[size];
        }
    };
}

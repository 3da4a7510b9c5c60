package com.belmenia.android.ui.accountsummary.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * One folio charge line from the reply. Date, time and amounts are kept as the raw strings the
 * server sends. No parsing happens here, so formatting is left to the display code.
 */
public class FolioChargeItems implements Parcelable {

    @Nullable
    @Expose
    @SerializedName("Folio")
    private String folio;
    @Nullable
    @Expose
    @SerializedName("ChargeDate")
    private String chargeDate;
    @Nullable
    @Expose
    @SerializedName("ChargeTime")
    private String chargeTime;
    @Nullable
    @Expose
    @SerializedName("ChargeLocation")
    private String chargeLocation;
    @Nullable
    @Expose
    @SerializedName("ReceiptNumber")
    private String receiptNumber;
    @Nullable
    @Expose
    @SerializedName("ChargedAmount")
    private String chargedAmount;
    @Nullable
    @Expose
    @SerializedName("AdditionalGratuities")
    private String additionalGratuities;

    @Nullable
    public String getFolio() {
        return folio;
    }

    @Nullable
    public String getChargeDate() {
        return chargeDate;
    }

    @Nullable
    public String getChargeTime() {
        return chargeTime;
    }

    @Nullable
    public String getChargeLocation() {
        return chargeLocation;
    }

    @Nullable
    public String getReceiptNumber() {
        return receiptNumber;
    }

    @Nullable
    public String getChargedAmount() {
        return chargedAmount;
    }

    @Nullable
    public String getAdditionalGratuities() {
        return additionalGratuities;
    }

    /**
     * Returns 0 because only strings are written.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Seven strings are written in a fixed order. The Parcel constructor reads them back in that
     * same order, so adding a field means adding it at the same position on both sides.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.folio);
        dest.writeString(this.chargeDate);
        dest.writeString(this.chargeTime);
        dest.writeString(this.chargeLocation);
        dest.writeString(this.receiptNumber);
        dest.writeString(this.chargedAmount);
        dest.writeString(this.additionalGratuities);
    }

    public FolioChargeItems() {
    }

    /**
     * Mirrors writeToParcel one for one.
     */
    protected FolioChargeItems(Parcel in) {
        this.folio = in.readString();
        this.chargeDate = in.readString();
        this.chargeTime = in.readString();
        this.chargeLocation = in.readString();
        this.receiptNumber = in.readString();
        this.chargedAmount = in.readString();
        this.additionalGratuities = in.readString();
    }

    public static final Creator<FolioChargeItems> CREATOR = new Creator<FolioChargeItems>() {
        public FolioChargeItems createFromParcel(Parcel source) {
            return new FolioChargeItems(source);
        }

        public FolioChargeItems[] newArray(int size) {
            return new FolioChargeItems[size];
        }
    };
}

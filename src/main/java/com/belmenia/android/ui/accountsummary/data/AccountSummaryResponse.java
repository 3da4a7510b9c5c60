package com.belmenia.android.ui.accountsummary.data;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Gson model of the account summary reply. It is Parcelable so it can be passed between Android
 * components.
 */
public class AccountSummaryResponse implements Parcelable {
    @Nullable
    @Expose
    @SerializedName("TotalCharges")
    private String totalCharges;
    @Nullable
    @Expose
    @SerializedName("TotalCredits")
    private String totalCredits;
    @Nullable
    @Expose
    @SerializedName("Balance")
    private String balance;
    @Nullable
    @Expose
    @SerializedName("IsResponsible")
    private String isResponsible;
    @Nullable
    @Expose
    @SerializedName("AccountType")
    private String accountType;
    @Nullable
    @Expose
    @SerializedName("AccountOwner")
    private String accountOwner;
    @Nullable
    @Expose
    @SerializedName("CardPaymentTotal")
    private String cardPaymentTotal;
    private String folioNumber;
    private String fullName;
    @Nullable
    @SerializedName("CardPayments")
    private ArrayList<CardPayments> cardPayments;
    @Nullable
    @SerializedName("OnBoardCredits")
    private ArrayList<OnboardCredits> onboardCredits;
    @Nullable
    @SerializedName("GuestList")
    private ArrayList<GuestListItem> guestListItems;
    @Nullable
    @SerializedName("FolioCharges")
    private ArrayList<FolioChargeItems> folioChargeItems;

    @Nullable
    public String getTotalCharges() {
        return totalCharges;
    }

    @Nullable
    public String getTotalCredits() {
        return totalCredits;
    }

    @Nullable
    public String getBalance() {
        return balance;
    }

    @Nullable
    public String getIsResponsible() {
        return isResponsible;
    }

    @Nullable
    public String getAccountType() {
        return accountType;
    }

    @Nullable
    public String getAccountOwner() {
        return accountOwner;
    }

    @Nullable
    public String getFolioNumber() {
        return folioNumber;
    }

    @Nullable
    public String getFullName() {
        return fullName;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }

    public void setFullName(String fullName) {
        this.fullName = fullName;
    }

    @Nullable
    public String getCardPaymentTotal() {
        return cardPaymentTotal;
    }

    @Nullable
    public ArrayList<CardPayments> getCardPayments() {
        return cardPayments;
    }

    @Nullable
    public ArrayList<OnboardCredits> getOnboardCredits() {
        return onboardCredits;
    }

    @Nullable
    public ArrayList<GuestListItem> getGuestListItems() {
        return guestListItems;
    }

    @Nullable
    public ArrayList<FolioChargeItems> getFolioChargeItems() {
        return folioChargeItems;
    }

    /**
     * Parcel data has no field names, so these writes must stay in exactly the order the Parcel
     * constructor reads them. Moving one line shifts every value after it.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.totalCharges);
        dest.writeString(this.totalCredits);
        dest.writeString(this.balance);
        dest.writeString(this.accountType);
        dest.writeString(this.accountOwner);
        dest.writeString(this.cardPaymentTotal);
        // writeList stores each element by its class, so every element must be a type Parcel can
        // write. Here that means the Parcelable models.
        dest.writeList(this.cardPayments);
        dest.writeList(this.onboardCredits);
        dest.writeString(this.isResponsible);
        dest.writeList(this.folioChargeItems);
        dest.writeList(this.guestListItems);
        dest.writeString(this.folioNumber);
        dest.writeString(this.fullName);
    }

    public AccountSummaryResponse() {
    }

    /**
     * Reads mirror writeToParcel one for one. Keep both lists of calls in step when adding a
     * field.
     */
    protected AccountSummaryResponse(Parcel in) {
        this.totalCharges = in.readString();
        this.totalCredits = in.readString();
        this.balance = in.readString();
        this.accountType = in.readString();
        this.accountOwner = in.readString();
        this.cardPaymentTotal = in.readString();
        // readList appends into an existing list, so each list is created first. After
        // unparcelling, these lists are empty rather than null even if null was written.
        this.cardPayments = new ArrayList<>();
        in.readList(this.cardPayments, CardPayments.class.getClassLoader());
        this.onboardCredits = new ArrayList<>();
        in.readList(this.onboardCredits, OnboardCredits.class.getClassLoader());
        this.isResponsible = in.readString();
        this.folioChargeItems = new ArrayList<>();
        in.readList(this.folioChargeItems, FolioChargeItems.class.getClassLoader());
        this.guestListItems = new ArrayList<>();
        in.readList(this.guestListItems, GuestListItem.class.getClassLoader());
        folioNumber = in.readString();
        fullName = in.readString();
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Used by Android to rebuild instances from a Parcel and to size typed arrays.
     */
    public static final Creator<AccountSummaryResponse> CREATOR = new Creator<AccountSummaryResponse>() {
        public AccountSummaryResponse createFromParcel(Parcel source) {
            return new AccountSummaryResponse(source);
        }

        public AccountSummaryResponse[] newArray(int size) {
            return new AccountSummaryResponse[size];
        }
    };
}

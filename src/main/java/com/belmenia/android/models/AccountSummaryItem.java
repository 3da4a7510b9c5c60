/*
 * Holds the folio's balances, its guests and its charges as Gson reads them from the JSON keys
 * named in @SerializedName. Only the balance fields carry a @ColumnName. The guest and charge
 * arrays have none and live only on this object. Every balance is kept as the server's string, so
 * no parsing, rounding or arithmetic happens here.
 */
package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * The guest's account summary (balances of the folio), the guests on the folio and the folio's
 * charges. The balances are stored in the account summary table through their column names.
 */
public class AccountSummaryItem {

    @SerializedName("AccountType")
    @ColumnName("account_type")
    private String accountType;

    @SerializedName("BalanceDue")
    @ColumnName("balance_due")
    private String balanceDue;

    @SerializedName("CashBalance")
    @ColumnName("cash_balance")
    private String cashBalance;

    @SerializedName("TotalCash")
    @ColumnName("total_cash")
    private String totalCash;

    @SerializedName("TotalCharges")
    @ColumnName("total_charges")
    private String totalCharges;

    @SerializedName("TotalCredits")
    @ColumnName("total_credits")
    private String totalCredits;

    @SerializedName("AvailableCash")
    @ColumnName("available_cash")
    private String availableCash;

    @SerializedName("AvailableCashAtFolio")
    @ColumnName("available_cash_at_folio")
    private String availableCashAtFolio;

    @SerializedName("MaxCashForDeposit")
    @ColumnName("max_cash_for_deposit")
    private String maxCashForDeposit;

    /**
     * Null when the response has no GuestList key. Unlike other models, no empty default is set;
     * the same holds for folioCharges.
     */
    @SerializedName("GuestList")
    private GuestItem[] guestList;

    @SerializedName("FolioCharges")
    private FolioChargeItem[] folioCharges;

    public String getTotalCharges() {
        return totalCharges;
    }

    public GuestItem[] getGuestList() {
        return guestList;
    }

    public FolioChargeItem[] getFolioCharges() {
        return folioCharges;
    }
}

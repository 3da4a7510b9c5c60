package com.belmenia.android.models;

import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

/**
 * Folio charge row. chargeDate has no ColumnName of its own and reaches the database through
 * getChargeDate and getAbsoluteTime.
 */
public class FolioChargeItem {

    @SerializedName("ChargeDate")
    private String chargeDate;

    @SerializedName("ChargeTime")
    @ColumnName("charge_time")
    private String chargeTime;

    @SerializedName("MiddleName")
    @ColumnName("middle_name")
    private String middleName;

    @SerializedName("ChargeLocation")
    @ColumnName("charge_location")
    private String chargeLocation;

    @SerializedName("ReceiptNumber")
    @ColumnName("receipt_number")
    private String receiptNumber;

    @SerializedName("ChargedAmount")
    @ColumnName("charged_amount")
    private String chargedAmount;

    @SerializedName("LastName")
    @ColumnName("last_name")
    private String lastName;

    @SerializedName("FirstName")
    @ColumnName("first_name")
    private String firstName;

    /**
     * Kept as the string the server sends rather than as a boolean.
     */
    @SerializedName("IsReceiptAvailable")
    @ColumnName("is_receipt_available")
    private String isReceiptAvailable;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    /**
     * The charge_date column gets the date with its timezone removed, while the setter and the
     * field keep the raw value.
     */
    @ColumnName("charge_date")
    public String getChargeDate() {
        return StringUtils.parseOutTimezone(chargeDate);
    }

    public void setChargeDate(String chargeDate) {
        this.chargeDate = chargeDate;
    }

    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }

    public String getChargeTime() {
        return chargeTime;
    }

    public void setChargeTime(String chargeTime) {
        this.chargeTime = chargeTime;
    }

    public String getChargeLocation() {
        return chargeLocation;
    }

    public void setChargeLocation(String chargeLocation) {
        this.chargeLocation = chargeLocation;
    }

    public String getReceiptNumber() {
        return receiptNumber;
    }

    public void setReceiptNumber(String receiptNumber) {
        this.receiptNumber = receiptNumber;
    }

    public String getChargedAmount() {
        return chargedAmount;
    }

    public void setChargedAmount(String chargedAmount) {
        this.chargedAmount = chargedAmount;
    }

    /**
     * Combines the raw date and time through DateUtils.getFullFormattedFolioTime, and the result
     * is stored as absolute_time.
     */
    @ColumnName("absolute_time")
    public String getAbsoluteTime() {
        return DateUtils.getFullFormattedFolioTime(chargeDate, chargeTime);
    }

    public String getIsReceiptAvailable() {
        return isReceiptAvailable;
    }

    public void setIsReceiptAvailable(String isReceiptAvailable) {
        this.isReceiptAvailable = isReceiptAvailable;
    }
}

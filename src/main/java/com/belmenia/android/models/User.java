package com.belmenia.android.models;

import android.database.MatrixCursor;

import com.belmenia.android.utils.DateUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.Objects;

/**
 * Gson fills this from the server response, while the ColumnName annotations map fields and
 * getters to cursor columns. sessionKey has neither annotation, so it is set through its own
 * setter.
 */
public class User {

    public String sessionKey;

    @SerializedName("VoyageId")
    @ColumnName("voyage_id")
    private String voyageId;

    @SerializedName("VoyageStartDate")
    private String voyageStartDate;

    /**
     * The column value is the stripped date returned by the getter, not the raw field, so the
     * stored string and the column can differ.
     */
    @ColumnName("voyage_start_date")
    public String getVoyageStartDate() {
        return DateUtils.stripOutTimeZoneAndHour(voyageStartDate);
    }

    public void setVoyageStartDate(String voyageStartDate) {
        this.voyageStartDate = voyageStartDate;
    }

    @ColumnName("voyage_end_date")
    public String getVoyageEndDate() {
        return DateUtils.stripOutTimeZoneAndHour(voyageEndDate);
    }

    public void setVoyageEndDate(String voyageEndDate) {
        this.voyageEndDate = voyageEndDate;
    }

    /**
     * This field sits after its accessors, but Gson and equals find it by name, not by position.
     */
    @SerializedName("VoyageEndDate")
    private String voyageEndDate;

    @ColumnName("cabin_number")
    @SerializedName("CabinNumber")
    private String cabinNumber;

    public String getCabinNumber() {
        return cabinNumber;
    }

    public void setCabinNumber(String cabinNumber) {
        this.cabinNumber = cabinNumber;
    }


    @ColumnName("loyalty_level")
    @SerializedName("LoyaltyLevel")
    private String loyaltyLevel;

    public String getLoyaltyLevel() {
        return loyaltyLevel;
    }

    public void setLoyaltyLevel(String loyaltyLevel) {
        this.loyaltyLevel = loyaltyLevel;
    }


    @ColumnName("folio_active_indicator")
    @SerializedName("FolioActiveIndicator")
    private String folioActiveIndicator;

    public String getFolioActiveIndicator() {
        return folioActiveIndicator;
    }

    public void setFolioActiveIndicator(String folioActiveIndicator) {
        this.folioActiveIndicator = folioActiveIndicator;
    }


    /**
     * The field and accessor names keep the spelling alcoholRestriced. Renaming them changes how
     * reflective callers see the property.
     */
    @ColumnName("alcohol_restricted")
    @SerializedName("AlcoholRestricted")
    private String alcoholRestriced;

    public String getAlcoholRestriced() {
        return alcoholRestriced;
    }

    public void setAlcoholRestriced(String alcoholRestriced) {
        this.alcoholRestriced = alcoholRestriced;
    }


    @ColumnName("dining_time")
    @SerializedName("DiningTime")
    private String diningTime;

    public String getDiningTime() {
        return diningTime;
    }

    public void setDiningTime(String diningTime) {
        this.diningTime = diningTime;
    }


    @ColumnName("last_name")
    @SerializedName("LastName")
    private String lastName;

    public String getLastName() {
        return lastName;
    }

    public void setLastName(String lastName) {
        this.lastName = lastName;
    }

    @ColumnName("avatar_url")
    @SerializedName("AvatarUrl")
    private String avatarUrl;

    public String getAvatarUrl() {
        return avatarUrl;
    }

    public void setAvatarUrl(String avatarUrl) {
        this.avatarUrl = avatarUrl;
    }


    @ColumnName("folio_number")
    @SerializedName("FolioNumber")
    private String folioNumber;

    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }


    /**
     * A primitive boolean reads as false when the key is missing from the JSON, so "absent" and
     * "false" look the same.
     */
    @SerializedName("IsChatPurchased")
    @ColumnName("is_chat_purchased")
    private boolean isChatPurchased;

    /**
     * The getter boxes the primitive, so the returned value is never null.
     */
    public Boolean getIsChatPurchased() {
        return isChatPurchased;
    }

    @ColumnName("date_of_birth")
    @SerializedName("DateOfBirth")
    private String dateOfBirth;

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }


    @ColumnName("folio_type")
    @SerializedName("FolioType")
    private String folioType;

    public String getFolioType() {
        return folioType;
    }

    public void setFolioType(String folioType) {
        this.folioType = folioType;
    }


    @ColumnName("chat_id")
    @SerializedName("ChatId")
    private String chatId;

    public String getChatId() {
        return chatId;
    }

    public void setChatId(String chatId) {
        this.chatId = chatId;
    }

    @SerializedName("Duration")
    @ColumnName("duration")
    private String duration;

    public String getDuration() {
        return duration;
    }

    public void setDuration(String duration) {
        this.duration = duration;
    }


    @SerializedName("NumCruises")
    @ColumnName("num_cruises")
    private String numCruises;

    public String getNumCruises() {
        return numCruises;
    }

    public void setNumCruises(String numCruises) {
        this.numCruises = numCruises;
    }


    @SerializedName("MusterStation")
    @ColumnName("muster_station")
    private String musterStation;

    public String getMusterStation() {
        return musterStation;
    }

    public void setMusterStation(String musterStation) {
        this.musterStation = musterStation;
    }


    @SerializedName("DiningTable")
    @ColumnName("dining_table")
    private String diningTable;

    public String getDiningTable() {
        return diningTable;
    }

    public void setDiningTable(String diningTable) {
        this.diningTable = diningTable;
    }


    @SerializedName("AtRisk")
    @ColumnName("at_risk")
    private String atRisk;

    public String getAtRisk() {
        return atRisk;
    }

    public void setAtRisk(String atRisk) {
        this.atRisk = atRisk;
    }


    @SerializedName("BookingSequenceNumber")
    @ColumnName("booking_sequence_number")
    private String bookingSequenceNumber;

    public String getBookingSequenceNumber() {
        return bookingSequenceNumber;
    }

    public void setBookingSequenceNumber(String bookingSequenceNumber) {
        this.bookingSequenceNumber = bookingSequenceNumber;
    }


    @SerializedName("FolioAccountNum")
    @ColumnName("folio_account_num")
    private String folioAccountNum;

    public String getFolioAccountNum() {
        return folioAccountNum;
    }

    public void setFolioAccountNum(String folioAccountNum) {
        this.folioAccountNum = folioAccountNum;
    }


    public String getVoyageId() {
        return voyageId;
    }

    public void setVoyageId(String voyageId) {
        this.voyageId = voyageId;
    }


    @SerializedName("CrewInfoNumber")
    @ColumnName("crew_info_number")
    private String crewInfoNumber;

    public String getCrewInfoNumber() {
        return crewInfoNumber;
    }

    public void setCrewInfoNumber(String crewInfoNumber) {
        this.crewInfoNumber = crewInfoNumber;
    }


    @SerializedName("CashBalance")
    @ColumnName("cash_balance")
    private String cashBalance;

    public String getCashBalance() {
        return cashBalance;
    }

    public void setCashBalance(String cashBalance) {
        this.cashBalance = cashBalance;
    }


    @SerializedName("Age")
    @ColumnName("age")
    private String age;

    public String getAge() {
        return age;
    }

    public void setAge(String age) {
        this.age = age;
    }


    @SerializedName("AccountType")
    @ColumnName("account_type")
    private String accountType;

    public String getAccountType() {
        return accountType;
    }

    public void setAccountType(String accountType) {
        this.accountType = accountType;
    }


    @SerializedName("LoyaltyNumber")
    @ColumnName("loyalty_number")
    private String loyaltyNumber;

    public String getLoyaltyNumber() {
        return loyaltyNumber;
    }

    public void setLoyaltyNumber(String loyaltyNumber) {
        this.loyaltyNumber = loyaltyNumber;
    }


    @SerializedName("FolioLimit")
    @ColumnName("folio_limit")
    private String folioLimit;

    public String getFolioLimit() {
        return folioLimit;
    }

    public void setFolioLimit(String folioLimit) {
        this.folioLimit = folioLimit;
    }


    @SerializedName("BookingNumber")
    @ColumnName("booking_number")
    private String bookingNumber;

    public String getBookingNumber() {
        return bookingNumber;
    }

    public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }


    @SerializedName("FirstName")
    @ColumnName("first_name")
    private String firstName;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }


    @SerializedName("GuestId")
    @ColumnName("guest_id")
    private String guestId;

    public String getGuestId() {
        return guestId;
    }

    public void setGuestId(String guestId) {
        this.guestId = guestId;
    }


    @SerializedName("TotalCharges")
    @ColumnName("total_charges")
    private String totalCharges;

    public String getTotalCharges() {
        return totalCharges;
    }

    public void setTotalCharges(String totalCharges) {
        this.totalCharges = totalCharges;
    }


    @SerializedName("DiningRoom")
    @ColumnName("dining_room")
    private String diningRoom;

    public String getDiningRoom() {
        return diningRoom;
    }

    public void setDiningRoom(String diningRoom) {
        this.diningRoom = diningRoom;
    }

    @SerializedName("IsChatProvisioned")
    @ColumnName("is_chat_provisioned")
    private boolean isChatProvisioned;

    public Boolean getIsChatProvisioned() {
        return isChatProvisioned;
    }


    @SerializedName("Id")
    @ColumnName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    /**
     * Unlike the chat flags, this is a boxed Boolean, so a missing key leaves it null; callers
     * must check for null before unboxing.
     */
    @SerializedName("IsResponsibleParty")
    @ColumnName("responsible_party")
    private Boolean responsibleParty;

    public Boolean getResponsibleParty() {
        return responsibleParty;
    }

    public void setResponsibleParty(Boolean responsibleParty) {
        this.responsibleParty = responsibleParty;
    }


    public String getSessionKey() {
        return sessionKey;
    }

    public void setSessionKey(String sessionKey) {
        this.sessionKey = sessionKey;
    }

    /**
     * The chat password lives here as plain text and is part of equals and hashCode.
     */
    @ColumnName("chat_password")
    @SerializedName("ChatPassword")
    private String chatPassword;

    public String getChatPassword() {
        return chatPassword;
    }

    public void setChatPassword(String chatPassword) {
        this.chatPassword = chatPassword;
    }

    public void setChatPurchased(boolean chatPurchased) {
        isChatPurchased = chatPurchased;
    }

    public void setChatProvisioned(boolean chatProvisioned) {
        isChatProvisioned = chatProvisioned;
    }

    @ColumnName("selfie_url")
    @SerializedName("SelfieUrl")
    private String selfieUrl;

    public String getSelfieUrl() {
        return selfieUrl;
    }

    public void setSelfieUrl(String selfieUrl) {
        this.selfieUrl = selfieUrl;
    }

    /**
     * Compares every field, sessionKey included, so two copies of one user that differ only in
     * session key are not equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        User user = (User) o;
        // The date comparisons use the raw stored strings, not the stripped getter values.
        return isChatPurchased == user.isChatPurchased &&
                isChatProvisioned == user.isChatProvisioned &&
                Objects.equals(sessionKey, user.sessionKey) &&
                Objects.equals(voyageId, user.voyageId) &&
                Objects.equals(voyageStartDate, user.voyageStartDate) &&
                Objects.equals(voyageEndDate, user.voyageEndDate) &&
                Objects.equals(folioNumber, user.folioNumber) &&
                Objects.equals(dateOfBirth, user.dateOfBirth) &&
                Objects.equals(age, user.age) &&
                Objects.equals(chatId, user.chatId) &&
                Objects.equals(chatPassword, user.chatPassword) &&
                Objects.equals(avatarUrl, user.avatarUrl) &&
                Objects.equals(firstName, user.firstName) &&
                Objects.equals(lastName, user.lastName) &&
                Objects.equals(accountType, user.accountType) &&
                Objects.equals(totalCharges, user.totalCharges) &&
                Objects.equals(cashBalance, user.cashBalance) &&
                Objects.equals(responsibleParty, user.responsibleParty) &&
                Objects.equals(cabinNumber, user.cabinNumber) &&
                Objects.equals(musterStation, user.musterStation) &&
                Objects.equals(loyaltyLevel, user.loyaltyLevel) &&
                Objects.equals(alcoholRestriced, user.alcoholRestriced) &&
                Objects.equals(folioType, user.folioType) &&
                Objects.equals(atRisk, user.atRisk) &&
                Objects.equals(duration, user.duration) &&
                Objects.equals(loyaltyNumber, user.loyaltyNumber) &&
                Objects.equals(bookingSequenceNumber, user.bookingSequenceNumber) &&
                Objects.equals(folioAccountNum, user.folioAccountNum) &&
                Objects.equals(crewInfoNumber, user.crewInfoNumber) &&
                Objects.equals(folioLimit, user.folioLimit) &&
                Objects.equals(folioActiveIndicator, user.folioActiveIndicator) &&
                Objects.equals(bookingNumber, user.bookingNumber) &&
                Objects.equals(id, user.id) &&
                Objects.equals(guestId, user.guestId) &&
                Objects.equals(diningRoom, user.diningRoom) &&
                Objects.equals(diningTable, user.diningTable) &&
                Objects.equals(diningTime, user.diningTime) &&
                Objects.equals(numCruises, user.numCruises) &&
                Objects.equals(selfieUrl, user.selfieUrl);
    }

    /**
     * hashCode must list the same fields as equals; a field added to one but not the other breaks
     * HashMap and HashSet lookups.
     */
    @Override
    public int hashCode() {

        return Objects.hash(sessionKey, voyageId, voyageStartDate, voyageEndDate, folioNumber, dateOfBirth, age, chatId, chatPassword, avatarUrl, firstName, lastName, isChatPurchased, isChatProvisioned, accountType, totalCharges, cashBalance, responsibleParty, cabinNumber, musterStation, loyaltyLevel, alcoholRestriced, folioType, atRisk, duration, loyaltyNumber, bookingSequenceNumber, folioAccountNum, crewInfoNumber, folioLimit, folioActiveIndicator, bookingNumber, id, guestId, diningRoom, diningTable, diningTime, numCruises, selfieUrl);
    }

    /**
     * Builds a single-row cursor holding only the first and last name; null names are kept as null
     * cells.
     */
    public MatrixCursor toCursor(){
         MatrixCursor cursor = new MatrixCursor(new String[]{"first_name", "last_name"});
         cursor.addRow(new String[]{firstName, lastName});
         return cursor;
    }

}

package com.belmenia.android.models;

import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

public class GuestItem {
    @SerializedName("GuestCharges")
    @ColumnName("guest_charges")
    private String guestCharges;

    /**
     * Kept beside guestCharges as a separate value from the server; nothing here derives one from
     * the other.
     */
    @SerializedName("GuestChargesLessGrats")
    @ColumnName("guest_charges_less_grats")
    private String guestChargesLessGrats;

    @SerializedName("LastName")
    @ColumnName("last_name")
    private String lastName;

    @SerializedName("FirstName")
    @ColumnName("first_name")
    private String firstName;

    @SerializedName("MiddleName")
    @ColumnName("middle_name")
    private String middleName;

    @SerializedName("FolioNumber")
    @ColumnName("folio_number")
    private String folioNumber;
	
	/**
	 * Indentation differs, but this is mapped the same way as the other fields.
	 */
	@SerializedName("VoyageNumber")
    @ColumnName("voyage_number")
    private String voyageNumber;
	
	@SerializedName("BookingNumber")
    @ColumnName("booking_number")
    private String bookingNumber;

	@SerializedName("PaxSeqNumber")
    @ColumnName("pax_seq_number")
    private String paxSeqNumber;
	

    public String getGuestCharges() {
        return guestCharges;
    }

    public void setGuestCharges(String guestCharges) {
        this.guestCharges = guestCharges;
    }

    public String getGuestChargesLessGrats() {
        return guestChargesLessGrats;
    }

    public void setGuestChargesLessGrats(String guestChargesLessGrats) {
        this.guestChargesLessGrats = guestChargesLessGrats;
    }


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


    public String getMiddleName() {
        return middleName;
    }

    public void setMiddleName(String middleName) {
        this.middleName = middleName;
    }


    public String getFolioNumber() {
        return folioNumber;
    }

    public void setFolioNumber(String folioNumber) {
        this.folioNumber = folioNumber;
    }
	
	/**
	 * The getter is named getVoyageId while the setter is setVoyageNumber; both touch
	 * voyageNumber. Renaming either changes any bean-style pairing that relies on the names.
	 */
	public String getVoyageId() {
        return voyageNumber;
    }
	
	 public void setVoyageNumber(String voyageNumber) {
        this.voyageNumber = voyageNumber;
    }
	
	public String getBookingNumber() {
        return bookingNumber;
    }
	
	public void setBookingNumber(String bookingNumber) {
        this.bookingNumber = bookingNumber;
    }
	
	
	public String getPaxSeqNumber() {
        return paxSeqNumber;
    }
	
	public void setPaxSeqNumber(String paxSeqNumber) {
        this.paxSeqNumber= paxSeqNumber;
    }
	
}

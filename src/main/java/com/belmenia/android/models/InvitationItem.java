package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.belmenia.android.utils.StringUtils;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.net.URI;

public class InvitationItem implements Parcelable {

    /**
     * Status ids are compared as strings, so callers must match these exact values.
     */
    public static final String OFFER_STATUS_ID_NOT_ASWERED = "2";
    public static final String OFFER_STATUS_ID_ACCEPTED = "3";
    public static final String OFFER_STATUS_ID_DECLINED = "4";
    public static final String OFFER_STATUS_ID_REMOVED = "5";

    @SerializedName("DailyOfferGuestDetailId")
    @ColumnName("invitation_guest_detail_id")
    public String dailyOfferGuestDetailId;

    @SerializedName("EventId")
    @ColumnName("event_id")
    public String eventId;

    @SerializedName("Name")
    @ColumnName("name")
    public String name;
    
    @SerializedName("Description")
    @ColumnName("description")
    public String description;
    
    @SerializedName("Icon")
    @ColumnName("icon")
    public URI icon;
    
    @SerializedName("LocationId")
    @ColumnName("location_id")
    public String locationId;

    @SerializedName("StartTime")
    @ColumnName("start_time")
    public String startTime;

    @SerializedName("ExpiryTime")
    @ColumnName("expiry_time")
    public String expiryTime;

    @SerializedName("DisplayTime")
    @ColumnName("display_time")
    public String displayTime;

    @ColumnName("location_name")
    @SerializedName("LocationName") 
    public String locationNameAndText;

    @ColumnName("port_name")
    @SerializedName("PortName")
    public String portName;

    /**
     * The no-argument constructor sets every field to an empty string or empty URI, so getters and
     * writeToParcel do not hit null on a fresh instance.
     */
    public InvitationItem() {
    	dailyOfferGuestDetailId = "";
    	eventId = "";
    	name = "";
    	description = "";
    	icon = URI.create("");
    	locationId = "";
    	startTime = "";
    	expiryTime = "";
    	displayTime = "";
    	locationNameAndText = "";
    	portName = "";
    }

    /**
     * The endTime argument is stored in expiryTime.
     */
    public InvitationItem(String dailyOfferGuestDetailId,
            		String eventId,
            		String name,
            		String description,
            		URI icon,
            		String locationId,
            		String startTime,
            		String endTime,
            		String displayTime,
            		String locationNameAndText,
            		String portName) {
    	this.dailyOfferGuestDetailId = dailyOfferGuestDetailId;
    	this.eventId = eventId;
    	this.name = name;
    	this.description = description;
    	this.icon = icon;
    	this.locationId = locationId;
    	this.startTime = startTime;
    	this.expiryTime = endTime;
    	this.displayTime = displayTime;
    	this.locationNameAndText = locationNameAndText;
    	this.portName = portName;
    }

	/**
	 * Reads fields in exactly the order writeToParcel writes them. Adding or moving a field means
	 * changing both places together.
	 */
	public InvitationItem(Parcel in) {
		dailyOfferGuestDetailId = in.readString();
		eventId = in.readString();
		name = in.readString();
		description = in.readString();
		// URI.create throws if the string read is not a valid URI; a null string gives a null icon.
		String iconString = in.readString();
		icon = iconString == null ? null : URI.create(iconString);
		locationId = in.readString();
		startTime = in.readString();
		expiryTime = in.readString();
		displayTime = in.readString();
		locationNameAndText = in.readString();
		portName = in.readString();
	}


	/**
	 * The column annotation on this getter hands back the timezone-stripped value, not the raw
	 * field.
	 */
	@ColumnName("start_time")
    public String getStartTime() {
    	return StringUtils.parseOutTimezone(startTime);
    }

    @ColumnName("expiry_time")
    public String getExpiryTime() {
    	return StringUtils.parseOutTimezone(expiryTime);
    }

    @ColumnName("display_time")
    public String getDisplayTime() {
        return StringUtils.parseOutTimezone(displayTime);
    }    

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(dailyOfferGuestDetailId);
		dest.writeString(eventId);
		dest.writeString(name);
		dest.writeString(description);
		// Writes null if icon was set to null, for example through setIcon(null)
		// or Gson leaving it unset.
		dest.writeString(icon == null ? null : icon.toString());
		dest.writeString(locationId);
		dest.writeString(startTime);
		dest.writeString(expiryTime);
		dest.writeString(displayTime);
		dest.writeString(locationNameAndText);
		dest.writeString(portName);
	}
	
	/**
	 * Null-safe like writeToParcel: a missing icon gives null here.
	 */
	@ColumnName("icon")
	public String getIcon(){
		if(icon != null) return icon.toString();
		return null;
	}

	public static final Parcelable.Creator<InvitationItem> CREATOR = new Parcelable.Creator<InvitationItem>() {
		public InvitationItem createFromParcel(Parcel in) {
			return new InvitationItem(in);
		}

		public InvitationItem[] newArray(int size) {
			return new InvitationItem[size];
		}
	};

	public String getDailyOfferGuestDetailId() {
		return dailyOfferGuestDetailId;
	}

	public void setDailyOfferGuestDetailId(String dailyOfferGuestDetailId) {
		this.dailyOfferGuestDetailId = dailyOfferGuestDetailId;
	}

	public String getEventId() {
		return eventId;
	}

	public void setEventId(String eventId) {
		this.eventId = eventId;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void setIcon(URI icon) {
		this.icon = icon;
	}

	public String getLocationId() {
		return locationId;
	}

	public void setLocationId(String locationId) {
		this.locationId = locationId;
	}

	public void setStartTime(String startTime) {
		this.startTime = startTime;
	}

	/**
	 * Writes expiryTime; there is no separate end-time field.
	 */
	public void setEndTime(String endTime) {
		this.expiryTime = endTime;
	}

	public void setDisplayTime(String displayTime) {
		this.displayTime = displayTime;
	}

    public String getLocationNameAndText() {
        // Returns an empty string instead of null, so callers can concatenate or display it
        // without checking.
        return locationNameAndText == null? "" : locationNameAndText;
    }

    /**
     * Joins two parts with ", ". For example, ("Lido", "Deck 9") gives "Lido, Deck 9", and a null
     * part becomes the text "null".
     */
    public void setLocationNameAndText(String locationName, String locationText) {
        this.locationNameAndText = locationName+", "+locationText;
    }

    public String getPortName() {
        return portName == null? "" : portName;
    }

    public void setPortName(String portName) {
        this.portName = portName;
    }
}

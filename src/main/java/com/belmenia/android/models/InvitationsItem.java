package com.belmenia.android.models;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

/**
 * Wrapper for the "Invitations" JSON array, so the whole list can be parceled as one object.
 */
public class InvitationsItem implements Parcelable {

    @SerializedName("Invitations")
    public InvitationItem[] invitations;

    public InvitationsItem() {
    }

	/**
	 * Produces an array built with InvitationItem.CREATOR, matching writeTypedArray below.
	 */
	private InvitationsItem(Parcel in) {		
		invitations = in.createTypedArray(InvitationItem.CREATOR);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeTypedArray(invitations, flags);
	}

	public static final Parcelable.Creator<InvitationsItem> CREATOR = new Parcelable.Creator<InvitationsItem>() {
		public InvitationsItem createFromParcel(Parcel in) {
			return new InvitationsItem(in);
		}

		public InvitationsItem[] newArray(int size) {
			return new InvitationsItem[size];
		}
	};

	public InvitationItem[] getInvitations() {
		return invitations;
	}
}

package com.belmenia.android.models.planner;

import androidx.annotation.Nullable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * The top-level planner payload, with one details block per category. Any block missing from the
 * JSON stays null, so callers must check each getter.
 */
@SuppressWarnings("unused")
public class PlannerApiResponse {
    @Expose
    @SerializedName("FavoriteEventDetails")
    @Nullable
    private FavoriteEventDetails favoriteEventDetails;

    @Expose
    @SerializedName("MandatoryEventDetails")
    @Nullable
    private MandatoryEventDetails mandatoryEventDetails;

    @Expose
    @SerializedName("ShoreExcursionDetails")
    @Nullable
    private ShoreExcursionDetails shoreExcursionDetails;

    @Expose
    @SerializedName("AssignedDiningDetails")
    @Nullable
    private AssignedDiningDetails assignedDiningDetails;

    @Expose
    @SerializedName("TargetedMarketingDetails")
    @Nullable
    private PlannerTargetedMarketingDetails targetedMarketingDetails;

    @Expose
    @SerializedName("SpecialtyDiningDetails")
    @Nullable
    private SpecialtyDiningDetails specialtyDiningDetails;

    @Expose
    @SerializedName("InvitationsDetails")
    @Nullable
    private InvitationDetails invitationDetails;

    @Expose
    @SerializedName("SpaReservationDetails")
    @Nullable
    private SpaReservationDetails spaReservationDetails;

    /**
     * The field name is capitalised like its type. Inside this class, the name SkyZoneDetails
     * therefore means the field wherever a field can appear, including in the setter's parameter.
     */
    @Expose
    @SerializedName("SkyZoneDetails")
    @Nullable
    private SkyZoneDetails SkyZoneDetails;

    @Expose
    @SerializedName("VenueReservationDetails")
    @Nullable
    private VenueReservationDetails venueReservationDetails;

    @Expose
    @SerializedName("BoltReservationDetails")
    @Nullable
    private BoltReservationDetails boltReservationDetails;

    @Nullable
    public FavoriteEventDetails getFavoriteEventDetails() {
        return favoriteEventDetails;
    }

    @Nullable
    public MandatoryEventDetails getMandatoryEventDetails() {
        return mandatoryEventDetails;
    }

    @Nullable
    public ShoreExcursionDetails getShoreExcursionDetails() {
        return shoreExcursionDetails;
    }

    @Nullable
    public AssignedDiningDetails getAssignedDiningDetails() {
        return assignedDiningDetails;
    }

    @Nullable
    public PlannerTargetedMarketingDetails getTargetedMarketingDetails() {
        return targetedMarketingDetails;
    }

    @Nullable
    public SpecialtyDiningDetails getSpecialtyDiningDetails() {
        return specialtyDiningDetails;
    }

    @Nullable
    public InvitationDetails getInvitationDetails() {
        return invitationDetails;
    }

    @Nullable
    public SpaReservationDetails getSpaReservationDetails() {
        return spaReservationDetails;
    }

    @Nullable
    public SkyZoneDetails getSkyZoneDetails() {
        return SkyZoneDetails;
    }

    @Nullable
    public VenueReservationDetails getVenueReservationDetails() {
        return venueReservationDetails;
    }

    @Nullable
    public BoltReservationDetails getBoltReservationDetails() {
        return boltReservationDetails;
    }

    public void setFavoriteEventDetails(@Nullable FavoriteEventDetails favoriteEventDetails) {
        this.favoriteEventDetails = favoriteEventDetails;
    }

    public void setMandatoryEventDetails(@Nullable MandatoryEventDetails mandatoryEventDetails) {
        this.mandatoryEventDetails = mandatoryEventDetails;
    }

    public void setShoreExcursionDetails(@Nullable ShoreExcursionDetails shoreExcursionDetails) {
        this.shoreExcursionDetails = shoreExcursionDetails;
    }

    public void setAssignedDiningDetails(@Nullable AssignedDiningDetails assignedDiningDetails) {
        this.assignedDiningDetails = assignedDiningDetails;
    }

    public void setTargetedMarketingDetails(@Nullable PlannerTargetedMarketingDetails targetedMarketingDetails) {
        this.targetedMarketingDetails = targetedMarketingDetails;
    }

    public void setSpecialtyDiningDetails(@Nullable SpecialtyDiningDetails specialtyDiningDetails) {
        this.specialtyDiningDetails = specialtyDiningDetails;
    }

    public void setInvitationDetails(@Nullable InvitationDetails invitationDetails) {
        this.invitationDetails = invitationDetails;
    }

    public void setSpaReservationDetails(@Nullable SpaReservationDetails spaReservationDetails) {
        this.spaReservationDetails = spaReservationDetails;
    }

    public void setSkyZoneDetails(@Nullable SkyZoneDetails SkyZoneDetails) {
        this.SkyZoneDetails = SkyZoneDetails;
    }

    public void setVenueReservationDetails(@Nullable VenueReservationDetails venueReservationDetails) {
        this.venueReservationDetails = venueReservationDetails;
    }

    public void setBoltReservationDetails(@Nullable BoltReservationDetails boltReservationDetails) {
        this.boltReservationDetails = boltReservationDetails;
    }
}

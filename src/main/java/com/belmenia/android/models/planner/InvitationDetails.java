/*
 * Adds the invitation list to the shared planner event details and fixes the event type that
 * @ColumnName stores. Gson fills the invitations through @Expose/@SerializedName.
 */
package com.belmenia.android.models.planner;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import io.pivotal.arca.provider.ColumnName;

import java.util.List;

/**
 * The planner's invitations with the label and reminder settings they share; stored in the
 * planner event type table under event type 1000 (the type the planner views give invitations).
 */
public class InvitationDetails extends PlannerEventDetails {

    @Expose
    @SerializedName("Invitations")
    private List<Invitation> invitations;

    /**
     * There is no setter, so every instance keeps 1000 unless deserialization overwrites the
     * field.
     */
    @ColumnName("event_type")
    private int eventPriority = 1000;

    public List<Invitation> getInvitations() {
        return invitations;
    }

    public void setInvitations(List<Invitation> invitations) {
        this.invitations = invitations;
    }

    public int getEventPriority() {
        return eventPriority;
    }
}

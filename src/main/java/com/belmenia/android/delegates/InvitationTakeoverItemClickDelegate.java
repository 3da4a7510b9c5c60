/*
 * Callbacks from an invitation page to the takeover that holds it: the guest's answer, the end of
 * its animations, the offer of the day's invitations, and the read more and read less toggles.
 * Every method returns nothing, so the implementer decides what follows each event.
 */
package com.belmenia.android.delegates;

import androidx.annotation.NonNull;

import com.belmenia.android.models.InvitationItem;

/**
 * What an invitation page of the invitation takeover reports to the takeover that holds it.
 */
public interface InvitationTakeoverItemClickDelegate {

    /** The guest accepted or declined the invitation. */
    void onInvitationResponse(@NonNull InvitationItem invitation, boolean accepted);

    void onAcceptedInvitationAnimationEnd();

    /** Offers to see the invitations of the day (startDate, "yyyy-MM-dd"). */
    void showDialogInvitation(String startDate);

    /** The answered invitation slid away; showDialog tells whether the day's dialog follows. */
    void onSlideAnimationEnd(boolean showDialog);

    void readMoreOptionClicked();

    void readLessOptionClicked();
}

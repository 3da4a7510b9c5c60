package com.belmenia.android.modularization.integration.productfeature

/**
 * Button and header labels for the invitation takeover screen.
 */
interface ProductFeatureManagerInvitationTakeover : BaseProductFeatureManager {

    val invitationTakeoverAcceptTextButton: String
    val invitationTakeoverDeclineTextButton: String
    val invitationTakeoverAcceptReservationTextButton: String
    val invitationTakeoverHeaderName: String
}

package com.belmenia.android.modularization.integration.productfeature

/**
 * Button and header labels for the invitation takeover screen.
 */
interface ProductFeatureManagerInvitationTakeover : BaseProductFeatureManager {

    fun getInvitationTakeoverAcceptTextButton(): String
    fun getInvitationTakeoverDeclineTextButton(): String
    fun getInvitationTakeoverAcceptReservationTextButton(): String
    fun getInvitationTakeoverHeaderName(): String
}

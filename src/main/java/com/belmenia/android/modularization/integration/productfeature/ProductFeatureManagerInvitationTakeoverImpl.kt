package com.belmenia.android.modularization.integration.productfeature

import android.content.Context
import com.belmenia.android.R
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

/**
 * Supplies invitation takeover labels from the product feature, falling back to bundled strings
 * when a key has no value.
 */
class ProductFeatureManagerInvitationTakeoverImpl(
    private val context: Context,
    productFeatureRepository: ProductFeatureRepository,
    private val cclPreferencesManager: CclPreferencesManager
) : BaseProductFeatureManagerImpl(productFeatureRepository = productFeatureRepository),
    ProductFeatureManagerInvitationTakeover {

    /**
     * The feature id is read from preferences on every call, so a changed id takes effect without
     * recreating this manager.
     */
    override fun getFeatureId(): String =
        cclPreferencesManager.invitationTakeoverProductFeatureId

    override fun getInvitationTakeoverHeaderName(): String =
        getValue(KEY_TAKEOVER_HEADER).ifEmpty {
            context.getString(R.string.invitation_takeover_title)
        }

    override fun getInvitationTakeoverDeclineTextButton(): String =
        getValue(KEY_BUTTON_DECLINE).ifEmpty {
            context.getString(R.string.invitation_takeover_no_thanks)
        }

    override fun getInvitationTakeoverAcceptTextButton(): String =
        getValue(KEY_BUTTON_ACCEPT).ifEmpty {
            context.getString(R.string.invitation_takeover_add_to_planner)
        }

    override fun getInvitationTakeoverAcceptReservationTextButton(): String =
        getValue(KEY_RESERVATION_BUTTON_ACCEPT).ifEmpty {
            context.getString(R.string.invitation_takeover_accept_reservation)
        }

    companion object {
        private const val KEY_TAKEOVER_HEADER = "Label_Invitations_NameHeader"
        private const val KEY_BUTTON_DECLINE = "Button_Invitations_Decline"
        private const val KEY_BUTTON_ACCEPT = "Button_Invitations_Accept"
        private const val KEY_RESERVATION_BUTTON_ACCEPT =
            "Button_Invitations_Accept_ReservationRequired"
    }
}

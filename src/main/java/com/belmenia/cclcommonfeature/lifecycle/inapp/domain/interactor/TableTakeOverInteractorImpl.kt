/*
 * Cancels a table reservation through the dining repository and lets TableTakeOverHelper turn the
 * result into an error or null. Only on success does it record a cancel interaction for venue
 * reservations with UserInteractionManager.
 */
package com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor

import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionItem
import com.belmenia.cclcommonfeature.business.manager.userinteraction.model.UserInteractionType
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.TableTakeOverHelper
import com.belmenia.cclcommonfeature.lifecycle.takeover.model.CancelReservationErrorResponseData
import com.belmenia.cclcore.local.model.userinteraction.UserInteractionEntity
import com.belmenia.cclcore.manager.repository.callback.BookDiningReservationRepository

/**
 * A cancelled table is recorded as a cancelled venue reservation, so the screens listing the
 * guest's reservations reload.
 */
class TableTakeOverInteractorImpl(
    private val bookDiningReservationRepository: BookDiningReservationRepository,
    private val helper: TableTakeOverHelper,
    private val interactionManager: UserInteractionManager
) : TableTakeOverInteractor {

    override suspend fun cancelReservation(reservationId: String): CancelReservationErrorResponseData? {
        // The repository result is unwrapped to its entity. The helper judges it; this method does
        // not inspect it.
        val item = bookDiningReservationRepository.cancelReservation(reservationId).entity
        val error = helper.handleCancelReservationResponse(item)
        // When the helper returns an error, no interaction is recorded.
        if (error == null) {
            interactionManager.addInteraction(
                UserInteractionItem(UserInteractionType.VENUE_RESERVATIONS, UserInteractionEntity.Interaction.CANCEL)
            )
        }
        // Returns the helper's result unchanged, so null means success.
        return error
    }
}

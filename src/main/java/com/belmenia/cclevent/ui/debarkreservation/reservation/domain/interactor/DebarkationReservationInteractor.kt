/*
 * Supplies the texts of the debarkation-cancel confirmation dialog and turns the repository's
 * cancel call into DebarkationCancelData. A result object and a thrown Exception both end in the
 * same Success or Error type, so callers get a value instead of an exception.
 */
package com.belmenia.cclevent.ui.debarkreservation.reservation.domain.interactor

import android.content.Context
import com.belmenia.cclcommonfeature.business.reservation.model.EventReservationDialogItem
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.model.EventReservationErrorResponseData
import com.belmenia.cclcore.manager.repository.callback.DebarkationRepository
import com.belmenia.cclevent.R
import com.belmenia.cclevent.ui.debarkreservation.reservation.model.DebarkationCancelData
import javax.inject.Inject

/**
 * Cancellation of the guest's debarkation appointment from the planner: the confirmation dialog
 * and the cancellation itself.
 */
class DebarkationReservationInteractor @Inject constructor(
    private val context: Context,
    private val repository: DebarkationRepository,
) {

    /**
     * Builds a new item from string resources on every call.
     */
    fun createCancelReservationDialogItem(): EventReservationDialogItem = EventReservationDialogItem(
        title = context.getString(R.string.ccl_debark_cancel_dialog_title),
        body = context.getString(R.string.ccl_debark_cancel_dialog_body),
        primaryButton = context.getString(R.string.ccl_debark_cancel_dialog_confirm),
        secondButton = context.getString(R.string.ccl_debark_cancel_dialog_keep)
    )

    /**
     * Cancels the appointment of the guests with [bookingIds]. A refused cancellation carries the
     * server's first message; a failed call, the error's.
     */
    suspend fun cancelDebarkationReservation(bookingIds: List<String>): DebarkationCancelData {
        // The repository's answer is split into its entity and its exception; a thrown Exception
        // becomes a null answer, with that exception as the error.
        val (answer, error) = try {
            repository.cancelDebarkationReservation(bookingIds).let { it.entity to it.exception }
        } catch (e: Exception) {
            null to e
        }
        // Only a present answer with success true counts. For example, a null entity with no
        // exception is still an Error, and its message is then null.
        return if (answer?.success == true) {
            DebarkationCancelData.Success
        } else {
            DebarkationCancelData.Error(
                EventReservationErrorResponseData(
                    title = R.string.ccl_debark_cancel_error_title,
                    message = answer?.messages?.firstOrNull()?.description ?: error?.message,
                    buttonRes = R.string.ccl_debark_cancel_error_button
                )
            )
        }
    }
}

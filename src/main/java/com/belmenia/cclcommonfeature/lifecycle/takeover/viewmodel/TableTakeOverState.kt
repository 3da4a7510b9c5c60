/*
 * There is no idle state: the view model's LiveData holds no value until the first cancellation
 * starts, so observers get nothing before then.
 */
package com.belmenia.cclcommonfeature.lifecycle.takeover.viewmodel

import com.belmenia.cclcommonfeature.lifecycle.takeover.model.CancelReservationErrorResponseData

/**
 * The course of a table cancellation from the take-over.
 */
sealed class TableTakeOverState {

    object Cancelling : TableTakeOverState()

    object Cancelled : TableTakeOverState()

    data class CancelFailed(val error: CancelReservationErrorResponseData) : TableTakeOverState()
}

/*
 * Turns one cancellation call into a CoreResult for the repositories that cancel bookings.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.model.bookingcommon.CancelReservationItem
import com.belmenia.cclcore.manager.repository.model.CoreResult
import org.json.JSONObject
import retrofit2.Response

/**
 * Runs a cancellation call: a 2xx answer is a done cancellation; any other answer is a refused one,
 * with the status and the "Message" of the backend's error body (or its whole text) as its message;
 * a call that fails gives the error.
 */
internal suspend fun cancellation(call: suspend () -> Response<Unit>): CoreResult<CancelReservationItem> =
    try {
        val response = call()
        if (response.isSuccessful) {
            CoreResult(entity = CancelReservationItem(success = true))
        } else {
            val body = response.errorBody()?.string()
            // A null body makes !! throw inside runCatching, which gives null. A body that is not
            // JSON or lacks "Message" is kept whole. A 409 with {"Message":"Too late"} gives
            // Message("409", "Too late").
            val text = runCatching { JSONObject(body!!).getString("Message") }.getOrDefault(body)
            val message = CancelReservationItem.Message(response.code().toString(), text)
            CoreResult(entity = CancelReservationItem(success = false, messages = listOf(message)))
        }
    } catch (e: Exception) {
        // Only a throw gives an exception; a refusal is a success = false item.
        CoreResult(exception = e)
    }

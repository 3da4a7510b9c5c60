/*
 * The screen view call suspends, so callers launch it in a coroutine; the answer call returns at
 * once.
 */
package com.belmenia.android.invitation.analytics

/** Analytics of the invitation takeover: its view and the guest's answer. */
interface InvitationTakeoverAnalyticsInteractor {
    suspend fun <T> loadScreenViewEvent(classType: Class<T>, eventId: String)
    fun loadResponseEvent(accepted: Boolean, invitationName: String)
}

/*
 * Declares the setting and clearing of sessions and the clearing of cached data, all as plain
 * functions.
 */
package com.belmenia.cclcore.manager.repository.callback

/** The guest's sessions and all cached data. */
interface GlobalRepository {

    /** Keeps the pre-cruise session (its token and its session cookie). */
    fun setPreCruiseSession(authToken: String, sessionCookie: String)

    /**
     * Clears only the pre-cruise session; clearSession ends the on-board one.
     */
    fun clearPreCruiseSession()

    /** Ends the on-board session (an unauthorized answer). */
    fun clearSession()

    /** Removes every cached data set. */
    fun clearAllData()
}

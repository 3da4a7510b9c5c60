/*
 * Exposes the core's session and data-clearing calls to the app. The session token and cookie are
 * written to and cleared from CclPreferencesManager. clearAllData reaches the database singleton
 * through the injected Context.
 */
package com.belmenia.cclcore.manager.repository.implementation

import android.content.Context
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.GlobalRepository
import javax.inject.Inject

/** The guest's sessions (kept in the preferences) and the core repositories' cached data. */
class GlobalRepositoryImpl @Inject constructor(
    private val context: Context,
    private val preferencesManager: CclPreferencesManager
) : GlobalRepository {

    override fun setPreCruiseSession(authToken: String, sessionCookie: String) {
        preferencesManager.setPreCruiseSession(authToken, sessionCookie)
    }

    override fun clearPreCruiseSession() {
        preferencesManager.clearPreCruiseSession()
    }

    override fun clearSession() {
        // Only the session key is cleared here; the pre-cruise token and cookie are left for
        // clearPreCruiseSession.
        preferencesManager.clearSessionKey()
    }

    /** Empties the core database: every data set and its expiration, so the next reads fetch again. */
    override fun clearAllData() {
        CclCoreDatabase.getInstance(context).clearAllData()
    }
}

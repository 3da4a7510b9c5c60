/*
 * Declares the inbox count fetch, a LiveData on the stored count, and a local update of that
 * count.
 */
package com.belmenia.cclcore.manager.repository.callback

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The pre-cruise data: the unread count of the pre-cruise inbox. */
interface PreCruiseRepository {

    /**
     * Only this member takes a strategy; the other two read or write the stored count.
     */
    suspend fun getInboxCount(cacheStrategy: CacheStrategy = CacheStrategy.NORMAL): CoreResult<PreCruiseInboxCountEntity>

    /** The stored count, updated after every refresh or update; null until one is stored. */
    fun getObservableInboxCount(): LiveData<PreCruiseInboxCountEntity?>

    /** Stores the unread count the inbox page reports; false when it could not be stored. */
    suspend fun updateInboxCount(unreadCount: Int): Boolean
}

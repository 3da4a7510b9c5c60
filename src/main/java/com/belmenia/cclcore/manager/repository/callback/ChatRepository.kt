/*
 * Declares two chat lookups whose CoreResult carries the data, an error, or both.
 */
package com.belmenia.cclcore.manager.repository.callback

import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity
import com.belmenia.cclcore.manager.repository.model.CoreResult

/** The guest's chat data. */
interface ChatRepository {

    /**
     * Neither lookup takes a cache strategy.
     */
    suspend fun getLinkedGuests(): CoreResult<LinkedGuestsEntity>

    suspend fun getUserChatProfile(): CoreResult<UserChatProfileEntity>
}

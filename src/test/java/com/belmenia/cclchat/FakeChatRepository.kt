/*
 * Serves fixed chat results through the repository interface; each default is an empty result.
 */
package com.belmenia.cclchat

import com.belmenia.cclcore.local.model.chat.LinkedGuestsEntity
import com.belmenia.cclcore.local.model.chat.UserChatProfileEntity
import com.belmenia.cclcore.manager.repository.callback.ChatRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import kotlinx.coroutines.yield

/**
 * Answers with the given results after suspending once, as a repository reading its store does.
 */
class FakeChatRepository @JvmOverloads constructor(
    private val linkedGuests: CoreResult<LinkedGuestsEntity> = CoreResult(),
    private val userChatProfile: CoreResult<UserChatProfileEntity> = CoreResult()
) : ChatRepository {

    override suspend fun getLinkedGuests(): CoreResult<LinkedGuestsEntity> {
        // Suspending once means that a caller on the main looper gets the result only after the
        // looper runs again, which is why the screen tests idle it.
        yield()
        return linkedGuests
    }

    override suspend fun getUserChatProfile(): CoreResult<UserChatProfileEntity> {
        yield()
        return userChatProfile
    }
}

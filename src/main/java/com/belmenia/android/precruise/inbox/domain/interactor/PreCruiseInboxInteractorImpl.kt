package com.belmenia.android.precruise.inbox.domain.interactor

import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.precruise.inbox.domain.helper.PreCruiseInboxInteractorHelper
import com.belmenia.android.precruise.inbox.model.PreCruiseInboxState
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository
import javax.inject.Inject

class PreCruiseInboxInteractorImpl @Inject constructor(
    private val helper: PreCruiseInboxInteractorHelper,
    private val repository: PreCruiseRepository,
    private val hubAppNotificationManager: HubAppNotificationManager
) : PreCruiseInboxInteractor {

    override suspend fun getInboxContent(): PreCruiseInboxState = helper.getInboxContent()

    override fun isInboxLink(url: String): Boolean = helper.isInboxLink(url)

    /** A count that is not a number is ignored. */
    override suspend fun updateUnreadCount(count: String?) {
        helper.toUnreadCount(count)?.let { repository.updateInboxCount(it) }
    }
}

package com.belmenia.android.precruise.domain.helper

import com.belmenia.android.precruise.domain.mapper.PreCruiseHomeInteractorMapper
import com.belmenia.android.precruise.model.PreCruiseHomeNotificationData
import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import javax.inject.Inject

class PreCruiseHomeInteractorHelperImpl @Inject constructor(
    private val mapper: PreCruiseHomeInteractorMapper
) : PreCruiseHomeInteractorHelper {

    override fun toNotificationData(entity: PreCruiseInboxCountEntity?): PreCruiseHomeNotificationData =
        mapper.toNotificationData(entity?.unreadCount ?: 0)
}

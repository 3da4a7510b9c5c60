package com.belmenia.cclcore.manager.repository.mapper.precruise

import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import com.belmenia.cclcore.remote.model.precruise.webinbox.PreCruiseInboxCountDTO

import javax.inject.Inject

internal class PreCruiseMapperImp @Inject constructor() : PreCruiseMapper {

    /**
     * A missing unread count from the server is stored as 0, so the entity never holds null; the
     * caller supplies the row id.
     */
    override fun mapPreCruiseInboxCountDtoToEntity(dto: PreCruiseInboxCountDTO, id: Int): PreCruiseInboxCountEntity =
        PreCruiseInboxCountEntity(id = id, unreadCount = dto.unreadCount ?: 0)

    /**
     * Stores the count exactly as given, with no range check, so negative values pass through.
     */
    override fun mapUnreadCountIntToEntity(unreadCount: Int, id: Int): PreCruiseInboxCountEntity =
        PreCruiseInboxCountEntity(id = id, unreadCount = unreadCount)
}

/*
 * Declares how pre-cruise inbox counters become the stored entity under the caller's id, either
 * from the backend DTO or from a bare unread count.
 */
package com.belmenia.cclcore.manager.repository.mapper.precruise

import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity
import com.belmenia.cclcore.remote.model.precruise.webinbox.PreCruiseInboxCountDTO

interface PreCruiseMapper {

    fun mapPreCruiseInboxCountDtoToEntity(dto: PreCruiseInboxCountDTO, id: Int): PreCruiseInboxCountEntity

    fun mapUnreadCountIntToEntity(unreadCount: Int, id: Int): PreCruiseInboxCountEntity
}

/*
 * Decides from ship time whether an invitation may still be shown. If so, it finds the voyage day
 * the invitation starts on and passes that day and the event to the mapper.
 */
package com.belmenia.android.invitation.domain.helper

import com.belmenia.android.invitation.domain.mapper.InvitationTakeoverMapper
import com.belmenia.android.models.InvitationItem
import com.belmenia.cclcore.local.model.event.EventEntity
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclutil.time.TimeUtil

class InvitationTakeoverInteractorHelperImpl(
    private val mapper: InvitationTakeoverMapper,
    private val shipTimeManager: ShipTimeManager,
    private val timeUtil: TimeUtil
) : InvitationTakeoverInteractorHelper {

    override fun getInvitationItem(
        invitation: TMInvitationEntity?,
        event: EventEntity?,
        voyageData: List<VoyageInformationEntity>
    ): InvitationItem? {
        if (invitation == null || invitation.dailyOfferGuestDetailId == 0) return null
        val expiry = timeUtil.parseFullDateStringToLong(invitation.expiryTime)
        // An expiry that does not parse does not block the invitation. An expiry equal to the ship
        // time counts as expired: expiry 1000 against ship time 1000 returns null.
        if (expiry != null && expiry <= shipTimeManager.getShipTime()) return null
        val start = timeUtil.parseFullDateStringToLong(invitation.startTime)
        // The voyage day is the first entry on the same day as the start. Entries whose date does
        // not parse are skipped, and an unparseable start or no match leaves it null.
        val voyageDay = start?.let { startTime ->
            voyageData.firstOrNull { day ->
                timeUtil.parseFullDateStringToLong(day.dateTime)?.let { timeUtil.isSameDay(it, startTime) } ?: false
            }
        }
        // A URISyntaxException from the mapper is not caught here; it reaches the interactor,
        // whose try turns it into null.
        return mapper.mapToInvitationItem(invitation, event, voyageDay)
    }
}

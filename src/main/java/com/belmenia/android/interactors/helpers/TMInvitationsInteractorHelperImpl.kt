package com.belmenia.android.interactors.helpers

import androidx.annotation.VisibleForTesting
import com.belmenia.android.interactors.mapper.TMInvitationsMapper
import com.belmenia.android.models.InvitationItem
import com.belmenia.android.utils.DateUtils
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.location.PoiEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import java.net.URISyntaxException
import java.text.ParseException
import javax.inject.Inject

/**
 * This class provides needed implementations to transform an [TMInvitationEntity] into [InvitationItem]
 */
class TMInvitationsInteractorHelperImpl @Inject constructor(
    private val mapper: TMInvitationsMapper
) : TMInvitationsInteractorHelper {

    /**
     * Transform [TMInvitationEntity] into [InvitationItem]
     * @param tmInvitationEntity [TMInvitationEntity] to be transformed.
     * @param poi [PoiEntity]
     * @return [InvitationItem]
     * @throws URISyntaxException
     * @throws ParseException
     */
    @Throws(URISyntaxException::class, ParseException::class)
    override fun getInvitationItemForTM(
        tmInvitationEntity: TMInvitationEntity?,
        poi: PoiEntity?,
        voyageData: List<VoyageInformationEntity>
    ): InvitationItem? {
        // Stays null when the entity is null.
        var invitationItem: InvitationItem? = null
        if (tmInvitationEntity != null) {
            // A zero detail id is treated as no invitation and yields null instead of a mapped
            // item.
            if (tmInvitationEntity.dailyOfferGuestDetailId == 0) {
                return null
            }
            invitationItem = mapper.mapTMInvitationToItem(
                tmInvitationEntity = tmInvitationEntity,
                poi = poi,
                voyageItem = getInvitationVoyageItem(
                    invitationDate = tmInvitationEntity.startTime,
                    voyageData = voyageData
                )
            )
        }
        return invitationItem
    }

    @VisibleForTesting
    @Throws(ParseException::class)
    fun getInvitationVoyageItem(
        invitationDate: String,
        voyageData: List<VoyageInformationEntity>
    ): VoyageInformationEntity? {
        // Parsed once outside the loop. A malformed start time throws ParseException before any
        // voyage entry is checked.
        val invitationCalendar = DateUtils.serverRequestDateToCalendar(invitationDate)
        // Returns the first match in list order, so duplicate days resolve to the earlier entry.
        // An empty list gives null.
        return voyageData.firstOrNull {
            DateUtils.isSameShipDay(
                invitationCalendar,
                DateUtils.serverRequestDateToCalendar(it.dateTime)
            )
        }
    }
}

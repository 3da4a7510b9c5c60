/*
 * Exercises the celebration and invitation take-over helpers directly, without screens or a
 * server; Robolectric supplies the application context and Android's Color parsing. The invitation
 * helper is built once per test instance from its mapper, a ship time manager on test preferences,
 * and time utilities. getInvitationItem takes an invitation, a null second argument and the voyage
 * days, and returns an item or null.
 */
package com.belmenia.android.featuresb

import android.graphics.Color
import com.belmenia.android.celebration.domain.helper.CelebrationTakeoverHelperImpl
import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.android.invitation.domain.helper.InvitationTakeoverInteractorHelperImpl
import com.belmenia.android.invitation.domain.mapper.InvitationTakeoverMapperImpl
import com.belmenia.cclcore.local.model.invitation.TMInvitationEntity
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclutil.time.TimeUtil
import com.belmenia.featuretest.TestPreferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** What the take-overs show: a celebration's texts and colour, and which invitation can be shown. */
@RunWith(RobolectricTestRunner::class)
class TakeoverRulesTest {

    private val context = RuntimeEnvironment.getApplication()
    /**
     * The ship time manager supplies the current time the validity checks compare against. An
     * expiry in 2030 keeps the invitation valid, and one in 2020 makes it expired.
     */
    private val invitations = InvitationTakeoverInteractorHelperImpl(
        InvitationTakeoverMapperImpl(),
        ShipTimeManager(context, TestPreferences.create(), ShipTimeUtil(context), TimeUtil()),
        TimeUtil()
    )

    @Test
    fun celebrationTitleFallsBackToItsNameAndTheMessageJoinsTheDescriptions() {
        // The title " " is blank, so the name is used instead; the empty icon value gives a null
        // icon URL; the colour comes without "#" and is parsed as "#1F4E79".
        val ui = CelebrationTakeoverHelperImpl().getUiData(
            CelebrationTakeoverData("BDAY", "Birthday", " ", "", "1F4E79", listOf("Cake at eight.", "", "Enjoy!"))
        )
        assertEquals("Birthday", ui.title)
        // The empty middle description still leaves a blank line between the other two.
        assertEquals("Cake at eight.\n\nEnjoy!", ui.message)
        assertNull(ui.iconUrl)
        assertEquals(Color.parseColor("#1F4E79"), ui.backgroundColor)
        // A colour that cannot be parsed gives null rather than throwing.
        assertNull(CelebrationTakeoverHelperImpl().getUiData(
            CelebrationTakeoverData("B", "B", "T", "", "not a colour", emptyList())).backgroundColor)
    }

    @Test
    fun invitationIsShownOnlyWhileValidWithThePortOfItsDay() {
        val voyage = listOf(
            VoyageInformationEntity(dateTime = "2030-03-01T00:00:00", currentPortName = "Nassau"),
            VoyageInformationEntity(dateTime = "2030-03-02T00:00:00", currentPortName = "Key West")
        )
        val invitation = TMInvitationEntity(dailyOfferGuestDetailId = 7, eventId = "E1", name = "Cocktail",
            startTime = "2030-03-02T18:00:00", expiryTime = "2030-03-03T00:00:00")

        // The invitation starts on the second voyage day, so the port of that day's entry is used.
        assertEquals("Key West", invitations.getInvitationItem(invitation, null, voyage)!!.getPortName())
        assertNull(invitations.getInvitationItem(invitation.copy(expiryTime = "2020-01-01T00:00:00"), null, voyage))
        // A zero detail id gives no item, so that id must be set for an invitation to show.
        assertNull(invitations.getInvitationItem(invitation.copy(dailyOfferGuestDetailId = 0), null, voyage))
        // A start date outside the voyage still gives an item, with an empty port name.
        assertEquals("", invitations.getInvitationItem(invitation.copy(startTime = "2030-04-01T18:00:00"), null, voyage)!!.getPortName())
    }
}

/*
 * Checks who gets shown or offered what: the age tag on a kids' club page, a drink program that a
 * guest has bought or that nobody can buy, and an order page opened with nothing in it. Each test
 * drives real screens through FeatureAKit. The kit starts a screen from a plain host activity,
 * points the app at its local server and idles the looper until the expected state appears. The
 * server's canned eligibility answers decide which program fragment the app builds.
 */
package com.belmenia.android.featuresa

import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.belmenia.android.R
import com.belmenia.android.activities.CheersAndBubblesActivity
import com.belmenia.android.activities.ClubDetailActivity
import com.belmenia.android.enums.ActivityTarget
import com.belmenia.android.fragments.programs.CheersIntroFragment
import com.belmenia.android.fragments.programs.CheersPurchasedFragment
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.programs.ProgramCode
import com.belmenia.android.ui.pizzaorder.OrderPageActivity
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity.FulfillmentTypeId
import com.belmenia.cclnavigator.navigation.activityresult.NavigatorActivityResult
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Who may see or do what: the clubs' age tags, a drink program for whom it is bought or not sold, an empty order. */
@RunWith(RobolectricTestRunner::class)
class AgeAndAvailabilityRulesTest {

    private val kit = FeatureAKit()

    @After
    fun close() = kit.close()

    /**
     * Opens a club's detail page for a club whose only varying field is its target. It returns
     * that page's first top-level fragment, or null if the page added none, so callers can read
     * the fragment's view.
     */
    private fun club(target: String): Fragment? {
        val host = kit.host()
        ClubDetailActivity.startClubDetailsActivity(host, ClubEntity("0-2", null, "Little Ones", target, null, null,
            "Play time", null, null, null, null, null, null))
        return kit.started(host, ClubDetailActivity::class.java).get().supportFragmentManager.fragments.firstOrNull()
    }

    @Test
    fun onlyTheUnderTwoClubsSayAnAdultMustStay() {
        // The enum's value is passed upper-cased, so the tag is expected to show even when the
        // target's case differs from the enum's own value.
        val underTwo = club(ActivityTarget.UNDER2.value.uppercase())!!.requireView()
        assertTrue(underTwo.findViewById<View>(R.id.cl_event_tag).isShown)
        assertEquals(kit.app.getString(R.string.kids_teens_under_2_adult_must_be_present),
            underTwo.findViewById<TextView>(R.id.tv_event_tag_title).text.toString())

        assertFalse(club("Kids")!!.requireView().findViewById<View>(R.id.cl_event_tag).isShown)
    }

    /**
     * Sets the guest's folio to F100 and has the server answer eligibility with the given guests.
     * It then opens the CHEERS program and returns every fragment on the screen, nested ones
     * included, once either the bought or the intro fragment is among them.
     */
    private fun programFor(guestsJson: String): List<Fragment> {
        CarnivalPreferenceManager.put("folio_number", "F100")
        kit.server.put("api/program/eligibility", """{"GrandTotal":"0","Guests":$guestsJson}""")
        val host = kit.host()
        CheersAndBubblesActivity.launchNewInstanceForResult(host, ProgramCode.CHEERS, 1)
        val programs = kit.started(host, CheersAndBubblesActivity::class.java).get()
        // Walks each fragment's child manager recursively, parents before children, because the
        // program fragments sit inside a host fragment rather than at the top level.
        fun all(fm: FragmentManager): List<Fragment> = fm.fragments.flatMap { listOf(it) + all(it.childFragmentManager) }
        kit.waitFor("the program") { all(programs.supportFragmentManager).any { it is CheersPurchasedFragment || it is CheersIntroFragment } }
        return all(programs.supportFragmentManager)
    }

    @Test
    fun aGuestWhoHasTheProgramSeesItBought() {
        // Status code 1 with the message "Purchased" is given to folio F100, the same folio the
        // helper stores for the guest.
        val shown = programFor("""[{"Folio":"F100","ProgramStatus":{"Code":1,"Message":"Purchased"}}]""")

        assertTrue(shown.any { it is CheersPurchasedFragment })
    }

    @Test
    fun withoutGuestsTheProgramIsNotOfferedForSale() {
        // With an empty guest list, single() also requires that exactly one intro fragment exists.
        val intro = programFor("[]").single { it is CheersIntroFragment }

        assertFalse(intro.requireView().findViewById<View>(R.id.program_intro_continue_button).isShown)
    }

    @Test
    fun anEmptyOrderIsNotSentAndGoesBackToTheMenu() {
        // The order page is opened with food ordering switched on, and this test puts no items
        // into the food tables. The page is expected to finish on its own, and no PlaceOrder
        // request may reach the server.
        kit.config("FoodOrderEnabled", "true")
        val host = kit.host()
        OrderPageActivity.startActivity(host, FulfillmentTypeId.CABIN.value, "7245", null,
            NavigatorActivityResult.FoodRequestCode.OrderFlow.requestCode)
        val page = kit.started(host, OrderPageActivity::class.java).get()

        kit.waitFor("back to the menu") { page.isFinishing }
        assertTrue(kit.server.received("api/Order/PlaceOrder").isEmpty())
    }
}

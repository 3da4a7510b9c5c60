/*
 * Follows a drink program from the programs screen through its details, the guest selection and
 * the purchase. The server's canned answers stand in for the ship, and FeatureAKit starts each
 * screen from the intent the previous one started. In most tests,
 * shipHasTheProgramForAnEligibleGuest first stores folio F100 and canned eligibility and details
 * answers. The purchase test posts the review's buy event directly on the EventBus, then hands the
 * purchase screen's result back to the programs screen by hand.
 */
package com.belmenia.android.featuresa

import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.widget.CheckBox
import android.widget.ListView
import android.widget.TextView
import com.belmenia.android.R
import com.belmenia.android.activities.CheersAndBubblesActivity
import com.belmenia.android.activities.HomeActivity
import com.belmenia.android.activities.ProgramPurchaseActivity
import com.belmenia.android.eventbus.CheersEvent
import com.belmenia.android.fragments.programs.BubblesFragment
import com.belmenia.android.fragments.programs.BubblesPurchaseReviewFragment
import com.belmenia.android.fragments.programs.BubblesUserSelectionFragment
import com.belmenia.android.fragments.programs.CheersPurchaseErrorFragment
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.fragments.programs.CheersPurchaseReviewFragment
import com.belmenia.android.models.programs.Guest
import com.belmenia.android.models.programs.ProgramCode
import de.greenrobot.event.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A drink program bought from the programs' screen: the ship takes the purchase but never confirms it paid. */
@RunWith(RobolectricTestRunner::class)
class DrinkProgramTest {

    private val kit = FeatureAKit()

    @After
    fun close() = kit.close()

    @Test
    fun anEligibleGuestSeesTheProgramsDetailsFromTheShip() {
        shipHasTheProgramForAnEligibleGuest()
        val host = kit.host()
        CheersAndBubblesActivity.launchNewInstanceForResult(host, ProgramCode.CHEERS, 1)
        val programs = kit.started(host, CheersAndBubblesActivity::class.java).get()

        // The sales pitch is loaded into the WebView as data rather than as a URL, so the test
        // compares Robolectric's last loaded data with the Details text from the canned answer.
        kit.waitFor("the program's details") {
            programs.findViewById<WebView>(R.id.program_intro_sales_pitch)
                ?.let { shadowOf(it).lastLoadData?.data } == "Unlimited drinks all voyage"
        }
        assertEquals("Sold on board", programs.findViewById<TextView>(R.id.program_intro_primary_image_blurb).text.toString())
        assertTrue(programs.findViewById<View>(R.id.program_intro_continue_button).isShown)
        // The details request is expected to name the program in its program_code query parameter.
        assertTrue(kit.server.received("api/program/details").any { it.query("program_code") == "CHEERS" })
    }

    @Test
    fun fromTheHomeTheProgramsShowTheirDetailsFromTheShip() {
        shipHasTheProgramForAnEligibleGuest()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // what the home's drink programs tile does
        CheersAndBubblesActivity.launchNewInstanceForResult(home, ProgramCode.CHEERS, 9993)
        val programs = kit.started(home, CheersAndBubblesActivity::class.java).get()

        kit.waitFor("the program's details") {
            programs.findViewById<WebView>(R.id.program_intro_sales_pitch)
                ?.let { shadowOf(it).lastLoadData?.data } == "Unlimited drinks all voyage"
        }
    }

    @Test
    fun backFromTheBubblesReviewShowsTheGuestSelectionWithTheGuestStillChecked() {
        shipHasTheProgramForAnEligibleGuest()
        // Replaces the helper's single-guest eligibility answer with two eligible guests, so the
        // selection list has a second row to tick.
        kit.server.put("api/program/eligibility", """{"GrandTotal":"0","Guests":[
            {"Folio":"F100","FullName":"Ann Lee","ProgramStatus":{"Code":0,"Message":"Eligible"}},
            {"Folio":"F101","FullName":"Bo Lee","ProgramStatus":{"Code":0,"Message":"Eligible"}}]}""")
        val host = kit.host()
        CheersAndBubblesActivity.launchNewInstanceForResult(host, ProgramCode.BUBBLES, 1)
        val programs = kit.started(host, CheersAndBubblesActivity::class.java).get()
        // BUBBLES is opened inside a tabbed fragment in the container, so its intro is found among
        // that fragment's children rather than at the top level.
        val tabs = programs.supportFragmentManager.findFragmentById(R.id.cheers_bubbles_container)!!
        val bubbles = tabs.childFragmentManager.fragments.filterIsInstance<BubblesFragment>().single()
        kit.waitFor("the Bubbles intro") { bubbles.view?.findViewById<View>(R.id.program_intro_continue_button)?.isShown == true }
        bubbles.requireView().findViewById<View>(R.id.program_intro_continue_button).performClick()

        // The list is read only once it has both guests, because it fills in after the eligibility
        // answer arrives.
        kit.waitFor("the guest selection") { programs.findViewById<ListView>(R.id.bubbles_user_selection_list)?.count == 2 }
        val list = programs.findViewById<ListView>(R.id.bubbles_user_selection_list)
        programs.findViewById<CheckBox>(R.id.accept_rules_checkbox).performClick()
        // the guest's own row (F100) comes checked; Bo Lee is ticked by hand
        list.performItemClick(null, 1, list.getItemIdAtPosition(1))
        programs.findViewById<View>(R.id.proceed_button).performClick()
        kit.waitFor("the review") {
            programs.supportFragmentManager.findFragmentById(R.id.cheers_bubbles_container) is BubblesPurchaseReviewFragment
        }

        // Going back from the review must rebuild the selection screen without reloading it. The
        // assertions require the list to be visible, the spinner gone, and row 1 to still hold Bo
        // Lee in the checked state.
        programs.onBackPressedDispatcher.onBackPressed()
        kit.waitFor("the guest selection again") {
            programs.supportFragmentManager.findFragmentById(R.id.cheers_bubbles_container) is BubblesUserSelectionFragment
        }
        val selection = programs.supportFragmentManager.findFragmentById(R.id.cheers_bubbles_container)!!.requireView()
        val again = selection.findViewById<ListView>(R.id.bubbles_user_selection_list)
        assertTrue(selection.findViewById<View>(R.id.bubbles_user_selection_container).isShown)
        assertEquals(View.GONE, selection.findViewById<View>(R.id.progress_spinner).visibility)
        assertEquals("Bo Lee", (again.adapter.getItem(1) as Guest).fullName)
        assertTrue(again.isItemChecked(1))
    }

    @Test
    fun aPurchaseTheShipDoesNotConfirmShowsThePurchaseError() {
        val host = kit.host()
        CheersAndBubblesActivity.launchNewInstanceForResult(host, ProgramCode.CHEERS, 1)
        val programs = kit.started(host, CheersAndBubblesActivity::class.java).get()

        // what the review's buy button posts, with the guests chosen
        EventBus.getDefault().post(CheersEvent(CheersEvent.Actions.CHEERS_REVIEW_BUY_CLICKED, Bundle().apply {
            putStringArray(CheersPurchaseReviewFragment.ResultExtras.USER_FOLIOS_TO_PURCHASE, arrayOf("F100", "F101"))
        }))
        // The purchase screen is started for a result, so the wait peeks at the for-result queue.
        // Peeking leaves the request in place for the lines below.
        kit.waitFor("the purchase screen") { shadowOf(programs).peekNextStartedActivityForResult() != null }
        // The request is kept so that its intent can be handed back with the purchase's result.
        val request = shadowOf(programs).peekNextStartedActivityForResult()
        val purchase = kit.started(programs, ProgramPurchaseActivity::class.java).get()
        kit.waitFor("the purchase") { purchase.isFinishing }

        // The server has no canned purchase answer in this test. The post is still expected to
        // arrive exactly once and to carry both chosen folios.
        val sent = kit.server.received("api/program/purchase")
        assertEquals(1, sent.size)
        assertTrue(sent[0].body(), sent[0].body().contains("F100") && sent[0].body().contains("F101"))
        // Because the ship does not confirm the payment, the purchase screen is expected to finish
        // with PURCHASE_FAILURE.
        assertEquals(ProgramPurchaseActivity.ResultCodes.PURCHASE_FAILURE, shadowOf(purchase).resultCode)

        // Robolectric does not route a finished activity's result back to its caller, so the
        // result is delivered to the programs screen here. The programs screen should then replace
        // its container with the error fragment.
        shadowOf(programs).receiveResult(request.intent, shadowOf(purchase).resultCode, null)
        kit.waitFor("the purchase error") {
            programs.supportFragmentManager.findFragmentById(R.id.cheers_bubbles_container) is CheersPurchaseErrorFragment
        }
        assertTrue(programs.findViewById<TextView>(R.id.program_purchase_error_text).isShown)
    }

    /**
     * Stores folio F100 and sets two canned answers: eligibility, where F100 is eligible, and the
     * CHEERS details. The details answer supplies the sales pitch, the availability blurb and the
     * additional strings.
     */
    private fun shipHasTheProgramForAnEligibleGuest() {
        CarnivalPreferenceManager.put("folio_number", "F100")
        kit.server.put("api/program/eligibility", """{"GrandTotal":"0","Guests":[{"Folio":"F100","FullName":"Ann Lee",
            "ProgramStatus":{"Code":0,"Message":"Eligible"}}]}""")
        kit.server.put("api/program/details", """{"Details":"Unlimited drinks all voyage","AdultPrice":"59.95","ChildPrice":"29.95",
            "Availability":"Sold on board","Images":[],"AdditionalStrings":[{"Key":"Rules","Value":"Guests of age only"},
            {"Key":"Checklist","Value":"All adults in the cabin"},{"Key":"GratuityDisclaimer","Value":"18% added"}]}""")
    }
}

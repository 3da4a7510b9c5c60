/*
 * Records every event the interactor logs through a FirebaseAnalytics subclass whose logEvent
 * appends the name and bundle to a list. A subclass of the interactor calls its builders with
 * fixed arguments. Each test then reads the list: select content carries its type in lower case
 * and the item, login adds the id only when one is given, and a screen view leaves out item fields
 * passed as null.
 */
package com.belmenia.cclanalytics.interactor

import android.os.Bundle
import com.belmenia.cclanalytics.event.LoginEvent
import com.belmenia.cclanalytics.event.SelectContentEvent
import com.belmenia.cclanalytics.manager.FirebaseAnalyticsManager
import com.google.firebase.analytics.FirebaseAnalytics
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class CclAnalyticsInteractorTest {

    /**
     * Filled in call order, so the indexes match the order of the interactor calls.
     */
    private val events = mutableListOf<Pair<String, Bundle>>()

    private val interactor = object : CclAnalyticsInteractor(
        FirebaseAnalyticsManager(object : FirebaseAnalytics() {
            override fun logEvent(name: String, params: Bundle) {
                events += name to params
            }
        })
    ) {
        // The content type ICON is expected to be logged as the text "icon", with the category
        // "Home" as screen_category.
        fun tapTile() = loadSelectContentView("Homepage On Board", "Home", SelectContentEvent.AnalyticSelectContentType.ICON, "Spa")
        fun logIn(folio: String?) = loadLoginEvent("Login", "Onboarding", folio, LoginEvent.AnalyticsLoginMethod.FOLIO)
        // The last argument is null; the detail test expects that to leave item_screen_category
        // out of the bundle.
        fun viewDetail() = loadScreenView("Event Detail", "Activities", "EventDetailFragment", "E1", "Trivia", null)
    }

    @Test
    fun selectContentCarriesTheTypeAndItem() {
        interactor.tapTile()
        // single() also asserts that exactly one event was logged.
        val (name, params) = events.single()
        assertEquals("select_content", name)
        assertEquals("icon", params.getString(FirebaseAnalytics.Param.CONTENT_TYPE))
        assertEquals("Spa", params.getString(FirebaseAnalytics.Param.ITEM_NAME))
        assertEquals("Home", params.getString("screen_category"))
    }

    @Test
    fun loginCarriesTheMethodAndOnlyAGivenNumber() {
        interactor.logIn("F123")
        interactor.logIn(null)
        assertEquals("login", events[0].first)
        assertEquals("folio", events[0].second.getString(FirebaseAnalytics.Param.METHOD))
        assertEquals("F123", events[0].second.getString(LoginEvent.LOGIN_ID))
        // A null folio must leave the login id key out entirely, not store it with a null value.
        assertFalse(events[1].second.containsKey(LoginEvent.LOGIN_ID))
    }

    @Test
    fun detailScreenViewCarriesOnlyTheItemFieldsGiven() {
        interactor.viewDetail()
        val params = events.single().second
        assertEquals("E1", params.getString(FirebaseAnalytics.Param.ITEM_ID))
        assertEquals("Trivia", params.getString(FirebaseAnalytics.Param.ITEM_NAME))
        assertFalse(params.containsKey("item_screen_category"))
    }
}

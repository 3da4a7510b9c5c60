/*
 * Hosts event details inside the toolbar activity. The intent carries only an event id. onCreate
 * loads the event from the repository and asks the helper for a landing screen, falling back to
 * the generic event detail key. It then turns that key into a fragment through the inherited
 * navigator helper. Intents come from the companion, either directly or through the nested
 * resolver the navigator module maps to NavigatorIntentKey.EventDetails.
 */
package com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.domain.helper.EventDetailsHelper
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Details of an event under the shared toolbar: a dining event opens the dining details, any other
 * the event details (the fragment registered for the landing screen's key).
 */
class EventDetailsActivity : CclToolbarActivity() {

    @Inject
    lateinit var eventRepository: EventRepository

    @Inject
    lateinit var eventDetailsHelper: EventDetailsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val eventId = intent.getStringExtra(EXTRA_EVENT_ID)
        // Without an event id, the screen closes before loading anything.
        if (eventId == null) {
            finish()
            return
        }
        // On recreation, the fragment manager restores the fragment already added, so the load and
        // addFragment run only on first creation.
        if (savedInstanceState == null) {
            lifecycleScope.launch {
                // The repository result is unwrapped through entity and passed as is to the
                // helper. A null answer from the helper selects the generic EventDetail key for
                // the same id.
                val event = eventRepository.getSingleEvent(eventId).entity
                val landingScreen = eventDetailsHelper.getLandingScreen(event)
                    ?: NavigatorFragmentKey.EventDetail(eventId)
                addFragment(navigatorHelper.createFragment(landingScreen))
            }
        }
    }

    /**
     * Opens the details for NavigatorIntentKey.EventDetails.
     */
    class EventDetailsActivityNavigator @Inject constructor() :
        NavigatorIntentResolver<NavigatorIntentKey.EventDetails> {
        /**
         * Delegates to the companion, so the extra name is used in one place only.
         */
        override fun getIntent(context: Context, key: NavigatorIntentKey.EventDetails): Intent =
            EventDetailsActivity.getIntent(context, key)
    }

    companion object {
        private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        @JvmStatic
        fun getIntent(context: Context, key: NavigatorIntentKey.EventDetails): Intent {
            return Intent(context, EventDetailsActivity::class.java).putExtra(EXTRA_EVENT_ID, key.eventId)
        }

        /**
         * A null context does nothing. Otherwise the id is wrapped in an EventDetails key and goes
         * through getIntent.
         */
        @JvmStatic
        fun startActivity(activity: Context?, eventId: String) {
            activity?.startActivity(getIntent(activity, NavigatorIntentKey.EventDetails(eventId)))
        }
    }
}

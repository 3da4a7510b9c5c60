/*
 * Opens a screen holding only the event detail fragment for one event id, passed in a single
 * extra.
 */
package com.belmenia.cclevent.ui.activity

import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment

import com.belmenia.cclevent.ui.fragment.EventDetailFragment
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * Reservation step of an event that needs one: shows the event's details, where the guest books it.
 */
class EventReservationFlowActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            // An absent id reaches the fragment as an empty string; a recreated activity keeps the
            // fragment it already had.
            addFragment(EventDetailFragment.newInstance(intent.getStringExtra(EXTRA_EVENT_ID) ?: ""))
        }
    }

    companion object {
        private const val EXTRA_EVENT_ID = "extra_event_id"

        @JvmStatic
        fun startActivity(fragment: Fragment, eventId: String) {
            // A fragment not attached to a context starts nothing and reports nothing.
            val context = fragment.context ?: return
            fragment.startActivity(
                Intent(context, EventReservationFlowActivity::class.java)
                    .putExtra(EXTRA_EVENT_ID, eventId)
            )
        }
    }
}

/*
 * Hosts EventDetailFragment for one event id passed in the start Intent; startActivity is the
 * entry point that sets that extra.
 */
package com.belmenia.cclevent.ui.debarkreservation.wrapper.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.belmenia.cclevent.ui.fragment.EventDetailFragment
import com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity

/**
 * Scheduling of the guest's debarkation: shows the debarkation event's details.
 */
class DebarkationReservationActivity : CclToolbarActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Added only on first creation; after recreation the fragment manager restores the
        // fragment, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // A missing extra becomes an empty id.
            addFragment(EventDetailFragment.newInstance(intent.getStringExtra(EXTRA_EVENT_ID) ?: ""))
        }
    }

    companion object {
        private const val EXTRA_EVENT_ID = "extra_event_id"

        @JvmStatic
        fun startActivity(context: Context, eventId: String) {
            context.startActivity(
                Intent(context, DebarkationReservationActivity::class.java)
                    .putExtra(EXTRA_EVENT_ID, eventId)
            )
        }
    }
}

package com.belmenia.android.ui.eventdetails

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.Log

import androidx.appcompat.app.AppCompatActivity

import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.datasets.ReadNotificationsTable
import com.belmenia.android.rx.observables.InsertDataCallable
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey

import dagger.android.AndroidInjection

import io.reactivex.schedulers.Schedulers

/**
 * Trampoline opened from a notification: it records the event as read, then hands off to the event
 * details screen and closes itself.
 */
class EventDetailBridgeActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        try {
            intent?.let { launchIntent ->
                val eventId = launchIntent.getStringExtra(EXTRA_EVENT_ID) ?: ""
                // Fire-and-forget: the insert runs on the io scheduler and its disposable is not
                // kept, so it can outlive this activity.
                InsertDataCallable.getInsertDataObservable(
                        CarnivalContentProvider.Uris.READ_NOTIFICATIONS_TABLE,
                        arrayOf(ReadNotificationsTable.getContentValues(eventId))
                )
                        .subscribeOn(Schedulers.io())
                        .subscribe()

                // SINGLE_TOP reuses an event details screen already on top of the stack instead of
                // stacking a second one.
                EventDetailsActivity.getIntent(this@EventDetailBridgeActivity, NavigatorIntentKey.EventDetails(eventId)).apply {
                    flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                    // finish() only marks this activity to close once onCreate returns, so calling
                    // it before startActivity still launches the details screen.
                    finish()
                    startActivity(this)
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged; the activity then stays open without finishing.
            Log.e(TAG, e.message ?: "")
        }
    }

    companion object {
        private val TAG = EventDetailBridgeActivity::class.java.simpleName

        private const val EXTRA_EVENT_ID = "EXTRA_EVENT_ID"

        /**
         * The caller passes the PendingIntent flags. NO_HISTORY keeps this trampoline out of the
         * back stack.
         */
        @JvmStatic
        fun getPendingIntent(
                context: Context?,
                requestCode: Int,
                eventId: String,
                flags: Int
        ): PendingIntent? {
            return Intent(context, EventDetailBridgeActivity::class.java).also {
                it.flags = Intent.FLAG_ACTIVITY_NO_HISTORY
                it.putExtra(EXTRA_EVENT_ID, eventId)
            }.let {
                PendingIntent.getActivity(context, requestCode, it, flags)
            }
        }
    }
}

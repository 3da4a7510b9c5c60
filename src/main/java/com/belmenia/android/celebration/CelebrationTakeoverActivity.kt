/*
 * The companion lets the navigator turn a CelebrationTakeOver key into an intent carrying the
 * unique identifier and event id extras. onCreate looks up the celebration by the event id and the
 * stored folio number, then records it as shown at the current ship time. It then hands the
 * celebration to CelebrationTakeoverFragment, whose own injection goes through this activity's
 * injector.
 */
package com.belmenia.android.celebration

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.android.R
import com.belmenia.android.celebration.data.CelebrationBridgeManager
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * Opens the celebration takeover for a celebration notification: the celebration of the
 * notification's event id (segment type), or the first one the guest has not seen yet, marked as
 * shown; with none to show the screen closes.
 */
class CelebrationTakeoverActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var celebrationBridgeManager: CelebrationBridgeManager

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored during it inject
        // themselves through androidInjector, which needs the injected dispatcher.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_celebration_bridge_layout)
        // On recreation the fragment manager restores the fragment, so the lookup and the shown
        // record are not repeated.
        if (savedInstanceState != null) return

        val folioNumber = CarnivalPreferenceManager.get("folio_number", "")
        val celebration = celebrationBridgeManager.getCelebration(intent.getStringExtra(EXTRA_EVENT_ID), folioNumber)
        if (celebration == null) {
            finish()
            return
        }
        // Recorded before the fragment is shown, so a later lookup without an event id skips this
        // celebration for the folio.
        celebrationBridgeManager.setCelebrationShown(
            celebration, folioNumber,
            DateUtils.calendarToServerDateFormat(EventBusUtils.getShipTime().shipTimeCalendar)
        )
        supportFragmentManager.beginTransaction()
            .replace(R.id.container_celebration_activity, CelebrationTakeoverFragment.newInstance(celebration))
            .commit()
    }

    companion object : NavigatorIntentResolver<NavigatorIntentKey.CelebrationTakeOver> {
        const val EXTRA_UNIQUE_IDENTIFIER_ID = "extra_unique_identifier_id"
        const val EXTRA_EVENT_ID = "extra_event_id"

        override fun getIntent(context: Context, key: NavigatorIntentKey.CelebrationTakeOver): Intent =
            Intent(context, CelebrationTakeoverActivity::class.java)
                .putExtra(EXTRA_UNIQUE_IDENTIFIER_ID, key.uniqueIdentifierId)
                .putExtra(EXTRA_EVENT_ID, key.eventId)
    }
}

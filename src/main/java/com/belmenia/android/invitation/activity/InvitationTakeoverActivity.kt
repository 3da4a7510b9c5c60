/*
 * Opens the takeover for one invitation. The navigator's key is turned into an intent carrying the
 * invitation's unique identifier and event id. onCreate passes both, as empty strings when absent,
 * to a new takeover fragment placed in the container. The activity also serves as the injector
 * that fragments inside it use.
 */
package com.belmenia.android.invitation.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.android.R
import com.belmenia.android.invitation.fragment.InvitationTakeoverFragment
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/** Hosts the takeover of the invitation a notification names (its unique identifier). */
class InvitationTakeoverActivity : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate because fragments restored there inject themselves
        // through this activity's androidInjector, which needs the injected field to be set.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_celebration_bridge_layout)
        // After recreation the fragment manager restores the existing fragment, so a new one is
        // added only on first creation; adding it again would start a second load.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.container_celebration_activity,
                    InvitationTakeoverFragment.newInstance(
                        intent.getStringExtra(EXTRA_UNIQUE_IDENTIFIER_ID) ?: "",
                        intent.getStringExtra(EXTRA_EVENT_ID) ?: ""
                    )
                )
                .commit()
        }
    }

    /**
     * getIntent writes the same extra keys that onCreate reads.
     */
    companion object : NavigatorIntentResolver<NavigatorIntentKey.InvitationTakeOver> {
        const val EXTRA_UNIQUE_IDENTIFIER_ID = "extra_unique_identifier_id"
        const val EXTRA_EVENT_ID = "extra_event_id"

        override fun getIntent(context: Context, key: NavigatorIntentKey.InvitationTakeOver): Intent =
            Intent(context, InvitationTakeoverActivity::class.java)
                .putExtra(EXTRA_UNIQUE_IDENTIFIER_ID, key.uniqueIdentifierId)
                .putExtra(EXTRA_EVENT_ID, key.eventId)
    }
}

/*
 * Runs the safety briefing banner and landing screens in Robolectric with a MusterFacade whose
 * interactor answers from the checkedIn field. ScreenInjection entries give that facade to each
 * screen as it is created, and give the activity a toolbar set up with navigatorHelper. They must
 * therefore be installed before the activity or fragment is built. Tests then wait with idleUntil
 * until the asynchronous check has reached the view.
 */
package com.belmenia.cclmuster.ui

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.belmenia.cclcommonfeature.ScreenInjection
import com.belmenia.cclcommonfeature.idleUntil
import com.belmenia.cclcommonfeature.injectToolbarActivity
import com.belmenia.cclmuster.R
import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractor
import com.belmenia.cclmuster.util.MusterFacade
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import javax.inject.Provider
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SafetyBriefingScreensTest {

    /**
     * Read on every check, so changing it in the middle of a test changes what the next check
     * reports.
     */
    private var checkedIn = false
    private val facade = MusterFacade(object : GetSafetyBriefingInformationInteractor {
        override suspend fun isSafetyBriefingCheckedIn() = checkedIn
    })
    /**
     * Only MusterTakeOver resolves, to the landing activity's navigator; the helper builds the
     * test's intent and is also injected into the activity.
     */
    private val navigatorHelper = NavigatorHelper(
        mapOf(NavigatorIntentKey.MusterTakeOver::class.java to Provider {
            SafetyBriefingLandingActivity.SafetyBriefingLandingActivityNavigator()
        }),
        emptyMap()
    )

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun theBannerAsksForTheBriefingUntilItIsCheckedInAndOpensTheLandingPage() {
        ScreenInjection.install(ScreenInjection.entry<SafetyBriefingBannerFragment> { it.musterFacade = facade })
        var landingPageShown = false
        SafetyBriefingBannerFragment.setSafetyBriefingBannerListener(object : SafetyBriefingBannerListener {
            override fun showLandingPage() { landingPageShown = true }
        })
        val controller = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val banner = SafetyBriefingBannerFragment.newInstance()
        // commitNow attaches the banner at once, so requireView below finds its view.
        controller.get().supportFragmentManager.beginTransaction().add(android.R.id.content, banner).commitNow()
        idleUntil { banner.requireView().visibility == View.VISIBLE }

        assertEquals(View.VISIBLE, banner.requireView().visibility)
        // A tap on the visible banner is expected to reach the listener registered above.
        banner.requireView().performClick()
        assertEquals(true, landingPageShown)

        checkedIn = true
        // The banner is expected to check again on resume, now see checkedIn as true and hide.
        controller.pause().resume()
        idleUntil { banner.requireView().visibility == View.GONE }
        assertEquals(View.GONE, banner.requireView().visibility)
    }

    @Test
    fun theMusterReminderOpensTheLandingPageWhichTellsTheCheckInState() {
        ScreenInjection.install(
            ScreenInjection.entry<SafetyBriefingLandingActivity> { injectToolbarActivity(it, navigatorHelper) },
            ScreenInjection.entry<SafetyBriefingLandingPageFragment> { it.musterFacade = facade }
        )
        val context = RuntimeEnvironment.getApplication()
        val intent = navigatorHelper.createIntent(context, NavigatorIntentKey.MusterTakeOver)

        // use closes the activity controller when the block ends.
        Robolectric.buildActivity(SafetyBriefingLandingActivity::class.java, intent).setup().use {
            val status = it.get().findViewById<TextView>(R.id.ccl_muster_landing_status)
            // The status text stays empty until the check finishes; checkedIn is still false, so
            // the not-checked-in string is expected.
            idleUntil { status.text.isNotEmpty() }
            assertEquals(context.getString(R.string.ccl_muster_landing_not_checked_in), status.text)
        }
    }
}

/*
 * Drives the real start path under Robolectric. The package manager's launch intent resolves to
 * the splash activity, which is built and resumed. The intent it starts next is captured and used
 * to build the following screen by hand, since Robolectric only records started activities. Each
 * test gets its own StartFixture, which points the app's server settings at a local server before
 * any screen is built and is closed after the test. A start with no saved session goes through
 * onboarding and its skip button to home; a saved session goes straight to home.
 */
package com.belmenia.android.start

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.activities.PreCruiseOnboardingActivity
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.activities.PrecruiseSplashScreenActivity
import com.belmenia.android.fragments.PrecruiseOnboardingWelcomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The app started as the launcher starts it: the manifest's launcher activity, under the manifest's
 * application, leads on to onboarding or to the pre-cruise home, and that screen comes up.
 */
@RunWith(RobolectricTestRunner::class)
class PrecruiseSplashScreenTest {

    /**
     * Built per test instance, so each test has its own server and server settings before launch()
     * runs.
     */
    private val fixture = StartFixture()
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun tearDown() = fixture.close()

    @Test
    fun firstStartLeadsToOnboarding() {
        // Checks that the manifest's application class is in use, since the later steps read
        // preferences from it.
        assertTrue(app is CarnivalApplication)
        val splash = launch()
        val next = StartFixture.nextStarted(splash)
        assertEquals(PreCruiseOnboardingActivity::class.java.name, next.component!!.className)
        // The splash must finish itself once it has started the next screen.
        assertTrue(splash.isFinishing)
        val onboarding = Robolectric.buildActivity(PreCruiseOnboardingActivity::class.java, next).setup().get()
        assertTrue(onboarding.supportFragmentManager.findFragmentById(R.id.precruise_card_fragment_container)
            is PrecruiseOnboardingWelcomeFragment)
        // No session is saved, so the splash must reach onboarding without any token request to
        // the server.
        assertEquals(0, fixture.server.received(TOKEN).size)

        onboarding.findViewById<View>(R.id.btn_precruise_onboarding_skip).performClick()
        val skipped = StartFixture.nextStarted(onboarding)
        assertEquals(PrecruiseHomeActivity::class.java.name, skipped.component!!.className)
        val home = Robolectric.buildActivity(PrecruiseHomeActivity::class.java, skipped).setup().get()
        // The home screen fills in from network answers. waitFor pumps the looper until the
        // spinner is gone or ten seconds pass, and the assertion after it catches a timeout.
        StartFixture.waitFor { home.findViewById<View>(R.id.loadingSpinner).visibility == View.GONE }
        assertEquals(View.GONE, home.findViewById<View>(R.id.loadingSpinner).visibility)
    }

    @Test
    fun signedInGuestLeadsToPreCruiseHome() {
        (app as CarnivalApplication).cclPreferencesManager.setPreCruiseSession(fixture.signedInAccount(), "")
        val splash = launch()
        val next = StartFixture.nextStarted(splash)
        assertEquals(PrecruiseHomeActivity::class.java.name, next.component!!.className)
        // One token request in all is expected for this signed-in start.
        assertEquals(1, fixture.server.received(TOKEN).size)
        val home = Robolectric.buildActivity(PrecruiseHomeActivity::class.java, next).setup().get()
        val name = home.findViewById<TextView>(R.id.side_drawer_user_profile_name)
        // The drawer's profile name comes from a network answer, so the test waits for the short
        // name built from the account's names.
        StartFixture.waitFor { name.text.toString() == "Ana S." }
        assertEquals("Ana S.", name.text.toString())
    }

    /** The manifest's launcher, built and brought to resumed. */
    private fun launch(): Activity {
        // Asks the package manager for the package's launch intent, as the launcher would. It is
        // null if the manifest declares no launcher activity, and !! then fails the test.
        val launcher: Intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        assertEquals(PrecruiseSplashScreenActivity::class.java.name, launcher.component!!.className)
        return Robolectric.buildActivity(PrecruiseSplashScreenActivity::class.java, launcher).setup().get()
    }

    private companion object {
        /**
         * Server path of the token request, used to count how many such requests the server has
         * received.
         */
        const val TOKEN = "profilemanagement/api/v1.0/Accounts/Authenticate/Token"
    }
}

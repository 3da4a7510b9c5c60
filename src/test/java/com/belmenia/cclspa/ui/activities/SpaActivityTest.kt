/*
 * Starts SpaActivity through its full setup and checks that injection has run, shown by a non-null
 * dispatchingAndroidInjector. It also checks that spa_container holds a SpaLandingPageFragment
 * whose view contains the landing page title; use closes the controller afterwards.
 */
package com.belmenia.cclspa.ui.activities

import com.belmenia.cclspa.R
import com.belmenia.cclspa.ui.fragments.landingpage.SpaLandingPageFragment
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SpaActivityTest {

    @Test
    fun spaSectionIsInjectedAndShowsTheLandingPage() {
        Robolectric.buildActivity(SpaActivity::class.java).setup().use { controller ->
            val activity = controller.get()
            assertNotNull(activity.dispatchingAndroidInjector)
            val fragment = activity.supportFragmentManager.findFragmentById(R.id.spa_container)
            assertTrue(fragment is SpaLandingPageFragment)
            assertNotNull(fragment!!.requireView().findViewById(R.id.spa_landing_page_title))
        }
    }
}

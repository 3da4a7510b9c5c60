/*
 * Builds a MusterFacade over the real interactor, safety briefing helper, product feature manager
 * and departure helper, faking only the repositories. It shows which source decides whether the
 * briefing is checked in. The MasCheckInEnabled value picks the path: with true the repository
 * answers and a positive answer is stored in preferences. With false only the stored muster flag
 * counts and the repository is never asked. Every facade in a test shares its preferences and
 * askedDates.
 */
package com.belmenia.cclmuster.util

import com.belmenia.cclcommonfeature.FakeProductFeatureRepository
import com.belmenia.cclcommonfeature.FakeVoyageInformationRepository
import com.belmenia.cclcommonfeature.newPreferences
import com.belmenia.cclcore.local.model.safety.SafetyBriefingInformationEntity
import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.callback.SafetyBriefingInformationRepository
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclmuster.domain.helper.DepartureDateHelper
import com.belmenia.cclmuster.domain.helper.SafetyBriefingInformationHelperImpl
import com.belmenia.cclmuster.domain.interactor.GetSafetyBriefingInformationInteractorImpl
import com.belmenia.cclmuster.domain.manager.ProductFeatureManager
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class MusterFacadeTest {

    private val preferences = newPreferences(RuntimeEnvironment.getApplication())
    private val askedDates = mutableListOf<String>()

    private fun facade(masCheckIn: String, checkedIn: Boolean?): MusterFacade {
        // A null checkedIn gives an error result and any other value an entity wrapping the flag;
        // also is applied to the nullable let result, so every call is recorded, failing ones
        // included.
        val repository = object : SafetyBriefingInformationRepository {
            override suspend fun getSafetyBriefingEntity(dateTime: String, cacheStrategy: CacheStrategy) =
                checkedIn?.let { CoreResult(entity = SafetyBriefingInformationEntity(it)) }
                    .also { askedDates += dateTime }
                    ?: CoreResult(exception = Exception("offline"))
        }
        // A single configuration parameter sets MasCheckInEnabled to the given string.
        val productFeatures = ProductFeatureManager(
            FakeProductFeatureRepository(CompleteProductFeature("", configurationsParameters = listOf(
                ConfigurationParameterEntity("", "MasCheckInEnabled", masCheckIn)))),
            preferences
        )
        val departure = DepartureDateHelper(
            FakeVoyageInformationRepository(VoyageInformationEntity(departureTime = "2026-05-01T16:00:00")), preferences
        )
        return MusterFacade(
            GetSafetyBriefingInformationInteractorImpl(
                SafetyBriefingInformationHelperImpl(repository, productFeatures, preferences), departure, preferences
            )
        )
    }

    @Test
    fun withMasCheckInTheBackendDecidesAndACheckInIsRemembered() = runBlocking {
        // Starts from a stored not-completed state, so only a repository answer can make the
        // result true.
        preferences.setTheGuestCompletedMusterStation(false)
        // An error result and a false answer both read as not checked in.
        assertFalse(facade("true", checkedIn = null).isSafetyBriefingCheckedIn())
        assertFalse(facade("true", checkedIn = false).isSafetyBriefingCheckedIn())
        assertTrue(facade("true", checkedIn = true).isSafetyBriefingCheckedIn())
        // The repository is queried with the voyage departure time taken from the fake voyage
        // information.
        assertEquals("2026-05-01T16:00:00", askedDates.last())
        // The positive answer was also written to preferences.
        assertTrue(preferences.isTheGuestCompletedMusterStation())
    }

    @Test
    fun withoutMasCheckInTheStoredMusterStateDecides() = runBlocking {
        preferences.setTheGuestCompletedMusterStation(false)
        // The repository would answer true but is not consulted, so the stored false wins; the
        // next check reverses both values.
        assertFalse(facade("false", checkedIn = true).isSafetyBriefingCheckedIn())
        preferences.setTheGuestCompletedMusterStation(true)
        assertTrue(facade("false", checkedIn = false).isSafetyBriefingCheckedIn())
        // Neither facade called the repository.
        assertTrue(askedDates.isEmpty())
    }
}

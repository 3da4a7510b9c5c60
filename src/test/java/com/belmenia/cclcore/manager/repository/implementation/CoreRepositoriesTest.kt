/*
 * Checks the repository rules that go beyond a plain fetch-and-cache. Each test builds real
 * repositories on a shared fixture that provides a mock server, a database and preferences. A test
 * stages answers per path on the server, calls a repository, then asserts on the returned result
 * and on the requests the server recorded. The request counts show whether the store or the
 * network answered. Repositories built inside one test share the fixture's store, so a second
 * instance sees what an earlier one stored. A new fixture is made before every test and closed
 * after it, so nothing carries over between tests.
 */
package com.belmenia.cclcore.manager.repository.implementation

import com.belmenia.cclcore.local.dao.DebarkationDao
import com.belmenia.cclcore.local.dao.FoodDao
import com.belmenia.cclcore.local.dao.InvitationDao
import com.belmenia.cclcore.local.dao.PlannerDao
import com.belmenia.cclcore.local.dao.ProductFeatureDao
import com.belmenia.cclcore.local.dao.VoyageInformationDao
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity.FulfillmentTypeId
import com.belmenia.cclcore.manager.exception.CoreException
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.CoreRepositoryFixture
import com.belmenia.cclcore.manager.repository.mapper.FoodMapper
import com.belmenia.cclcore.manager.repository.mapper.ProductFeatureMapper
import com.belmenia.cclcore.manager.repository.mapper.VoyageInformationMapper
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The rules of the repositories whose logic differs from the plain cache path. */
@RunWith(RobolectricTestRunner::class)
class CoreRepositoriesTest {

    /**
     * lateinit because it is assigned in setUp, not when JUnit constructs the test class.
     */
    private lateinit var fixture: CoreRepositoryFixture

    @Before
    fun setUp() {
        fixture = CoreRepositoryFixture()
    }

    @After
    fun tearDown() = fixture.close()

    /**
     * Builds a new repository on every call over the same fixture. The tests rely on separate
     * instances reading the same store, as the sign-out test does when it reads after clearing.
     */
    private fun productFeatures() = with(fixture) {
        ProductFeatureRepositoryImpl(
            retrofitManager, ProductFeatureDao(context), ProductFeatureMapper(networkUtil),
            shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil
        )
    }

    @Test
    fun aFeatureIsFetchedByItsIdAndItsConfigurationViewLeavesOutTheTexts() = runBlocking {
        // F2's Title text has no Value. The test expects that missing value to come back as an
        // empty string rather than null.
        fixture.server.put("api/productfeatures", """[{"Id":"F1","Texts":[{"Key":"Title","Value":"One"}]},
            {"Id":"F2","Texts":[{"Key":"Title"}],"ConfigurationParameters":[{"Key":"MinimumAge","Value":"18"}]}]""")
        val repository = productFeatures()

        assertEquals("", repository.getCompleteProductFeatureById("F2").entity!!.texts.single().value)
        // The configuration view of the same feature must leave the texts out. The counts below
        // show one request on the by-id path and none on the list path: the second read is
        // answered from what the first one stored.
        val configuration = repository.getProductFeatureWithConfigurationParametersById("F2").entity!!
        assertTrue(configuration.texts.isEmpty())
        assertEquals("18", configuration.configurationsParameters.single().value)
        assertEquals(1, fixture.server.received("api/productfeatures/F2").size)
        assertTrue(fixture.server.received("api/productfeatures").isEmpty())
    }

    @Test
    fun anInvitationNotStoredIsFetchedAgainAndADeclinedOneIsForgotten() = runBlocking {
        val repository = with(fixture) {
            InvitationRepositoryImpl(retrofitManager, InvitationDao(context), PlannerDao(context), shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil)
        }
        // The far-future expiry keeps the stored invitation list fresh. Any further list request
        // is therefore caused by a missing invitation, not by expiry.
        fixture.server.header("Carnival-Cache-Expires", "2999-01-01T00:00:00")
            .put("api/targetedoffers/invitations", """{"Invitations":[{"DailyOfferGuestDetailId":11,"EventId":"E1"}]}""")
            .put("api/targetedoffers/Invitations/11", "true")

        assertEquals(11, repository.getInvitation("11").entity!!.dailyOfferGuestDetailId)
        // Invitation 12 is not in the list. The test expects the repository to fetch the list
        // again and, still not finding it, to answer with InvalidDtoException.
        assertTrue(repository.getInvitation("12").exception is InvalidDtoException)
        assertTrue(repository.declineInvitation("11", "E1").entity!!)
        // The decline goes to the per-invitation path, with OfferStatusId sent as the string 4.
        assertTrue(fixture.server.received("api/targetedoffers/Invitations/11").single().body().contains("\"OfferStatusId\":\"4\""))
        repository.getInvitation("11")
        // Three list requests: the first read of 11, the retry for the missing 12, and the read of
        // 11 after the decline removed it from the store.
        assertEquals(3, fixture.server.received("api/targetedoffers/invitations").size)

        fixture.server.fail("api/targetedoffers/Invitations/11", 500)
        // A failed remove call gives no entity and a CoreException carrying the HTTP status, here
        // 500.
        val failed = repository.removeInvitation("11", "E1")
        assertNull(failed.entity)
        assertEquals(500, (failed.exception as CoreException).code)
    }

    @Test
    fun theConfigurationGoesToThePreferencesAndSignOutEmptiesTheStore() = runBlocking {
        val configurations = ConfigurationsRepositoryImpl(fixture.retrofitManager, fixture.preferences, fixture.networkUtil)
        // The second entry has no key. The test only requires that the sync still reports success
        // with it present.
        fixture.server.put("api/configurations", """[{"key":"SafetyProductFeatureId","value":"F9"},{"value":"no key"}]""")
        assertTrue(configurations.syncConfiguration().entity!!)
        fixture.server.fail("api/configurations", 500)
        // A failed sync answers false rather than giving no entity. It also leaves the
        // SafetyProductFeatureId saved by the earlier sync in place.
        assertFalse(configurations.syncConfiguration().entity!!)
        assertEquals("F9", fixture.preferences.getSafetyProductFeatureId())

        // A feature is stored before clearAllData so that the FORCE_DB read afterwards proves the
        // store was emptied. A FORCE_DB read from an empty store gives an exception.
        fixture.server.put("api/productfeatures", """[{"Id":"F9"}]""")
        productFeatures().getAllCompleteProductFeatures()
        val global = GlobalRepositoryImpl(fixture.context, fixture.preferences)
        // A session is set first so that clearPreCruiseSession has a cookie to reset to the empty
        // string.
        global.setPreCruiseSession("token", ".ASPXAUTH=abc")
        global.clearAllData()
        global.clearPreCruiseSession()
        assertTrue(productFeatures().getCompleteProductFeatureById("F9", CacheStrategy.FORCE_DB).exception != null)
        assertEquals("", fixture.preferences.preCruiseSessionCookie)
    }

    @Test
    fun onlyTheBackendsAnswerMarksTheDebarkationStatusAsAsked() = runBlocking {
        val repository = with(fixture) {
            DebarkationRepositoryImpl(retrofitManager, DebarkationDao(context), preferences,
                RecordCacheDependencies(shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil))
        }
        // With FORCE_DB on an empty store, no status entity comes back.
        assertNull(repository.getDebarkationUserReservationStatus(CacheStrategy.FORCE_DB).entity)
        fixture.server.fail("api/debarkation/reservationstatus", 500)
        repository.getDebarkationUserReservationStatus(CacheStrategy.FORCE_API)
        // A failed call must not set reservationStatusApiHasBeenCalled. Only a successful backend
        // answer sets it, as the next steps check.
        assertFalse(fixture.preferences.reservationStatusApiHasBeenCalled)

        // The staged failure is lifted before the success body is staged, so the next FORCE_API
        // call reaches the answer.
        fixture.server.recover("api/debarkation/reservationstatus").put("api/debarkation/reservationstatus", """{"HasReservation":true}""")
        assertTrue(repository.getDebarkationUserReservationStatus(CacheStrategy.FORCE_API).entity!!.hasReservation)
        assertTrue(fixture.preferences.reservationStatusApiHasBeenCalled)
    }

    @Test
    fun aFulfillmentTypesMenuKeepsOnlyTheItemsOfferedThatWay() = runBlocking {
        val repository = with(fixture) {
            FoodRepositoryImpl(retrofitManager, FoodDao(context), FoodMapper(networkUtil), shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil)
        }
        // P1 offers fulfillment type 1 with a price and P2 offers only type 3. The test expects
        // CABIN to select P1 and PICK_UP to select P2.
        fixture.server.put("api/Order/FoodItems", """[{"Id":"P1","Name":"Pizza","FulfillmentDetails":[{"FulfillmentTypeId":1,"FulfillmentPrice":"4.5"}]},
            {"Id":"P2","Name":"Salad","FulfillmentDetails":[{"FulfillmentTypeId":3}]}]""")

        val cabin = repository.getFoodItemsByFulfillmentType(CacheStrategy.NORMAL, FulfillmentTypeId.CABIN).entity!!
        assertEquals(listOf("P1"), cabin.map { it.foodItem.id })
        // Each kept item still carries its per-type details, so the cabin price 4.5 can be read
        // back by type.
        assertEquals("4.5", cabin.single().getFulfillmentByType(FulfillmentTypeId.CABIN)!!.fulfillmentPrice)
        assertEquals(listOf("P2"), repository.getFoodItemsByFulfillmentType(CacheStrategy.NORMAL, FulfillmentTypeId.PICK_UP).entity!!.map { it.foodItem.id })
    }

    @Test
    fun theObservedVoyageDaysFollowTheStoreEvenBeforeAnyIsStored() = runBlocking {
        val repository = with(fixture) {
            VoyageInformationRepositoryImpl(retrofitManager, VoyageInformationDao(context), VoyageInformationMapper(networkUtil),
                shipTimeManager, shipTimeUtil, cacheExpirationDao, networkUtil)
        }
        // Observing before anything is stored gives an exception and an observable together. That
        // observable already holds an empty list instead of nothing.
        val observed = repository.getObservableVoyageInformationEntities("V1", CacheStrategy.FORCE_DB)
        assertTrue(observed.exception != null)
        assertEquals(0, fixture.valueOf(observed.entity!!)!!.size)

        // The second day has no DateTime. After the fetch the observed list holds only the dated
        // sea day, so the undated entry is not kept.
        fixture.server.put("api/VoyageInformation", """[{"DateTime":"2024-05-02T00:00:00","IsSeaDay":true},{"CurrentPort":"no date"}]""")
        repository.getVoyageInformationEntities("V1")
        // The observable obtained before the fetch now reflects the stored row, without a new call
        // to observe.
        assertTrue(fixture.valueOf(observed.entity!!)!!.single().isSeaDay())
    }
}

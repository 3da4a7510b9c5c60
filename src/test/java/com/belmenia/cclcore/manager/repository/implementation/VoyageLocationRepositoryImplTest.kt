/*
 * Drives the voyage location repository against a real MockWebServer and a fresh database. The
 * network, preferences and ship-time objects are built through the app's own CoreNetworkModule and
 * constructors. MockWebServer serves responses in the order they are enqueued. server.requestCount
 * therefore shows whether a read reached the network or was answered from the database. The
 * Carnival-Cache-Expires header on a response decides whether the stored decks count as fresh for
 * later NORMAL reads.
 */
package com.belmenia.cclcore.manager.repository.implementation

import android.content.Context
import android.preference.PreferenceManager
import com.belmenia.cclcore.di.module.CoreNetworkModule
import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.dao.VoyageLocationDao
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.belmenia.cclcore.manager.exception.CoreException
import com.belmenia.cclcore.manager.exception.InvalidDtoException
import com.belmenia.cclcore.manager.repository.CacheStrategy
import com.belmenia.cclcore.manager.repository.implementation.helper.VoyageLocationRepositoryHelper
import com.belmenia.cclcore.manager.repository.mapper.VoyageLocationMapper
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclutil.time.TimeUtil
import com.google.gson.Gson
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class VoyageLocationRepositoryImplTest {

    /**
     * A new server per test instance, started in setUp and shut down in tearDown.
     */
    private val server = MockWebServer()
    private lateinit var context: Context
    private lateinit var repository: VoyageLocationRepositoryImpl

    /**
     * One deck with one point of interest. The point holds one club with an age range and one
     * staff position with two members.
     */
    private val decksJson = """[{"DeckId":"D3","Name":"Lido","Image":"http://img/d3.png","Width":800,"Height":400,
        "Pois":[{"LocationId":"L1","Name":"Camp Ocean","Coordinates":{"X":1.5,"Y":2.5},"Visible":true,
        "ClubsInfo":[{"Target":"Youth","LongName":"Camp Ocean","Age":{"DisplayAge":"2-5","MinimumAge":2,"MaximumAge":5},
        "Staff":[{"StaffPositionName":"Lead","StaffPositionMembers":["Kim","Ari"]}]}]}]}]"""

    @Before
    fun setUp() {
        server.start()
        context = RuntimeEnvironment.getApplication()
        // The database singleton is reset and its file deleted, so every test starts from an empty
        // store whatever earlier tests wrote.
        CclCoreDatabase.reset()
        context.deleteDatabase(CclCoreDatabase.DATABASE_NAME)
        // The repositories' base URL is the "endpoint_base" setting: point it at the mock server.
        PreferenceManager.getDefaultSharedPreferences(context).edit()
            .putString("endpoint_base", server.url("/").toString()).commit()
        val gson = Gson()
        // The preferences are built over the default preferences just edited. That is how the mock
        // server's URL reaches the OkHttp client and Retrofit manager built below.
        val preferences = CclPreferencesManager(
            context,
            PreferenceManager.getDefaultSharedPreferences(context),
            context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
            SharedPreferencesHelper(gson),
            gson
        )
        val networkModule = CoreNetworkModule()
        val retrofitManager = networkModule.provideRetrofitManager(
            networkModule.provideOkHttpClient(context, preferences), preferences
        )
        val networkUtil = NetworkUtil(context, preferences)
        val shipTimeUtil = ShipTimeUtil(context)
        repository = VoyageLocationRepositoryImpl(
            VoyageLocationRepositoryHelper(VoyageLocationDao(context), retrofitManager, VoyageLocationMapper(networkUtil)),
            ShipTimeManager(context, preferences, shipTimeUtil, TimeUtil()),
            shipTimeUtil,
            CacheExpirationDao(context),
            networkUtil,
            preferences
        )
    }

    @After
    fun tearDown() {
        server.shutdown()
        CclCoreDatabase.reset()
    }

    @Test
    fun networkFillsTheCacheWhichThenAnswersWithoutACall() = runBlocking {
        // A far-future expiry keeps what this first call stores fresh for the reads that follow.
        server.enqueue(MockResponse().setBody(decksJson).addHeader("Carnival-Cache-Expires", "2999-01-01T00:00:00"))

        val fetched = repository.getDeckList(CacheStrategy.NORMAL)
        assertNull(fetched.exception)
        val deck = fetched.entity!!.single()
        // The test expects the mapper to turn the http image URL into https, and to flatten the
        // staff position into one entry per member name.
        assertEquals("https://img/d3.png", deck.deck.image)
        assertEquals(listOf("Kim", "Ari"), deck.poiList.single().clubInfoList.single().staffList.map { it.staffMemberName })
        assertEquals(1, server.requestCount)

        // Not expired: the database answers and the server is not asked again.
        val cached = repository.getDeckByLocation("L1", CacheStrategy.NORMAL)
        assertEquals("D3", cached.entity!!.deck.id)
        // FORCE_DB reads only the store, so this would fail if the first call had not stored the
        // point of interest.
        assertEquals("Camp Ocean", repository.getPoiEntityByLocationId("L1", CacheStrategy.FORCE_DB).entity!!.name)
        assertEquals(1, server.requestCount)
    }

    @Test
    fun expiredCacheIsRefetchedAndAFailedRefreshKeepsTheStoredDecks() = runBlocking {
        // The first answer arrives already expired. The next NORMAL read must therefore call
        // again, and it receives the queued 500.
        server.enqueue(MockResponse().setBody(decksJson).addHeader("Carnival-Cache-Expires", "2000-01-01T00:00:00"))
        server.enqueue(MockResponse().setResponseCode(500))
        repository.getDeckList(CacheStrategy.NORMAL)

        val result = repository.getDeckList(CacheStrategy.NORMAL)
        assertEquals(2, server.requestCount)
        // A failed refresh returns the error together with the stored decks, so old data is still
        // available to the caller.
        assertEquals(500, (result.exception as CoreException).code)
        assertEquals("D3", result.entity!!.single().deck.id)
    }

    @Test
    fun errorWithoutCacheGivesOnlyTheError() = runBlocking {
        server.enqueue(MockResponse().setBody("[]"))
        server.enqueue(MockResponse().setResponseCode(503))

        // An empty list under CALL_API_IF_EMPTY_DB is treated as invalid. It gives
        // InvalidDtoException and no entity, and nothing is stored.
        val empty = repository.getDeckList(CacheStrategy.CALL_API_IF_EMPTY_DB)
        assertTrue(empty.exception is InvalidDtoException)
        assertNull(empty.entity)

        // FORCE_API receives the queued 503. With nothing stored, the result carries only the
        // error.
        val failed = repository.getDeckList(CacheStrategy.FORCE_API)
        assertEquals(503, (failed.exception as CoreException).code)
        assertNull(failed.entity)
        // FORCE_DB on the still-empty store reports an error.
        assertTrue(repository.getDeckList(CacheStrategy.FORCE_DB).exception != null)
    }
}

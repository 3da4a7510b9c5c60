/*
 * Builds what the core repository tests need: an empty core database, a ShipAndShoreServer that
 * both endpoint settings point at, and the preferences, network and ship-time helpers built over
 * them. All of it is made in init in dependency order, so build a fixture per test and close it
 * afterwards. valueOf reads LiveData results from the database after the main looper has run.
 */
package com.belmenia.cclcore.manager.repository

import android.content.Context
import android.os.Looper
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import com.belmenia.cclcore.di.module.CoreNetworkModule
import com.belmenia.cclcore.local.dao.CacheExpirationDao
import com.belmenia.cclcore.local.db.CclCoreDatabase
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclutil.time.TimeUtil
import com.belmenia.standin.ShipAndShoreServer
import com.google.gson.Gson
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * What the core repositories' tests share: a fresh core database, the stand-in server that the
 * "endpoint_base" setting points RetrofitManager at, and the core's own helpers built as the app's
 * component builds them.
 */
class CoreRepositoryFixture {

    val server: ShipAndShoreServer = ShipAndShoreServer().start()
    val context: Context = RuntimeEnvironment.getApplication()
    val preferences: CclPreferencesManager
    val retrofitManager: RetrofitManager
    val networkUtil: NetworkUtil
    val shipTimeUtil: ShipTimeUtil
    val shipTimeManager: ShipTimeManager
    val cacheExpirationDao: CacheExpirationDao

    init {
        // Each fixture starts from an empty core database: the database is reset and its file
        // deleted.
        CclCoreDatabase.reset()
        context.deleteDatabase(CclCoreDatabase.DATABASE_NAME)
        val defaults = PreferenceManager.getDefaultSharedPreferences(context)
        // commit() writes at once, so both endpoint settings point at the server before the
        // Retrofit manager is built below.
        defaults.edit().putString("endpoint_base", server.url()).putString("endpoint_base_precruise", server.url()).commit()
        val gson = Gson()
        preferences = CclPreferencesManager(
            context, defaults,
            context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
            SharedPreferencesHelper(gson), gson
        )
        val networkModule = CoreNetworkModule()
        // The OkHttp client and Retrofit manager both read the preferences holding the endpoint
        // settings.
        retrofitManager = networkModule.provideRetrofitManager(networkModule.provideOkHttpClient(context, preferences), preferences)
        networkUtil = NetworkUtil(context, preferences)
        shipTimeUtil = ShipTimeUtil(context)
        shipTimeManager = ShipTimeManager(context, preferences, shipTimeUtil, TimeUtil())
        cacheExpirationDao = CacheExpirationDao(context)
    }

    fun close() {
        server.close()
        CclCoreDatabase.reset()
    }

    /** The current value of [liveData], once the main looper has delivered it. */
    fun <T> valueOf(liveData: LiveData<T>): T? {
        // The empty observer makes the LiveData active, and idling the main looper lets pending
        // deliveries run before value is read.
        liveData.observeForever { }
        shadowOf(Looper.getMainLooper()).idle()
        return liveData.value
    }
}

/*
 * Builds Retrofit service proxies for two backends, on-board and pre-cruise, each with its own
 * OkHttpClient and base URL. Every service property creates a new proxy on each read, from a
 * Retrofit instance that is built lazily and then cached. setEndpoint drops both cached instances,
 * so the next service read rebuilds against the new URLs. A proxy obtained before the switch keeps
 * the URL it was created with. setEndpoint and both lazy builders are synchronized on the manager,
 * so a switch cannot run in the middle of a build.
 */
package com.belmenia.cclcore.remote

import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.remote.service.EventService
import com.belmenia.cclcore.remote.service.FoodService
import com.belmenia.cclcore.remote.service.GuestService
import com.belmenia.cclcore.remote.service.LocationService
import com.belmenia.cclcore.remote.service.NotificationService
import com.belmenia.cclcore.remote.service.PlannerService
import com.belmenia.cclcore.remote.service.PreCruiseService
import com.belmenia.cclcore.remote.service.ProductFeatureService
import com.belmenia.cclcore.remote.service.VoyageService
import javax.inject.Inject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Holds the Retrofit services of the core repositories. The on-board services use [builder] and
 * the base URL the preferences name ("endpoint_base"), the pre-cruise service [preCruiseBuilder]
 * and the pre-cruise base URL; [setEndpoint] switches both (server selection in the settings).
 */
class RetrofitManager @Inject constructor(
    builder: OkHttpClient.Builder,
    preCruiseBuilder: OkHttpClient.Builder,
    private val cclPreferencesManager: CclPreferencesManager
) {

    /**
     * Each client is built once, at construction. Retrofit instances rebuilt after an endpoint
     * switch reuse the same client, with its configuration and connection pool.
     */
    private val client: OkHttpClient = builder.build()
    private val preCruiseClient: OkHttpClient = preCruiseBuilder.build()

    /**
     * The base URLs are read from the preferences only here. Later changes reach this class only
     * through setEndpoint.
     */
    private var endpoint: String = cclPreferencesManager.endpoint
    private var preCruiseEndpoint: String = cclPreferencesManager.preCruiseEndpoint

    /**
     * Null means not built yet, or cleared by setEndpoint. The first service read fills it.
     */
    private var retrofit: Retrofit? = null
    private var preCruiseRetrofit: Retrofit? = null

    /** Points the services at new base URLs; the next service call uses them. */
    @Synchronized
    fun setEndpoint(endpoint: String, preCruiseEndpoint: String) {
        this.endpoint = endpoint
        this.preCruiseEndpoint = preCruiseEndpoint
        // Clearing the caches is what makes the new URLs take effect. Without it, the cached
        // instances would keep using the previous base URLs.
        retrofit = null
        preCruiseRetrofit = null
    }

    /**
     * Each read calls create again, so hold the returned proxy only as long as the current
     * endpoint should apply.
     */
    val locationService: LocationService
        get() = onBoardRetrofit().create(LocationService::class.java)

    val eventService: EventService
        get() = onBoardRetrofit().create(EventService::class.java)

    val plannerService: PlannerService
        get() = onBoardRetrofit().create(PlannerService::class.java)

    val productFeatureService: ProductFeatureService
        get() = onBoardRetrofit().create(ProductFeatureService::class.java)

    val voyageService: VoyageService
        get() = onBoardRetrofit().create(VoyageService::class.java)

    val foodService: FoodService
        get() = onBoardRetrofit().create(FoodService::class.java)

    val guestService: GuestService
        get() = onBoardRetrofit().create(GuestService::class.java)

    internal val notificationService: NotificationService
        get() = onBoardRetrofit().create(NotificationService::class.java)

    val preCruiseService: PreCruiseService
        get() = preCruiseRetrofit().create(PreCruiseService::class.java)

    /**
     * Synchronized so that concurrent readers build only one instance, and so that an instance
     * built for the old URL cannot overwrite the null that setEndpoint just stored.
     */
    @Synchronized
    private fun onBoardRetrofit(): Retrofit =
        retrofit ?: build(endpoint, client).also { retrofit = it }

    @Synchronized
    private fun preCruiseRetrofit(): Retrofit =
        preCruiseRetrofit ?: build(preCruiseEndpoint, preCruiseClient).also { preCruiseRetrofit = it }

    /**
     * Retrofit rejects a base URL without a trailing slash, so one is appended when it is missing:
     * "x/api" becomes "x/api/", and "x/api/" is kept as is. Gson parses the bodies.
     */
    private fun build(baseUrl: String, client: OkHttpClient): Retrofit =
        Retrofit.Builder()
            .baseUrl(if (baseUrl.endsWith("/")) baseUrl else "$baseUrl/")
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
}

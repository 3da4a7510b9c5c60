package com.belmenia.android.modularization.integration.opentimes

import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.modularization.integration.RepositoryManager
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import retrofit2.Response

/**
 * Youth Integration class responsible to produce and retrieve Open times data from Integration layer to views or view_models
 */
class OpenTimesIntegration {

    /**
     * Returns all open times
     */
    fun getAllOpenTimes(): Single<Response<List<YouthOpenTimeItem>>> =
        Single.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                // Any exception from the repository call or the mapping is caught here and
                // delivered through onFailure, so the Single always terminates.
                kotlin.runCatching {
                    val result = RepositoryManager.openTimesRepository.getHubAppOpenTimesList()

                    // A null body yields an error instead of a success with an empty list; the two
                    // trailing fields are always null in the mapped items.
                    val openTimes = result.body()?.map {
                        YouthOpenTimeItem(
                            it.name,
                            it.openTime,
                            it.closeTime,
                            it.location,
                            it.locationID,
                            it.displayTime,
                            it.category,
                            null,
                            null
                        )
                    } ?: run {
                        if (!emitter.isDisposed) emitter.onError(Throwable())
                        // Leaves the coroutine after signalling so the success path below never
                        // runs for a missing body.
                        return@launch
                    }

                    //Create custom retrofit response
                    val headers = Headers.Builder()
                        .add(
                            "carnival-cache-expires",
                            result.headers().get("Carnival-Cache-Expires")
                                ?: ""
                        )
                        .build()
                    // Only the cache-expiry header is carried over; when the source lacks it the
                    // value is an empty string rather than the header being omitted.
                    val customResponse = Response.success(openTimes, headers)
                    // Each emit checks disposal first because the coroutine runs in GlobalScope
                    // and is not cancelled when the subscriber disposes.
                    if (!emitter.isDisposed) emitter.onSuccess(customResponse)
                }.onFailure {
                    if (!emitter.isDisposed) emitter.onError(it)
                }
            }
        }
}

package com.belmenia.android.modularization.integration.location

import com.belmenia.android.models.MapItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import retrofit2.Response

class LocationIntegration {
    private val mapper = LocationMapperIntegration()
    val repository: VoyageLocationRepository = RepositoryManager.locationRepository

    fun getAllLocations(
        voyageId: String
    ): Single<Response<List<MapItem>>> {
        return Single.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // A body of null is sent as a bare Throwable and the coroutine stops, so
                    // onSuccess is never reached for that response.
                    val cachedLocationList = repository.getHubAppDeckList(voyageId)
                    val location = mapper.mapLocations(
                        cachedLocationList.body() ?: run {
                            if (!emitter.isDisposed) {
                                emitter.onError(Throwable())
                            }
                            return@launch
                        }
                    )
                    // Reads the cache expiry header by the name the repository uses and
                    // republishes it under the name downstream code reads. When it is missing, an
                    // empty value is still added.
                    val header = (cachedLocationList.headers()["Carnival-Cache-Expires"]
                        ?: "")
                    val headers = Headers.Builder()
                    headers.add("carnival-cache-expires", header)
                    val result = Response.success(location, headers.build())
                    // The emitter may have been disposed while the IO work ran, so every emit is
                    // guarded.
                    if (!emitter.isDisposed) {
                        emitter.onSuccess(result)
                    }
                } catch (throwable: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(throwable)
                    }
                }
            }
        }
    }
}

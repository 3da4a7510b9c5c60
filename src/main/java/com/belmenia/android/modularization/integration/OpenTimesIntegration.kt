package com.belmenia.android.modularization.integration

import com.belmenia.android.models.youth.YouthOpenTimeItem
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import okhttp3.Headers
import retrofit2.Response

class OpenTimesIntegration {
    fun getAllOpenTimes(): Single<Response<List<YouthOpenTimeItem>>> {
        return Single.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    val response = RepositoryManager.openTimesRepository.getHubAppOpenTimesList()

                    // A null body makes the Single fail with a bare Throwable that carries no
                    // message, and nothing is emitted as success.
                    response.body()?.let { responseModel ->
                        val filteredData = responseModel.map { openTimeEntity ->
                            YouthOpenTimeItem(
                                openTimeEntity.name,
                                openTimeEntity.openTime,
                                openTimeEntity.closeTime,
                                openTimeEntity.location,
                                openTimeEntity.locationID,
                                openTimeEntity.displayTime,
                                openTimeEntity.category
                            )
                        }
                        // Only the cache expiry header is copied onto the new response, under a
                        // lowercase name; a missing header becomes an empty value rather than
                        // being dropped.
                        val headers = Headers.Builder()
                            .add("carnival-cache-expires", response.headers()["Carnival-Cache-Expires"] ?: "")
                            .build()
                        // The work runs on GlobalScope, so disposing the Single does not cancel
                        // it; this check only drops the result once no one is listening.
                        if (!emitter.isDisposed) {
                            emitter.onSuccess(
                                Response.success(
                                    filteredData,
                                    headers
                                )
                            )
                        }
                    } ?: kotlin.run {
                        if (!emitter.isDisposed) {
                            emitter.onError(Throwable())
                        }
                        return@launch
                    }
                } catch (e: Throwable) {
                    if (!emitter.isDisposed) {
                        emitter.onError(e)
                    }
                }
            }
        }
    }
}

package com.belmenia.android.modularization.integration.event

import com.belmenia.android.models.events.DailyEventsItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.cclcore.manager.repository.callback.EventRepository

import io.reactivex.Single

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import okhttp3.Headers

import retrofit2.Response

class EventIntegration {
    val mapper = EventMapperIntegration()
    val repository: EventRepository = RepositoryManager.eventRepository

    fun getAllEvents(isCompressed: Boolean): Single<Response<List<DailyEventsItem>>> {
        // Runs on a detached coroutine; disposing the Single doesn't cancel the fetches, it only
        // stops delivery.
        return Single.create { emitter ->
            GlobalScope.launch(Dispatchers.IO) {
                try {
                    // The three fetches run one after another; a throw from any of them ends in
                    // onError.
                    val eventRest = repository.getHubAppEventList(isCompressed)
                    val categoryRest = repository.getHubAppAllCategories()
                    val targetRest = repository.getHubAppAllTargets()

                    // Stays empty when the header is absent, so the rebuilt response always
                    // carries the header, possibly with an empty value.
                    var expires = ""
                    val expiresHeader = eventRest.headers()["Carnival-Cache-Expires"]
                    expiresHeader?.let {
                        expires = expiresHeader
                    }

                    val result = eventRest.body()
                    // An empty body fails the Single with a bare Throwable that has no message.
                    if (result == null) {
                        if (!emitter.isDisposed)
                            emitter.onError(Throwable())
                    } else {
                        val mappedData =
                            mapper.mapEvents(result, targetRest, categoryRest)
                        // Only the cache-expiry header survives; the rest of the original response
                        // headers and its status are dropped.
                        val headers =
                            Headers.Builder().add("carnival-cache-expires", expires)
                                .build()
                        val data = Response.success(
                            mappedData, headers
                        )
                        if (!emitter.isDisposed)
                            emitter.onSuccess(data)
                    }
                } catch (error: Throwable) {
                    if (!emitter.isDisposed)
                        emitter.onError(error)
                }
            }
        }
    }

}

package com.belmenia.android.repository

import android.annotation.SuppressLint
import android.content.ContentResolver
import com.belmenia.android.models.youth.RegistrationDataItem
import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.services.TimeService
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.PromoEvent
import de.greenrobot.event.EventBus
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.schedulers.Schedulers

/**
 * Collects the individual "Kids & Teens" repositories for easy access. It also makes sure events are loaded
 * before the "Promos" request when the header cache has expired.
 */
class KidsTeensRepository(private val retrofitClient: CarnivalRetrofitClient,
                          private val contentResolver: ContentResolver) {
    
    /**
     * The promo repository is fixed to the date at construction, so a long-lived instance keeps
     * requesting that date.
     */
    private val repoPromos = YouthPromoRepository(contentResolver, getCurrentDate())
    private val repoEvents = YouthEventRepository(contentResolver)
    private val repoRegistration = YouthRegistrationRepository(contentResolver)
    private val repoOpenTimes = YouthOpenTimeRepository(contentResolver)
    private val repoClubs = YouthClubsRepository(contentResolver)

    private fun getCurrentDate(): String {
        // Ship time from the sticky EventBus event is preferred; device time is used only when no
        // such event has been posted.
        val currentTime = EventBus.getDefault().getStickyEvent(TimeService.ShipTime::class.java)?.shipTimeInMillis
                ?: System.currentTimeMillis()
        val calendar = DateUtils.getCalendar(currentTime)
        return DateUtils.calendarToServerRequestDateFormat(calendar)
    }

    fun getPromos(): Single<List<PromoEvent>> {
        return if (DateUtils.checkHeaderCacheTimeExpired()) {
            // If the headers have expired, we need to load ALL events before doing the promos request.
            getEventsAndPromos()
        } else {
            // Promos always bypass their own cache and hit the API first.
            repoPromos.getData(true)
        }
    }

    // Loads the events first and then the promos, whatever the outcome of the events request.
    private fun getEventsAndPromos(): Single<List<PromoEvent>> {
        // The inner subscription is not kept, so disposing the returned Single does not stop the
        // events or promos requests.
        return Single.create { emitter ->
            repoEvents.getData().subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    // It doesn't matter if we get a response, but making sure that we're done with events
                    .subscribe(/* onSuccess */ { callPromos(emitter) },
                               /* onError */   { callPromos(emitter) })
        }
    }

    @SuppressLint("CheckResult")
    private fun callPromos(emitter: SingleEmitter<List<PromoEvent>>) {
        repoPromos.getData(true)
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe (
                        /* onSuccess */ { response -> emitter.onSuccess(response) },
                        /* onError */   { error -> emitter.onError(error) })
    }

    fun getRegistration(): Single<RegistrationDataItem> {
        return repoRegistration.getData(true)
    }


    fun getOpenTimes(locationIds: List<String>): Single<List<YouthOpenTimeItem>> {
        // Ids are set on the shared repository before fetching, so concurrent calls with different
        // ids can overwrite each other.
        repoOpenTimes.setLocationIds(locationIds)
        return repoOpenTimes.getData()
    }

    fun getCamps(): Single<List<ClubEntity>> {
        return repoClubs.getData()
    }

    companion object {
        const val TARGET_KIDS_TEENS = "Kids & Teens"
    }
}

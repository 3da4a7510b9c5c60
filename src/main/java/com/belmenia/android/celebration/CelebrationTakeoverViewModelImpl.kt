/*
 * Holds the takeover's UI data and closed flag as LiveData for the fragment, and keeps the
 * celebration name for the analytics events.
 */
package com.belmenia.android.celebration

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.belmenia.android.celebration.analytics.CelebrationTakeoverAnalyticsInteractor
import com.belmenia.android.celebration.domain.interactor.CelebrationTakeoverInteractor
import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.android.celebration.model.CelebrationTakeoverUiData

/** State of the celebration takeover: the celebration shown, and whether the guest closed it. */
class CelebrationTakeoverViewModelImpl(
    private val interactor: CelebrationTakeoverInteractor,
    private val analyticsInteractor: CelebrationTakeoverAnalyticsInteractor
) : ViewModel() {

    private val celebrationData = MutableLiveData<CelebrationTakeoverUiData>()
    private val closed = MutableLiveData<Boolean>()
    /**
     * Stays empty until setCelebration runs; it is taken from the raw data's name, not the UI
     * title.
     */
    private var celebrationName = ""

    fun getCelebration(): LiveData<CelebrationTakeoverUiData> = celebrationData

    fun isClosed(): LiveData<Boolean> = closed

    fun setCelebration(celebration: CelebrationTakeoverData) {
        celebrationName = celebration.name
        // Assigning value must happen on the main thread, as LiveData.setValue requires; the
        // interactor's mapping returns synchronously.
        celebrationData.value = interactor.getCelebrationTakeover(celebration)
    }

    fun <T> onScreenShown(classType: Class<T>) {
        analyticsInteractor.loadScreenViewEvent(classType, celebrationName)
    }

    fun onCloseClicked() {
        // The close event is logged before the flag flips, so it is sent even though the observer
        // then finishes the activity.
        analyticsInteractor.loadCloseEvent(celebrationName)
        closed.value = true
    }
}

package com.belmenia.android.ui.pizzaorderstatus

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.android.ui.pizzaorderstatus.data.FoodOrderStatusData
import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusInteractor
import com.belmenia.cclcore.local.model.food.FoodFulfillmentDetailEntity
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * State is exposed as a MediatorLiveData so notification updates and product-feature loads both
 * feed one stream the screen observes.
 */
open class FoodOrderStatusViewModel @Inject constructor(
    val interactor: FoodOrderStatusInteractor
): ViewModel(){

    /**
     * Starts as an empty MutableLiveData so the first removeSource call has a source object to
     * remove.
     */
    private var notificationObservable: LiveData<Boolean> = MutableLiveData()

    fun getNotificationList() = viewModelScope.launch {
        try {
            // Detach the previous notification source before observing the new one
            state.removeSource(notificationObservable)
            notificationObservable = interactor.getObservableNotifications()
            // Only a true emission triggers RefreshPageState; false values are ignored and leave
            // the current state unchanged.
            state.addSource(notificationObservable) {
                if (it) state.value = FoodOrderStatusState.RefreshPageState
            }
        } catch(e: Exception) {
            // Failures are only logged, so state keeps its last value and the previous
            // notification source stays detached.
            Log.e("Exception", e.message ?: "")
        }
    }

    fun loadProductFeature(forceCache: Boolean = true, fulfillmentType: FoodFulfillmentDetailEntity.FulfillmentTypeId) = viewModelScope.launch {
        val data = interactor.getProductFeatureData(forceCache, fulfillmentType)
        // Setting value requires the main thread, which viewModelScope uses by default.
        state.value = FoodOrderStatusState.ProductFeatureState(data)
    }

    sealed class FoodOrderStatusState {
        object RefreshPageState : FoodOrderStatusState()

        data class ProductFeatureState(
            public val data: FoodOrderStatusData
        ) : FoodOrderStatusState()
    }

    val state = MediatorLiveData<FoodOrderStatusState>()
}

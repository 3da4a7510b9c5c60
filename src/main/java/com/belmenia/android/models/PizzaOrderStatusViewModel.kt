package com.belmenia.android.models

import android.util.Log

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.belmenia.android.PizzaOrderStatusInteractor

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

open class PizzaOrderStatusViewModel @Inject constructor(
    val pizzaOrderStatusInteractor: PizzaOrderStatusInteractor
) : ViewModel() {

    val notificationsToShow = MediatorLiveData<Boolean>()

    fun getNotificationList(): Job = viewModelScope.launch {
        // Catches an exception thrown while the source is fetched and logs it; the value is then
        // never set.
        try {

            // Only true values are forwarded, so once true is posted the value never returns to
            // false.
            notificationsToShow.addSource(pizzaOrderStatusInteractor.getObservableNotifications(), {
                if(it){
                    notificationsToShow.value = it
                }
            })
        } catch (exception: Exception) {
            Log.e("Exception", exception.message)
        }
    }
}

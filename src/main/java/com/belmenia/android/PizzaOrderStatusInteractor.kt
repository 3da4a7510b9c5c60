package com.belmenia.android

import androidx.lifecycle.LiveData

interface PizzaOrderStatusInteractor {

    /**
     * Emits true when a current notification is a pizza order status notification.
     */
    suspend fun getObservableNotifications(): LiveData<Boolean>

}

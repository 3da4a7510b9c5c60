package com.belmenia.cclcommonfeature.lifecycle.inapp.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import javax.inject.Inject

open class NotificationInAppViewModel @Inject constructor(
    private val notificationInAppInteractor: NotificationInAppInteractor
): ViewModel() {

    /**
     * Single stream for both list updates and navigation events, so an observer sees whichever was
     * posted last.
     */
    val notificationsToShow = MediatorLiveData<NotificationState>()

    fun getNotificationList(): Job =
        viewModelScope.launch{
            // Each call adds the interactor's source again; MediatorLiveData rejects re-adding the
            // same LiveData with a different observer lambda, so call this once per instance.
            notificationsToShow.addSource(notificationInAppInteractor.getObservableNotifications()){
                notificationsToShow.value = NotificationState.OnNotificationReceived(it)
            }
        }

    fun updateNotificationOnClick(notificationId: String, eventDetailId: String,
                                  featureId: String, type: String,
                                  localStateType: NotificationChannelEntity.LocalStateType,
                                  displayType: NotificationChannelEntity.DisplayType): Job =
        viewModelScope.launch {
            val intentKey = notificationInAppInteractor.updateNotificationOnClick(
                notificationId,
                eventDetailId,
                featureId,
                type,
                localStateType,
                displayType
            )
            // A null key means no navigation, and the current list state is left untouched.
            intentKey?.let {
                // Set on the main dispatcher of viewModelScope, so assigning value directly is
                // allowed.
                notificationsToShow.value = NotificationState.NavigateTo(it)
            }
        }

    /**
     * Only the interactor is updated; the list refreshes through the observed source, not here.
     */
    fun updateNotificationOnDismiss(displayType: NotificationChannelEntity.DisplayType, notificationId: String): Job =
        viewModelScope.launch {
            notificationInAppInteractor.updateNotificationOnRemove(
                displayType,
                notificationId
            )
        }

}

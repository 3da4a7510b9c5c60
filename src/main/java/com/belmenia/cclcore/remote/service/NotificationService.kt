package com.belmenia.cclcore.remote.service

import com.belmenia.cclcore.remote.model.notification.ChanneledNotificationsRequestBody
import com.belmenia.cclcore.remote.model.notification.NotificationContainerBody
import com.belmenia.cclcore.remote.model.notification.NotificationDTO
import com.belmenia.cclcore.remote.model.notification.NotificationResponseContainerDTO
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.PUT

/** Calls to the on-board notification service. */
internal interface NotificationService {

    /** The notifications newer than the body's latest one, on the body's channels. */
    @POST("api/notifications/channeled")
    suspend fun getChanneledNotifications(@Body body: ChanneledNotificationsRequestBody): Response<List<NotificationDTO>>

    /** Reports what the guest did with notifications (acknowledged, dismissed). */
    @PUT("api/notifications/status")
    suspend fun updateNotificationStatus(@Body body: NotificationContainerBody): Response<NotificationResponseContainerDTO>
}

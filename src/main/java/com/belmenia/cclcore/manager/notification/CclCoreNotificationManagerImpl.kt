/*
 * Keeps notifications in NotificationDao as StoredNotification records, each a notification with
 * its delivery channels and an isLocal mark. syncNotifications asks the backend for everything
 * newer than the highest numeric backend id and merges each answer with its stored record, so
 * local and channel states survive a resync. Notifications created on the device get their own ids
 * and are never reported, while actions on backend notifications are stored first and then
 * reported. All calls run on the IO dispatcher, except the observable queries, which only map the
 * DAO's LiveData.
 */
package com.belmenia.cclcore.manager.notification

import androidx.lifecycle.LiveData
import com.belmenia.cclcore.local.dao.notification.NotificationDao
import com.belmenia.cclcore.local.dao.notification.NotificationDao.StoredNotification
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclcore.manager.repository.callBackend
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.remote.RetrofitManager
import com.belmenia.cclcore.remote.model.notification.ChanneledNotificationsRequestBody
import com.belmenia.cclcore.remote.model.notification.NotificationBody
import com.belmenia.cclcore.remote.model.notification.NotificationContainerBody
import com.belmenia.cclcore.remote.model.notification.NotificationDTO
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.NetworkUtil
import com.belmenia.cclcore.util.ShipTimeUtil
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The guest's notifications: the backend's ("api/notifications/channeled", newer than the latest
 * stored one, on the in-app and push channels) and those created on the device, with their local
 * states. What the guest does with a backend notification is reported to "api/notifications/status".
 */
class CclCoreNotificationManagerImpl @Inject constructor(
    private val retrofitManager: RetrofitManager,
    private val dao: NotificationDao,
    private val shipTimeManager: ShipTimeManager,
    private val shipTimeUtil: ShipTimeUtil,
    private val networkUtil: NetworkUtil
) : CclCoreNotificationManager {

    /** Stores the new notifications; those already stored keep their local states. */
    override suspend fun syncNotifications(): CoreResult<Boolean> = withContext(Dispatchers.IO) {
        // Only backend records count, and only ids that parse as Int: stored ids "12", "40" and
        // "local_…" give 40, and an empty store sends 0.
        val latestId = dao.getAllStored().filter { !it.isLocal }.mapNotNull { it.notification.id.toIntOrNull() }.maxOrNull() ?: 0
        val result = callBackend(networkUtil) {
            retrofitManager.notificationService.getChanneledNotifications(
                ChanneledNotificationsRequestBody(latestId, listOf(CHANNEL_IN_APP, CHANNEL_PUSH))
            )
        }
        // A failed call returns its exception with false, and nothing is written.
        val list = result.entity ?: return@withContext CoreResult(result.exception, false)
        // Entries without an id or a type are skipped, which gives merge the non-null id and type
        // it asserts with !!. Each entry is inserted before the next is looked up, so an id
        // repeated in one answer is merged against the first copy.
        list.filter { !it.id.isNullOrBlank() && !it.type.isNullOrBlank() }.forEach { dao.insert(merge(it, dao.getStored(it.id!!))) }
        CoreResult(null, true)
    }

    override suspend fun getNotificationsByType(types: Array<String>): CoreResult<List<NotificationEntity>> =
        withContext(Dispatchers.IO) {
            // Loads every stored record and filters in memory; an empty types array gives an empty
            // list.
            CoreResult(null, dao.getAllStored().map { it.notification }.filter { it.type in types })
        }

    /**
     * The filter runs inside the DAO's mapping on every emission, so the result follows inserts
     * and state changes.
     */
    override suspend fun getObservableNotifications(
        states: Array<NotificationEntity.LocalStateType>
    ): CoreResult<LiveData<List<NotificationEntity>>> =
        CoreResult(null, dao.observeStored { stored -> stored.map { it.notification }.filter { it.localState in states } })

    /** One entry per channel in one of [states]. */
    override suspend fun getObservableNotifications(
        vararg states: NotificationChannelEntity.LocalStateType
    ): CoreResult<LiveData<List<NotificationWithChannel>>> =
        CoreResult(null, dao.observeStored { stored ->
            stored.flatMap { item ->
                item.channels.filter { it.localState in states }.map { NotificationWithChannel(item.notification, it) }
            }
        })

    /** [codes] are the notifications' ids. */
    override suspend fun updateNotificationsLocally(codes: List<String>, state: NotificationEntity.LocalStateType) {
        withContext(Dispatchers.IO) {
            // dao.update passes every stored record through the lambda; records whose id is not in
            // codes come back unchanged, and channel states are left alone.
            dao.update { if (it.notification.id in codes) it.copy(notification = it.notification.copy(localState = state)) else it }
        }
    }

    /** Sets the state of every channel of the notifications with the ids [codes]. */
    override suspend fun updateNotificationsLocally(codes: List<String>, state: NotificationChannelEntity.LocalStateType) {
        withContext(Dispatchers.IO) {
            // Every channel of a matching notification gets the same state; the notification's own
            // localState is untouched.
            dao.update { stored ->
                if (stored.notification.id in codes) stored.copy(channels = stored.channels.map { it.copy(localState = state) }) else stored
            }
        }
    }

    /** Records the guest's action on every channel of the notification; a backend notification also reports it. */
    override suspend fun updateNotificationOnAction(
        notificationId: String,
        status: NotificationChannelEntity.StatusType,
        localStateType: NotificationChannelEntity.LocalStateType
    ) {
        withContext(Dispatchers.IO) {
            // The local record changes before any network call, so the stored state shows the
            // action whether or not the report succeeds.
            dao.update { stored ->
                if (stored.notification.id == notificationId) {
                    stored.copy(channels = stored.channels.map { it.copy(localState = localStateType, status = status) })
                } else {
                    stored
                }
            }
            // A missing record gives null, and null == false is false, so an unknown id is not
            // reported; records with isLocal true never are.
            if (dao.getStored(notificationId)?.isLocal == false) {
                // The call's result is discarded: a failed report is not retried here, and the
                // local change stays.
                callBackend(networkUtil) {
                    retrofitManager.notificationService.updateNotificationStatus(
                        NotificationContainerBody(listOf(NotificationBody(notificationId, status.statusId)))
                    )
                }
            }
        }
    }

    /** A notification of the device shown from now on, delivered on the channel of [displayType]. */
    override suspend fun createLocalNotification(
        type: String,
        priority: String,
        code: String,
        content: String,
        expirationDate: String,
        featureId: String,
        localStateType: NotificationEntity.LocalStateType,
        displayType: NotificationEntity.DisplayType
    ) {
        withContext(Dispatchers.IO) {
            // The "local_" prefix keeps these ids from parsing as Int, so syncNotifications never
            // takes them as the latest backend id; the random UUID keeps local ids apart from each
            // other.
            val id = LOCAL_ID_PREFIX + UUID.randomUUID()
            // displayDate comes from the ship clock, not the device clock, and is formatted like
            // the API's dates.
            val notification = NotificationEntity(
                id = id,
                type = type,
                priority = priority,
                code = code,
                content = content,
                expirationDate = expirationDate,
                featureId = featureId,
                displayDate = shipTimeUtil.formatLongToApiCallDateString(shipTimeManager.getShipTime()),
                displayType = displayType,
                localState = localStateType
            )
            // valueOf by name requires the notification and channel enums to share constant names;
            // a name missing on the channel side throws IllegalArgumentException.
            val channel = NotificationChannelEntity(
                notificationId = id,
                channelId = if (displayType == NotificationEntity.DisplayType.IN_APP) CHANNEL_IN_APP else CHANNEL_PUSH,
                displayType = NotificationChannelEntity.DisplayType.valueOf(displayType.name),
                localState = NotificationChannelEntity.LocalStateType.valueOf(localStateType.name)
            )
            dao.insert(StoredNotification(notification, listOf(channel), isLocal = true))
        }
    }

    /** A muster reminder of the device, shown at [displayDate] as a system notification; replaces the one of the same id. */
    override suspend fun createMusterLocalNotification(
        id: String,
        displayDate: String,
        notificationType: String,
        notificationHeader: String,
        body: String
    ) {
        withContext(Dispatchers.IO) {
            val notification = NotificationEntity(
                id = id,
                type = notificationType,
                header = notificationHeader,
                content = body,
                displayDate = displayDate,
                displayType = NotificationEntity.DisplayType.PUSH
            )
            // Positional arguments: the notification id, the push channel id and the push display
            // type; the channel's other fields keep their defaults.
            val channel = NotificationChannelEntity(id, CHANNEL_PUSH, NotificationChannelEntity.DisplayType.PUSH)
            dao.insert(StoredNotification(notification, listOf(channel), isLocal = true))
        }
    }

    override suspend fun deleteNotificationByType(type: String) {
        // Removes every stored record of that type, whether local or from the backend.
        withContext(Dispatchers.IO) { dao.deleteWhere { it.notification.type == type } }
    }

    /** The backend's notification; stored states (and the channels already known) are kept. */
    private fun merge(dto: NotificationDTO, stored: StoredNotification?): StoredNotification {
        // Channel ids are converted to Int and de-duplicated. A stored channel is kept as it is,
        // the others are built by newChannel, and stored channels the backend no longer lists are
        // dropped. E.g. backend channels [1, 2, 2] with a stored channel 1 give the stored 1 plus
        // a new 2.
        val channels = dto.deliveryChannels.orEmpty().mapNotNull { it.channelId?.toInt() }.distinct().map { channelId ->
            stored?.channels?.firstOrNull { it.channelId == channelId } ?: newChannel(dto, channelId)
        }
        // code falls back to the dining event id, and absent fields become empty strings or false.
        // displayType is IN_APP as soon as any channel is in-app, else PUSH. localState carries
        // over from the stored record or starts at READY_FOR_DISPLAY.
        val notification = NotificationEntity(
            id = dto.id!!,
            type = dto.type!!,
            uniqueIdentifierId = dto.uniqueIdentifierId.orEmpty(),
            header = dto.header.orEmpty(),
            content = dto.content.orEmpty(),
            htmlContentUrl = networkUtil.sslSupport(dto.htmlContentUrl).orEmpty(),
            showInWebView = dto.showInWebView ?: false,
            category = dto.category.orEmpty(),
            featureId = dto.featureId.orEmpty(),
            priority = dto.priority.orEmpty(),
            code = dto.code ?: dto.diningDetails?.eventId.orEmpty(),
            displayDate = dto.displayDate.orEmpty(),
            expirationDate = dto.expirationDate.orEmpty(),
            deepLinkId = dto.deepLinkId.orEmpty(),
            deepLinkDate = dto.deepLinkDate.orEmpty(),
            method = NotificationEntity.Method(dto.method.orEmpty()),
            displayType = if (channels.any { it.displayType == NotificationChannelEntity.DisplayType.IN_APP }) {
                NotificationEntity.DisplayType.IN_APP
            } else {
                NotificationEntity.DisplayType.PUSH
            },
            localState = stored?.notification?.localState ?: NotificationEntity.LocalStateType.READY_FOR_DISPLAY
        )
        // isLocal false keeps the record in the latest-id calculation of syncNotifications and
        // lets actions on it be reported.
        return StoredNotification(notification, channels, isLocal = false)
    }

    /** A channel the backend names: acknowledged or dismissed on it (e.g. on another device) counts as done. */
    private fun newChannel(dto: NotificationDTO, channelId: Int): NotificationChannelEntity {
        // The first StatusType whose statusId matches a delivery entry for this channel; with no
        // match the status is null.
        val status = NotificationChannelEntity.StatusType.values().firstOrNull { status ->
            dto.deliveryChannels.orEmpty().any { it.channelId?.toInt() == channelId && it.statusId?.toInt() == status.statusId }
        }
        return NotificationChannelEntity(
            notificationId = dto.id!!,
            channelId = channelId,
            displayType = if (channelId == CHANNEL_IN_APP) NotificationChannelEntity.DisplayType.IN_APP else NotificationChannelEntity.DisplayType.PUSH,
            localState = when (status) {
                // The when covers ACKNOWLEDGED, DISMISSED and null with no else, so StatusType has
                // exactly these two constants, and a new one must be mapped here.
                NotificationChannelEntity.StatusType.ACKNOWLEDGED -> NotificationChannelEntity.LocalStateType.CLICK
                NotificationChannelEntity.StatusType.DISMISSED -> NotificationChannelEntity.LocalStateType.DISMISS
                null -> NotificationChannelEntity.LocalStateType.READY_FOR_DISPLAY
            },
            status = status
        )
    }

    companion object {
        /**
         * The same ids are sent in the sync request and compared with the parsed deliveryChannels.
         */
        const val CHANNEL_IN_APP = 1
        const val CHANNEL_PUSH = 2
        private const val LOCAL_ID_PREFIX = "local_"
    }
}

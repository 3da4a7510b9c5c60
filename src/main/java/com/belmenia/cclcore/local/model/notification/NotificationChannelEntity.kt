/*
 * Records how one notification is delivered on a channel, the local display state it is in there,
 * and any status reported for it.
 */
package com.belmenia.cclcore.local.model.notification

/** The delivery of a notification on one channel and its state there. */
data class NotificationChannelEntity(
    val notificationId: String,
    val channelId: Int = 0,
    val displayType: DisplayType = DisplayType.IN_APP,
    val localState: LocalStateType = LocalStateType.READY_FOR_DISPLAY,
    val status: StatusType? = null
) {
    /**
     * Has the same values as NotificationEntity.DisplayType but is a separate type.
     */
    enum class DisplayType { IN_APP, PUSH }

    /**
     * Has the same values as NotificationEntity.LocalStateType.
     */
    enum class LocalStateType { READY_FOR_DISPLAY, DISPLAY, CLICK, REMOVE, DISMISS }

    /** What is reported back to the backend. */
    enum class StatusType(val statusId: Int) {
        /**
         * statusId is the number that stands for each status.
         */
        ACKNOWLEDGED(2),
        DISMISSED(3)
    }
}

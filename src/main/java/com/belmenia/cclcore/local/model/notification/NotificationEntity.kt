package com.belmenia.cclcore.local.model.notification

/** A notification kept on the device: sent by the backend or created locally. */
data class NotificationEntity(
    val id: String,
    val type: String,
    val uniqueIdentifierId: String? = null,
    val header: String? = null,
    val content: String? = null,
    val htmlContentUrl: String? = null,
    val showInWebView: Boolean = false,
    val category: String? = null,
    val featureId: String? = null,
    val priority: String? = null,
    val code: String? = null,
    val displayDate: String? = null,
    val expirationDate: String? = null,
    val deepLinkId: String? = null,
    val deepLinkDate: String? = null,
    val method: Method = Method(""),
    val displayType: DisplayType = DisplayType.IN_APP,
    val localStateType: LocalStateType = LocalStateType.READY_FOR_DISPLAY
) {
    /** How the backend sent the notification (push, silent…), as its own word. */
    data class Method(val method: String)

    enum class DisplayType { IN_APP, PUSH }

    enum class LocalStateType { READY_FOR_DISPLAY, DISPLAY, CLICK, REMOVE, DISMISS }
}

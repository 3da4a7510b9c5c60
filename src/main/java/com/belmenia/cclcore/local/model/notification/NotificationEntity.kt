/*
 * Holds one stored notification with its text, links, category, dates, deep link and local display
 * state. Every field but id and type has a default, mostly an empty string. This means a bare
 * notification can be built from just those two values.
 */
package com.belmenia.cclcore.local.model.notification

/** A notification kept on the device: sent by the backend or created locally. */
data class NotificationEntity(
    val id: String,
    val type: String,
    val uniqueIdentifierId: String = "",
    val header: String = "",
    val content: String = "",
    val htmlContentUrl: String = "",
    val showInWebView: Boolean = false,
    val category: String = "",
    val featureId: String = "",
    val priority: String = "",
    val code: String = "",
    val displayDate: String = "",
    val expirationDate: String = "",
    val deepLinkId: String = "",
    val deepLinkDate: String = "",
    val method: Method = Method(""),
    val displayType: DisplayType = DisplayType.IN_APP,
    val localState: LocalStateType = LocalStateType.READY_FOR_DISPLAY
) {
    /** How the backend sent the notification (push, silent…), as its own word. */
    data class Method(val method: String)

    /**
     * Defaults to IN_APP. It is a separate type from NotificationChannelEntity.DisplayType even
     * though the values match, so moving between the two needs an explicit mapping.
     */
    enum class DisplayType { IN_APP, PUSH }

    /**
     * New notifications start as READY_FOR_DISPLAY.
     */
    enum class LocalStateType { READY_FOR_DISPLAY, DISPLAY, CLICK, REMOVE, DISMISS }
}

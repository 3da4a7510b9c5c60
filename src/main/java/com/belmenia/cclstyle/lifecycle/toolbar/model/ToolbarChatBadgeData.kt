package com.belmenia.cclstyle.lifecycle.toolbar.model

/**
 * Class to manage the info to be shown in the chat badge
 *
 * @property isConnectedToChat boolean to know if the app is connected with the chat
 * @property badgeCount number of new messages received
 * */
data class ToolbarChatBadgeData(
    val isConnectedToChat: Boolean,
    val badgeCount: Int
)

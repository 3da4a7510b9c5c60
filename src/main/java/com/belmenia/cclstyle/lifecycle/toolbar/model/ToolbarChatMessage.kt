package com.belmenia.cclstyle.lifecycle.toolbar.model

/**
 * New chat message
 * @property conversationId conversation id where the message was sent
 * @property name name of the user (person or brand) who sent the message
 * @property message last message received
 * @property isGroupChat to know if this is a group or brand chat message
 */
data class ToolbarChatMessage(
    val conversationId: String,
    val name: String,
    val message: String,
    val isGroupChat: Boolean
)

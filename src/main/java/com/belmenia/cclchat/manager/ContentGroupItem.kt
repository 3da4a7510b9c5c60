package com.belmenia.cclchat.manager

/**
 * One text of a product feature content group.
 */
data class ContentGroupItem(val contentDescription: String)

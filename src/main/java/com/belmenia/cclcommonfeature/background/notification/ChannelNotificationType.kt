package com.belmenia.cclcommonfeature.background.notification

/**
 * One entry per notification category; each has its own channel-creating method in
 * NotificationChannelManager.
 */
enum class ChannelNotificationType {
    FOREGROUND,
    NORMAL,
    PAGER,
    MUSTER
}

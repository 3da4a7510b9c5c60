@file:JvmName("CclDownloadMediaServiceKt")

package com.belmenia.cclcommonfeature.background.services.foreground

const val SERVICE_NOTIFICATION_CHANNEL = "downloads"
const val SERVICE_NOTIFICATION_ID = 1
/**
 * The foreground notification is refreshed every 1000 ms.
 */
const val FOREGROUND_NOTIFICATION_UPDATE_INTERVAL: Long = 1000

/*
 * Lets a screen act on a tap anywhere on the stats card container.
 */
package com.belmenia.cclstyle.component.statscard.callback

/**
 * Told when the stats card itself is tapped.
 */
interface CclStatsCardContainerCallback {
    fun statsCardContainerCallback()
}

/*
 * Lets a screen act on a stats card button tap by id.
 */
package com.belmenia.cclstyle.component.statscard.callback

/**
 * Told when a button of a stats card is tapped, with that button's id.
 */
interface CclStatsCardButtonCallback {
    fun onStatsCardButtonClick(id: String)
}

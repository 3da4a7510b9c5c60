package com.belmenia.cclstyle.component.ccltoolbar.callback

/**
 *  Callback interface that is used to update the ship clock
 */

interface IShipTimeCounter {

    /**
     * Used to update the ship time
     *
     * @param value This param holds the ship time label
     */
    fun onShipTimeLabelChange(value: String)

}

package com.belmenia.cclstyle.component.ccldayselector.callback

import com.belmenia.cclstyle.component.ccldayselector.model.DaySelectorItem

/**
 * Told when the guest taps a day of the day selector.
 */
interface ICclDaySelectorViewCallBack {
    fun onDaySelectorTabItemClicked(item: DaySelectorItem)
}

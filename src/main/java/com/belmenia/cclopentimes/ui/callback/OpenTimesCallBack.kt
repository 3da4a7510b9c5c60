package com.belmenia.cclopentimes.ui.callback

/** Told when the guest taps a venue of the open times list. */
interface OpenTimesCallBack {
    /** [id] is the venue's location id, empty when the venue has none. */
    fun onItemClick(id: String)
}

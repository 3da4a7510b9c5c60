package com.belmenia.cclcasino.feature.landing.ui.callback

interface OnFragmentContentVerticalScrollListener {
    /**
     * The argument is the vertical scroll offset.
     */
    fun onUserVerticalScroll(verticalScroll: Int)
}

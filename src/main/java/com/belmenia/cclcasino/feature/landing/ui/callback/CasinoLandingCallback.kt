package com.belmenia.cclcasino.feature.landing.ui.callback

internal interface CasinoLandingCallback {
    fun onVerticalViewPositioned(yAxisPosition: Int)
    fun onOptionCardItemClicked(platformId: String, platformDefaultUrl: String)
    /**
     * topMargin defaults to null, so callers may update the height alone.
     */
    fun updatePlayerCardBottom(height: Int, topMargin: Int? = null)
    /**
     * shortDate and the selected categories are passed together to the event list.
     */
    fun onEventTitleAreaClicked(shortDate: String, categoriesSelected: List<String>)
    fun onEventCarouselItemClicked(eventId: String)
    fun navigateToCasinoPlayerInfo()
    fun navigateToCasinoDetailPage(locationId: String)
    fun navigateToFaqDetailPage(pfGroupID: String, pfTitleKey: String, defaultTitle: String)
}

package com.belmenia.cclcasino.feature.balancesection.ui.callback

internal interface CasinoBalancesSectionCallback {
    /**
     * The title key and default title let the FAQ page show a fallback title.
     */
    fun navigateToFaqDetailPage(pfGroupID: String, pfTitleKey: String, defaultTitle: String)
}

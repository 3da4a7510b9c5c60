package com.belmenia.android.contracts

/**
 * Only groups the View and Presenter interfaces and holds no state.
 */
class PrecruisePackagesAndDealsContract {
    interface View {
        fun showLeavingAppModal()
        fun startBrowserWithUrl(url: String)
        fun showLoadingSpinner()
    }

    interface Presenter {
        fun onPackageAndDealItemClicked(targetUrl: String)
        /**
         * Meant to follow the modal from showLeavingAppModal before the browser opens.
         */
        fun onAppLeavingModalContinueClicked()
    }
}

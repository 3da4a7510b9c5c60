package com.belmenia.android.presenters

import com.belmenia.android.contracts.PrecruiseHomeCardNotLoggedInContract
import com.belmenia.android.managers.CarnivalPreferenceManager

class PrecruiseHomeCardNotLoggedInPresenter(val view: PrecruiseHomeCardNotLoggedInContract.View): PrecruiseHomeCardNotLoggedInContract.Presenter {
    override fun bookCruiseClicked() {
        // The modal shows until the user ticks the box and continues, and defaults to shown when
        // the preference was never written.
        val shouldShowModal = CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)
        if(shouldShowModal) {
            this.view.showLeavingAppModal()
        } else {
            this.view.startBrowserWithUrl(REDIRECT_URL)
        }
    }

    override fun modalPositiveActionTaken(checked: Boolean) {
        // A ticked box stores false, so later clicks skip the modal and go straight to the
        // browser.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !checked)
        this.view.startBrowserWithUrl(REDIRECT_URL)
    }

}

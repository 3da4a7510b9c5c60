package com.belmenia.android.presenters

import com.belmenia.android.managers.CarnivalPreferenceManager

/**
 * The leaving-app modal gates the external link until the user opts out.
 */
class PrecruiseHomeCardNoBookingsPresenter(val view: PrecruiseHomeCardNoBookingsContract.View): PrecruiseHomeCardNoBookingsContract.Presenter {

    override fun bookCruiseClicked() {
        if (CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)) {
            view.showLeavingAppModal() //Show the "You will be leaving app" modal
        } else {
            //Go to the cruise line website
            view.startBrowserWithUrl("http://cruiseline.example")
        }
    }

    override fun modalPositiveActionTaken(checked: Boolean) {
        // Stores the inverse: checked means the modal is skipped next time.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !checked)
        view.startBrowserWithUrl("http://cruiseline.example")
    }
}

/*
 * Declares the single listener through which the description checkbox view reports every change of
 * its box's checked state.
 */
package com.belmenia.cclstyle.component.descriptioncheckbox.callback

/**
 * Callbacks of the description checkbox component.
 */
interface CclDescriptionCheckboxViewCallback {

    /**
     * Told when the guest checks or unchecks the box.
     */
    interface CclDescriptionCheckboxButtonCallback {
        fun onCheckboxButtonChecked(isChecked: Boolean)
    }
}

/*
 * Builds, wires and shows a two-button alert dialog in one call and returns it already showing.
 * ModalViews supplies the dialog and its views. This method fills in the texts, tints the right
 * button, shows or hides the close icon, lays out the buttons and attaches the callbacks.
 */
package com.belmenia.cclstyle.component

import android.content.Context
import android.content.res.ColorStateList
import android.widget.LinearLayout
import androidx.annotation.ColorRes
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import com.belmenia.cclstyle.extension.makeItGone
import javax.inject.Inject

/**
 * Modal with a left and a right button, each with its own callback.
 */
class CclDoubleButtonModal @Inject constructor() {

    /**
     * @param onDismiss runs whenever the dialog goes away, by a button or otherwise
     * @param cancelable whether back or a tap outside closes the dialog
     * @param showCloseButton whether the close icon is shown; it dismisses the dialog
     * @param bodyAsHtml whether the body is html
     * @param stackButtons puts the buttons one above the other instead of side by side
     * @param rightButtonColor colour resource of the right button
     */
    fun createAndShowModal(
        title: String,
        body: String,
        rightButtonText: String,
        context: Context,
        rightCallback: CclRightDoubleButtonCallback,
        leftCallback: CclLeftDoubleButtonCallback,
        onDismiss: (() -> Unit)?,
        leftButtonText: String,
        cancelable: Boolean,
        showCloseButton: Boolean,
        bodyAsHtml: Boolean,
        stackButtons: Boolean,
        @ColorRes rightButtonColor: Int
    ): AlertDialog {
        val (dialog, views) = ModalViews.create(context, cancelable)
        views.setTexts(title, body, bodyAsHtml)
        views.rightButton.text = rightButtonText
        views.leftButton.text = leftButtonText
        // rightButtonColor is a colour resource id resolved against context, and an unknown id
        // makes getColor throw Resources.NotFoundException.
        ViewCompat.setBackgroundTintList(
            views.rightButton,
            ColorStateList.valueOf(ContextCompat.getColor(context, rightButtonColor))
        )
        // When the close icon is hidden, the dialog closes only through the buttons' callbacks or,
        // if cancelable, through back or an outside tap.
        if (showCloseButton) {
            views.closeButton.setOnClickListener { dialog.dismiss() }
        } else {
            views.closeButton.makeItGone()
        }
        // Otherwise the container keeps the orientation it already has.
        if (stackButtons) {
            views.buttonsContainer.orientation = LinearLayout.VERTICAL
        }
        // The buttons do not dismiss on their own, so a callback that wants the dialog gone must
        // call dismiss on the dialog it receives.
        views.leftButton.setOnClickListener { leftCallback.onLeftButtonPressed(dialog) }
        views.rightButton.setOnClickListener { rightCallback.onRightButtonPressed(dialog) }
        // The listener is set before show, so any later dismissal reaches it, including one from
        // the close icon; when onDismiss is null no listener is set.
        onDismiss?.let { action -> dialog.setOnDismissListener { action() } }
        // Shows the dialog only after every text, view state and listener is in place.
        dialog.show()
        return dialog
    }

    interface CclRightDoubleButtonCallback {
        fun onRightButtonPressed(dialog: AlertDialog)
    }

    interface CclLeftDoubleButtonCallback {
        fun onLeftButtonPressed(dialog: AlertDialog)
    }
}

package com.belmenia.cclstyle.component

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.belmenia.cclstyle.extension.makeItGone

/**
 * Error modal: a title, the error message, a close icon and one acknowledge button.
 */
class CclModalError {

    fun createAndShowErrorModal(
        title: String,
        message: String,
        buttonText: String,
        context: Context,
        listener: ModalErrorListener
    ): AlertDialog {
        val (dialog, views) = ModalViews.create(context)
        views.setTexts(title, message)
        views.leftButton.makeItGone()
        views.rightButton.text = buttonText
        views.closeButton.setOnClickListener { listener.closeButtonPressed(dialog) }
        views.rightButton.setOnClickListener { listener.gotItButtonPressed(dialog) }
        dialog.show()
        return dialog
    }

    interface ModalErrorListener {
        fun closeButtonPressed(dialog: AlertDialog?)
        fun gotItButtonPressed(dialog: AlertDialog?)
    }
}

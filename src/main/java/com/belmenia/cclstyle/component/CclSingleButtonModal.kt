package com.belmenia.cclstyle.component

import android.content.Context
import androidx.appcompat.app.AlertDialog
import com.belmenia.cclstyle.extension.makeItGone

/**
 * Modal with a title, a body, a close icon and one primary button.
 */
class CclSingleButtonModal {

    fun createAndShowModal(
        title: String,
        body: String,
        primaryButtonText: String,
        context: Context,
        listener: Listener
    ): AlertDialog {
        val (dialog, views) = ModalViews.create(context)
        views.setTexts(title, body)
        views.leftButton.makeItGone()
        views.rightButton.text = primaryButtonText
        views.closeButton.setOnClickListener { listener.onCloseButtonPressed(dialog) }
        views.rightButton.setOnClickListener { listener.onPrimaryButtonPressed(dialog) }
        dialog.show()
        return dialog
    }

    interface Listener {
        fun onCloseButtonPressed(dialog: AlertDialog?)
        fun onPrimaryButtonPressed(dialog: AlertDialog?)
    }
}

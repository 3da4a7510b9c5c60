package com.belmenia.cclstyle.component

import android.content.Context
import androidx.appcompat.app.AlertDialog

/**
 * Modal with a title, a body, a close icon and two buttons. Every tap goes to the listener, which
 * decides whether the dialog closes.
 */
class CclModal {

    fun createAndShowModal(
        title: String,
        body: String,
        rightButtonText: String,
        leftButtonText: String,
        context: Context,
        listener: CclModalListener
    ): AlertDialog {
        val (dialog, views) = ModalViews.create(context)
        views.setTexts(title, body)
        views.rightButton.text = rightButtonText
        views.leftButton.text = leftButtonText
        views.closeButton.setOnClickListener { listener.onCloseButtonPressed(dialog) }
        views.leftButton.setOnClickListener { listener.onLeftButtonPressed(dialog) }
        views.rightButton.setOnClickListener { listener.onRightButtonPressed(dialog) }
        dialog.show()
        return dialog
    }

    interface CclModalListener {
        fun onCloseButtonPressed(dialog: AlertDialog?)
        fun onLeftButtonPressed(dialog: AlertDialog?)
        fun onRightButtonPressed(dialog: AlertDialog?)
    }
}

package com.belmenia.cclstyle.component.animatedbuttonmodal.view

import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.belmenia.cclstyle.component.ModalViews
import com.belmenia.cclstyle.extension.makeItGone
import com.belmenia.cclstyle.extension.makeItVisible

/**
 * Two-button modal whose right button turns into a progress wheel when tapped, while the work it
 * started runs. stopAnimatedButtonAnimation ends the wheel and reports
 * onRightButtonAnimationCompleted.
 */
class CclAnimatedButtonModalDialog(private val context: Context) {

    private var callback: CclAnimatedButtonModalDialogCallback? = null
    private var dialog: AlertDialog? = null
    private var views: ModalViews? = null

    fun setCallback(callback: CclAnimatedButtonModalDialogCallback) {
        this.callback = callback
    }

    /**
     * Shows the dialog (closing one shown before). An empty secondButton hides the left button.
     */
    fun displayDialog(title: String, body: String, primaryButton: String, secondButton: String) {
        close()
        val (newDialog, newViews) = ModalViews.create(context)
        newViews.setTexts(title, body)
        newViews.rightButton.text = primaryButton
        newViews.leftButton.text = secondButton
        if (secondButton.isEmpty()) newViews.leftButton.makeItGone()
        newViews.closeButton.setOnClickListener { callback?.onCloseButtonPressed(newDialog) }
        newViews.leftButton.setOnClickListener { callback?.onLeftButtonPressed(newDialog) }
        newViews.rightButton.setOnClickListener {
            startAnimatedButtonAnimation(newViews)
            callback?.onRightButtonPressed(newDialog)
        }
        dialog = newDialog
        views = newViews
        newDialog.show()
    }

    private fun startAnimatedButtonAnimation(views: ModalViews) {
        views.rightButton.isEnabled = false
        views.leftButton.isEnabled = false
        views.rightButton.makeItGone()
        views.rightButtonProgress.makeItVisible()
    }

    /**
     * Does nothing unless the right button is animating.
     */
    fun stopAnimatedButtonAnimation() {
        val currentViews = views ?: return
        val currentDialog = dialog ?: return
        if (currentViews.rightButtonProgress.visibility != View.VISIBLE) return
        currentViews.rightButtonProgress.makeItGone()
        currentViews.rightButton.makeItVisible()
        currentViews.rightButton.isEnabled = true
        currentViews.leftButton.isEnabled = true
        callback?.onRightButtonAnimationCompleted(currentDialog)
    }

    fun close() {
        dialog?.dismiss()
        dialog = null
        views = null
    }

    interface CclAnimatedButtonModalDialogCallback {
        fun onCloseButtonPressed(dialog: Dialog)
        fun onLeftButtonPressed(dialog: Dialog)
        fun onRightButtonPressed(dialog: Dialog)
        fun onRightButtonAnimationCompleted(dialog: Dialog)
    }
}

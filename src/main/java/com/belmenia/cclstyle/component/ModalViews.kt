package com.belmenia.cclstyle.component

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.core.text.HtmlCompat
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.extension.makeItGone

/**
 * The views of ccl_modal, shared by the modal components: close icon, title, body and up to two
 * buttons (left and right); the right one can be replaced by a progress wheel.
 */
internal class ModalViews(val root: View) {
    val closeButton: TextView = root.findViewById(R.id.ccl_modal_close)
    val title: TextView = root.findViewById(R.id.ccl_modal_title)
    val body: TextView = root.findViewById(R.id.ccl_modal_body)
    val buttonsContainer: LinearLayout = root.findViewById(R.id.ccl_modal_buttons)
    val leftButton: Button = root.findViewById(R.id.ccl_modal_left_button)
    val rightButton: Button = root.findViewById(R.id.ccl_modal_right_button)
    val rightButtonProgress: ProgressBar = root.findViewById(R.id.ccl_modal_right_progress)

    fun setTexts(title: String, body: String, bodyAsHtml: Boolean = false) {
        this.title.text = title
        this.body.text = if (bodyAsHtml) {
            HtmlCompat.fromHtml(body, HtmlCompat.FROM_HTML_MODE_COMPACT)
        } else {
            body
        }
        if (title.isEmpty()) this.title.makeItGone()
        if (body.isEmpty()) this.body.makeItGone()
    }

    companion object {
        /**
         * Inflates ccl_modal into a new dialog; the caller fills the views, then shows the dialog.
         */
        fun create(context: Context, cancelable: Boolean = true): Pair<AlertDialog, ModalViews> {
            val views = ModalViews(LayoutInflater.from(context).inflate(R.layout.ccl_modal, null))
            val dialog = AlertDialog.Builder(context)
                .setView(views.root)
                .setCancelable(cancelable)
                .create()
            dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            return dialog to views
        }
    }
}

/*
 * Shows a title above one button per pdf url; each button is labelled from its url and opens that
 * url in an external pdf app. setData rebuilds the whole list on each call, and the close button
 * forwards to the callback last given to setCallback.
 */
package com.belmenia.cclstyle.component.pdf.view

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.belmenia.cclstyle.R
import com.belmenia.cclstyle.component.pdf.callback.CclPdfViewCallback
import com.belmenia.cclstyle.component.pdf.model.PdfData

/**
 * Titled list of pdf documents with a close button. Each document opens in the device's pdf
 * viewer.
 */
class CclPdfView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val titleText: TextView
    private val documentList: LinearLayout
    /**
     * Null until setCallback runs, so close taps before then do nothing.
     */
    private var callback: CclPdfViewCallback? = null

    init {
        LayoutInflater.from(context).inflate(R.layout.ccl_pdf_view, this, true)
        titleText = findViewById(R.id.ccl_pdf_title)
        documentList = findViewById(R.id.ccl_pdf_list)
        findViewById<TextView>(R.id.ccl_pdf_close).setOnClickListener { callback?.onCloseButtonClick() }
    }

    fun setCallback(callback: CclPdfViewCallback) {
        this.callback = callback
    }

    fun setData(data: PdfData) {
        titleText.text = data.title
        // Drops the buttons of earlier data; an empty url list leaves only the title.
        documentList.removeAllViews()
        data.pdfUrls.forEachIndexed { index, url ->
            documentList.addView(Button(context).apply {
                // A url ending in /menus/dinner.pdf gives dinner; one ending in /.pdf leaves an
                // empty name, so as the third url it falls back to the format with 3.
                text = documentName(url, index)
                setOnClickListener { openDocument(url) }
            })
        }
    }

    /**
     * The file name of the url without its extension, or "Menu n" when the url has none.
     */
    private fun documentName(url: String, index: Int): String =
        Uri.parse(url).lastPathSegment?.substringBeforeLast('.')?.takeIf { it.isNotEmpty() }
            ?: context.getString(R.string.ccl_pdf_document_name_format, index + 1)

    private fun openDocument(url: String) {
        val intent = Intent(Intent.ACTION_VIEW).setDataAndType(Uri.parse(url), PDF_MIME_TYPE)
        try {
            // Throws ActivityNotFoundException when no installed app handles a pdf view intent;
            // the toast is shown instead of a crash.
            context.startActivity(intent)
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(context, R.string.ccl_pdf_no_viewer, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        private const val PDF_MIME_TYPE = "application/pdf"
    }
}

package com.belmenia.cclstyle.component.pdf.model

/**
 * A titled set of pdf documents, given by their urls.
 */
data class PdfData(
    val title: String,
    val pdfUrls: List<String>
)

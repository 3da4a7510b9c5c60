package com.belmenia.cclmuster.presentation

/**
 * Implementers supply the text shown in the toolbar.
 */
interface ToolbarTitleHandler {
    val title: String
}

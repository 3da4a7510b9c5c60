package com.belmenia.cclstyle.viewmodel

/**
 * Toolbar UI states; a title is shown only after GetTitleSuccess arrives.
 */
sealed class ToolbarStates {

    object Loading : ToolbarStates()

    data class GetTitleSuccess(val title: String) : ToolbarStates()

}

package com.belmenia.cclstyle.component.cardviewstatement.callback

/**
 * Receives the string id of the statement button that was tapped.
 */
interface CclStatementButtonCallback {
    fun onButtonClick(buttonId: String)
}

package com.belmenia.cclstyle.viewmodel

/**
 * These are the states that are posted when there is an error with the purchase chat method
 */
sealed class PurchaseChatError {
    object PurchaseChatErrorOther : PurchaseChatError()
    /**
     * The code is kept as a string and matched against the constants below.
     */
    class PurchaseChatErrorCode(val errorCode: String) : PurchaseChatError()

    companion object {
        /**
         * Codes are compared as strings, so "451" must match exactly.
         */
        const val UNABLE_PURCHASE = "451"
        const val PURCHASE_IN_PROGRESS = "429"
        const val CANCELLED_FOLIO = "403"
    }
}

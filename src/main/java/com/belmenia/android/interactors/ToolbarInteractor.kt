package com.belmenia.android.interactors

/**
 * Resolves toolbar titles from product features, falling back to a caller-supplied default.
 */
interface ToolbarInteractor {

    /**
     * Searches the title in product features
     * If it was found the return the text, otherwise return defaultString
     */
    suspend fun getTitleToolBar(groupId: String, key: String, defaultString: String): String

}

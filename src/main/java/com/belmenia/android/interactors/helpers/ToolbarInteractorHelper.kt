package com.belmenia.android.interactors.helpers

import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity

interface ToolbarInteractorHelper {
    /**
     * Falls back to the given default when no text matches.
     */
    fun getTitleToolBar(key: String, default: String, list: List<ProductFeatureTextEntity>?): String
    fun isValidData(groupId: String, key: String): Boolean
}

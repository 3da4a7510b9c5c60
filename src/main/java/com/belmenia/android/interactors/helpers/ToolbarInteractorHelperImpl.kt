package com.belmenia.android.interactors.helpers

import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity

class ToolbarInteractorHelperImpl : ToolbarInteractorHelper {

    /**
     * Uses the first entry whose key matches. A null list, no match, or a null or empty value all
     * return the default.
     */
    override fun getTitleToolBar(key: String, default: String, list: List<ProductFeatureTextEntity>?): String {
        if (list != null) {
            val productFeatureTextString = list.find { it.key == key }?.value
            if (!productFeatureTextString.isNullOrEmpty()) {
                return productFeatureTextString
            }
        }
        return default
    }

    /**
     * Both fields must be non-empty. Blank strings of spaces still pass.
     */
    override fun isValidData(groupId: String, key: String) =
        groupId.isNotEmpty() && key.isNotEmpty()
}

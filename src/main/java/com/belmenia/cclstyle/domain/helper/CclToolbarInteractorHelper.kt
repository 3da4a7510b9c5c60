package com.belmenia.cclstyle.domain.helper

import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity

/**
 * Helper Class used for performing simple operations. Also to segregate helper functions from core functionalities.
 */
interface CclToolbarInteractorHelper {
    /**
     * Returns default instead of null whenever no usable text is found for key.
     */
    fun getTitleToolBar(key: String, default: String, list: List<ProductFeatureTextEntity>?): String

    /**
     * True only when both groupId and key are non-empty.
     */
    fun isValidData(groupId: String, key: String): Boolean

}

package com.belmenia.cclstyle.domain.helper

import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity

/**
 * @see CclToolbarInteractorHelper
 */
class CclToolbarInteractorHelperImpl : CclToolbarInteractorHelper {

    /**
     * Falls back to default when the list is null, no entry has the key, or the matching entry's
     * value is null or empty; only the first entry with the key is used.
     */
    override fun getTitleToolBar(key: String, default: String, list: List<ProductFeatureTextEntity>?): String {
        return list?.let {
            it
                    .find { productFeatureTextEntity -> productFeatureTextEntity.key == key }
                    ?.let { productFeatureTextEntity ->
                        if (!productFeatureTextEntity.value.isNullOrEmpty()) {
                            // The non-null assertion cannot fail because isNullOrEmpty was checked
                            // just above.
                            productFeatureTextEntity.value!!
                        } else {
                            default
                        }
                    }
                    ?: default
        }
                ?: default
    }

    /**
     * Both ids must be non-empty; whitespace-only values still count as valid.
     */
    override fun isValidData(groupId: String, key: String): Boolean {
        return groupId.isNotEmpty()
                && key.isNotEmpty()
    }
}

package com.belmenia.cclcore.local.model.seams

/** An image of a product feature, by key. */
data class ProductFeatureImageEntity(
    val productFeatureId: String,
    val key: String,
    val url: String? = null
)

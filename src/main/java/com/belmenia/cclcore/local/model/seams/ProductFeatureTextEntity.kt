package com.belmenia.cclcore.local.model.seams

/** A text of a product feature (content managed per feature), by key. */
data class ProductFeatureTextEntity(
    val productFeatureId: String,
    val key: String,
    val value: String = ""
)

package com.belmenia.cclcore.local.model.seams

/** A configuration parameter of a product feature, by key. */
data class ConfigurationParameterEntity(
    val productFeatureId: String,
    val key: String,
    val value: String = ""
)

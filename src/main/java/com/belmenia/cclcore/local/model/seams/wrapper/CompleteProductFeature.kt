package com.belmenia.cclcore.local.model.seams.wrapper

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity

/** A product feature with its texts, images and configuration parameters. */
data class CompleteProductFeature(
    val id: String,
    val texts: List<ProductFeatureTextEntity> = emptyList(),
    val images: List<ProductFeatureImageEntity> = emptyList(),
    val configurationsParameters: List<ConfigurationParameterEntity> = emptyList()
)

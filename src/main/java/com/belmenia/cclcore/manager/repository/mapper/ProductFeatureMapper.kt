/*
 * Converts product feature DTOs into CompleteProductFeature wrappers, each holding the feature id
 * with its text, image and configuration parameter entities. Every child entity gets the parent's
 * id as its first argument, which ties it back to its feature.
 */
package com.belmenia.cclcore.manager.repository.mapper

import com.belmenia.cclcore.local.model.seams.ConfigurationParameterEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureImageEntity
import com.belmenia.cclcore.local.model.seams.ProductFeatureTextEntity
import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import com.belmenia.cclcore.remote.model.seams.ProductFeatureDTO
import com.belmenia.cclcore.util.NetworkUtil
import javax.inject.Inject

/**
 * Turns the backend's product features into entities. Features without an id and entries without
 * a key are left out; a missing value is stored as ""; image URLs are loaded over https.
 */
class ProductFeatureMapper @Inject constructor(private val networkUtil: NetworkUtil) {

    /**
     * Input order is kept, and an id that is null, empty or only spaces drops the whole feature
     * with all its entries. Children are filtered on a non-null key before the !!, but an empty
     * key is kept. Image URLs go to sslSupport without an empty default.
     */
    fun mapFeatures(dtoList: List<ProductFeatureDTO>): List<CompleteProductFeature> = dtoList.mapNotNull { dto ->
        val id = dto.id?.takeIf { it.isNotBlank() } ?: return@mapNotNull null
        CompleteProductFeature(
            id = id,
            texts = dto.texts.orEmpty().filter { it.key != null }.map { ProductFeatureTextEntity(id, it.key!!, it.value.orEmpty()) },
            images = dto.images.orEmpty().filter { it.key != null }
                .map { ProductFeatureImageEntity(id, it.key!!, networkUtil.sslSupport(it.url)) },
            configurationsParameters = dto.configurationParameters.orEmpty().filter { it.key != null }
                .map { ConfigurationParameterEntity(id, it.key!!, it.value.orEmpty()) }
        )
    }
}

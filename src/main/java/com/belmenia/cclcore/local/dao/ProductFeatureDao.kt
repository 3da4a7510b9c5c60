/*
 * Keeps product features in one ungrouped collection keyed by feature id. replaceAllFeatures drops
 * features missing from the new list, while insertFeatures only adds or overwrites.
 */
package com.belmenia.cclcore.local.dao

import android.content.Context
import com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature
import javax.inject.Inject

/** The product features with their texts, images and configuration parameters, by feature id. */
class ProductFeatureDao @Inject constructor(context: Context) :
    JsonStoreDao<CompleteProductFeature>(context, COLLECTION, CompleteProductFeature::class.java) {

    fun replaceAllFeatures(features: List<CompleteProductFeature>) =
        replaceAll(mapOf(NO_GROUP to features)) { it.id }

    /**
     * Each feature is written in its own transaction with its own notification, so a list of n
     * features sends n notifications.
     */
    fun insertFeatures(features: List<CompleteProductFeature>) = features.forEach { put(NO_GROUP, it.id, it) }

    fun getFeature(id: String): CompleteProductFeature? = get(NO_GROUP, id)

    companion object {
        const val COLLECTION = "product_feature"
    }
}

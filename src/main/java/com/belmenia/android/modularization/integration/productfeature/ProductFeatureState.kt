package com.belmenia.android.modularization.integration.productfeature

/**
 * Separates a key absent from the feature from a key that is present with an empty value.
 */
sealed class ProductFeatureState {
    class Value(var value: String) : ProductFeatureState()
    object FeatureKeyNotFound : ProductFeatureState()
}

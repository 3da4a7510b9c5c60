package com.belmenia.android.modularization.integration.productfeature

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget
import kotlin.annotation.Retention
import kotlin.annotation.Target

/**
 * Constant reference class that holds available Product Feature Keys to get content for Muster. Please keep it order alphabetically label and comment new keys correctly.
 */
object MusterProductFeatureConstant {
    /**
     * The value is matched case-insensitively against asset keys by the product feature managers'
     * lookups.
     */
    const val MUSTER_KEY_SIDE_NAVIGATION_SAFETY_LABEL = "SideNavigationSafetyItemLabel"

    /**
     * Type annotation used to mark Muster product feature keys
     */
    @Target(AnnotationTarget.TYPE)
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MusterProductFeatureKey
}

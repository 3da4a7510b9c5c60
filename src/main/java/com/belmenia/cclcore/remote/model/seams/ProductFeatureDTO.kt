/*
 * Gson model of one app feature's managed content. Texts and configuration parameters come as
 * key/value lists, and images as key/url pairs. No map is built here, so a lookup by key has to
 * scan the list.
 */
package com.belmenia.cclcore.remote.model.seams

import com.google.gson.annotations.SerializedName

/** A product feature: the managed texts, images and configuration parameters of one app feature. */
data class ProductFeatureDTO(
    @SerializedName("Id") val id: String?,
    @SerializedName("Texts") val texts: List<KeyValueDTO>?,
    @SerializedName("Images") val images: List<ImageDTO>?,
    @SerializedName("ConfigurationParameters") val configurationParameters: List<KeyValueDTO>?
) {
    /**
     * Shared by Texts and ConfigurationParameters. Nothing here enforces unique keys, and both key
     * and value may be null.
     */
    data class KeyValueDTO(
        @SerializedName("Key") val key: String?,
        @SerializedName("Value") val value: String?
    )

    data class ImageDTO(
        @SerializedName("Key") val key: String?,
        @SerializedName("Url") val url: String?
    )
}

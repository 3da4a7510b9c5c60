package com.belmenia.cclcore.remote.model.notification

import com.google.gson.annotations.SerializedName

/** A notification the backend sent the guest, with the channels it is delivered on. */
data class NotificationDTO(
    @SerializedName("Id") val id: String?,
    @SerializedName("Type") val type: String?,
    @SerializedName("Method") val method: String?,
    @SerializedName("Priority") val priority: String?,
    @SerializedName("UniqueIdentifierId") val uniqueIdentifierId: String?,
    @SerializedName("Header") val header: String?,
    @SerializedName("Content") val content: String?,
    @SerializedName("HtmlContentUrl") val htmlContentUrl: String?,
    @SerializedName("ShowInWebView") val showInWebView: Boolean?,
    @SerializedName("Category") val category: String?,
    @SerializedName("FeatureId") val featureId: String?,
    @SerializedName("Code") val code: String?,
    @SerializedName("DisplayDate") val displayDate: String?,
    @SerializedName("ExpireDate") val expirationDate: String?,
    @SerializedName("DeepLinkId") val deepLinkId: String?,
    @SerializedName("DeepLinkDate") val deepLinkDate: String?,
    @SerializedName("DeliveryChannels") val deliveryChannels: List<DeliveryChannelDTO>?,
    @SerializedName("DiningDetails") val diningDetails: NotificationDiningDetailsDTO?
)

/*
 * Carries a tapped notification's details inside the navigation intent as a parcel, so
 * NotificationNavigationActivity can hand them to the helper that records the tap.
 */
package com.belmenia.cclcommonfeature.background.notification.data

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/**
 * What the notification navigation screen needs to know about the tapped notification: which one it
 * was (to acknowledge it) and what to report to analytics.
 */
@Parcelize
data class NotificationNavigationParams(
    val notificationId: String?,
    val featureId: String?,
    val type: String?,
    val sendMethod: String?,
    val analyticsParam: AnalyticsParam
) : Parcelable {

    /**
     * Parcelable itself so it travels inside the same parcel as its parent.
     */
    @Parcelize
    data class AnalyticsParam(
        val title: String?,
        val category: String?
    ) : Parcelable
}

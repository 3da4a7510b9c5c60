package com.belmenia.cclnavigator.navigation.parameter

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

/** Screen names the notification web view reports to analytics. */
@Parcelize
data class WebViewNotificationAnalyticsParam(
    val notificationScreenName: String,
    val parentScreenName: String
) : Parcelable

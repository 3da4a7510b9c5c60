package com.belmenia.cclstyle.component.safetycardhomepage.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A notification card without countdown. An empty title, body or button text hides that part.
 */
data class NotificationCardData(
    val title: String?,
    val body: String?,
    val safetyButtonText: String?,
    @ColorRes val titleColor: Int,
    @ColorRes val bodyColor: Int,
    @DrawableRes val backgroundColor: Int,
    @ColorRes val closeButtonTint: Int,
    @ColorRes val safetyButtonBackgroundTint: Int
)

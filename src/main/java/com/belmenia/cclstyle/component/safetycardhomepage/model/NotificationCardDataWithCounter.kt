package com.belmenia.cclstyle.component.safetycardhomepage.model

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes

/**
 * A notification card with a countdown line and its own colours for every part.
 */
data class NotificationCardDataWithCounter(
    val title: String?,
    val body: String?,
    val safetyButtonText: String?,
    val countDownText: String?,
    @DrawableRes val cardBackgroundColor: Int,
    @ColorRes val countDownTextColor: Int,
    @ColorRes val iconVectorColor: Int,
    @ColorRes val imageAlertVectorColor: Int,
    @DrawableRes val selectorForSafetyButton: Int,
    @ColorRes val titleTextColor: Int,
    @ColorRes val descriptionTextColor: Int
)

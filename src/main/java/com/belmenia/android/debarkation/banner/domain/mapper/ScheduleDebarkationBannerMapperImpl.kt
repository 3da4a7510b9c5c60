package com.belmenia.android.debarkation.banner.domain.mapper

import com.belmenia.android.R
import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData

import javax.inject.Inject

class ScheduleDebarkationBannerMapperImpl @Inject constructor() : ScheduleDebarkationBannerMapper {

    /**
     * Only the three texts vary; styling is always the red title on white text with a transparent
     * bordered background.
     */
    override fun toNotificationCarData(
        title: String,
        body: String,
        safetyButtonText: String,
    ) = NotificationCardData(
        title = title,
        body = body,
        safetyButtonText = safetyButtonText,
        titleColor = R.color.ccl_carnival_red,
        bodyColor = R.color.ccl_white,
        backgroundColor = R.drawable.ccl_selector_border_transparency,
        closeButtonTint = R.color.ccl_white,
        safetyButtonBackgroundTint = R.color.ccl_white,
    )
}

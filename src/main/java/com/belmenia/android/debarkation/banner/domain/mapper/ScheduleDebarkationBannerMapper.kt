package com.belmenia.android.debarkation.banner.domain.mapper

import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData

interface ScheduleDebarkationBannerMapper {

    /**
     * Builds the card from already-resolved text; colors and background are fixed by the
     * implementation.
     */
    fun toNotificationCarData(
        title: String,
        body: String,
        safetyButtonText: String,
    ): NotificationCardData
}

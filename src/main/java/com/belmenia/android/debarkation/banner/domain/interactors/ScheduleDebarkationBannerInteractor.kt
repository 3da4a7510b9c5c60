package com.belmenia.android.debarkation.banner.domain.interactors

import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData

interface ScheduleDebarkationBannerInteractor {

    /**
     * Returns null when the banner should stay hidden; a non-null value is the card to show.
     */
    suspend fun getCardDataIfBannerShouldBeVisible(): NotificationCardData?

    suspend fun saveUserHasClickedScheduleDebarkationButton()
}

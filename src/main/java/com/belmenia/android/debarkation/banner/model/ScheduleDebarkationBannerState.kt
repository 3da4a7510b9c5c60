package com.belmenia.android.debarkation.banner.model

import com.belmenia.cclstyle.component.safetycardhomepage.model.NotificationCardData

/**
 * A null card data result from the interactor always maps to HideBanner.
 */
sealed class ScheduleDebarkationBannerState {
    class ShowBannerWithCardData(val notificationCardData: NotificationCardData): ScheduleDebarkationBannerState()
    object HideBanner: ScheduleDebarkationBannerState()
}

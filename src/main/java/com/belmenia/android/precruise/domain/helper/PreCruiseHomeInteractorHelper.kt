package com.belmenia.android.precruise.domain.helper

import com.belmenia.android.precruise.model.PreCruiseHomeNotificationData
import com.belmenia.cclcore.local.model.precruise.PreCruiseInboxCountEntity

interface PreCruiseHomeInteractorHelper {
    /** The notification state for the stored inbox count; no count stored yet reads as none. */
    fun toNotificationData(entity: PreCruiseInboxCountEntity?): PreCruiseHomeNotificationData
}

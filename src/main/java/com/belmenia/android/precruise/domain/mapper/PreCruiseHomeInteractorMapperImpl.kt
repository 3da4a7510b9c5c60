package com.belmenia.android.precruise.domain.mapper

import android.content.Context
import com.belmenia.android.R
import com.belmenia.android.models.precruise.SideDrawerMenuItem
import com.belmenia.android.precruise.model.PreCruiseHomeNotificationData
import javax.inject.Inject

class PreCruiseHomeInteractorMapperImpl @Inject constructor(
    private val context: Context
) : PreCruiseHomeInteractorMapper {

    /**
     * A negative count (no count known) reads as none. The bell's accessibility text names the
     * inbox and, when there are unread messages, how many.
     */
    override fun toNotificationData(unreadCount: Int): PreCruiseHomeNotificationData {
        val count = if (unreadCount < 0) 0 else unreadCount
        val inboxTitle = context.getString(R.string.ccl_inbox_title)
        val contentDescription = if (count == 0) {
            inboxTitle
        } else {
            context.resources.getQuantityString(
                R.plurals.precruise_notifications_contentDescription, count, count, inboxTitle
            )
        }
        return PreCruiseHomeNotificationData(
            showDot = count > 0,
            bellIconContentDescription = contentDescription,
            sideMenuNotificationItem = SideDrawerMenuItem(
                icon = NOTIFICATIONS_TARGET,
                title = inboxTitle,
                target = NOTIFICATIONS_TARGET,
                badgeCounter = count
            )
        )
    }

    companion object {
        /** The side menu target (and icon) that opens the inbox. */
        private const val NOTIFICATIONS_TARGET = "notifications"
    }
}

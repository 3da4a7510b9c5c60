package com.belmenia.android.precruise.model

import com.belmenia.android.models.precruise.SideDrawerMenuItem
import com.belmenia.android.viewmodels.PrecruiseHomeBooking

/**
 * Side menu state. Booking and onboard notification default to null, so only the menu items and
 * the under-18 flag are required.
 */
data class SideMenuDataReady(
    val booking: PrecruiseHomeBooking? = null,
    val onBoardNotification: Pair<String?, Int?>? = null,
    val sideMenuItems: List<SideDrawerMenuItem>,
    val isMinorThan18: Boolean
)

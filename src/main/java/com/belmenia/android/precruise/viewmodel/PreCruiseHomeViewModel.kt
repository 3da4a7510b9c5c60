package com.belmenia.android.precruise.viewmodel

import android.content.ContentResolver
import android.content.res.AssetManager

import androidx.lifecycle.LiveData

import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxBellViewModel
import com.belmenia.android.precruise.model.SideMenuDataReady
import com.belmenia.android.viewmodels.PrecruiseHomeBooking

interface PreCruiseHomeViewModel : PreCruiseInboxBellViewModel {
    val sideMenuState: LiveData<SideMenuDataReady>
    /**
     * Builds the side menu and bell icon state and publishes it through sideMenuState. Booking and
     * onboard notification may be omitted and default to null.
     */
    fun loadSideMenuAndBellIcon(
        isAustraliaSailing: Boolean,
        booking: PrecruiseHomeBooking? = null,
        onBoardNotification: Pair<String?, Int?>? = null,
        assetManager: AssetManager,
        contentResolver: ContentResolver
    )

    /**
     * Accessibility text for the bell icon, exposed as a separate LiveData.
     */
    val contentDescriptionState: LiveData<String>
}

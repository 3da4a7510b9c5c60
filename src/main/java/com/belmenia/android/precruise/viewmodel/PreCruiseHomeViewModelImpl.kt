package com.belmenia.android.precruise.viewmodel

import android.content.ContentResolver
import android.content.res.AssetManager
import androidx.annotation.VisibleForTesting
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.belmenia.android.models.precruise.SideDrawerMenuItem
import com.belmenia.android.precruise.domain.interactor.PreCruiseHomeInteractor
import com.belmenia.android.precruise.inbox.viewmodel.PreCruiseInboxBellViewModelImpl
import com.belmenia.android.precruise.model.SideMenuDataReady
import com.belmenia.android.utils.PreCruiseUserProfileUtils
import com.belmenia.android.viewmodels.PrecruiseHomeBooking
import com.belmenia.cclutil.time.TimeUtil
import com.google.gson.Gson
import javax.inject.Inject
import kotlinx.coroutines.launch

class PreCruiseHomeViewModelImpl @Inject constructor(
    private val interactor: PreCruiseHomeInteractor,
    private val timeUtils: TimeUtil
) : PreCruiseInboxBellViewModelImpl(interactor),
    PreCruiseHomeViewModel {

    private var sideMenuLiveData = MutableLiveData<SideMenuDataReady>()
    override val sideMenuState: LiveData<SideMenuDataReady> by lazy { sideMenuLiveData }

    private var contentDescriptionLiveData = MutableLiveData<String>()
    override val contentDescriptionState: LiveData<String> by lazy { contentDescriptionLiveData }

    override fun loadSideMenuAndBellIcon(
        isAustraliaSailing: Boolean,
        booking: PrecruiseHomeBooking?,
        onBoardNotification: Pair<String?, Int?>?,
        assetManager: AssetManager,
        contentResolver: ContentResolver
    ) {
        // Any failure while opening or parsing the asset, or reading the profile, is only printed;
        // the bell icon may already be shown while the side menu is never published.
        try {
            displayBellIcon()

            val isUserLoggedIn = hasBooking(booking)
            val isMinorThan18 =
                PreCruiseUserProfileUtils.isGuestUnder18(contentResolver, timeUtils)
            val bufferReader =
                assetManager.open(getFileName(isUserLoggedIn, isMinorThan18)).bufferedReader()
            // use closes the reader even if reading throws.
            val json = bufferReader.use { it.readText() }
            // Gson can return null for an empty asset, which throws here and falls into the catch
            // below.
            val sideMenuItems: MutableList<SideDrawerMenuItem> =
                Gson().fromJson(json, Array<SideDrawerMenuItem>::class.java).toMutableList()

            setUpAustraliaSailingItems(isAustraliaSailing, sideMenuItems)

            setupNotificationItem(
                booking,
                onBoardNotification,
                sideMenuItems,
                SHOW_NOTIFICATION_SIDE_MENU,
                isMinorThan18
            )

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @VisibleForTesting
    fun setUpAustraliaSailingItems(
        isAustraliaSailing: Boolean,
        sideMenuItems: MutableList<SideDrawerMenuItem>
    ): MutableList<SideDrawerMenuItem> {
        // Items are removed by exact target match; with no match, or when not sailing from
        // Australia, the list is returned unchanged.
        if (isAustraliaSailing) {
            sideMenuItems
                .removeIf { it.target == "packages_and_deals" }
        }
        return sideMenuItems
    }

    @VisibleForTesting
    fun setupNotificationItem(
        booking: PrecruiseHomeBooking?,
        onBoardNotification: Pair<String?, Int?>?,
        sideMenuItems: MutableList<SideDrawerMenuItem>,
        showNotificatioSideMenu: Boolean,
        isMinorThan18: Boolean
    ) {
        // The previous counter source is detached before the new one is attached, so repeated
        // loads never stack observers that would publish the menu more than once per counter
        // change.
        viewModelScope.launch {
            liveState.removeSource(counterLiveData)
            counterLiveData = interactor.getObservedCounter()
            liveState.addSource(counterLiveData) {
                handleBellIcon(it.showDot)
                // The same mutable list is passed on every counter emission, so side-menu edits
                // accumulate on it and observers receive that same instance each time.
                handleSideMenu(
                    booking,
                    onBoardNotification,
                    sideMenuItems,
                    it.sideMenuNotificationItem,
                    showNotificatioSideMenu,
                    isMinorThan18
                )

                handleIconBellContentDescription(it.bellIconContentDescription)
            }
        }
    }

    @VisibleForTesting
    fun handleSideMenu(
        booking: PrecruiseHomeBooking?,
        onBoardNotification: Pair<String?, Int?>?,
        sideMenuItems: MutableList<SideDrawerMenuItem>,
        sideMenuNotificationItem: SideDrawerMenuItem,
        showNotificatioSideMenu: Boolean,
        isMinorThan18: Boolean
    ) {
        if (showNotificatioSideMenu) {
            addNotificationItemToSideMenu(
                hasBooking(booking),
                sideMenuItems,
                sideMenuNotificationItem
            )
        }
        val sideMenuModel = SideMenuDataReady(
            booking,
            onBoardNotification,
            sideMenuItems,
            isMinorThan18
        )
        // Setting value requires the main thread; this runs inside the MediatorLiveData observer
        // callback.
        sideMenuLiveData.value = sideMenuModel
    }

    @VisibleForTesting
    fun addNotificationItemToSideMenu(
        hasBooking: Boolean,
        sideMenuItems: MutableList<SideDrawerMenuItem>,
        notificationItem: SideDrawerMenuItem
    ) {
        // Any existing item with the same target is removed first, so repeated counter updates
        // move the item instead of duplicating it.
        removeNotificationItemFromSideMenu(sideMenuItems, notificationItem)
        val itemPosition =
            if (hasBooking) bookingNotificationSIdeMenuItemPosition else noBookingNotificationSIdeMenuItemPosition

        // The position is checked against the list after removal; a list with two items cannot
        // take position 2 with a booking, and the item is then silently left out.
        if (isIndexInBounds(itemPosition, sideMenuItems)) {
            sideMenuItems.add(itemPosition, notificationItem)
        }
    }

    private fun removeNotificationItemFromSideMenu(
        sideMenuItems: MutableList<SideDrawerMenuItem>,
        notificationItem: SideDrawerMenuItem
    ) {
        sideMenuItems.removeIf { it.target.equals(notificationItem.target, false) }
    }

    private fun handleIconBellContentDescription(contentDescription: String?) {
        contentDescriptionLiveData.value = contentDescription
    }

    /**
     * A valid position runs from 0 through size minus 1, so appending at the end (index equal to
     * size) is rejected.
     */
    @VisibleForTesting
    fun isIndexInBounds(index: Int, sideMenuItems: List<SideDrawerMenuItem>): Boolean =
        index >= 0 && index < sideMenuItems.size


    @VisibleForTesting
    fun getFileName(hasAnyActiveBooking: Boolean, isMinorThan18: Boolean): String {
        // Minors always get the minor menu, even with a booking; the second condition's minor
        // check can never change the result.
        return when {
            isMinorThan18 -> bookingMinor18DrawerMenu
            hasAnyActiveBooking && !isMinorThan18 -> bookingDrawerMenu
            else -> noBookingDrawerMenu
        }
    }

    @VisibleForTesting
    fun hasBooking(booking: PrecruiseHomeBooking?): Boolean {
        return booking != null
    }

    companion object {
        private const val noBookingDrawerMenu = "side_drawer_menu_no_booking.json"
        private const val bookingDrawerMenu = "side_drawer_menu_booking.json"
        private const val bookingMinor18DrawerMenu = "side_drawer_menu_minor_18.json"
        private const val bookingNotificationSIdeMenuItemPosition = 2
        private const val noBookingNotificationSIdeMenuItemPosition = 1
        private const val SHOW_NOTIFICATION_SIDE_MENU = false
    }
}

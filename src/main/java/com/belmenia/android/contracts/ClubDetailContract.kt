package com.belmenia.android.contracts

import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.network.helper.GetAllEventNetworkHelper
import com.belmenia.android.presenters.ClubDetailPresenterDbHelper
import com.belmenia.android.repository.StaffRepository
import com.belmenia.android.repository.YouthOpenTimeRepository
import com.belmenia.android.viewmodels.youth.EventEntity
import com.belmenia.android.viewmodels.youth.FilterTarget
import java.text.ParseException

/**
 * MVP contract for the club detail screen: the presenter loads staff, open times and events and
 * drives these view calls.
 */
interface ClubDetailContract {
    interface View {
        fun showExtension(extensionNumber: String)
        fun expandStaffView()
        fun collapseStaffView()
        fun hideStaffSection()
        fun startWhatsHappeningActivity(allTargets: List<FilterTarget>?)
        fun showWhatsHappeningfilteredEventList(eventList: List<EventEntity>, upcoming: Boolean)
        /**
         * Coordinates place a marker on the deck image, sized by the given height and width.
         */
        fun showLocationMapImage(deckImageUrl: String, deckImageHeight: Int, deckImageWidth: Int, xCoord: Float, yCoord: Float, deckId: String?, locationId: String?)
        fun showLocationDetails(locationName: String)
        fun showAgeDetail(displayAge: String)
        fun showNightOwls(title: String, extraFeeDescription: String)
        @Throws(ParseException::class)
        fun showOpenTimes(openTimes: List<YouthOpenTimeItem>)
        fun showStaffYouthDirector(title: String, name: String)
        fun showClubBannerImage(url: String)
        fun addExpandedStaffMember(staffMemberTitle: String, staffMemberNames: String)
    }

    interface Presenter {
        /**
         * Filter targets passed on to the What's Happening screen; null until loaded.
         */
        var allTargets: List<FilterTarget>?
        var dbHelper: ClubDetailPresenterDbHelper
        var getAllEventNetworkHelper: GetAllEventNetworkHelper
        var staffRepository: StaffRepository
        var youthOpenTimeRepository: YouthOpenTimeRepository

        /**
         * The state value decides whether the staff list expands or collapses.
         */
        fun staffIconPressed(staffViewState: Int)
        fun onDestroy()
        fun onViewActivitiesClick()
        /**
         * Takes the current day as a day-of-year string, used to select that day's data.
         */
        fun onStart(calendarToDayOfYearString: String)
        fun loadStaff()
        fun loadOptionalDetails()
        fun onStop()
    }
}

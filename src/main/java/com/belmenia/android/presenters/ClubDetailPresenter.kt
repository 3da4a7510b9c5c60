package com.belmenia.android.presenters

import com.belmenia.android.contracts.ClubDetailContract
import com.belmenia.android.models.DeckPoiItem
import com.belmenia.android.network.helper.GetAllEventNetworkHelper
import com.belmenia.android.repository.StaffRepository
import com.belmenia.android.repository.YouthOpenTimeRepository
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.FilterTarget
import com.belmenia.android.viewmodels.youth.StaffModel
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Presenter for a club detail screen; pushes optional club data, staff, location map and open
 * times to the view, and tracks all async work in one disposable set.
 */
class ClubDetailPresenter(
    val view: ClubDetailContract.View,
    private val club: ClubEntity,
    val sanitizeUrlFunction: (String?) -> String?,
    val formatLocationTextFunction: (Boolean, String?, String?, String?) -> String

) : ClubDetailContract.Presenter {

    /**
     * Must be assigned before loadOptionalDetails or onStart runs, or the lateinit access throws.
     */
    override lateinit var dbHelper: ClubDetailPresenterDbHelper
    override lateinit var youthOpenTimeRepository: YouthOpenTimeRepository
    override var getAllEventNetworkHelper: GetAllEventNetworkHelper = GetAllEventNetworkHelper()
    val compositeDisposable = CompositeDisposable()
    override var staffRepository: StaffRepository = StaffRepository()
    override var allTargets: List<FilterTarget>? = null


    override fun loadOptionalDetails() {
        sanitizeUrlFunction(club.imageUrl)?.let { sanitizedImageUrl ->
            view.showClubBannerImage(sanitizedImageUrl)
        }

        club.age?.takeIf { it.isNotEmpty() }?.let { age ->
            view.showAgeDetail(age)
        }

        // Both loads run only when the club has a location; without one no map or open times are
        // shown.
        club.locationId?.let { locationId ->
            loadDeckPoiItem(locationId)
            loadYouthOpenTimes(locationId)
        }

        // Both title and description must be non-empty; one alone shows nothing.
        if (!club.extraFeeTitle.isNullOrEmpty() && !club.extraFeeDescription.isNullOrEmpty()) {
            view.showNightOwls(club.extraFeeTitle, club.extraFeeDescription)
        }

        club.extension?.takeIf { it.isNotEmpty() }?.let { view.showExtension(it) }
        val whatsHappeningList = getAllEventNetworkHelper.getEventEntityList(club.target)
        // Upcoming is judged from the first event only, so it depends on the order the list comes
        // back in.
        val upcoming = getAllEventNetworkHelper.isUpcoming(whatsHappeningList.firstOrNull())

        if (whatsHappeningList.isNotEmpty()) {
            view.showWhatsHappeningfilteredEventList(whatsHappeningList, upcoming
            )
        }
    }

    override fun loadStaff() {
        compositeDisposable.add(
            Single.fromCallable {
                staffRepository.readStaffTable(club.target)
            }
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(
                    { staffModels ->
                        getStaffPositionsAndNames(staffModels)
                    },
                    { it.printStackTrace() }
                )
        )
    }

    /**
     * Groups staff by position name; keys keep first-seen order, so the first position read
     * becomes the collapsed headline.
     */
    private fun getStaffPositionsAndNames(staffModels: List<StaffModel>) {
        val staffMap = mutableMapOf<String, MutableList<StaffModel>>()

        staffModels.forEach { staff ->
            staffMap.getOrPut(staff.staffPositionName) { mutableListOf() }.add(staff)
        }
        getCollapsedStaffInfo(staffMap)
    }

    private fun getCollapsedStaffInfo(staffMap: Map<String, List<StaffModel>>) {
        // A blank first key hides the whole section, even if later positions have names.
        val firstPositionName = staffMap.keys.firstOrNull()
        // if no staff, hide the staff section
        if (firstPositionName.isNullOrBlank()) {
            view.hideStaffSection()
            return
        }

        staffMap[firstPositionName]?.let { firstPositionStaffs ->
            val allNamesInPosition = firstPositionStaffs.joinToString {
                it.staffPositionMemberName
            }

            if (allNamesInPosition.isNotBlank()) {
                val capitalizedPositionName = StringUtils.capitalizeNames(firstPositionName)
                view.showStaffYouthDirector(
                    "$capitalizedPositionName: ", allNamesInPosition
                )

                // Copy without the headline position so it is not listed again in the expanded
                // view.
                val expandedMap = staffMap.toMutableMap().also {
                    it.remove(firstPositionName)
                }
                getExpandedStaffInfo(expandedMap)
            } else {
                view.hideStaffSection()
            }
        } ?: view.hideStaffSection()
    }


    private fun getExpandedStaffInfo(expandedMap: Map<String, List<StaffModel>>) {
        expandedMap.forEach { (positionName, staffList) ->
            val allNamesInPosition = staffList.joinToString { it.staffPositionMemberName }

            val capitalizedPositionName = StringUtils.capitalizeNames(positionName)
            view.addExpandedStaffMember(
                "$capitalizedPositionName: ",
                allNamesInPosition
            )
        }
    }

    private fun loadYouthOpenTimes(locationId: String) {
        youthOpenTimeRepository.setLocationIds(listOf(locationId))
        // The repository is told the location first, so getData is scoped to this club's location.
        val openTimesDisposable = youthOpenTimeRepository.getData()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { openTimes ->
                    val today = DateUtils.getCurrentShipsDateFormatted("yyyy-MM-dd")
                    // String comparison works because "yyyy-MM-dd" sorts like dates; a null open
                    // time becomes "" and is always dropped. Open times on today are dropped only
                    // if they equal the date string exactly.
                    val upcomingOpenTimes = openTimes.filter { openTime ->
                        today < (openTime.openTime ?: "")
                    }
                    view.showOpenTimes(upcomingOpenTimes)
                },
                {
                    it.printStackTrace()
                }
            )

        compositeDisposable.add(openTimesDisposable)
    }

    private fun loadDeckPoiItem(locationId: String) {
        compositeDisposable.add(
            Single.fromCallable {
                dbHelper.loadLocation(locationId)!!
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { deckPoiItem ->
                        updateMapWithDeckPoiItem(deckPoiItem)
                    },
                    { it.printStackTrace() }
                )
        )
    }

    private fun updateMapWithDeckPoiItem(deckPoiItem: DeckPoiItem) {
        deckPoiItem.deckImageUrl.let { rawUrl ->
            val sanitizedImageUrl = sanitizeUrlFunction(rawUrl)
            // Without a usable map image the location text is skipped too.
            if (sanitizedImageUrl.isNullOrEmpty()) {
                return
            }

            val formattedLocationText = formatLocationTextFunction(
                deckPoiItem.shouldUseLocationNameOnly(),
                deckPoiItem.poiName,
                deckPoiItem.locationText,
                deckPoiItem.locationText
            )

            if (formattedLocationText.isNotEmpty()) {
                view.showLocationDetails(formattedLocationText)
            }

            view.showLocationMapImage(
                sanitizedImageUrl,
                deckPoiItem.deckImageHeight,
                deckPoiItem.deckImageWidth,
                deckPoiItem.getxCoord(),
                deckPoiItem.getyCoord(),
                deckPoiItem.deckId,
                deckPoiItem.locationId
            )
        }
    }

    /**
     * Targets load asynchronously; until this completes allTargets is null and the activities
     * click does nothing.
     */
    override fun onStart(calendarToDayOfYearString: String) {
        compositeDisposable.add(
            Single.fromCallable {
                dbHelper.fetchFilterTargets(calendarToDayOfYearString)
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                    { targetsListFromDb ->
                        allTargets = targetsListFromDb
                    },
                    {
                        it.printStackTrace()
                    }
                )
        )
    }

    /**
     * Does nothing unless this club's target is present in the loaded list.
     */
    override fun onViewActivitiesClick() {
        val targetToBuildFilterWith = allTargets
            ?.firstOrNull { it.target == club.target }
            ?: return

        allTargets?.let { allVisibleTargets ->
            if (allVisibleTargets.isEmpty()) return@let

            // Marks the club's own target so the started screen opens filtered to it; this mutates
            // the shared list item.
            targetToBuildFilterWith.isSelected = true
            view.startWhatsHappeningActivity(allTargets)
        }
    }

    /**
     * dispose, unlike clear, leaves the set unusable, so later subscriptions added to it are
     * disposed at once.
     */
    override fun onStop() {
        compositeDisposable.dispose()
    }

    override fun onDestroy() {
        getAllEventNetworkHelper.onDestroy()
    }

    override fun staffIconPressed(staffViewState: Int) {
        // State 0 means collapse; any other value expands.
        if (staffViewState == 0) {
            view.collapseStaffView()
        } else {
            view.expandStaffView()
        }
    }
}

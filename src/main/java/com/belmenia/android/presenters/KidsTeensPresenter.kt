package com.belmenia.android.presenters

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.contracts.KidsTeensContract
import com.belmenia.android.models.youth.KidItem
import com.belmenia.android.models.youth.RegistrationDataItem
import com.belmenia.android.models.youth.YouthOpenTimeItem
import com.belmenia.android.network.helper.GetAllEventNetworkHelper
import com.belmenia.android.repository.EventsRepository
import com.belmenia.android.repository.KidsTeensRepository
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.viewmodels.youth.ClubEntity
import com.belmenia.android.viewmodels.youth.KidEntity
import com.belmenia.android.viewmodels.youth.PromoEvent
import com.belmenia.android.viewmodels.youth.RegistrationEntity
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicInteger

class KidsTeensPresenter(private val view: KidsTeensContract.View,
                         var maxPromos: Int,
                         private val kidsTeensRepository: KidsTeensRepository,
                         private var eventsRepository: EventsRepository = EventsRepository())
    : KidsTeensContract.Presenter {

    private lateinit var getAllEventNetworkHelper : GetAllEventNetworkHelper

    private val TAG = StringUtils.getFormattedTag(KidsTeensPresenter::class.java.simpleName)

    private var compositeDisposable = CompositeDisposable()
    var sortedList = emptyList<PromoEvent>()
    private var semaphoreTagsNeeded = 0
    private var semaphoreTagsReceived: AtomicInteger? = null

    override fun loadClubs() {
        compositeDisposable.add(kidsTeensRepository.getCamps().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe({ allClubs: List<ClubEntity> ->
                    // Success
                    onClubsLoaded(allClubs)
                },
                { allClubs: Throwable? ->
                    // Error
                    hideAllClubs()
                }))
    }

    override fun onClubsLoaded(list: List<ClubEntity>) {
        // An empty club list, like a club load error, hides both club sections instead of asking
        // for registration.
        if (list.isNotEmpty()) {
            loadRegisterClubs(list)
        } else {
            hideAllClubs()
        }
    }

    override fun loadKidsTeensPromos() {
        compositeDisposable.add(kidsTeensRepository.getPromos().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { allEvents: List<PromoEvent> ->
                            // Success
                            onPromosLoaded(allEvents)
                        },
                        { e ->
                            // Error
                            e.printStackTrace()
                            // A promo error still goes through onPromosLoaded with no arguments,
                            // so that clubs and the spinner are still handled.
                            onPromosLoaded()
                        }
                ))
    }

    override fun onPromosLoaded(list: List<PromoEvent>) {
        // Put all teaser null item first
        val teaserNullList = list
                .filter { it.teaser.isNullOrBlank() }
                .sortedWith(compareBy<PromoEvent> { it.startTime }.thenBy { it.title })

        // Put all teaser not null item after
        val teaserNotNullList = list
                .filter{ !it.teaser.isNullOrBlank() }
                .sortedWith(compareBy<PromoEvent> { it.startTime }.thenBy { it.title })

        // Take only need to show entities
        sortedList = (teaserNullList + teaserNotNullList).take(maxPromos)

        when {
            sortedList.isNotEmpty() -> {
                // We have a list; only events with an id request tags
                semaphoreTagsNeeded = sortedList.count { it.eventId != null }
                // A fresh counter per promo load, so callbacks from an earlier load count against
                // the new total. It stays null until the first promo load, and while it is null
                // checkSemaphore never loads clubs.
                semaphoreTagsReceived = AtomicInteger(0) // Use a semaphore because this is asynchronous.

                // No promo has an eventId, so no tag callback will ever call checkSemaphore. Clubs
                // must load here or the spinner would never hide.
                if (semaphoreTagsNeeded == 0) {
                    loadClubs()
                }

                for (event in sortedList) {
                    event.eventId?.let {
                        // Load the tags for the event.
                        getEventTags(eventId = it, eventsRepository = eventsRepository)
                    }
                }
            }
            else -> {
                loadClubs()
            }
        }
    }

    override fun onStop() {
        // A disposed CompositeDisposable disposes every later add at once, so loads started after
        // onStop never deliver unless setCompositeDisposable supplies a new one.
        compositeDisposable.dispose()
    }

    private fun getEventTags(eventId: String, eventsRepository: EventsRepository) {
        val getEventsFuture = eventsRepository.getEventTagsForEventId(eventId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ tags ->
                    if (tags.isNotEmpty()) {
                        // Tags found, set them to the proper entity
                        val event = sortedList.firstOrNull { it.eventId == eventId }
                        // Only the first promo with this eventId gets the tags. A duplicate
                        // eventId in sortedList leaves the other entries without tags, but still
                        // counts as one more needed callback.
                        event?.tags = tags
                    }
                    checkSemaphore()
                },
                { e ->
                    // Error, allow the list to run its course.
                    e.printStackTrace()
                    // An error counts as a finished request, so one failing tag call can't keep
                    // the club load from starting.
                    checkSemaphore()
                })
        compositeDisposable.add(getEventsFuture)
    }

    /**
     * Replaces the container without disposing the old one, so subscriptions already in the old
     * container are not cancelled by a later onStop.
     */
    fun setCompositeDisposable(value: CompositeDisposable) {
        compositeDisposable = value
    }

    private fun checkSemaphore() {
        val semaphoreTagsReceived = semaphoreTagsReceived
        // Every finished tag request, success or error, adds one here. Once the count reaches
        // semaphoreTagsNeeded, clubs load; a later callback also passes the >= check and loads
        // clubs again. The field is copied to a local first so the null check and the increment
        // act on the same counter.
        if (semaphoreTagsReceived != null && semaphoreTagsReceived.addAndGet(1) >= semaphoreTagsNeeded) {
            // Tags are done being fetched, load the club data from the server!
            loadClubs()
        }
    }

    override fun loadRegisterClubs(allClubs: List<ClubEntity>) {
        compositeDisposable.add(kidsTeensRepository.getRegistration().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { registrationDataItem: RegistrationDataItem? ->
                    onRegisterClubsLoaded(allClubs, registrationDataItem)
                },
                { e ->
                    e.printStackTrace()
                    // A registration error is handled like a registration with no kids: every club
                    // goes into the upcoming registration section.
                    onRegisterClubNullOrEmpty(allClubs)
                }))
    }

    fun onRegisterClubNullOrEmpty(allClubs: List<ClubEntity>) {
        // Empty list, load only the top list items
        view.hideYourKidsClubs()
        view.setKidsAndTeensClubs(allClubs)
        showPromosIfExist()
        view.hideSpinner()
    }

    fun onRegisterClubsLoaded(allClubs: List<ClubEntity>, registrationData: RegistrationDataItem?) {
        // Group the kids by clubs
        if (registrationData?.kids.isNullOrEmpty()) {
            onRegisterClubNullOrEmpty(allClubs)
        } else {
            // Split all club into two list
            //   - your kids list
            //   - remaining clubs list
            val pair = splitList(allClubs, registrationData!!.kids)
            val yourKidsSectionList = pair.first
            val remainingCampsList = pair.second

            // Your kids grouped by clubs
            val yourKidsGroupedList = groupKidsByClubs(yourKidsSectionList, registrationData.kids)

            getOpenTimesForYourKidsList(remainingCampsList, yourKidsGroupedList)
        }
    }

    private fun getOpenTimesForYourKidsList(remainingCampsList: List<ClubEntity>,
                                            yourKidsSectionList: List<RegistrationEntity>) {
        // A club with no locationId sends an empty string. On error the sections are still shown,
        // without open times.
        compositeDisposable.add(kidsTeensRepository.getOpenTimes(yourKidsSectionList.map { it.club.locationId ?: "" }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(
                        { openTimeItems: List<YouthOpenTimeItem>? ->
                            onOpenTimesReturn(remainingCampsList, yourKidsSectionList, openTimeItems)
                        },
                        { openTimeItems: Throwable? ->
                            onOpenTimesReturn(remainingCampsList, yourKidsSectionList, null)
                        }))
    }

    fun onOpenTimesReturn(remainingCampsList: List<ClubEntity>, yourKidsSectionList: List<RegistrationEntity>,
                          openTimeList: List<YouthOpenTimeItem>?) {
        // Checking the kids checking dates
        processKids(yourKidsSectionList)

        // This is empty only if splitList found clubs but none reached here. That cannot happen
        // when kids matched, but the empty case is still handled.
        if (yourKidsSectionList.isEmpty()) {
            view.hideYourKidsClubs()
        } else {
            // Attach the open times of each club
            openTimeList?.let {
                for (item in yourKidsSectionList) {
                    item.openTimes = filterOpenTimeByClub(it, item.club.locationId)
                }
            }

            view.changeKidsAndTeensClubsTitle()

            // If you have kids, show the first section (your kids clubs list)
            view.setYourKidsClubs(yourKidsSectionList)
        }

        // Show the (upcoming registration section)
        // if the camps/clubs list has data, otherwise hide it
        if (remainingCampsList.isEmpty()) {
            view.hideKidsAndTeensClubs()
        } else {
            view.setKidsAndTeensClubs(remainingCampsList)
        }

        // Refreshing promos list
        showPromosIfExist()

        // Hide loading spinner
        view.hideSpinner()
    }

    fun filterOpenTimeByClub(openTimeList: List<YouthOpenTimeItem>, locationId: String?): List<YouthOpenTimeItem> {
        return openTimeList.filter { it.locationId.equals(locationId, ignoreCase = true) }
    }

    fun splitList(clubs: List<ClubEntity>, kids : List<KidItem>): Pair<List<ClubEntity>, List<ClubEntity>> {
        val yourKidsSectionList = ArrayList<ClubEntity>()
        val remainingCampsList = ArrayList<ClubEntity>()

        for (club in clubs) {
            // A club goes to the "your kids" list if any kid's currentAgeGroupId matches its
            // spmsAgeClubId, ignoring case. Each club ends up in exactly one of the two lists, and
            // input order is kept.
            val hasKid = kids.any { club.spmsAgeClubId.equals(it.currentAgeGroupId, ignoreCase = true) }
            if (hasKid) {
                yourKidsSectionList.add(club)
            } else {
                remainingCampsList.add(club)
            }
        }

        return Pair<List<ClubEntity>,List<ClubEntity>>(yourKidsSectionList, remainingCampsList)
    }

    fun groupKidsByClubs(yourKidsSectionList: List<ClubEntity>, kidItems: List<KidItem>): List<RegistrationEntity> {
        val list = ArrayList<RegistrationEntity>()
        val validClubKidsList = ArrayList<ClubEntity>()

        for (club in yourKidsSectionList) {
            // Get kids for the current club id
            val kidsList = kidItems
                    .filter { club.spmsAgeClubId.equals(it.currentAgeGroupId, ignoreCase = true) }
                    .map { KidEntity(it) }

            // CMS Events
            val contentResolver = CarnivalApplication.getContext().contentResolver
            // A new helper is built for every club; the field keeps only the last one.
            getAllEventNetworkHelper = GetAllEventNetworkHelper(contentResolver::query)

            // Get any events for this club
            val eventsList = getAllEventNetworkHelper.getEventEntityList(club.target)

            // Save data if we should show the upcoming banner
            val eventUpComingNow = getAllEventNetworkHelper.isUpcoming(eventsList.firstOrNull())

            // Get filters for this club
            val registrationFilterList = getAllEventNetworkHelper.loadFilters(club.target)

            // Add our club data to a new entity
            val validList = list.add(RegistrationEntity(club, kidsList, eventsList, registrationFilterList, eventUpComingNow))

            // Add club to the list if successful
            if (validList) {
                validClubKidsList.add(club)
            }
        }

        return list
    }

    fun showPromosIfExist() {
        if (sortedList.isEmpty()) {
            // Empty list, hide promos
            view.hidePromos()
        } else {
            // Refresh promos
            view.setPromos(sortedList)
        }
    }

    fun hideAllClubs() {
        // Empty list, load only the top list items
        view.hideYourKidsClubs()
        view.hideKidsAndTeensClubs()
        showPromosIfExist()
        view.hideSpinner()
    }

    private fun processKids(list: List<RegistrationEntity>) {
        // This updates the kid entities in place before the sections are shown, so the view binds
        // the computed checkingStatus.
        for (registrationEntity in list) {
            // process the children of the club
            for (kid in registrationEntity.kids) {
                kidChecking(
                    kid,
                    DateUtils::isDayBeforeToday,
                    DateUtils::getFormattedTimeString,
                    DateUtils::getDayOfWeek
                )
            }
        }
    }

    /**
     * Processes child data and populates [KidEntity.CheckingEntity] fields
     *
     * @param kid
     * @param isDateBeforeTodayFun
     * @param getFormattedTimeStringFun
     * @param getDayOfWeek
     */
    fun kidChecking(
        kid: KidEntity,
        isDateBeforeTodayFun: (dateTimeString: String?, format: String?) -> Boolean,
        getFormattedTimeStringFun: (utcTime: String?) -> String,
        getDayOfWeek: (time: String?) -> String
    ) {
        // Determines what to display, 'in', 'out' or none
        val isKidIn = when (kid.lastCheckingStatus) {
            "IN" -> true
            "OUT" -> false
            else -> null
        }

        val checkingEntity = if (isKidIn != null) {
            val isDateBeforeToday = isDateBeforeTodayFun(kid.lastCheckingStatusDateTime, "yyyy-MM-dd'T'HH:mm:ss")
            val formattedTime = getFormattedTimeStringFun(kid.lastCheckingStatusDateTime)

            // Gets day of the week if child was checked out, in a previous day
            val dayOfWeek = if (isKidIn.not() && isDateBeforeToday) {
                getDayOfWeek(kid.lastCheckingStatusDateTime)
            } else {
                ""
            }

            // Whether the name of the person who did the last checking is known
            val haveCheckingBy = kid.lastCheckingByFirstName != null

            KidEntity.CheckingEntity(isKidIn, dayOfWeek, formattedTime, haveCheckingBy)
        } else {
            // Sets these fields for data binding
            KidEntity.CheckingEntity()
        }

        kid.checkingStatus = checkingEntity
    }
}

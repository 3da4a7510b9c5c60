package com.belmenia.android.presenters

import android.content.ContentResolver
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.R
import com.belmenia.android.contracts.PrecruiseHomeContract
import com.belmenia.android.datasets.BookingTable
import com.belmenia.android.datasets.OnlineCheckInStatusTable
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.Booking
import com.belmenia.android.models.precruise.EnterWithBookingNumberResponse
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.rx.mappers.CursorToBookingsListMapper
import com.belmenia.android.rx.mappers.CursorToOnlineCheckInStatusMapper
import com.belmenia.android.rx.mappers.CursorToUserMapper
import com.belmenia.android.rx.mappers.UpdateUriMapperGetCursor
import com.belmenia.android.rx.observables.GetDataCallable
import com.belmenia.android.ui.organizeraccess.CursorToEnterWithBookingNumberMapper
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.LogoutUtil
import com.belmenia.android.utils.UriBuilderUtils
import com.belmenia.android.viewmodels.PrecruiseHomeBooking
import com.belmenia.android.viewmodels.PrecruiseHomeOnlineCheckInStatus
import com.belmenia.cclutil.time.TimeUtil
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers.io
import java.util.Date
import java.util.Timer
import java.util.concurrent.TimeUnit
import kotlin.concurrent.timer

class PrecruiseHomeActivityPresenter(
    private val view: PrecruiseHomeContract.View,
    private val retrofitClient: CarnivalRetrofitClient,
    private val contentResolver: ContentResolver,
    private val notificationManager: HubAppNotificationManager,
    private val timeUtils: TimeUtil,
    private val analyticsInteractor: PreCruiseLoginAnalyticsInteractor
) : PrecruiseHomeContract.Presenter {
    private var cruiseDetailsUrl: String? = null
    private var manageBookingUrl: String? = null
    private var timer: Timer? = null
    private var bookingViewModel: PrecruiseHomeBooking? = null
    private val compositeDisposable: CompositeDisposable by lazy { CompositeDisposable() }
    var lastNavRedirectTarget: String = ""
        private set

    /**
     * A null view model or currency gives false, not an error.
     */
    override fun isAustralia(): Boolean = bookingViewModel?.sailBaseCurrency.equals(AUD_CURRENCY)

    override fun onInit() {
        view.setupCommonActionBar()
        setupViews()
    }

    fun setupViews() {
        if (CarnivalPreferenceManager.get("did_australian_sailing", false) as Boolean) {
            view.setupActionBarForAustraliaSailing()
        } else {
            view.showLoadingSpinner()
            view.setupActionBar()
            view.setupSideMenu()
        }
        view.setupWifiInfoFooter()
    }

    override fun onBackPressed() {
        // Backing out of an Australian sailing clears the flag, so the next start takes the normal
        // flow.
        if (CarnivalPreferenceManager.get("did_australian_sailing", false) as Boolean) {
            CarnivalPreferenceManager.unSet("did_australian_sailing")
            view.startLoginOption()
        } else {
            view.startHome()
        }
    }

    override fun retrieveBookings(forceRefresh: Boolean) {
        timer?.cancel()
        timer = null

        compositeDisposable.add(GetDataCallable.getUriSingle(UriBuilderUtils.getBookingsSailDateSortedUri(),
            contentResolver)
            .map(CursorToBookingsListMapper())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ bookingsResponse ->
                if (bookingsResponse.isEmpty()) {
                    retrieveBookingsFromNetwork()
                } else {
                    val viewModel = PrecruiseHomeBooking(bookingsResponse.first())
                    if (forceRefresh) {
                        retrieveBookingsFromNetwork(forceRefresh)
                    } else if (viewModel.isDayOfCruise() &&
                        DateUtils.compareBetweenTwoDates(DateUtils.addDaysToSailDate(
                            viewModel.sailingDays, viewModel.sailDate)) >= 0) {
                        getMostRecentBookingAndRetrieveOLCStatus(bookingsResponse)
                    } else if (DateUtils.compareBetweenTwoDates(CarnivalPreferenceManager.get(
                            "booking_api_daily_cache_date", "")) < 0) {
                        if (DateUtils.compareBetweenTwoDates(DateUtils.addDaysToSailDate(
                            viewModel.sailingDays, viewModel.sailDate)) < 0) {
                                analyticsInteractor.loadUserPropertiesVoyageInfo()
                                CarnivalPreferenceManager.unSet("olc_complete_check_in")
                                CarnivalPreferenceManager.unSet("olc_remaining_date")
                                CarnivalPreferenceManager.unSet("olc_booking_number")
                                CarnivalPreferenceManager.unSet("booking_api_daily_cache_date")
                        }
                        retrieveBookingsFromNetwork()
                    } else{
                        getMostRecentBookingAndRetrieveOLCStatus(bookingsResponse)
                    }
                }
            },
                {
                    // If reading the local table fails, the network fetch is used as a fallback.
                    retrieveBookingsFromNetwork()
                }))
    }

    private fun retrieveBookingsFromNetwork(forceRefresh: Boolean = false) {
        compositeDisposable.add(retrofitClient.getBookings()
            .map { it.bookings }
            .map(UpdateUriMapperGetCursor(
                CarnivalContentProvider.Uris.BOOKING_TABLE,
                BookingTable.ContentValuesFunction(),
                contentResolver,
                UriBuilderUtils.getBookingsSailDateSortedUri()))
            .map(CursorToBookingsListMapper())
            .observeOn(mainThread())
            .subscribe({ bookingsResponse ->
                if (bookingsResponse.isEmpty()) {
                    CarnivalPreferenceManager.unSet("olc_complete_check_in")
                    CarnivalPreferenceManager.unSet("olc_remaining_date")
                    CarnivalPreferenceManager.unSet("olc_booking_number")
                    CarnivalPreferenceManager.unSet("booking_api_daily_cache_date")
                    goToNoCruiseBookedState()
                    resetSalesForceAttributesByBooking()
                } else {
                    // The refresh date is stamped on success, so retrieveBookings skips the
                    // network until the next day unless forceRefresh is set.
                    CarnivalPreferenceManager.put("booking_api_daily_cache_date",
                        DateUtils.getCurrentDate())
                    CarnivalPreferenceManager.unSet("manual_sail_date")
                    getMostRecentBookingAndRetrieveOLCStatus(bookingsResponse, forceRefresh)
                }
            },
                {
                    // A network failure falls back to whatever bookings are already stored
                    // locally.
                    getCachedBookingsData()
                }))
    }

    private fun sendSalesForceAttributesByBooking(bookingNumber: String?, sailDate: String?,
                                                  shipCode: String?, shipName: String?) {
         // The date is shortened only when it is present. The null passes through unchanged.
         val formattedSailDate = sailDate?.let { timeUtils.convertDateTimeToShortDate(it) }
                 ?: sailDate
         notificationManager.setSalesforceContactAttributeByBooking(bookingNumber,
                 formattedSailDate, shipCode, shipName)
    }

    private fun resetSalesForceAttributesByBooking() {
        notificationManager.resetSalesforceContactAttributeByBooking()
    }

    override fun viewStarted(forceRefresh: Boolean) {
        if (CarnivalPreferenceManager.get("did_australian_sailing", false)
                as Boolean) {
            view.showAustralianSailingListState()
        } else if (RepositoryManager.cclPreferencesManager.preCruiseSessionKey.isNotEmpty()) {
            view.showLoadingSpinner()
            getUserInfo()
            retrieveBookings(forceRefresh)
        } else {
            view.showNotLoggedInState()
        }
    }

    override fun updateManualSailDate(viewModel: PrecruiseHomeBooking) {
        bookingViewModel = viewModel
        CarnivalPreferenceManager.put("manual_sail_date", viewModel.sailDate)
        startCountdownClock()
    }

    override fun onNavDrawerItemClicked(target: String, needsLeavingAppModal: Boolean?) {
        lastNavRedirectTarget = target

        // check if the modal needs to be shown
        if (CarnivalPreferenceManager.get("should_show_leaving_app_modal", true)
                as Boolean && needsLeavingAppModal == true) {
            view.showLeavingAppModal()
        } else {
            getAuthTicketIfNeededAndRedirect(target)
        }
    }

    override fun onModalContinueButtonClicked(isChecked: Boolean) {
        // A checked box means "don't show again", so the stored flag is the inverse of isChecked.
        CarnivalPreferenceManager.put("should_show_leaving_app_modal", !isChecked)
        getAuthTicketIfNeededAndRedirect(lastNavRedirectTarget)
    }

    override fun onCruiseConnectivityStateChanged() {
        view.injectOnBoardNotificationIfAppropriate(bookingViewModel?.bookingNumber, bookingViewModel?.seqNumber)
    }

    private fun getAuthTicketIfNeededAndRedirect(target: String) {
        when (target) {
            "terms_and_conditions",
            "good_to_know" ->
                view.redirectWithUrl(getRedirectUri(target, isAustralia = isAustralia()))
            "notifications" -> {
            }
            "view_cruise_deals" -> view.redirectWithUrl(getRedirectUri(target, isAustralia = isAustralia()))
            "customer_service_usa_australia",
            "customer_service_new_zealand" -> {
                view.openDialerWithUri(getRedirectUri(target, isAustralia = isAustralia()))
            }
            else ->
                if (CarnivalPreferenceManager.get("entered_through_booking_number_ship_name", false)
                        as Boolean) {
                    view.redirectWithUrl(getRedirectUriForEnterWithBookingNumber(target, cruiseDetailsUrl ?: "",
                        manageBookingUrl ?: ""))
                } else {
                    view.showLoadingSpinner()
                    compositeDisposable.add(
                        retrofitClient.postAuthTicket()
                            .observeOn(mainThread())
                            .doFinally {
                                view.hideLoadingSpinner()
                            }
                            .subscribe({
                                val authTicket = it.authTicket
                                view.redirectWithUrl(
                                    getRedirectUri(
                                        target,
                                        authTicket,
                                        bookingViewModel?.bookingNumber ?: "",
                                        isAustralia()
                                    )
                                )
                            }, {
                                it.printStackTrace()
                            }))
                }
        }
    }

    private fun getCachedBookingsData() {
        compositeDisposable.add(GetDataCallable.getUriSingle(UriBuilderUtils.getBookingsSailDateSortedUri(),
            contentResolver)
            .map(CursorToBookingsListMapper())
            .subscribeOn(io())
            .observeOn(mainThread())
            .subscribe({ bookingsResponse ->
                if (bookingsResponse.isEmpty()) {
                    goToNoCruiseBookedState()
                } else {
                    getMostRecentBookingAndRetrieveOLCStatus(bookingsResponse)
                }
            },
                {
                    goToNoCruiseBookedState()
                }))
    }

    private fun getMostRecentBookingAndRetrieveOLCStatus(bookingsResponse: List<Booking>,
                                                         forceRefresh: Boolean = false) {
        // The list is read as sorted by sail date, so the first entry is treated as the current
        // booking. An empty list does nothing here.
        val booking = bookingsResponse.firstOrNull()
        val contentValues = BookingTable.getContentValues(booking)
        booking?.let {
            val currentBookingViewModel = PrecruiseHomeBooking(booking)
            bookingViewModel = currentBookingViewModel
            analyticsInteractor.loadUserPropertiesVoyageInfo(booking.bookingNumber,
                booking.seqNumber.toString(), booking.stateroomNumber ?: "",
                booking.sailDate ?: "", booking.sailingDays.toString(), booking.shipName ?: "",
                booking.itinCode ?: "")
            startCountdownClock()

            // Mark the selected booking as active
            contentResolver.update(UriBuilderUtils.updateBookingActiveStatus(booking.sailDate,
                    "1"), contentValues, null, null)

            retrieveOnlineCheckInStatus(booking.bookingNumber, booking.shipCode, currentBookingViewModel,
                    null, currentBookingViewModel.sailDate, "", forceRefresh,
                booking.sailBaseCurrency ?: USD_CURRENCY)

            sendSalesForceAttributesByBooking(booking.bookingNumber, booking.sailDate,
                booking.shipCode, booking.shipName)
        }
    }

    private fun goToNoCruiseBookedState() {
        analyticsInteractor.loadUserPropertiesVoyageInfo()
        this.bookingViewModel = null
        view.displayNoCruiseBookedState()
    }

    private fun retrieveOnlineCheckInStatus(
        bookingNumber: String,
        shipCode: String?,
        bookingViewModel: PrecruiseHomeBooking? = null,
        bookingNumberViewModel: EnterWithBookingNumberResponse? = null,
        sailDate: String,
        sailDateWithOffset: String,
        forceRefresh: Boolean = false,
        sailBaseCurrency: String
    ) {
        // The stored check-in flags belong to a single booking number. Switching bookings clears
        // them first, so another booking's completion or remaining date never gates this one.
        if (CarnivalPreferenceManager.get("olc_booking_number", "") != bookingNumber) {
            CarnivalPreferenceManager.unSet("olc_complete_check_in")
            CarnivalPreferenceManager.unSet("olc_remaining_date")
            CarnivalPreferenceManager.put("olc_booking_number", bookingNumber)
        }
        val remainingDate = CarnivalPreferenceManager.get("olc_remaining_date", "")
        // A sail date with an offset is normalised to UTC "Z" form so it can feed the same
        // comparison as the plain sailDate. An empty offset string falls back to sailDate
        // unchanged.
        val formatedStartDate = if (sailDateWithOffset.isNotEmpty()) DateUtils.getStringFromDate(
                DateUtils.parseFromDateString(
                    sailDateWithOffset,
                        "yyyy-MM-dd'T'HH:mm:ssX"),
                    "yyyy-MM-dd'T'HH:mm:ss'Z'") else sailDate
        // Network status is fetched only when three things hold: the stored remaining date has
        // arrived or is empty-compared, check-in is not already recorded complete, and the start
        // date has not passed. forceRefresh bypasses all three checks. In every other case the
        // cached row for this booking number is used.
        if ((DateUtils.compareBetweenTwoDates(remainingDate) <= 0 &&
                        (CarnivalPreferenceManager.get("olc_complete_check_in", false)
                                as Boolean).not() &&
                        DateUtils.compareBetweenTwoDates(DateUtils.getDateFormatInUtc(formatedStartDate,
                            "MM/dd/yyyy")) >= 0)
                        || forceRefresh) {
                compositeDisposable.add(
                        retrofitClient.getOnlineCheckInStatus(bookingNumber, shipCode, sailBaseCurrency)
                                .map { listOf(it) }
                            .map(UpdateUriMapperGetCursor(
                                CarnivalContentProvider.Uris.ONLINE_CHECK_IN_STATUS_TABLE,
                                OnlineCheckInStatusTable.ContentValuesFunction(),
                                    contentResolver,
                                UriBuilderUtils.getOnlineCheckInStatusForBooking(bookingNumber)))
                            .map(CursorToOnlineCheckInStatusMapper())
                            .observeOn(mainThread())
                            .subscribe({ onlineCheckInResponse ->
                                if (onlineCheckInResponse.completeStatus) {
                                    CarnivalPreferenceManager.put("olc_complete_check_in", true)
                                } else {
                                    CarnivalPreferenceManager.put("olc_complete_check_in", false)
                                }
                                // The remaining date is written only when unset, so the first
                                // response fixes it. Later responses do not move it, and it is
                                // cleared only when the booking number changes or on the reset
                                // paths.
                                if (CarnivalPreferenceManager.get("olc_remaining_date", "").isNullOrEmpty()) {
                                    CarnivalPreferenceManager.put("olc_remaining_date",
                                            DateUtils.addDaysToCurrentDate(onlineCheckInResponse
                                                    .daysRemainingToCheckIn))
                                }
                                if (bookingViewModel != null) {
                                    view.populateBookingData(bookingViewModel)
                                } else if (bookingNumberViewModel != null) {
                                    view.retrievedEnterWithBookingInfo(bookingNumberViewModel)
                                }
                                onBookingDataPopulated(onlineCheckInResponse)
                            },
                                    {
                                        if (bookingViewModel != null) {
                                            getCachedOnlineCheckInStatusData(bookingViewModel,
                                                null, bookingNumber)
                                        } else if (bookingNumberViewModel != null) {
                                            getCachedOnlineCheckInStatusData(null, bookingNumberViewModel,
                                                bookingNumber)
                                        }
                                    }))
                        } else {
                            if (bookingViewModel != null) {
                                getCachedOnlineCheckInStatusData(bookingViewModel,
                                    null, bookingNumber)
                    } else if (bookingNumberViewModel != null) {
                        getCachedOnlineCheckInStatusData(null, bookingNumberViewModel,
                            bookingNumber)
                    }
                }
    }

    private fun onBookingDataPopulated(onlineCheckInViewModel: PrecruiseHomeOnlineCheckInStatus?) {
        val isDayOfCruise = bookingViewModel?.isDayOfCruise() ?: false
        if (onlineCheckInViewModel == null) {
            if (isDayOfCruise) {
                view.displayDayOfCruiseNotCheckedInState()
            } else {
                // An empty start date and zero days are passed because no status is known.
                view.showCheckInNotAvailableState("", 0)
            }
        } else {
            // The precedence is complete, then available and started, then available, then not
            // available. Day of cruise overrides every one of these with its own state. A null
            // status, such as after a cache read failure, is shown as not available with no date.
            onlineCheckInViewModel.takeIf { it.completeStatus }?.run {
                if (isDayOfCruise) {
                    view.displayDayOfCruiseCheckedInState()
                } else {
                    view.showViewBoardingPassState()
                }
            } ?: onlineCheckInViewModel.takeIf { it.isCheckInAvailable() }?.run {
                takeIf { it.isCheckInProcessStarted() }?.run {
                    if (isDayOfCruise) {
                        view.displayDayOfCruiseNotCheckedInState()
                    } else {
                        view.showCompleteCheckInState()
                    }
                } ?: run {
                    if (isDayOfCruise) {
                        view.displayDayOfCruiseNotCheckedInState()
                    } else {
                        view.showCheckInAvailableState()
                    }
                }
            } ?: run {
                if (isDayOfCruise) {
                    view.displayDayOfCruiseNotCheckedInState()
                } else {
                    view.showCheckInNotAvailableState(onlineCheckInViewModel.startDateWithOffset,
                        onlineCheckInViewModel.daysRemainingToCheckIn)
                }
            }
        }
    }

    override fun onLogOutClicked() {
        compositeDisposable.add(retrofitClient.postLogoutPrecruise()
            .observeOn(mainThread())
            .doFinally {
                LogoutUtil.logoutPrecruiseUser()
                analyticsInteractor.removeUserProperties()
            }
            .subscribe({
                view.goBack()
            },
                {
                    view.goBack()
                }))
    }

    private fun getCachedOnlineCheckInStatusData(
            bookingViewModel: PrecruiseHomeBooking? = null,
            bookingNumberViewModel: EnterWithBookingNumberResponse? = null,
            bookingNumber: String
    ) {
        compositeDisposable.add(GetDataCallable.getUriSingle(UriBuilderUtils.getOnlineCheckInStatusForBooking
        (bookingNumber),
                contentResolver)
            .map(CursorToOnlineCheckInStatusMapper())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ onlineCheckInResponse ->
                    if (bookingViewModel != null) {
                        view.populateBookingData(bookingViewModel)
                    } else if (bookingNumberViewModel != null) {
                        view.retrievedEnterWithBookingInfo(bookingNumberViewModel)
                    }
                    onBookingDataPopulated(onlineCheckInResponse)
                },
                        {
                            if (bookingViewModel != null) {
                                view.populateBookingData(bookingViewModel)
                            } else if (bookingNumberViewModel != null) {
                                view.retrievedEnterWithBookingInfo(bookingNumberViewModel)
                            }
                            onBookingDataPopulated(null)
                        }))
    }

    /**
     * Each call cancels the previous timer before assigning a new one, so only one timer runs
     * against bookingViewModel.
     */
    private fun startCountdownClock() {
        timer?.cancel()
        val sailCountDate = bookingViewModel?.sailDate
        val currentDate = DateUtils.getStringFromDate(Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'")
        val diffInMillis: Long = DateUtils.getDiffBetweenDates(sailCountDate,
                currentDate,
                "yyyy-MM-dd'T'HH:mm:ss'Z'",
                TimeUnit.MILLISECONDS) % 60000L

        // The first tick is aligned to the sail time's remainder modulo one minute, so later ticks
        // fall on the same seconds offset as the sail date. Example: a difference of 3,725,400 ms
        // gives 25,400 ms, so the first tick waits 25.4 s, then repeats every 60 s. A negative
        // remainder, which means the sail time is already past, starts at once.
        timer = timer(
                initialDelay = if (diffInMillis < 0) 0 else diffInMillis,
                period = 60000L,
                action = {
                    bookingViewModel?.let {
                        // The clock keeps updating while the sail time is at least zero whole
                        // minutes away. Once it is past, the timer cancels itself from inside its
                        // own action, and nothing is pushed to the view.
                        if (DateUtils.getDiffBetweenDates(it.sailDate,
                                DateUtils.getStringFromDate(Date(), "yyyy-MM-dd'T'HH:mm:ss'Z'"),
                                "yyyy-MM-dd'T'HH:mm:ss'Z'", TimeUnit.MINUTES) >= 0) {
                            view.setupCountdownClock(it)
                        } else {
                            timer?.cancel()
                        }
                    }
                }
        )
    }

    private fun getUserInfo() {
        compositeDisposable.add(GetDataCallable.getUriSingle(UriBuilderUtils.getUser(),
                contentResolver)
                .map(CursorToUserMapper())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ user ->
                            view.updateSideDrawerProfile(user)
                        },
                        {
                            view.updateSideDrawerProfile(null)
                            it.printStackTrace()
                        }))
    }

    override fun retreiveEnterWithBookingInfo(forceRefresh: Boolean) {
        getUserInfo()
        compositeDisposable.add(GetDataCallable.getUriSingle(
            UriBuilderUtils.getEnterWithBookingNumberUri(),
            contentResolver
        ).map(CursorToEnterWithBookingNumberMapper())
                .subscribeOn(io())
                .observeOn(mainThread())
                .subscribe({ enterWithBookingNumberResponse ->
                    manageBookingUrl = enterWithBookingNumberResponse.cruiseManagerUrl
                    cruiseDetailsUrl = enterWithBookingNumberResponse.cruiseDetailsUrl
                    // A Booking is built with only the fields this response provides. The rest are
                    // null, and the one extra field is 0.
                    val booking = Booking(
                        enterWithBookingNumberResponse.bookingNumber,
                        null, null, null, null, null,
                        enterWithBookingNumberResponse.sailDate,
                        enterWithBookingNumberResponse.sailDateWithOffset,
                        enterWithBookingNumberResponse.shipName,
                        "", null, enterWithBookingNumberResponse.sailingDays,
                        null, null, null, null, null, null, null,
                        null, enterWithBookingNumberResponse.seqNumber,
                        enterWithBookingNumberResponse.encryptedBookingNumber, 0,
                        enterWithBookingNumberResponse.sailBaseCurrency
                    )
                    bookingViewModel = PrecruiseHomeBooking(booking)
                    // Null and empty defaults fall back to sailDate and USD, matching the currency
                    // default used for regular bookings.
                    retrieveOnlineCheckInStatus(
                        enterWithBookingNumberResponse.bookingNumber,
                        enterWithBookingNumberResponse.shipCode,
                          null,
                        enterWithBookingNumberResponse,
                        enterWithBookingNumberResponse.sailDate ?: "",
                        enterWithBookingNumberResponse.sailDateWithOffset ?: "",
                        forceRefresh,
                        enterWithBookingNumberResponse.sailBaseCurrency ?: USD_CURRENCY
                    )
                },
                        {
                            it.printStackTrace()
                        }
                )
        )
    }

    override fun cleanDisposable() {
        // clear() disposes the pending work but keeps the container usable for later
        // subscriptions.
        compositeDisposable.clear()
        timer?.cancel()
        timer = null
    }

    companion object {
        const val AUD_CURRENCY = "AUD"
        const val USD_CURRENCY = "USD"

        fun getRedirectUri(target: String, authTicket: String = "",
                           bookingNumber: String = "", isAustralia: Boolean): String = when (target) {
            "booking_details" -> "${CarnivalPreferenceManager.get("endpoint_base_precruise", "")}/ProfileManagement/Accounts/" +
                    "Authenticate/Ticket?ticket=$authTicket&targetUrl=%2Fbooked%2Fdetails%2F%3FbookingNumber%3D$bookingNumber%26utm_source" +
                    "%3Dhubapp%26utm_medium%3Dreferral%26utm_campaign%3Dcruise_details_app%26CCL-UAT-Token=UAT_TOKEN_PLACEHOLDER"
            "view_cruise_deals" -> "https://www.cruises.example/cruise-deals/?utm_source=" +
                    "hubapp&utm_medium=referral&utm_campaign=cruise_deals_app"
            "packages_and_deals" -> "${CarnivalPreferenceManager.get("endpoint_base_precruise", "")}/ProfileManagement/Accounts/" +
                    "Authenticate/Ticket?ticket=$authTicket&targetUrl=%2Fbooked%2Fhome%3FbookingNumber%3D$bookingNumber%26" +
                    "utm_source%3Dhubapp%26utm_medium%3Dreferral%26utm_campaign%3Dpackages_deals_app%26" +
                    "utm_content%3Dlogged_in%26CCL-UAT-Token=UAT_TOKEN_PLACEHOLDER"
            "terms_and_conditions" -> "https://www.cruises.example/about/legal-notice/termsandconditions.aspx"
            "good_to_know" -> {
                CarnivalApplication.getContext().getString (if (isAustralia) R.string.faq_url_aus
                else R.string.faq_url_usa)
            }
            "inbox_view" -> "https://www.cruises.example/"
            "customer_service_usa_australia" -> "tel:" + CarnivalApplication.getContext().getString(if (isAustralia) R.string.side_drawer_phone_number_australia
            else R.string.side_drawer_phone_number_usa).replace(" ", "").replace("-", "")
            "customer_service_new_zealand" -> "tel:" + CarnivalApplication.getContext().getString(R.string.side_drawer_phone_number_new_zealand).replace(" ", "")
            else -> ""
        }

        /**
         * Unknown targets yield an empty string.
         */
        fun getRedirectUriForEnterWithBookingNumber(target: String, cruiseDetailsUrl: String = "",
                                                    manageBookingUrl: String = ""): String = when (target) {
            "booking_details" -> cruiseDetailsUrl
            "packages_and_deals" -> manageBookingUrl
            else -> ""
        }
    }

}

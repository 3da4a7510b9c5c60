package com.belmenia.android.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.text.Spannable
import android.util.TypedValue
import android.view.MenuItem
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.annotation.VisibleForTesting
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.core.view.GravityCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.adapters.SideDrawerRecyclerViewAdapter
import com.belmenia.android.contracts.PrecruiseHomeContract
import com.belmenia.android.databinding.ActivityPrecruiseHomeBinding
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.dialogs.CarnivalActionOverlayWithCheckbox
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.eventbus.interfaces.CruiseConnectivityStateChangeEvent
import com.belmenia.android.fragments.PrecruiseHomeCardBaseFragment
import com.belmenia.android.fragments.PrecruiseHomeCardCheckInAvailableFragment
import com.belmenia.android.fragments.PrecruiseHomeCardCheckInNotAvailableFragment
import com.belmenia.android.fragments.PrecruiseHomeCardCompleteCheckInFragment
import com.belmenia.android.fragments.PrecruiseHomeCardDayOfCruiseFragment
import com.belmenia.android.fragments.PrecruiseHomeCardNoBookingsFragment
import com.belmenia.android.fragments.PrecruiseHomeCardNotLoggedInFragment
import com.belmenia.android.fragments.PrecruiseHomeCardViewBoardingPassFragment
import com.belmenia.android.fragments.PrecruiseHomeFAQFragment
import com.belmenia.android.fragments.PrecruiseHomeOnBoardNotificationFragment
import com.belmenia.android.fragments.PrecruisePackagesAndDealsFragment
import com.belmenia.android.fragments.PrecruiseWifiInfoFragment
import com.belmenia.android.fragments.camera.DatePickerFragment
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.User
import com.belmenia.android.models.precruise.Booking
import com.belmenia.android.models.precruise.EnterWithBookingNumberResponse
import com.belmenia.android.models.precruise.SideDrawerMenuItemResponse
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.precruise.inbox.ui.activity.BookingInboxLoginActivity
import com.belmenia.android.precruise.inbox.ui.activity.PreCruiseInboxActivity
import com.belmenia.android.precruise.model.SideMenuDataReady
import com.belmenia.android.precruise.viewmodel.PreCruiseHomeViewModel
import com.belmenia.android.precruise.viewmodel.PreCruiseHomeViewModelImpl
import com.belmenia.android.presenters.PrecruiseHomeActivityPresenter
import com.belmenia.android.ui.australiasailing.AustraliaSailingCruiseFragment
import com.belmenia.android.ui.sharecountdown.AddPhotoBottomDialogFragment
import com.belmenia.android.ui.sharecountdown.ShareCountdownActivity
import com.belmenia.android.utils.CameraIntent
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.HighlightSearchStringOptions
import com.belmenia.android.utils.ManagePermissions
import com.belmenia.android.utils.ModalUtils
import com.belmenia.android.utils.PermissionUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.makeItGone
import com.belmenia.android.utils.makeItVisible
import com.belmenia.android.utils.removeTopMargin
import com.belmenia.android.utils.sendHomeAction
import com.belmenia.android.utils.setAccessibilityOrderAfter
import com.belmenia.android.utils.startNextActivity
import com.belmenia.android.viewmodels.PrecruiseHomeBooking
import com.belmenia.cclutil.di.module.ViewModelFactory
import com.belmenia.cclcommonfeature.lifecycle.toolbar.viewmodel.InboxStates
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclutil.time.TimeUtil
import com.google.gson.Gson
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import de.greenrobot.event.EventBus
import java.io.File
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class PrecruiseHomeActivity : PrecruiseBaseActivity(), PrecruiseHomeContract.View,
    SideDrawerRecyclerViewAdapter.Callback, CarnivalActionOverlayWithCheckbox.Callback, HasAndroidInjector {

    @Inject
    lateinit var analyticsInteractor: PreCruiseLoginAnalyticsInteractor

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var hubAppNotificationManager: HubAppNotificationManager

    private val binding: ActivityPrecruiseHomeBinding by lazy { ActivityPrecruiseHomeBinding.inflate(layoutInflater) }

    private var dobY = 0
    private var dobM = 0
    private var dobD = 0
    private lateinit var cameraIntent: CameraIntent
    private lateinit var sideDrawerMenuAdapter: SideDrawerRecyclerViewAdapter
    private lateinit var semiBoldTypeface: Typeface
    private lateinit var presenter: PrecruiseHomeContract.Presenter
    private var isShareCountDownEnabled: Boolean = false
    private var firstName: String = ""
    private var lastName: String = ""
    private lateinit var encryptedBookingNumber: String
    private lateinit var bookingNumber: String
    private var isUserLoggedInThroughBookingNumber = false
    private var encryptedBookingInfo: String = ""
    private var shareCountdownEntryPoint: Int = KEY_LOGGED_IN_USER
    private var isMinorThan18 = false
    private lateinit var manageBookingUrl: String
    private lateinit var onlineCheckInUrl: String
    private var isPictureUploaded = false

    lateinit var viewModel: PreCruiseHomeViewModel

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    @Inject
    lateinit var timeUtils: TimeUtil

    @Inject
    lateinit var preCruiseHomeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    companion object {
        val TAG = StringUtils.getFormattedTag(PrecruiseHomeActivity::class.java.simpleName)

        const val KEY_LOGGED_IN_USER = 1
        const val KEY_ENTERED_THROUGH_BOOKING_NUMBER = 2
        const val KEY_MANUAL_SAIL_DATE = 0
        const val KEY_MANAGE_BOOKING_URL = "manage_booking_url"
        const val KEY_ONLINE_CHECK_IN_URL = "online_check_in_url"
        const val KEY_DAYS_TO_CHECK_IN = "days_to_check_in"
        const val KEY_START_DATE_WITH_OFFSET = "start_date_with_offset"
        const val KEY_ENC_BOOKING_INFO = "enc_booking_info"
        const val KEY_BOOKING_NUMBER = "booking_number"
        const val KEY_ENC_BOOKING_NUMBER = "enc_booking_number"
        // We need to inline these two values for send referrer parameters
        const val utmUrlOnlineCheckIn =
            "&utm_source=hubapp&utm_medium=referral&utm_campaign=checkin_app"
        const val utmUrlForCruiseDetails =
            "/?utm_source=hubapp&utm_medium=referral&utm_campaign=cruise_details_app"
        const val REQUEST_PERMISSION = 200
        const val HOME_TARGET = "home"
        const val PACKAGES_AND_DEALS_TARGET = "packages_and_deals"
        val NAVIGATE_TO_INBOX = "navigate_to_inbox"
        const val NOTIFICATIONS = "notifications"
        const val TERMS_AND_CONDITIONS_TARGET = "terms_and_conditions"
        const val VIEW_CRUISE_DEALS_TARGET = "view_cruise_deals"
        const val GOOD_TO_KNOW_TARGET = "good_to_know"
        const val BOOKING_DETAILS_TARGET = "booking_details"
        const val CUSTOMER_SERVICE_NEW_ZEALAND_TARGET = "customer_service_new_zealand"
        const val CUSTOMER_SERVICE_USA_AUSTRALIA_TARGET = "customer_service_usa_australia"
        const val INBOX_VIEW = "inbox_view"
        // We need to inline this value for send referrer parameters
        const val utmUrlForManageBooking =
            "&utm_source=hubapp&utm_medium=referral&utm_campaign=manage_booking_app&utm_content=organizer"

        fun getIntentToOpenInbox(context: Context): Intent {
            return Intent(context, PrecruiseHomeActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .putExtra(NAVIGATE_TO_INBOX, true)
        }
    }

    /**
     * The drawer is closed before the presenter continues, so it is not left open behind any
     * screen the presenter opens next.
     */
    override fun onOverlayClicked(overlay: CarnivalActionOverlay, isChecked: Boolean) {
        overlay.dismiss()
        binding.precruiseHomeActivity.closeDrawer(GravityCompat.START)
        presenter.onModalContinueButtonClicked(isChecked)
    }

    override fun onOverlayActionClicked(overlay: CarnivalActionOverlay) {
        super<CarnivalActionOverlayWithCheckbox.Callback>.onOverlayActionClicked(overlay)
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    /**
     * Injection has to happen before super.onCreate so that the injected fields are ready for
     * anything the base class does during creation.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // do injection here if using Dagger.Android

        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        // The presenter is created after setContentView, because onInit can call view methods that
        // touch binding.
        presenter = PrecruiseHomeActivityPresenter(this, CarnivalRetrofitClient.getInstance(),
            CarnivalApplication.getContext().contentResolver,
            hubAppNotificationManager, timeUtils, analyticsInteractor)
        cameraIntent = CameraIntent()
        semiBoldTypeface = Typeface.createFromAsset(assets, getString(R.string.font_open_sans_semibold))
        presenter.onInit()
        setupShareCountdown()
        onRefresh()
        // setupViewModel runs after presenter.onInit and before the navigation check. The
        // observers only receive data once loadSideMenuItems is called, which happens after
        // onStart.
        setupViewModel()

        // If tapped on notification, navigate to Inbox.
        val navigateToInbox = intent.getBooleanExtra(NAVIGATE_TO_INBOX, false)
        if (navigateToInbox) {
            PreCruiseInboxActivity.startActivity(this)
        }
    }

    override fun onResume() {
        super.onResume()
        // This announcement is made here rather than in onActivityResult because the result
        // arrives before the activity resumes. The flag is reset so the announcement is made only
        // once per upload.
        if (isPictureUploaded) {
            binding.precruiseSideDrawer.sideDrawerUserAvatar.announceForAccessibility(getString(R.string.picture_uploaded))
            isPictureUploaded = false
        }
        preCruiseHomeAnalyticsInteractor.loadScreenViewEventPrecruiseHome(PrecruiseHomeActivity::class.java)
    }

    /**
     * Clicking the inbox icon opens the inbox, or the booking login screen when entered through a booking number
     */
    override fun setupCommonActionBar() {
        // The inbox target depends on the flag read in onStart, so the choice is made at click
        // time rather than when the listener is set.
        binding.toolbarViewInbox.setOnClickListener {
            if (isUserLoggedInThroughBookingNumber) {
                BookingInboxLoginActivity.startActivity(this)
            } else {
                PreCruiseInboxActivity.startActivity(this)
            }
        }

        setSupportActionBar(binding.toolbar)
        setStyledActionBarTitle(0)
    }

    /**
     * The onboarding screen is started with CLEAR_TOP, and then the base back handling runs.
     * Calling this class's onBackPressed would send the request to the presenter again.
     */
    override fun goBack() {
        binding.precruiseHomeActivity.closeDrawer(GravityCompat.START)
        startNextActivity(intent = Intent(this, PreCruiseOnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        super.onBackPressed()
    }
    
    private fun setupLogOutButton() {
        binding.precruiseSideDrawer.btnLogOut.setOnClickListener {
            // The button is disabled at once to stop repeated logout requests. Nothing shown here
            // enables it again.
            it.isEnabled = false
            presenter.onLogOutClicked()
        }
    }

    private fun setupSideDrawer() {
        with(binding.precruiseSideDrawer) {
            sideDrawerMenuItems.layoutManager = LinearLayoutManager(this@PrecruiseHomeActivity)
            sideDrawerMenuAdapter = SideDrawerRecyclerViewAdapter(callback = this@PrecruiseHomeActivity)
            sideDrawerMenuItems.adapter = sideDrawerMenuAdapter
            tvCopyright.text = getString(R.string.side_drawer_copyright,
                "3.20.0")
            tvCopyright.contentDescription = getString(R.string.side_drawer_copyright_contentDescription,
                "3.20.0")

            btnViewCruiseDeals.setOnClickListener { presenter.onNavDrawerItemClicked(VIEW_CRUISE_DEALS_TARGET) }
            btnTermsAndConditions.setOnClickListener { presenter.onNavDrawerItemClicked(TERMS_AND_CONDITIONS_TARGET) }
        }
    }

    /**
     * HOME only closes the drawer, and NOTIFICATIONS opens the inbox directly. Every other target
     * is handled by the presenter.
     */
    override fun onNavDrawerItemClicked(target: String) {
        when (target) {
            HOME_TARGET -> binding.precruiseHomeActivity.closeDrawer(GravityCompat.START)

            NOTIFICATIONS -> PreCruiseInboxActivity.startActivity(this)

            else -> presenter.onNavDrawerItemClicked(target)
        }
    }

    override fun showLeavingAppModal() {
        ModalUtils.showLeavingAppModal(this, supportFragmentManager, TAG, this)
        preCruiseHomeAnalyticsInteractor.loadScreenViewEventLeavingAppModal(PrecruiseHomeActivity::class.java)

    }

    override fun redirectWithUrl(redirectUrl: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(redirectUrl)))
    }

    override fun openDialerWithUri(redirectUri: String) {
        startActivity(Intent(Intent.ACTION_DIAL).setData(Uri.parse(redirectUri)))
    }

    override fun onStart() {
        super.onStart()
        // This is registered in onStart and unregistered in onStop, so connectivity events are
        // only delivered while the activity is visible.
        EventBus.getDefault().register(this)
        with(binding.activityPrecruiseHomeScrollView) {
            // The scroll is posted so it runs after layout. Calling scrollTo before layout would
            // be overridden.
            this.post { this.scrollTo(0, 0) }
        }

        // This flag must be read before any later presenter callback, because the bundles built
        // for the cards and the inbox click target both depend on it.
        isUserLoggedInThroughBookingNumber = CarnivalPreferenceManager.get(CarnivalPreferenceManager.ENTERED_THROUGH_BOOKING_NUMBER,
                false)


        // The booking-number path loads through retreiveEnterWithBookingInfo, and the result comes
        // back in retrievedEnterWithBookingInfo. The logged-in path goes through viewStarted.
        if (isUserLoggedInThroughBookingNumber) {
            // user is entering through booking number
            shareCountdownEntryPoint = KEY_ENTERED_THROUGH_BOOKING_NUMBER
            presenter.retreiveEnterWithBookingInfo()
        } else {
            // user is logged in
            presenter.viewStarted()
        }
    }

    /**
     * Reloads the booking or logged in user information on swipe to refresh
     */
    fun onRefresh() {
        with(binding) {
            swiperefresh.setOnRefreshListener {
                if (isUserLoggedInThroughBookingNumber) {
                    // user is entering through booking number
                    presenter.retreiveEnterWithBookingInfo(true)
                } else {
                    // user is logged in
                    presenter.viewStarted(true)
                }
                // The refresh indicator is cleared straight away rather than when loading
                // finishes. Progress is instead shown through showLoadingSpinner.
                swiperefresh.isRefreshing = false
                activityPrecruiseHomeScrollView.post{
                    activityPrecruiseHomeScrollView.scrollTo(0, 0)
                }
            }
        }
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    override fun onDestroy() {
        // The presenter's subscriptions and countdown timer are released before the activity is
        // torn down, so no update reaches a destroyed view.
        presenter.cleanDisposable()
        super.onDestroy()
    }

    /**
     * EventBus finds this handler by its method name and runs it on the main thread. The event
     * contents are not used; the presenter re-reads the current connectivity state itself.
     */
    @Suppress("UNUSED_PARAMETER")
    fun onEventMainThread(event: CruiseConnectivityStateChangeEvent) {
        presenter.onCruiseConnectivityStateChanged()
    }

    override fun injectOnBoardNotificationIfAppropriate(bookingNumber: String?, seqNumber: Int?) {
        // The notification fragment is shown only in the CRUISE_WIFI_BANNER state. In every other
        // state any existing banner is removed and its container is hidden.
        if (CruiseConnectivityState.getCurrentState() == CruiseConnectivityState.CRUISE_WIFI_BANNER) {
            val fragment = PrecruiseHomeOnBoardNotificationFragment()
            // Arguments are attached only when both the booking number and the sequence number are
            // present. Otherwise the fragment is shown without arguments.
            if (!bookingNumber.isNullOrEmpty() && seqNumber != null) {
                val bundle = Bundle()
                bundle.putString(KEY_BOOKING_NUMBER, bookingNumber)
                bundle.putInt("booking_sequence_number", seqNumber)
                fragment.arguments = bundle
            }

            // May want to make this a ReplaceWithAnim just to be fancy
            // A banner already shown for the booking is kept: replacing it would drop the login its "I'm ready" started.
            if (supportFragmentManager.findFragmentById(R.id.on_board_notification_container)?.arguments == null) supportFragmentManager
                    .beginTransaction()
                    .replace(R.id.on_board_notification_container, fragment)
                    .commitAllowingStateLoss()
            binding.onBoardNotificationContainer.visibility = VISIBLE
        } else {
            val currentFragment = supportFragmentManager.findFragmentById(R.id.on_board_notification_container)
            // If the currentFragment isn't null, then that means that there is an appBanner being shown
            if (currentFragment != null) {
                supportFragmentManager
                    .beginTransaction()
                    .remove(currentFragment)
                    .commitAllowingStateLoss()
            }
            binding.onBoardNotificationContainer.visibility = GONE
        }
    }

    override fun showLoadingSpinner() {
        with(binding) {
            // The guard keeps repeated calls from hiding the views again while the spinner is
            // already up. hideLoadingSpinner does not restore onBoardNotificationContainer;
            // injectOnBoardNotificationIfAppropriate sets its visibility.
            if (loadingSpinner.visibility != VISIBLE) {
                loadingSpinner.visibility = VISIBLE
                toolbar.visibility = GONE
                onBoardNotificationContainer.visibility = View.GONE
                activityPrecruiseHomeScrollView.visibility = View.GONE
            }
        }
    }

    private fun setUpPhoneNumbers() {
        with(binding.precruiseSideDrawer) {
            tvPhoneNumberUsaAustralia.setOnClickListener { presenter.onNavDrawerItemClicked(CUSTOMER_SERVICE_USA_AUSTRALIA_TARGET, false) }
            tvPhoneNumberNewZealand.setOnClickListener { presenter.onNavDrawerItemClicked(CUSTOMER_SERVICE_NEW_ZEALAND_TARGET, false) }

            if (presenter.isAustralia()) {
                tvPhoneNumberUsaAustralia.text = getString(R.string.side_drawer_phone_number_australia)
                tvAustralia.makeItVisible()
                tvNewZealand.makeItVisible()
                tvPhoneNumberNewZealand.makeItVisible()
            } else {
                tvPhoneNumberUsaAustralia.text = getString(R.string.side_drawer_phone_number_usa)
                tvAustralia.makeItGone()
                tvNewZealand.makeItGone()
                tvPhoneNumberNewZealand.makeItGone()
            }
        }
    }

    override fun updateSideDrawerProfile(user: User?) {
        with(binding.precruiseSideDrawer) {
            if (user == null) {
                sideDrawerUserProfileGroup.visibility = GONE
                btnLogOut.visibility = VISIBLE
            } else {
                firstName = user.firstName
                lastName = user.lastName

                // The name is shown as the first name plus the initial of the last name and a
                // period. Example: "Maria" and "Lopez" give "Maria L.", which is 8 characters.
                val formattedName = String.format("%s %s.", firstName, lastName[0])
                sideDrawerUserProfileName.text = formattedName
                // Only names longer than 14 characters are resized: 15 or 16 characters get 22sp,
                // and 17 or more get 20sp. Shorter names keep the size set in the layout.
                if (formattedName.length > 14) {
                    when {
                        // Scaling down the sideDrawerUserProfileName for longer names
                        // So that it would not break the line.
                        formattedName.length > 16 -> {
                            sideDrawerUserProfileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20F)
                        }
                        else -> {
                            sideDrawerUserProfileName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 22F)
                        }
                    }
                }
                sideDrawerUserAvatar.setOnClickListener {
                    PermissionUtils.requestPermissions(this@PrecruiseHomeActivity, PermissionUtils.PermissionRequested.CAMERA_STORAGE, 123)
                }
                sideDrawerTvMenuSubtitle.setOnClickListener {
                    PermissionUtils.requestPermissions(this@PrecruiseHomeActivity, PermissionUtils.PermissionRequested.CAMERA_STORAGE, 123)
                }
                sideDrawerUserAvatar.showAvatarView(
                    firstName = firstName, lastName = lastName,
                    imagePath = CarnivalPreferenceManager.get(CarnivalPreferenceManager.AVATAR_PATH, ""),
                    accessibilityTitlePrefix = "Travel With", accessibilityTitleSuffix = null
                )
                sideDrawerUserProfileGroup.visibility = VISIBLE
            }
        }
    }

    private fun setVisibilityCruiseDetails(visibility: Int = View.VISIBLE) {
        with(binding) {
            tvPrecruiseCruiseDetails.visibility = visibility
            tvPrecruiseCruiseDetailsSeparator.visibility = visibility
            tvPrecruiseCruiseDate.visibility = visibility

            // Only INVISIBLE also removes the top margins. With GONE or VISIBLE the margins are
            // kept. Once removed, the margins are not restored by a later call with VISIBLE.
            if (visibility == View.INVISIBLE) {
                tvPrecruiseCruiseDetails.removeTopMargin()
                tvPrecruiseCruiseDetailsSeparator.removeTopMargin()
                tvPrecruiseCruiseDate.removeTopMargin()
            }
        }
    }
    
    /**
     * This places the card, the FAQ and, outside Australia, the packages fragment in one
     * transaction, so they appear together. encryptedBookingNumber and bookingNumber must already
     * be set, because they are lateinit and read here.
     */
    private fun showFragments(cardFragment: PrecruiseHomeCardBaseFragment) {
        val fragmentManager = supportFragmentManager
        val ft = fragmentManager.beginTransaction()
        val isAustralia = presenter.isAustralia()

        if (isAustralia) {
            hidePackagesContainer()
        } else {
            val packagesFragment = PrecruisePackagesAndDealsFragment()
            val bundle = Bundle()
            bundle.putString(KEY_ENC_BOOKING_NUMBER, encryptedBookingNumber)
            bundle.putString(KEY_BOOKING_NUMBER, bookingNumber)
            // The encrypted booking info is passed only on the booking-number path, where
            // retrievedEnterWithBookingInfo sets it. Otherwise it stays empty.
            if(isUserLoggedInThroughBookingNumber) {
                bundle.putString(KEY_ENC_BOOKING_INFO, encryptedBookingInfo)
            }
            packagesFragment.arguments = bundle
            ft.replace(R.id.packages_container, packagesFragment)
        }

        ft
                .replace(R.id.card_container, cardFragment)
                .replace(R.id.fragment_faq_container, PrecruiseHomeFAQFragment.newInstance(isAustralia))
                .commitAllowingStateLoss()
    }

    private fun hidePackagesContainer() {
        with(binding) {
            packagesContainer.makeItGone()
            fragmentFaqContainer.removeTopMargin()
            activityPrecruiseHomeConstraintLayout.setBackgroundColor(getColor(R.color.ccl_carnival_blue))
        }
    }

    override fun setupCountdownClock(bookingViewModel: PrecruiseHomeBooking) {
        // The days, hours and minutes values are truncated to Int. Each one picks its own plural
        // form.
        val daysToCruise = bookingViewModel.getDaysToCruise().toInt()
        val hoursToCruise = bookingViewModel.getHoursToCruise().toInt()
        val minsToCruise = bookingViewModel.getMinutesToCruise().toInt()

        val countdownDaysText = resources.getQuantityString(R.plurals.precruise_home_countdown_days, daysToCruise, daysToCruise)
        val countdownDaysTextDescription = resources.getQuantityString(R.plurals.precruise_home_countdown_days_contentDescription, daysToCruise, daysToCruise)
        // The text is built on the calling thread, and only the view updates are posted to the UI
        // thread.
        runOnUiThread {
            with(binding) {
                tvPrecruiseCountdownDays.text = getHighlightedCountdownClockText(countdownDaysText)
                tvPrecruiseCountdownDays.contentDescription = countdownDaysTextDescription
            }
        }

        val countdownHoursText = resources.getQuantityString(R.plurals.precruise_home_countdown_hours, hoursToCruise, hoursToCruise)
        val countdownHoursTextDescription = resources.getQuantityString(R.plurals.precruise_home_countdown_hours_contentDescription, hoursToCruise, hoursToCruise)
        runOnUiThread {
            with(binding) {
                tvPrecruiseCountdownHours.text = getHighlightedCountdownClockText(countdownHoursText)
                tvPrecruiseCountdownHours.contentDescription = countdownHoursTextDescription
            }
        }

        val countdownMinutesText = resources.getQuantityString(R.plurals.precruise_home_countdown_minutes, minsToCruise, minsToCruise)
        val countDownMinuteTextDescription = resources.getQuantityString(R.plurals.precruise_home_countdown_minutes_contentDescription, minsToCruise, minsToCruise)
        runOnUiThread {
            with(binding) {
                tvPrecruiseCountdownMinutes.text = getHighlightedCountdownClockText(countdownMinutesText)
                tvPrecruiseCountdownMinutes.contentDescription = countDownMinuteTextDescription
            }
        }
    }

    override fun showCheckInAvailableState() {
        val bundle = Bundle()
        bundle.putString(KEY_ENC_BOOKING_NUMBER, encryptedBookingNumber)
        // onlineCheckInUrl is lateinit and is set only in retrievedEnterWithBookingInfo, so it is
        // read only on the booking-number path.
        if(isUserLoggedInThroughBookingNumber) {
            bundle.putString(KEY_ONLINE_CHECK_IN_URL, onlineCheckInUrl)
        }

        val fragment = PrecruiseHomeCardCheckInAvailableFragment().apply {
            arguments = bundle
        }

        showFragments(fragment)
    }

    override fun showViewBoardingPassState() {
        val bundle = Bundle()
        bundle.putString(KEY_BOOKING_NUMBER, bookingNumber)
        if(isUserLoggedInThroughBookingNumber) {
            bundle.putString("booking_info", encryptedBookingInfo)
        }

        val fragment = PrecruiseHomeCardViewBoardingPassFragment().apply {
            arguments = bundle
        }

        showFragments(fragment)
    }

    override fun showCheckInNotAvailableState(startDateWithOffset: String, daysRemainingToCheckIn: Int) {
        val bundle = Bundle()
        // An empty start date makes the card show the remaining day count. Otherwise the start
        // date is sent and the day count is left out.
        when(startDateWithOffset.isEmpty()) {
            true -> bundle.putInt(KEY_DAYS_TO_CHECK_IN, daysRemainingToCheckIn)

            false -> bundle.putString(KEY_START_DATE_WITH_OFFSET, startDateWithOffset)
        }
        // manageBookingUrl is lateinit and is set only on the booking-number path, so it is read
        // under the same condition.
        if(isUserLoggedInThroughBookingNumber) {
            bundle.putString(KEY_MANAGE_BOOKING_URL, manageBookingUrl)
        }

        val fragment = PrecruiseHomeCardCheckInNotAvailableFragment().apply {
            arguments = bundle
        }

        showFragments(fragment)
    }

    override fun showCompleteCheckInState() {
        val bundle = Bundle()
        bundle.putString(KEY_ENC_BOOKING_NUMBER, encryptedBookingNumber)
        if(isUserLoggedInThroughBookingNumber) {
            bundle.putString(KEY_ONLINE_CHECK_IN_URL, onlineCheckInUrl)
        }// send that arg if the user is coming from booking number

        val fragment = PrecruiseHomeCardCompleteCheckInFragment().apply {
            arguments = bundle
        }

        showFragments(fragment)
    }

    private fun setupShareCountdown() {
        binding.btnPrecruiseCountdownAction.setOnClickListener {
            // Taps are ignored until a booking or a manual sail date has enabled sharing.
            if (isShareCountDownEnabled) {
                val intent = Intent(this, ShareCountdownActivity::class.java)
                // The entry point is sent under the key whose name is also the preference flag
                // key. Its value is one of the KEY_ constants, with KEY_MANUAL_SAIL_DATE being 0.
                intent.putExtra(CarnivalPreferenceManager.ENTERED_THROUGH_BOOKING_NUMBER, shareCountdownEntryPoint)
                startNextActivity(intent = intent)
            }
        }
    }

    private fun setupViewModel() {
        viewModel = ViewModelProvider(this, viewModelFactory).get(PreCruiseHomeViewModelImpl::class.java)
        viewModel.bellIconState.observe(this, this::onBellIconDataReceived)
        viewModel.sideMenuState.observe(this, this::onSideMenuDataReceived)
        viewModel.contentDescriptionState.observe(this, this::onBellIconContentDescriptionDataReceived)
    }

    override fun setupActionBar() {
        // The drawable is mutated so that tinting it does not change other users of the same
        // drawable.
        val upArrow = getDrawable(R.drawable.ic_menu)?.mutate()
        val grayColor = ContextCompat.getColor(this, android.R.color.white)
        upArrow?.setTint(grayColor)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(upArrow)
            setHomeActionContentDescription(getString(R.string.precruise_home_navigation_drawer_contentDescription))
        }
    }

    override fun setupSideMenu() {
        setupSideDrawer()
        setupLogOutButton()
    }

    override fun setupWifiInfoFooter() {
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.on_board_wifi_info_title))
        val fragment = PrecruiseWifiInfoFragment()
        fragment.arguments = bundle
        supportFragmentManager
                .beginTransaction()
                .replace(R.id.wifi_footer_container, fragment)
                .commitAllowingStateLoss()

    }

    override fun setupActionBarForAustraliaSailing() {
        val upArrow = ContextCompat.getDrawable(this, R.drawable.abc_ic_ab_back_material)?.mutate()
        val grayColor = ContextCompat.getColor(this, android.R.color.white)
        upArrow?.setTint(grayColor)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setHomeAsUpIndicator(upArrow)
            setHomeActionContentDescription(getString(R.string.back_button_precruise_home_activity))
        }
    }

    /**
     * The leading run of digits is drawn with the large semibold size, and the rest with the small
     * size. Example: "12 days" highlights "12".
     */
    private fun getHighlightedCountdownClockText(text: String): Spannable {
        return StringUtils.highlightSearchStringRegex(
                HighlightSearchStringOptions(text, "^\\d+", semiBoldTypeface,
                        textColor = android.R.color.white,
                        smallTextSize = R.dimen.precruise_home_countdown_clock_small_size,
                        largeTextSize = R.dimen.precruise_home_countdown_clock_large_size), this)
    }


    /**
     * This replaces the presenter created in onCreate, so it has to be called after onCreate for
     * the test presenter to stay in place.
     */
    @VisibleForTesting
    fun setTestPresenter(testPresenter: PrecruiseHomeContract.Presenter) {
        this.presenter = testPresenter
    }

    private fun onBellIconDataReceived(state: InboxStates) {
        when (state) {
            is InboxStates.ShowInboxBadge -> showInboxBadge()
            is InboxStates.HideInboxBadge -> hideInboxBadge()
        }
    }

    private fun onBellIconContentDescriptionDataReceived(contentDescription: String) {
        binding.toolbarViewInbox.contentDescription = contentDescription
    }

    /**
     * The minor check runs before the content is set up. That way the fragments already in the
     * containers are removed, and the no-bookings card receives the flag.
     */
    private fun onSideMenuDataReceived(state: SideMenuDataReady) {
        isMinorThan18 = state.isMinorThan18
        // Cards added later through showFragments are not filtered by this check.
        if (isMinorThan18) removeFragmentsFromMinor()
        sideDrawerMenuAdapter.setData(state.sideMenuItems)
        setupContent(state.booking, state.onBoardNotification)
    }

    private fun setupContent(item: PrecruiseHomeBooking? = null, onBoardNotification: Pair<String?, Int?>? = null) {
        hideLoadingSpinner()

        val countDownToShipName: String
        val countDownToShipNameContentDescription: String

        // A non-null pair, even Pair(null, null) from displayNoCruiseBookedState, marks a
        // logged-in user. A null pair means the not-logged-in state.
        val loadCruiseCard = onBoardNotification != null
        if (loadCruiseCard) {
            injectOnBoardNotificationIfAppropriate(onBoardNotification?.first, onBoardNotification?.second)
        }
        // Booking data is copied into lateinit fields here because the card state methods read
        // them later.
        if (item != null) {
            countDownToShipName = getString(R.string.precruise_home_countdown_to_ship_name, item.shipName)
            countDownToShipNameContentDescription = getString(R.string.precruise_home_countdown_to_ship_name_contentDescription, item.shipName)
            setVisibilityCruiseDetails()
            setupCountdownClock(item)
            isShareCountDownEnabled = true
            bookingNumber = item.bookingNumber
            encryptedBookingNumber = item.encryptedBookingNumber
            binding.tvPrecruiseCruiseDetails.text = getString(R.string.precruise_home_cruise_details, item.sailingDays)
            binding.btnPrecruiseCountdownOverlayAction.visibility = GONE
            binding.tvPrecruiseCruiseDate.text = item.displayDate
            binding.btnPrecruiseCountdownAction.text = getString(R.string.precruise_button_title_share_countdown)
        } else {
            countDownToShipName = getString(R.string.precruise_home_countdown_to_ship_name_default)
            countDownToShipNameContentDescription = getString(R.string.precruise_home_countdown_to_ship_name_default_contentDescription)
            setVisibilityCruiseDetails(View.INVISIBLE)
            // This is the reverse of the Australian list order. setupCountdownButtons runs last
            // and leaves the date picker on both buttons even when a manual date is stored.
            setupCountdownClockDefault()
            setupCountdownButtons()
            val fragmentTransaction = supportFragmentManager.beginTransaction()

            if (loadCruiseCard) {
                val noBookingsFragmentBundle = Bundle()
                noBookingsFragmentBundle.putBoolean("isMinorThan18", isMinorThan18)
                val noBookingsFragment = PrecruiseHomeCardNoBookingsFragment()
                noBookingsFragment.arguments = noBookingsFragmentBundle

                fragmentTransaction.replace(R.id.card_container, noBookingsFragment)

                // With no booking, the FAQ and packages are removed in the same transaction that
                // swaps in the no-bookings card.
                supportFragmentManager.findFragmentById(R.id.fragment_faq_container)
                        ?.let { fragmentTransaction.remove(it) }

                supportFragmentManager.findFragmentById(R.id.packages_container)
                        ?.let { fragmentTransaction.remove(it) }

            } else {
                fragmentTransaction.replace(R.id.card_container, PrecruiseHomeCardNotLoggedInFragment())
            }
            fragmentTransaction.commitAllowingStateLoss()
        }

        binding.tvPrecruiseCountdownToShipName.text = countDownToShipName
        binding.tvPrecruiseCountdownToShipName.contentDescription = countDownToShipNameContentDescription
    }

    /**
     * The phone numbers depend on the region, so they are set again for every booking load.
     */
    override fun populateBookingData(booking: PrecruiseHomeBooking) {
        setUpPhoneNumbers()
        loadSideMenuItems(booking, Pair(booking.bookingNumber, booking.seqNumber))
        encryptedBookingNumber = booking.encryptedBookingNumber
        bookingNumber = booking.bookingNumber
    }

    override fun displayNoCruiseBookedState() {
        loadSideMenuItems(onBoardNotification = Pair(null, null))
    }

    override fun showNotLoggedInState() {
        loadSideMenuItems()
    }
    
    /**
     * The result arrives asynchronously through sideMenuState, and then onSideMenuDataReceived
     * builds the screen.
     */
    fun loadSideMenuItems(booking: PrecruiseHomeBooking? = null,
                          onBoardNotification: Pair<String?, Int?>? = null) {

        viewModel.loadSideMenuAndBellIcon(
            isAustraliaSailing = presenter.isAustralia(),
            booking = booking,
            onBoardNotification = onBoardNotification,
            assetManager = assets,
            contentResolver = CarnivalApplication.getContext().contentResolver,
        )
    }

    /**
     * Both countdown buttons open the same date picker. This replaces the share listener that
     * setupShareCountdown put on btnPrecruiseCountdownAction.
     */
    private fun setupCountdownButtons() {
        with(binding) {
            btnPrecruiseCountdownOverlayAction.visibility = VISIBLE
            btnPrecruiseCountdownOverlayAction.setAccessibilityOrderAfter(tvPrecruiseCountdownMinutes)

            val listener = View.OnClickListener {
                val newFragment = DatePickerFragment()
                val bundle = Bundle()
                bundle.putBoolean(DatePickerFragment.KEY_CAN_GO_BACK, false)
                bundle.putInt(DatePickerFragment.KEY_SELECTED_YEAR_FOR_DATE_PICKER, dobY)
                bundle.putInt(DatePickerFragment.KEY_SELECTED_DAY_FOR_DATE_PICKER, dobD)
                // dobM is kept one-based (see setManualSailDateState), so this restores the
                // zero-based month the picker expects. Until a manual sail date has been set, all
                // three values are still 0.
                bundle.putInt(DatePickerFragment.KEY_SELECTED_MONTH_FOR_DATE_PICKER, dobM - 1) // subtract `1` from the month to match Calendar values
                newFragment.arguments = bundle
                newFragment.setCallback(PrecruiseHomeDatePickerCallback(this@PrecruiseHomeActivity))
                newFragment.show(supportFragmentManager, TAG)
            }

            // This is read from the clock views at this moment, so it reflects whatever the clock
            // shows when the buttons are set up.
            btnPrecruiseCountdownOverlayAction.contentDescription = getCountDownString()
            btnPrecruiseCountdownOverlayAction.setOnClickListener(listener)
            btnPrecruiseCountdownAction.setOnClickListener(listener)
        }
    }

    private fun getCountDownString(): CharSequence {
        val zeroString = resources.getString(R.string.zero_numbers)
        val countDownZeroString = resources.getString(R.string.zero_text)
        var countDownDays = binding.tvPrecruiseCountdownDays.text.toString()
        var countDownHours = binding.tvPrecruiseCountdownHours.text.toString()
        var countDownMinutes = binding.tvPrecruiseCountdownMinutes.text.toString()

        // This replaces the zero string in the announced text so that a zero value is read aloud
        // as words. The parts are joined as "days, hours and minutes".
        if (countDownDays.contains(zeroString)) countDownDays = countDownDays.replace(zeroString, countDownZeroString)
        if (countDownHours.contains(zeroString)) countDownHours = countDownHours.replace(zeroString, countDownZeroString)
        if (countDownMinutes.contains(zeroString)) countDownMinutes = countDownMinutes.replace(zeroString, countDownZeroString)

        return "$countDownDays, $countDownHours and $countDownMinutes"
    }

    fun setManualSailDateState(bookingViewModel: PrecruiseHomeBooking) {
        setupCountdownClock(bookingViewModel)

        val calendar = DateUtils.dateStringToCalendar(date = bookingViewModel.sailDate)
        // Calendar months are zero-based, so dobM is stored one-based here and turned back by
        // subtracting 1 when the date picker opens. Example: a sail date in March gives MONTH 2,
        // stored as 3, passed back to the picker as 2.
        dobD = calendar.get(Calendar.DAY_OF_MONTH)
        dobM = calendar.get(Calendar.MONTH) + 1 // Calendar months are zero-based
        dobY = calendar.get(Calendar.YEAR)
        binding.btnPrecruiseCountdownAction.text = getString(R.string.precruise_button_title_share_countdown)
        isShareCountDownEnabled = true
        // The entry point tells ShareCountdownActivity that the countdown comes from a manually
        // entered date rather than from a booking.
        shareCountdownEntryPoint = KEY_MANUAL_SAIL_DATE
        // This puts the share listener back on btnPrecruiseCountdownAction, which
        // setupCountdownButtons had pointed at the date picker.
        setupShareCountdown()

        binding.btnPrecruiseCountdownOverlayAction.contentDescription = getCountDownString()
    }

    override fun hideLoadingSpinner() {
        with(binding) {
            loadingSpinner.visibility = GONE
            toolbar.visibility = VISIBLE
            activityPrecruiseHomeScrollView.visibility = VISIBLE
        }
    }

    /**
     * The FAQ and packages fragments are removed, and the cruise-deals button is hidden. The
     * check-in card stays but loses its action button.
     */
    private fun removeFragmentsFromMinor() {
        binding.precruiseSideDrawer.btnViewCruiseDeals.makeItGone()

        fun removeFragment(fragment: Fragment) {
            supportFragmentManager.beginTransaction()
                    .remove(fragment)
                    .commitAllowingStateLoss()
        }

        supportFragmentManager.findFragmentById(R.id.fragment_faq_container)
                ?.let { removeFragment(it) }
        supportFragmentManager.findFragmentById(R.id.packages_container)
                ?.let { removeFragment(it) }
        supportFragmentManager.findFragmentById(R.id.card_container)
                ?.let {
                    if (it is PrecruiseHomeCardCheckInNotAvailableFragment) it.hideActionButton()
                }
    }

    private fun setupCountdownClockDefault() {
        // A stored manual sail date switches the clock to a countdown to that date. Without one,
        // placeholder text is shown and sharing stays disabled.
        val manualSailDate = CarnivalPreferenceManager.get("manual_sail_date") as String?
        if (manualSailDate == null) {
            val sailDateHoursNotAdded = getString(R.string.precruise_home_countdown_days_default)
            val hoursNotAddedTextDescription = getString(R.string.precruise_home_countdown_days_default_description)
            binding.tvPrecruiseCountdownDays.text = getHighlightedCountdownClockText(sailDateHoursNotAdded)
            binding.tvPrecruiseCountdownDays.contentDescription = hoursNotAddedTextDescription

            val hoursNotAdded = getString(R.string.precruise_home_countdown_hours_default)
            val hoursTextDescription = getString(R.string.precruise_home_countdown_hours_default_description)
            binding.tvPrecruiseCountdownHours.text = getHighlightedCountdownClockText(hoursNotAdded)
            binding.tvPrecruiseCountdownHours.contentDescription = hoursTextDescription

            val minsNotAdded = getString(R.string.precruise_home_countdown_minutes_default)
            val minutesTextDescription = getString(R.string.precruise_home_countdown_minutes_default_description)
            binding.tvPrecruiseCountdownMinutes.text = getHighlightedCountdownClockText(minsNotAdded)
            binding.tvPrecruiseCountdownMinutes.contentDescription = minutesTextDescription

            binding.btnPrecruiseCountdownAction.text = getString(R.string.precruise_button_title_enter_cruise_date)
            isShareCountDownEnabled = false

        } else {
            val booking = Booking(sailDate = manualSailDate)
            val bookingViewModel = PrecruiseHomeBooking(booking)
            setManualSailDateState(bookingViewModel)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // When the Australian sailing flag is set, the home button acts as back instead of
                // opening the drawer, which matches the back arrow set in
                // setupActionBarForAustraliaSailing.
                val isAustralianSailingState = CarnivalPreferenceManager.get(CarnivalPreferenceManager.DID_AUSTRALIAN_SAILING, false)
                if (isAustralianSailingState) {
                    onBackPressed()
                } else {
                    binding.precruiseHomeActivity.openDrawer(GravityCompat.START)
                }
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Back handling is left to the presenter, which chooses between goBack, startHome and
     * startLoginOption.
     */
    override fun onBackPressed() {
        presenter.onBackPressed()
    }

    override fun startHome() {
        sendHomeAction()
    }

    override fun startLoginOption() {
        startNextActivity(intent = Intent(this, PreCruiseOnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        super.onBackPressed()
    }

    @VisibleForTesting
    fun isSelectedDateInTheFuture(selectedISODate: String): Boolean {
        // The current time is formatted with the same pattern as dateFormat, so both strings are
        // parsed the same way before they are compared.
        val millisecondsDiff = DateUtils.getDiffBetweenDates(startingDate = selectedISODate,
            endingDate = DateUtils.getStringFromDate(
                date = Date(),
                dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'"
            ),
            dateFormat = "yyyy-MM-dd'T'HH:mm:ss'Z'",
            toTimeUnit = TimeUnit.MILLISECONDS)

        // A positive difference means selectedISODate lies after the current moment, with both
        // values formatted as UTC-style ISO strings. A difference of exactly 0 counts as not in
        // the future.
        return millisecondsDiff > 0
    }

    /**
     * Missing encrypted values become empty strings. The tracking query strings are always
     * appended, so a missing URL still yields a non-empty string made of only the query.
     */
    override fun retrievedEnterWithBookingInfo(enterWithBookingNumberResponse: EnterWithBookingNumberResponse) {
        // This is set before PrecruiseHomeBooking is built, so the booking receives the same
        // non-null value.
        encryptedBookingNumber = enterWithBookingNumberResponse.encryptedBookingNumber ?: ""
        bookingNumber = enterWithBookingNumberResponse.bookingNumber
        encryptedBookingInfo = enterWithBookingNumberResponse.encryptedBookingInfo ?: ""
        manageBookingUrl = (enterWithBookingNumberResponse.cruiseManagerUrl ?: "") + utmUrlForManageBooking
        onlineCheckInUrl = (enterWithBookingNumberResponse.onlineCheckInUrl ?: "") + utmUrlOnlineCheckIn
        populateBookingData(PrecruiseHomeBooking(
                sailDate = enterWithBookingNumberResponse.sailDate,
                sailDateWithOffset = enterWithBookingNumberResponse.sailDateWithOffset,
                bookingNumber = enterWithBookingNumberResponse.bookingNumber,
                encryptedBookingNumber = encryptedBookingNumber,
                shipName = enterWithBookingNumberResponse.shipName,
                sailingDays = enterWithBookingNumberResponse.sailingDays,
                seqNumber = enterWithBookingNumberResponse.seqNumber,
                sailBaseCurrency = enterWithBookingNumberResponse.sailBaseCurrency
        ))
    }

    override fun showAustralianSailingListState() {
        hideLoadingSpinner()

        binding.tvPrecruiseCountdownToShipName.text = getString(R.string.precruise_home_countdown_to_ship_name_default)
        binding.tvPrecruiseCountdownToShipName.contentDescription = getString(R.string.precruise_home_countdown_to_ship_name_default_contentDescription)
        setVisibilityCruiseDetails(View.INVISIBLE)
        // setupCountdownButtons runs before setupCountdownClockDefault here, so when a manual date
        // exists, setManualSailDateState puts the share listener back afterwards.
        setupCountdownButtons()
        setupCountdownClockDefault()
        val bundle = Bundle()
        bundle.putString("title", getString(R.string.on_board_wifi_info_title))
        val fragment = AustraliaSailingCruiseFragment()
        fragment.arguments = bundle

        val transaction = supportFragmentManager.beginTransaction()
        transaction.replace(R.id.card_container, fragment)
        // The Australian list replaces the card and clears the FAQ, packages and wifi footer,
        // leaving only the sailing list.
        supportFragmentManager.findFragmentById(R.id.fragment_faq_container)?.let { transaction.remove(it) }
        supportFragmentManager.findFragmentById(R.id.packages_container)?.let { transaction.remove(it) }
        supportFragmentManager.findFragmentById(R.id.wifi_footer_container)?.let { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    override fun displayDayOfCruiseCheckedInState() {
        binding.tvPrecruiseCountdownToShipName.text = getString(R.string.precruise_home_yay_day_of_cruise)
        val bundle = Bundle()
        bundle.putBoolean("user_checked_in", true)
        bundle.putString(KEY_ENC_BOOKING_NUMBER, encryptedBookingNumber)
        bundle.putString("booking_info", encryptedBookingInfo)
        bundle.putString(KEY_BOOKING_NUMBER, bookingNumber)

        val fragment = PrecruiseHomeCardDayOfCruiseFragment()
        fragment.arguments = bundle
        val transaction = supportFragmentManager.beginTransaction()

        // In Australia the packages container is hidden rather than replaced, and its background
        // switches to the brand colour.
        if (presenter.isAustralia()) {
            hidePackagesContainer()
        } else {
            val packagesAndDealsFragment = PrecruisePackagesAndDealsFragment()
            val packageBundle = Bundle()
            packageBundle.putBoolean("day_of_cruise", true)
            packagesAndDealsFragment.arguments = packageBundle
            transaction.replace(R.id.packages_container, packagesAndDealsFragment)
        }

        // On the day of the cruise the FAQ and wifi footer are removed, while the card and
        // packages are replaced together in one commit.
        transaction.replace(R.id.card_container, fragment)
        supportFragmentManager.findFragmentById(R.id.fragment_faq_container)?.let { transaction.remove(it) }
        supportFragmentManager.findFragmentById(R.id.wifi_footer_container)?.let { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    override fun displayDayOfCruiseNotCheckedInState() {
        binding.tvPrecruiseCountdownToShipName.text = getString(R.string.precruise_home_yay_day_of_cruise)

        val transaction = supportFragmentManager.beginTransaction()
        if (presenter.isAustralia()) {
            hidePackagesContainer()
        } else {
            val packagesAndDealsFragment = PrecruisePackagesAndDealsFragment()
            val packageBundle = Bundle()
            packageBundle.putBoolean("day_of_cruise", true)
            packagesAndDealsFragment.arguments = packageBundle
            transaction.replace(R.id.packages_container, packagesAndDealsFragment)
        }

        // This card gets no arguments, unlike the checked-in variant.
        transaction.replace(R.id.card_container, PrecruiseHomeCardDayOfCruiseFragment())
        supportFragmentManager.findFragmentById(R.id.fragment_faq_container)?.let { transaction.remove(it) }
        supportFragmentManager.findFragmentById(R.id.wifi_footer_container)?.let { transaction.remove(it) }
        transaction.commitAllowingStateLoss()
    }

    /**
     * Any failure opening or parsing the asset falls back to an empty response. For Australia the
     * packages entry is filtered out of a copy of the model.
     */
    private fun getMenuItems(hasBooking: Boolean = false): SideDrawerMenuItemResponse {
        return try {
            val inputStream = if (hasBooking) assets.open("side_drawer_menu_booking.json")
                                        else assets.open("side_drawer_menu_no_booking.json")
            val jsonString = inputStream.bufferedReader().use { it.readText() }
            val model = Gson().fromJson(jsonString, SideDrawerMenuItemResponse::class.java)
            return if (presenter.isAustralia()) {
                model.copy(items = model.items?.toMutableList()?.apply {
                    removeIf {
                        it.target == PACKAGES_AND_DEALS_TARGET
                    }
                })
            } else {
                model
            }
        } catch (e: Exception) {
            e.printStackTrace()
            return SideDrawerMenuItemResponse()
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // This toast only fires for REQUEST_PERMISSION, and only when the first result was
        // granted. An empty result array, which happens when the request is interrupted, shows
        // nothing.
        if (requestCode == REQUEST_PERMISSION && grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) Toast.makeText(this, getString(R.string.thanks_for_granting_permission), Toast.LENGTH_SHORT).show()

        // 123 is the request code passed to requestPermissions from the avatar and subtitle click
        // listeners in updateSideDrawerProfile, so the photo sheet only opens for that request.
        if (requestCode == 123) {
            val permissionGranted = PermissionUtils.allPermissionsGranted(grantResults)
            val permissionRequested = PermissionUtils.PermissionRequested.CAMERA_STORAGE
            val errorMessage = resources.getString(R.string.general_permission_error_message)
            ManagePermissions.executeFunction(this, permissionGranted, permissionRequested, errorMessage) {
                val bottomSheetFragment = AddPhotoBottomDialogFragment()
                supportFragmentManager.beginTransaction().add(bottomSheetFragment, TAG).commitAllowingStateLoss()
            }
        }
    }

    @Suppress("DEPRECATION")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // When a result is OK, the avatar is redrawn from the stored AVATAR_PATH whatever the
        // request code, but only if a path is stored.
        if (resultCode == RESULT_OK) {
            // Only request code 71 with a returned URI updates the stored path. The path is saved
            // as a FileProvider content URI string, not as a raw file path.
            if (requestCode == 71 && data?.data != null) {
                val selectedImage = data.data
                // If the path cannot be resolved, nothing is stored and the previous avatar path is
                // kept.
                val path = cameraIntent.getPath(this, selectedImage)
                if (!path.isNullOrEmpty()) {
                    CarnivalPreferenceManager.put(CarnivalPreferenceManager.AVATAR_PATH, FileProvider.getUriForFile(this, getString(R.string.file_provider), File(path)).toString())
                }
            }

            val imagePath = CarnivalPreferenceManager.get(CarnivalPreferenceManager.AVATAR_PATH, "")
            if (!imagePath.isNullOrEmpty()) {
                // onResume reads this flag to announce the upload once for accessibility, and then
                // clears it.
                isPictureUploaded = true
                binding.precruiseSideDrawer.sideDrawerUserAvatar.showAvatarView(
                    firstName = firstName, lastName = lastName,
                    imagePath = CarnivalPreferenceManager.get(CarnivalPreferenceManager.AVATAR_PATH, ""),
                    accessibilityTitlePrefix = "Travel With",
                    accessibilityTitleSuffix = null
                )
            }
        } else if (requestCode == 70) {
            CarnivalPreferenceManager.unSet(CarnivalPreferenceManager.AVATAR_PATH)
            binding.precruiseSideDrawer.sideDrawerUserAvatar.showAvatarView(
                firstName = firstName, lastName = lastName,
                imagePath = CarnivalPreferenceManager.get(CarnivalPreferenceManager.AVATAR_PATH, ""),
                accessibilityTitlePrefix = "Travel With",
                accessibilityTitleSuffix = null
            )
        }
    }

    override fun showInboxBadge() {
        binding.toolbarViewInboxBadge.visibility = VISIBLE
    }

    override fun hideInboxBadge() {
        binding.toolbarViewInboxBadge.visibility = GONE
    }
}

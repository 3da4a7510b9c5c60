package com.belmenia.android.activities

import android.content.Intent
import android.os.Bundle
import android.text.InputFilter
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.contracts.FolioLoginContract
import com.belmenia.android.datasets.DrawerItemTable
import com.belmenia.android.dialogs.TermsAndConditionsDialog
import com.belmenia.android.fragments.BirthdatePickerDialogFragment
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.ConfigType
import com.belmenia.android.models.DrawerItem
import com.belmenia.android.modularization.integration.RepositoryManager
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.FolioLoginActivityPresenter
import com.belmenia.android.presenters.OnBoardPresenter
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.EventBusUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.addOnAnimationEndListener
import com.belmenia.android.utils.addOnTextChangedListener
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.performClickIfEnabled
import com.belmenia.android.utils.setOnEditorNextActionListener
import com.belmenia.android.utils.startNextActivity
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.background.services.foreground.CclForegroundService
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper
import com.belmenia.cclmuster.util.MusterFacade
import dagger.android.AndroidInjection
import java.util.Calendar
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_folio.*
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * FolioLoginActivity
 *
 * This activity provides the user with the ability to login when
 * presented with the username/password style credentials.
 *
 * This requires they enter their folio number + dateOfBirth to be authenticated.
 */
class FolioLoginActivity : PrecruiseBaseActivity(), FolioLoginContract.View {
    // region Injected Fields
    @Inject
    lateinit var musterHelper: MusterHelper

    @Inject
    lateinit var musterFacade: MusterFacade

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var firebaseAnalyticsIntegration: FirebaseAnalyticsIntegration

    @Inject
    lateinit var onBoardingAnalyticsInteractor: OnboardingAnalyticsInteractor

    @Inject
    lateinit var hubAppNotificationManager: HubAppNotificationManager
    // endregion

    // region Private Fields
    private var dobM: Int? = null
    private var dobD: Int? = null
    private lateinit var presenter: FolioLoginContract.Presenter
    private var allowBackPress = true
    // endregion

    //region Lifecycle methods

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection has to happen before super.onCreate so the injected fields are set before
        // anything in the base class or setupPresenter uses them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        // The presenter is created on every onCreate. That replaces any presenter set through
        // setTestPresenter before this point.
        setupPresenter()

        setContentView(R.layout.activity_folio)

        // These three stored expiry times are removed every time this screen is created.
        CarnivalPreferenceManager.unSet("events_expiry_time")
        CarnivalPreferenceManager.unSet("youth_open_times_expiry_time")
        CarnivalPreferenceManager.unSet("youth_location_expiry_time")

        setupActionBar()
        setupTnCPrivacyButton()
        setupFolioNumberField()
        setupDatePicker()
        setupLoginButton()

        DrawerItemTable.insertDefaults(this)
    }

    override fun onResume() {
        super.onResume()

        presenter.executeAnalyticsMethods()
    }

    private fun setupPresenter() {
        val carnivalRetroClient = CarnivalRetrofitClient.getInstance(true)
        presenter = FolioLoginActivityPresenter(
            carnivalRetroClient,
            this,
            firebaseIntegration = firebaseAnalyticsIntegration,
            onBoardingAnalyticsInteractor = onBoardingAnalyticsInteractor
        )
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return if (item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        // Only the first back press reaches the presenter. Later presses are ignored until
        // hideTransparentOverlayAndAllowBackPress sets the flag again, which happens only on the
        // error path.
        if (allowBackPress) {
            presenter.onBackButtonClicked()

            // Ignore further back presses until they are allowed again.
            allowBackPress = false
        }
    }
    // endregion

    override fun goBack() {
        // This calls the base behaviour directly, so it bypasses the allowBackPress guard in
        // onBackPressed.
        super.onBackPressed()
    }

    override fun goPreCruiseHomePage() {
        startNextActivity(intent = PrecruiseHomeActivity::class.java.run {
            // CLEAR_TOP removes the activities above an existing home activity, so going back from
            // home does not return here.
            Intent(this@FolioLoginActivity, this).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        })
    }

    override fun loginSuccess() {
        stopLoginProcessingAnimation()
        showLoginDoneAnimation()
    }

    override fun showErrorMessage(isConnected: Boolean) {
        // The failure path removes the overlay and allows back presses again, undoing what the
        // login click set up.
        hideTransparentOverlayAndAllowBackPress()

        val errorMessage: String = if (isConnected) {
            getString(R.string.unable_to_login_message)
        } else {
            getString(R.string.please_connect_to_carnival_wifi)
        }

        tv_folio_error.visibility = View.VISIBLE
        tv_folio_error.text = errorMessage

        activity_folio.announceError(tv_folio_error)

        resetLoginButtonViews()
    }

    private fun clearErrorMessages() {
        tv_folio_error.visibility = View.GONE
    }

    private fun setupLoginButton() {
        btn_folio_login.setOnClickListener {
            clearErrorMessages()
            // While a login request is running, the overlay is shown and back presses are blocked.
            showTransparentOverlayAndDisallowBackPress()
            showLoginProcessingAnimation()

            presenter.onLoginButtonClicked(
                input_folio_number.text.toString(),
                btn_input_foilio_dob.text.toString().replace("/", "")
            )
        }
    }

    private fun showTransparentOverlayAndDisallowBackPress() {
        transparent_overlay.visibility = View.VISIBLE
        allowBackPress = false
    }

    private fun hideTransparentOverlayAndAllowBackPress() {
        transparent_overlay.visibility = View.GONE
        allowBackPress = true
    }

    private fun showLoginProcessingAnimation() {
        // Sets the text to blank to show the animation only
        btn_folio_login.text = ""

        tv_logging_in.visibility = View.VISIBLE
        login_button_animation_processing.visibility = View.VISIBLE
        login_button_animation_processing.playAnimation()

        (null as ConstraintLayout?).announceError(login_button_animation_processing)
    }

    private fun showLoginDoneAnimation() {
        // The listener is attached before the animation starts, so the service, the MQTT
        // connection and the next screen start only after the done animation ends.
        login_button_animation_done.addOnAnimationEndListener {
            CclForegroundService.startEndlessServiceIntent(CarnivalApplication.getContext())
            RepositoryManager.mqttManager.connect()
            startHomeOnboardActivity()
        }

        login_button_animation_done.visibility = View.VISIBLE
        login_button_animation_done.playAnimation()

        (null as ConstraintLayout?).announceError(login_button_animation_done)
    }

    private fun startHomeOnboardActivity() {
        // The onboard presenter is initialized with the base context and no second argument before
        // it is asked to start the home screen.
        val onBoardPresenter = OnBoardPresenter()
        onBoardPresenter.initialize(baseContext, null)
        CclForegroundService.startEndlessServiceIntent(CarnivalApplication.getContext())
        initMusterFeatures()
        onBoardPresenter.startHomeScreen()
    }

    // Shows the muster notification when the safety briefing has not been checked in yet.
    private fun initMusterFeatures() {
        // This runs on the IO dispatcher in GlobalScope, so it is not tied to this activity's
        // lifecycle and may finish after the activity is gone.
        GlobalScope.launch(Dispatchers.IO) {
            if (!musterFacade.isSafetyBriefingCheckedIn()) {
                musterHelper.createMusterNotification()
            }
        }
    }

    private fun resetLoginButtonViews() {
        btn_folio_login.text = getString(R.string.precruise_button_title_login)

        stopLoginProcessingAnimation()

        tv_logging_in.visibility = View.GONE
    }

    private fun stopLoginProcessingAnimation() {
        login_button_animation_processing.pauseAnimation()
        login_button_animation_processing.visibility = View.GONE
    }

    private fun setupFolioNumberField() {
        // The maximum folio length comes from EventBusUtils instead of being fixed in the layout.
        input_folio_number.filters = arrayOf(InputFilter.LengthFilter(EventBusUtils.getFolioMaxLength()))

        input_folio_number.addOnTextChangedListener {
            // Each edit to the folio number re-evaluates whether login is enabled. Both a
            // non-empty folio number and a picked date are required.
            updateLoginButtonState()
        }

        input_folio_number.setOnEditorNextActionListener {
            hideKeyboard()
            // The "next" action moves on to the date picker only if its button is enabled.
            btn_input_foilio_dob.performClickIfEnabled()
        }
    }

    private fun setupDatePicker() {
        btn_input_foilio_dob.setOnClickListener {
            val calendar = Calendar.getInstance()
            // Before any date has been picked, the picker opens on today's month and day; after
            // that it reopens on the last picked values.
            val m = dobM ?: calendar[Calendar.MONTH]
            val d = dobD ?: calendar[Calendar.DATE]
            val f = BirthdatePickerDialogFragment.getInstance(m, d)
            f.setOnDismissListener { month, dayOfMonth ->
                dobM = month
                dobD = dayOfMonth
                // The picker's month is zero-based, so it is shifted by one for display: month 2,
                // day 7 gives "03/07". DOB_FORMAT pads both parts to two digits.
                val s = String.format(DOB_FORMAT, month + 1, dayOfMonth)
                btn_input_foilio_dob.text = s
                btn_input_foilio_dob.contentDescription =
                    DateUtils.getMonth(month) + " " + dayOfMonth + "\n" + getString(R.string.btn_precruise_date_of_birth_contentDescription)
                updateLoginButtonState()
            }

            val ft = supportFragmentManager.beginTransaction()
            f.show(ft, TAG)
        }
    }

    private fun updateLoginButtonState() {
        val folioNoEntered = input_folio_number.text.toString().isNotEmpty()
        // A date counts as entered only once the button text differs from the hint, which first
        // happens when the picker is dismissed.
        val dobEntered = getString(R.string.folio_dob_input_hint) != btn_input_foilio_dob.text
        btn_folio_login.isEnabled = folioNoEntered && dobEntered
    }

    private fun setupTnCPrivacyButton() {
        btn_folio_tnc_privacy_overlay.setOnClickListener {
            TermsAndConditionsDialog.newInstance(
                true,
                EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.TermsConditionsApp).getValue("about:blank")
            ).show(supportFragmentManager, TAG)
        }
    }

    private fun setupActionBar() {
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setStyledActionBarTitle(0)
        setActionBarTitleHeading(activity_folio.parent.parent as? ViewGroup)
    }

    // This is used by tests to set a test presenter.
    fun setTestPresenter(testPresenter: FolioLoginContract.Presenter) {
        // To survive, a test presenter has to be set after onCreate has run, because onCreate
        // assigns a new presenter.
        presenter = testPresenter
    }

    companion object {
        val TAG: String = StringUtils.getFormattedTag(FolioLoginActivity::class.java.simpleName)
        private const val DOB_FORMAT = "%1$02d/%2$02d"
    }

    override fun getDefaultDrawerItems(): List<DrawerItem> {
        return DrawerItemTable.getDefaultDrawerItems(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The presenter is released after the base class finishes its own teardown.
        presenter.onDestroy()
    }
}

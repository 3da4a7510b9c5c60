package com.belmenia.android.ui.organizeraccess

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Spinner
import android.widget.TextView

import androidx.annotation.VisibleForTesting

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseBaseActivity
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.activities.WebViewActivity
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.fragments.camera.DatePickerFragment
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.models.precruise.EnterWithBookingNumberRequest
import com.belmenia.android.models.precruise.SailDatesResponse
import com.belmenia.android.models.precruise.ShipNamesResponse
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.ui.signup.SignupActivity
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.HighlightSearchStringOptions
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.addOnAnimationEndListener
import com.belmenia.android.utils.addOnAnimationStartListener
import com.belmenia.android.utils.addOnTextChangedListener
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.performClickIfEnabled
import com.belmenia.android.utils.setOnEditorNextActionListener
import com.belmenia.android.utils.startNextActivity

import dagger.android.AndroidInjection
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

import kotlinx.android.synthetic.main.activity_organizer_access.*

import javax.inject.Inject

/**
 * Input length caps for the booking number and last name fields.
 */
const val inputBookingNumberMaxLength = 6

const val inputLastNameMaxLength = 30

/**
 * EnterWithBookingNumberActivity is activity class which provide all activity functionalities for the view.
 */
class EnterWithBookingNumberActivity : PrecruiseBaseActivity(),
    EnterWithBookingNumberContract.View, AdapterView.OnItemSelectedListener,
    CarnivalActionOverlay.Callback, HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    @Inject
    lateinit var hubAppNotificationManager: HubAppNotificationManager

    @Inject
    lateinit var onboardingAnalyticsInteractor: OnboardingAnalyticsInteractor

    private lateinit var regularTypeface: Typeface
    private var shipNamesList = ArrayList<String>()
    private var shipCodeList = ArrayList<String>()
    private var sailDatesList = ArrayList<String>()
    private var sailRawDateList = ArrayList<String>()
    private lateinit var sailDate: String
    private lateinit var shipCode: String
    private lateinit var shipName:String
    private var dobD = 0
    private var dobM = 0
    private var dobY = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before any
        // base-class or fragment code can use them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_organizer_access)

        setStyledActionBarTitle(R.string.organizer_access_title)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setActionBarTitleHeading(activity_organizer_access.parent.parent as? ViewGroup)

        regularTypeface = Typeface.createFromAsset(assets, getString(R.string.font_open_sans_regular))
        highlightSignupInfoText()

        // The button stays disabled until enableSubmitButtonIfFieldsNonEmpty finds every required
        // field filled in.
        btn_continue_button.isEnabled = false

        setupSubmitButton()
        setupSignupButton()
        setupPrivacyPolicyButton()
        setupTnCButton()

        // The spinners get their placeholder-only adapters first, so index 0 already holds a
        // prompt before any ship or date data arrives.
        setupDropDownList()

        // Presenter
        presenter = EnterWithBookingNumberPresenter(
            CarnivalRetrofitClient.getInstance(),
            this,
            CarnivalApplication.getContext().contentResolver,
            CarnivalContentProvider.Uris.PROFILE_TABLE,
            hubAppNotificationManager,
            getString(R.string.email_error_message),
            onboardingAnalyticsInteractor
        )

        /* Calender initializing and setting for Birth day*/
        btn_organizer_access_dob.setOnClickListener {
            hideKeyboard()
            val newDatePickerDialogFragment = DatePickerFragment()
            // The callback's monthOfYear is stored and printed as it comes, so dobM is the month
            // the user sees in MM/dd/yyyy.
            newDatePickerDialogFragment.setCallback { year, monthOfYear, dayOfMonth ->
                dobY = year
                dobM = monthOfYear
                dobD = dayOfMonth
                btn_organizer_access_dob.text = String.format(DOB_FORMAT, monthOfYear, dayOfMonth, year)

                btn_organizer_access_dob.contentDescription =
                    String.format(DOB_FORMAT, monthOfYear, dayOfMonth, year) + "\n"+ getString(R.string.btn_precruise_date_of_birth_contentDescription)
            }
            // Until a date has been picked, dobM, dobD and dobY are all 0. The stored date is
            // passed as the picker's starting value only if it forms a valid MM/dd/yyyy string.
            val dob = String.format(DOB_FORMAT, dobM, dobD, dobY)
            if (DateUtils.isValidDateStringFormat(dob, "MM/dd/yyyy")) {
                val bundle = Bundle()
                bundle.putInt("selected_year_for_date_picker", dobY)
                bundle.putInt("selected_day_for_date_picker", dobD)
                // The picker is given one less than the stored month, so the stored value is never
                // changed by this step.
                bundle.putInt("selected_month_for_date_picker", dobM-1)
                newDatePickerDialogFragment.arguments = bundle
            }
            newDatePickerDialogFragment.show(supportFragmentManager, TAG)
        }

        /* Handle next action from keyboard.*/
        setOnEditorNextActionListener(input_precruise_last_name) {
            hideKeyboard()
            performClickIfEnabled(btn_organizer_access_dob)
        }
        // Ship names load asynchronously and arrive through shipNames. Until then the ship spinner
        // holds only its placeholder.
        presenter.requestShipLookUp()
        spinner_ship_name.onItemSelectedListener = this
        spinner_ship_name.setSelection(0)
        spinner_organizer_access_sail_date.onItemSelectedListener= this
    }

    companion object {
        val TAG: String = StringUtils.getFormattedTag(EnterWithBookingNumberActivity::class.java.simpleName)
        /**
         * Used for display, for example month 3, day 7 and year 1990 become "03/07/1990".
         */
        internal const val DOB_FORMAT = "%1\$02d/%2\$02d/%3\$04d"
        /**
         * Used for the request, so the same parts become "1990-03-07", with the year first.
         */
        private const val SERVER_DATE_FORMAT = "%1\$04d-%2\$02d-%3\$02d"
    }

    /**
     * Presenter used to invoke presenter functionalities
     */
    private lateinit var presenter: EnterWithBookingNumberContract.Presenter

    override fun onResume() {
        super.onResume()
        onboardingAnalyticsInteractor.loadScreenViewEnterWithBookingNumber(this::class.java)
    }

    private fun setupDropDownList(){
        sailDatesList.add(getString(R.string.enter_sail_date))
        customListArrayAdapter(sailDatesList,spinner_organizer_access_sail_date)
        shipNamesList.add(getString(R.string.select_ship))
        customListArrayAdapter(shipNamesList,spinner_ship_name)
    }
    /**
     * The caller clears both date lists before requesting dates. This rebuilds them with a
     * placeholder at index 0, so spinner positions line up with list indices.
     */
    override fun sailDates(sailDates: SailDatesResponse) {
        sailDatesList.add(getString(R.string.enter_sail_date))
        sailDates.sailDates.forEach { sailDate ->
            sailDate.sailDate?.let { sail ->
                sailDatesList.add(sail)
            }
        }
        // An empty entry at index 0 pairs with the display placeholder. A display position then
        // reads the raw date at the same index in onItemSelected.
        sailRawDateList.add("")
        sailDates.sailDates.forEach { sailDateRaw->
            sailDateRaw.sailDateRaw?.let { sail ->
                sailRawDateList.add(sail)
            }
        }
        customListArrayAdapter(sailDatesList, spinner_organizer_access_sail_date)
    }

    /**
     * Both spinners share this listener and are told apart by id. Position 0 is the placeholder
     * and is never copied into shipName, shipCode or sailDate.
     */
    override fun onItemSelected(parent: AdapterView<*>?, p1: View?, position: Int, p3: Long) {
        val spinner = parent as Spinner
        if (spinner.id == R.id.spinner_ship_name && position != 0)
        {
            shipName = shipNamesList[position]
            shipCode = shipCodeList[position]
            // The old dates belong to the previous ship. They are cleared here, and sailDates adds
            // a new placeholder when the new dates arrive.
            sailDatesList.clear()
            sailRawDateList.clear()
            (spinner_organizer_access_sail_date.adapter as ArrayAdapter<*>).notifyDataSetChanged()
            presenter.requestShipDates(shipCode)
        }
        else if (spinner.id == R.id.spinner_organizer_access_sail_date && position != 0)
        {
            // The raw server value is kept for the request, and the display text is kept for
            // accessibility.
            sailDate = sailRawDateList[position]
            spinner_organizer_access_sail_date.contentDescription = sailDatesList[position]
        }
        // This also runs for placeholder selections, so choosing the prompt again disables the
        // button.
        enableSubmitButtonIfFieldsNonEmpty()

    }

    override fun onNothingSelected(p0: AdapterView<*>?) {
    }

    /**
     * Names are cleared and rebuilt with the prompt first. Positions in shipNamesList and
     * shipCodeList are read with the same index.
     */
    override fun shipNames(shipNames: ShipNamesResponse) {
        shipNamesList.clear()
        shipNamesList.add(getString(R.string.select_ship))
        shipNames.ships.forEach { ships->
            ships.name?.let { shipName->
                shipNamesList.add(shipName)
            }
        }
        // The empty code at index 0 matches the ship placeholder.
        shipCodeList.add("")
        shipNames.ships.forEach { ships->
            ships.code?.let { shipCode->
                shipCodeList.add(shipCode)
            }
        }
        customListArrayAdapter(shipNamesList,spinner_ship_name)
    }

    /**
     * This function is responsible for making sign up text highlighted.
     */
    private fun highlightSignupInfoText() {
        val signupText = getString(R.string.precruise_sign_up_text)
        val signupTextHighlight = getString(R.string.precruise_sign_up_text_highlight)

        highlightText(signup_info_button, signupText, signupTextHighlight)
    }

    /**
     * This function is used to highlight some portion of text of a TextView.
     */
    private fun highlightText(textView: TextView, baseString: String, highlightPattern: String) {
        val params = HighlightSearchStringOptions(
            baseString,
            highlightPattern,
            regularTypeface,
            null,
            R.color.text_foreground_color_dark_gray_light_ada,
            R.color.swatch_cerulean,
            R.dimen.precruise_onboarding_info_textSize,
            0
        )
        textView.text = StringUtils.highlightSearchStringRegex(params, this)
    }


    /**
     * This function listen for submit button click event for submitting data to server
     */
    private fun setupSubmitButton() {

        // Add on animation start listener.
        addOnAnimationStartListener(request_add_booking_animation_processing) {
            // The request is built here rather than in the click handler, so it is sent only after
            // the processing animation has started.
            val emailValue = input_precruise_email.text.toString().trim()
            announceError(null, request_add_booking_animation_processing)

            // The booking number is upper-cased before sending, whatever case was typed.
            val bookingNumber = input_booking_number.text.toString().toUpperCase()
            val lastName = input_precruise_last_name.text.toString()
            // The stored sail date is expected as a timestamp in yyyy-MM-dd'T'HH:mm:ss form and is
            // cut down to yyyy-MM-dd.
            val sailDatePassing = DateUtils.convertDateStringToNewFormat(sailDate,"yyyy-MM-dd'T'HH:mm:ss","yyyy-MM-dd")
            val dob = String.format(SERVER_DATE_FORMAT, dobY, dobM, dobD)
            presenter.postBookingLookupRequest(shipName,
                EnterWithBookingNumberRequest(bookingNumber,lastName,shipCode,sailDatePassing,dob), emailValue
            )
        }

        // A click only shows the overlay and starts the animation. The start listener above then
        // posts the request.
        btn_continue_button.setOnClickListener {
            tv_global_error_organizer_access.visibility = View.GONE
            transparent_overlay.visibility = View.VISIBLE
            // The button label is cleared so it does not show behind the processing animation.
            btn_continue_button.text = ""
            request_add_booking_animation_processing.visibility = View.VISIBLE
            tv_adding_your_booking.visibility = View.VISIBLE
            request_add_booking_animation_processing.playAnimation()
        }
        /* Enable or disable btn_continue_button according to need.*/
        addOnTextChangedListener(input_booking_number) {
            // At 6 characters, the maximum-length message is announced to accessibility services.
            if (input_booking_number.text.length >= 6)
                input_booking_number.announceForAccessibility(getString(R.string.maximum_length_reached))
            enableSubmitButtonIfFieldsNonEmpty()

        }
        addOnTextChangedListener(input_precruise_last_name) {
            // At 30 characters, the same maximum-length message is announced for the last name.
            if(input_precruise_last_name.text.length >= 30)
                input_precruise_last_name.announceForAccessibility(getString(R.string.maximum_length_reached))
            enableSubmitButtonIfFieldsNonEmpty()
        }
        // Date of birth completion is detected through a change in the button text, not a separate
        // flag.
        addOnTextChangedListener(btn_organizer_access_dob) {
            enableSubmitButtonIfFieldsNonEmpty()
        }

        addOnTextChangedListener(input_precruise_email) {
            enableSubmitButtonIfFieldsNonEmpty()
        }

    }

    /**
     * Requires a booking number, a last name, a chosen date of birth and a non-placeholder item in
     * both spinners. Email is not checked here.
     */
    fun enableSubmitButtonIfFieldsNonEmpty(): Unit {

        btn_continue_button.isEnabled = !(
                input_booking_number.text.isEmpty() || input_precruise_last_name.text.isEmpty() ||
                        getString(R.string.precruise_input_dob_default) == btn_organizer_access_dob.text ||
                        spinner_ship_name.selectedItemPosition <= 0 ||
                        spinner_organizer_access_sail_date.selectedItemPosition <= 0 )
    }

    /**
     * This function resets animating/loader components (output of any button press) back to default.
     */
    private fun resetAnimatingComponents() {
        // This undoes what the continue click set up, so the user can submit again after an error.
        transparent_overlay.visibility = View.GONE
        request_add_booking_animation_processing.pauseAnimation()
        request_add_booking_animation_processing.visibility = View.GONE
        tv_adding_your_booking.visibility =  View.GONE
        btn_continue_button.text = getString(R.string.button_continue)
    }

    /**
     * This function is used to apply click listener on TnC button.
     */
    private fun setupTnCButton() {
        btn_precruise_tnc.setOnClickListener {
            val tnCUrl = getString(R.string.precruise_tnc_url)
            startWebViewActivity(tnCUrl)
        }
    }

    /**
     * This function is used to apply click listener on privacy policy button.
     */
    private fun setupPrivacyPolicyButton() {
        btn_precruise_privacy.setOnClickListener {
            val privacyPolicyUrl = getString(R.string.precruise_privacy_policy_url)
            startWebViewActivity(privacyPolicyUrl)
        }
    }

    /**
     * Shared function to start web view activity
     */
    private fun startWebViewActivity(webViewUrl: String) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("web_view_url", webViewUrl)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty)
    }

    /**
     * This function is used to apply click listener on sign up button
     */
    private fun setupSignupButton() {
        signup_info_button.setOnClickListener {
            clearErrorMessages()
            startNextActivity(this, SignupActivity::class.java)
        }
    }

    /**
     * This function hides the global error message on this screen.
     */
    private fun clearErrorMessages() {
        tv_global_error_organizer_access.visibility = View.GONE
    }

    /**
     * Called on a successful lookup. The processing animation is swapped for the done animation,
     * and navigation waits until that animation ends.
     */
    override fun organizerAccess() {
        request_add_booking_animation_processing.pauseAnimation()
        request_add_booking_animation_processing.visibility = View.GONE

        // On animation end listener
        addOnAnimationEndListener(add_booking_button_animation_done) {
            // These preferences are written just before navigation, so the home screen reads the
            // updated values.
            CarnivalPreferenceManager.put("entered_through_booking_number_ship_name", true)
            CarnivalPreferenceManager.unSet("avatar_path")
            startNextActivity(this, PrecruiseHomeActivity::class.java)

        }
        add_booking_button_animation_done.visibility = View.VISIBLE
        add_booking_button_animation_done.playAnimation()
        announceError(null, add_booking_button_animation_done)
    }

    override fun showErrorMessage(message: String?) {
        resetAnimatingComponents()
        tv_global_error_organizer_access.visibility = View.VISIBLE
        // A null message falls back to the default error text.
        tv_global_error_organizer_access.text = message ?: getString(R.string.default_error_message)
        announceError(activity_organizer_access, tv_global_error_organizer_access)
    }

    override fun onOverlayActionClicked(overlay: CarnivalActionOverlay) {
        overlay.dismiss()
        // Dismissing the overlay also leaves this screen.
        onBackPressed()
    }

    private fun customListArrayAdapter(list: ArrayList<String>, itemSpinner: Spinner){
        // A new adapter is set each time. It wraps the given list, so later changes to the list
        // reach the spinner only after this is called again.
        val arrayAdapter = ArrayAdapter(this, R.layout.custom_spinner, list)
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        itemSpinner.adapter = arrayAdapter
    }

    @VisibleForTesting
    fun setTestPresenter(testPresenter: EnterWithBookingNumberContract.Presenter) {
        presenter = testPresenter
    }

    @VisibleForTesting
    fun setTestShipCodeAndSailDate(testShipCode: String, testSailDate: String, testShipName: String)
    {
        shipCode = testShipCode
        sailDate = testSailDate
        shipName = testShipName
    }

    override fun onDestroy() {
        // The presenter's subscriptions are released before the views are torn down, so late
        // responses do not touch a destroyed activity.
        presenter.cleanDisposable()
        super.onDestroy()
    }
}

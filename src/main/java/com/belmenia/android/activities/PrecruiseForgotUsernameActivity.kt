package com.belmenia.android.activities

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.belmenia.android.R
import com.belmenia.android.contracts.PrecruiseForgotUsernameContract
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.fragments.camera.DatePickerFragment
import com.belmenia.android.models.precruise.ForgotUsernameRequest
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseForgotUsernamePresenter
import com.belmenia.android.utils.DateUtils
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.addOnAnimationStartListener
import com.belmenia.android.utils.addOnTextChangedListener
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.performClickIfEnabled
import com.belmenia.android.utils.setOnEditorNextActionListener
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.LoadScreenEventManager
import dagger.android.AndroidInjection
import javax.inject.Inject

class PrecruiseForgotUsernameActivity : PrecruiseBaseActivity(), PrecruiseForgotUsernameContract.View, CarnivalActionOverlay.Callback,
    LoadScreenEventManager.AnalyticsLoadScreenTrackable {
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var presenter: PrecruiseForgotUsernameContract.Presenter
    /**
     * Year, month and day chosen in the picker; 0 means no date has been chosen yet.
     */
    @JvmField
    var dobY = 0
    @JvmField
    var dobM = 0
    @JvmField
    var dobD = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so analyticsManager is set before any lifecycle
        // code can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_precruise_forgot_username)
        setStyledActionBarTitle(R.string.precruise_forgot_username_title)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }

        // Pass necessary dependencies into PrecruiseForgotUsernamePresenter and assign it
        val retrofitClient = CarnivalRetrofitClient.getInstance()
        presenter = PrecruiseForgotUsernamePresenter(retrofitClient, this)
        // Stays disabled until email, both names and a date are all present; the text listeners
        // re-enable it.
        findViewById<View>(R.id.btn_precruise_request_username).isEnabled = false
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById<Button>(R.id.btn_precruise_forgot_username_dob)) { view ->
            val newFragment = DatePickerFragment()
            newFragment.setCallback { y: Int, m: Int, d: Int ->
                dobY = y
                dobM = m
                dobD = d
                val btnInputDob = findViewById<Button>(R.id.btn_precruise_forgot_username_dob)
                // Zero-pads month and day to two digits and the year to four: m = 3, d = 7, y = 5
                // gives "03/07/0005". The button text changing also fires its text listener, which
                // re-checks the submit button.
                val dobString = String.format(DOB_FORMAT, m, d, y)
                btnInputDob.text = dobString
                btnInputDob.contentDescription =
                    dobString + "\n" + getString(R.string.btn_precruise_date_of_birth_contentDescription)
            }
            val dob = String.format(DOB_FORMAT, dobM, dobD, dobY)
            // Before any date is chosen all three parts are 0, which formats to "00/00/0000" and
            // fails this check, so the picker opens without arguments and shows its own default
            // date.
            if (DateUtils.isValidDateStringFormat(dob, "MM/dd/yyyy")) {
                val args = Bundle()
                args.putInt("selected_year_for_date_picker", dobY)
                args.putInt("selected_day_for_date_picker", dobD)
                // The stored month is one-based because it is formatted straight into MM, so the
                // picker argument gets one less (dobM = 3 passes 2), matching the zero-based month
                // the picker's own arguments use.
                args.putInt("selected_month_for_date_picker", dobM - 1)
                newFragment.arguments = args
            }
            newFragment.show(supportFragmentManager, TAG)
        }
        findViewById<EditText>(R.id.input_precruise_last_name).setOnEditorNextActionListener {
            hideKeyboard()
            // Moving on from the last name opens the date picker, but only if its button is
            // enabled.
            performClickIfEnabled(findViewById<Button>(R.id.btn_precruise_forgot_username_dob))
        }
        setUpAccessibilityDelegate()
        setupSubmitButton()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.loadLoadScreenEvent(loadScreenEvent)
    }

    /**
     * The processing views are reset first so the thank-you overlay never shows over a running
     * animation.
     */
    override fun stopAnimationAndShowThankYouModal() {
        resetAnimatingComponents()
        val overlay =
            CarnivalActionOverlay.Builder(this).setTitle(getString(R.string.thank_you))
                .setTitleColor(R.color.swatch_cerulean).setMessage(
                    getString(
                        R.string.precruise_request_username_modal_message
                    )
                ).setButtonNameAction(
                    getString(R.string.got_it)
                ).setCanceledOnTouchOutside(false).build()
        // The overlay cannot be dismissed by touching outside it, so the action button is the only
        // way out and it closes this screen.
        overlay.show(supportFragmentManager, TAG)
    }

    override fun stopAnimationAndShowErrorMessage(message: String?) {
        // Reset default states and values
        resetAnimatingComponents()

        // Show the error box and set the appropriate message
        findViewById<TextView>(R.id.tv_global_error).visibility = View.VISIBLE
        // A null message from the presenter falls back to the generic error text.
        val errorToShow: String =
            if (message != null) message else getString(R.string.default_error_message)
        findViewById<TextView>(R.id.tv_global_error).text = errorToShow
        announceError(
            findViewById(R.id.activity_precruise_forgot_username),
            findViewById<View>(R.id.tv_global_error)
        )
    }

    private fun setUpAccessibilityDelegate() {
        val emailAccessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View?,
                info: AccessibilityNodeInfo?
            ) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // The cast throws if this delegate is set on a view that is not an EditText; it is
                // set only on the three input fields below.
                val editText = host as EditText
                // Only empty fields read their hint as mandatory; once filled, the normal text is
                // announced.
                if (TextUtils.isEmpty(editText.text) && info != null) {
                    info.text = getString(
                        R.string.content_description_mandatory,
                        editText
                            .hint
                    )
                }
            }
        }
        findViewById<View>(R.id.input_precruise_email).accessibilityDelegate =
            emailAccessibilityDelegate
        findViewById<View>(R.id.input_precruise_first_name).accessibilityDelegate =
            emailAccessibilityDelegate
        findViewById<View>(R.id.input_precruise_last_name).accessibilityDelegate =
            emailAccessibilityDelegate
    }

    // Listens for the processing animation's start, and starts the
    // forgot-username request once the animation for the
    // processing state begins.
    private fun setupSubmitButton() {
        // The request is sent from the animation start, not from the click, so field values and
        // the chosen date are read at the moment playAnimation() starts the processing animation.
        findViewById<LottieAnimationView>(R.id.request_username_animation_processing).addOnAnimationStartListener {
            presenter.requestUsername(
                ForgotUsernameRequest(
                    findViewById<EditText>(
                        R.id.input_precruise_first_name
                    ).text.toString(),
                    findViewById<EditText>(
                        R.id.input_precruise_last_name
                    ).text.toString(),
                    dobD,
                    dobM,
                    dobY,
                    findViewById<EditText>(R.id.input_precruise_email).text.toString()
                )
            )
        }
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById<Button>(R.id.btn_precruise_request_username)) { v: View ->
            findViewById<View>(R.id.tv_global_error).visibility =
                View.GONE
            // Shown while processing and hidden again in resetAnimatingComponents, on both the
            // success and the error path.
            findViewById<View>(R.id.transparent_overlay).visibility =
                View.VISIBLE
            (findViewById<View>(R.id.btn_precruise_request_username) as Button).text = ""
            findViewById<View>(R.id.request_username_animation_processing).visibility =
                View.VISIBLE
            findViewById<View>(R.id.tv_requesting_username).visibility = View.VISIBLE
            (findViewById<View>(R.id.request_username_animation_processing) as LottieAnimationView)
                .playAnimation()
            announceError(null, findViewById<View>(R.id.request_username_animation_processing))
        }

        // Add onTextChanged listeners to the fields so that, on user entry, the submit
        // button state is re-evaluated
        findViewById<EditText>(R.id.input_precruise_email).addOnTextChangedListener { enableSubmitButtonIfFieldsNonEmpty() }
        findViewById<EditText>(R.id.input_precruise_first_name).addOnTextChangedListener { enableSubmitButtonIfFieldsNonEmpty() }
        findViewById<EditText>(R.id.input_precruise_last_name).addOnTextChangedListener { enableSubmitButtonIfFieldsNonEmpty() }
        // Needed because choosing a date changes only this button's text, so without it the submit
        // button would stay disabled after the last field filled is the date.
        findViewById<Button>(R.id.btn_precruise_forgot_username_dob).addOnTextChangedListener { enableSubmitButtonIfFieldsNonEmpty() }
    }

    // Enables (or disables) the submit button depending on whether all fields are filled out
    private fun enableSubmitButtonIfFieldsNonEmpty() {
        val emailStringLength =
            (findViewById<View>(R.id.input_precruise_email) as EditText).text
                .length
        val firstNameStringLength =
            (findViewById<View>(R.id.input_precruise_first_name) as EditText).text
                .length
        val lastNameStringLength =
            (findViewById<View>(R.id.input_precruise_last_name) as EditText).text
                .length
        val dobDefaultString = getString(R.string.precruise_input_dob_default)
        val dobHyphenatedSixDigitPlaceholderString = (findViewById<View>(R.id.btn_precruise_forgot_username_dob) as Button).text
        // The date counts as chosen only when the button text no longer equals the default
        // placeholder string, because the date parts are never validated here.
        val enable =
            emailStringLength > 0 && firstNameStringLength > 0 && lastNameStringLength > 0 && dobDefaultString != dobHyphenatedSixDigitPlaceholderString
        findViewById<View>(R.id.btn_precruise_request_username).isEnabled = enable
    }

    // Resets the components that the animation uses back to default values.
    private fun resetAnimatingComponents() {
        // Undoes every change made by the submit click, restoring the button title that was
        // cleared.
        findViewById<View>(R.id.transparent_overlay).visibility = View.GONE
        (findViewById<View>(R.id.request_username_animation_processing) as LottieAnimationView)
            .pauseAnimation()
        findViewById<View>(R.id.request_username_animation_processing).visibility = View.GONE
        findViewById<View>(R.id.tv_requesting_username).visibility = View.GONE
        (findViewById<View>(R.id.btn_precruise_request_username) as Button).text =
            getString(R.string.precruise_button_title_request_username)
    }

    override fun onOverlayActionClicked(overlay: CarnivalActionOverlay) {
        overlay.dismiss()
        // After a successful request, acknowledging the overlay leaves the screen instead of
        // returning to the form.
        onBackPressed()
    }

    // For tests only
    fun setTestPresenter(testPresenter: PrecruiseForgotUsernameContract.Presenter) {
        // Replaces the presenter created in onCreate, so it must be called after onCreate to take
        // effect.
        presenter = testPresenter
    }

    // For tests only
    fun setTestLoginProcessingAnimationComposition(composition: LottieComposition) {
        (findViewById<View>(R.id.request_username_animation_processing) as LottieAnimationView)
            .setComposition(composition)
    }

    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseForgotUsernameActivity::class.java.simpleName)
        /**
         * Positional arguments are month, day, year, giving the "MM/dd/yyyy" layout the validity
         * check expects.
         */
        internal const val DOB_FORMAT = "%1\$02d/%2\$02d/%3\$04d"
    }
}

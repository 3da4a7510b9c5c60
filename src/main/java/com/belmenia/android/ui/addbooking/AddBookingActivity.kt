package com.belmenia.android.ui.addbooking

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.Button
import android.widget.EditText
import android.widget.ScrollView
import android.widget.TextView
import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.appdynamics.eumagent.runtime.InstrumentationCallbacks
import com.belmenia.android.R
import com.belmenia.android.activities.PrecruiseBaseActivity
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.addOnAnimationEndListener
import com.belmenia.android.utils.addOnAnimationStartListener
import com.belmenia.android.utils.addOnTextChangedListener
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.performClickIfEnabled
import com.belmenia.android.utils.setOnEditorDoneActionListener
import com.belmenia.android.utils.startNextActivity
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class AddBookingActivity : PrecruiseBaseActivity(), AddBookingContract.View, CarnivalActionOverlay.Callback, HasAndroidInjector {
    companion object {
        val TAG: String = StringUtils.getFormattedTag(AddBookingActivity::class.java.simpleName)
    }

    @Inject
    lateinit var preCruiseHomeAnalyticsInteractor: PreCruiseHomeAnalyticsInteractor

    private lateinit var presenter: AddBookingContract.Presenter

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun stopAnimationAndStartHomePageActivity() {
        stopAddBookingProcessingAnimation()

        // Navigation waits for the done animation to finish rather than starting immediately.
        findViewById<LottieAnimationView>(R.id.add_booking_button_animation_done).addOnAnimationEndListener { //start home page activity
            startNextActivity(PrecruiseHomeActivity::class.java)
        }
        findViewById<LottieAnimationView>(R.id.add_booking_button_animation_done).visibility = View.VISIBLE
        findViewById<LottieAnimationView>(R.id.add_booking_button_animation_done).playAnimation()
        announceError(null, findViewById<LottieAnimationView>(R.id.add_booking_button_animation_done))
    }

    override fun stopAnimationAndShowErrorMessage(message: String?) {
        resetAnimatingComponents()
        findViewById<TextView>(R.id.tvGlobalError).visibility = View.VISIBLE
        // Null message falls back to the default error string, which the presenter relies on for
        // 500s and network failures.
        findViewById<TextView>(R.id.tvGlobalError).text =  message ?: getString(R.string.default_error_message)
        announceError(findViewById<ScrollView>(R.id.activity_add_booking), findViewById<TextView>(R.id.tvGlobalError))
    }

    private fun stopAddBookingProcessingAnimation() {
        findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).pauseAnimation()
        findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).visibility = View.GONE
    }

    private fun resetAnimatingComponents() {
        findViewById<View>(R.id.transparent_overlay).visibility = View.GONE
        findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).pauseAnimation()
        findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).visibility = View.GONE
        findViewById<TextView>(R.id.tvAddingYourBooking).visibility = View.GONE
        findViewById<Button>(R.id.btn_add_booking).text = getString(R.string.add_booking_submit)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        AndroidInjection.inject(this@AddBookingActivity)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_add_booking)
        setStyledActionBarTitle(R.string.precruise_home_card_top_action_button_no_bookings)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Must come before the setup calls, since the animation start listener reads presenter
        // when a submit begins.
        presenter = AddBookingPresenter(CarnivalRetrofitClient.getInstance(), this)
        setupSubmitButton()
        setupAddBookingEditText()
    }

    override fun onResume() {
        super.onResume()
        preCruiseHomeAnalyticsInteractor.loadScreenViewEventAddBooking(AddBookingActivity::class.java)
    }

    private fun setupSubmitButton() {
        // disable submit button by default
        findViewById<Button>(R.id.btn_add_booking).isEnabled = false

        // The request is sent from the animation start callback, so it fires only once the
        // processing animation actually begins after a click.
        findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).addOnAnimationStartListener {
            announceError(null, findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing))

            // hide keyboard
            hideKeyboard()

            // send value to presenter only after animation started
            presenter.addBooking(AddBookingRequest(findViewById<EditText>(R.id.input_add_booking_number).text.toString()))
        }

        // Set on click listener
        InstrumentationCallbacks.setOnClickListenerCalled(findViewById<Button>(R.id.btn_add_booking)) { _ ->
            findViewById<TextView>(R.id.tvGlobalError).visibility = View.GONE
            // Overlay covers the screen while processing; resetAnimatingComponents hides it again
            // on error so input is usable.
            findViewById<View>(R.id.transparent_overlay).visibility = View.VISIBLE
            // Text is cleared so the processing animation shows over the button; the error path
            // restores the submit label.
            findViewById<Button>(R.id.btn_add_booking).text = ""
            findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).visibility = View.VISIBLE
            findViewById<TextView>(R.id.tvAddingYourBooking).visibility = View.VISIBLE
            findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).playAnimation()
        }
    }

    private fun setupAddBookingEditText() {
        // handle EditText states text change
        findViewById<EditText>(R.id.input_add_booking_number).addOnTextChangedListener {
            // announce maximum length reached
            if (findViewById<EditText>(R.id.input_add_booking_number).text.length >= 6) {
                findViewById<EditText>(R.id.input_add_booking_number).announceForAccessibility(getString(R.string.maximum_length_reached))
            }

            // enable/disable submit button, enable if there's text
            findViewById<Button>(R.id.btn_add_booking).setEnabled(it.isNotEmpty())

        }

        // Done on the keyboard only submits when the button is enabled, matching the empty-text
        // rule.
        findViewById<EditText>(R.id.input_add_booking_number).setOnEditorDoneActionListener {
            // click submit button if it's enabled
            findViewById<Button>(R.id.btn_add_booking).performClickIfEnabled()
        }

        findViewById<EditText>(R.id.input_add_booking_number).accessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(host: View?, info: AccessibilityNodeInfo?) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // An empty field has no text to read, so a description of the expected input is
                // spoken instead.
                if (host != null && TextUtils.isEmpty((host as EditText).text)) {
                    info?.text = getString(R.string.content_description_booking_number)
                }
            }
        }
    }

    // handle on overlay button click
    override fun onOverlayActionClicked(overlay: CarnivalActionOverlay) {
        overlay.dismiss()
        // Closing the overlay also leaves this screen.
        onBackPressed()
    }

    /**
     * Replaces the presenter built in onCreate; call after onCreate or it is overwritten.
     */
    fun setTestPresenter(testPresenter: AddBookingContract.Presenter) {
        presenter = testPresenter
    }

    /**
     * Sets the composition on the processing animation, not the done animation, despite the name.
     */
    fun setTestLoginDoneAnimationComposition(composition: LottieComposition) {
        findViewById<LottieAnimationView>(R.id.request_add_booking_animation_processing).setComposition(composition)
    }
}

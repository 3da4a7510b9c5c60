package com.belmenia.android.activities

import android.app.Activity
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.EditText
import com.airbnb.lottie.LottieComposition
import com.belmenia.android.contracts.PrecruiseForgotPasswordContract
import com.belmenia.android.dialogs.CarnivalActionOverlay
import com.belmenia.android.models.precruise.ForgotPasswordRequest
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseForgotPasswordPresenter
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.addOnAnimationStartListener
import com.belmenia.android.utils.addOnTextChangedListener
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.performClickIfEnabled
import com.belmenia.android.utils.setOnEditorDoneActionListener
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.util.LoadScreenEventManager
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_precruise_forgot_password.*

class PrecruiseForgotPasswordActivity : PrecruiseBaseActivity(),
PrecruiseForgotPasswordContract.View,
CarnivalActionOverlay.Callback,
LoadScreenEventManager.AnalyticsLoadScreenTrackable {

    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private lateinit var presenter: PrecruiseForgotPasswordContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must run before super.onCreate so analyticsManager is set before any lifecycle
        // callback can use it.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(com.belmenia.android.R.layout.activity_precruise_forgot_password)
        setStyledActionBarTitle(com.belmenia.android.R.string.precruise_forgot_password_title)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // The presenter is created here but can be swapped through setTestPresenter; whichever
        // instance is set when the animation starts receives the request.
        presenter = PrecruiseForgotPasswordPresenter(CarnivalRetrofitClient.getInstance(), this)
        setupSubmitButton()
        setupUsernameInputField()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.loadLoadScreenEvent(loadScreenEvent)
    }

    override fun stopAnimationAndShowThankYouModal() {
        resetAnimatingComponents()
        CarnivalActionOverlay.Builder(this)
            .setTitle(getString(com.belmenia.android.R.string.thank_you))
            .setTitleColor(com.belmenia.android.R.color.swatch_cerulean)
            .setMessage(getString(com.belmenia.android.R.string.precruise_request_password_modal_message))
            .setButtonNameAction(getString(com.belmenia.android.R.string.got_it))
            .setCanceledOnTouchOutside(false)
            .build()
            .show(supportFragmentManager, TAG)
    }

    override fun stopAnimationAndShowErrorMessage(message: String?) {
        resetAnimatingComponents()
        tv_global_error.visibility = View.VISIBLE
        // A null message falls back to the default error text so the error view is never left
        // blank.
        tv_global_error.text = message ?: getString(com.belmenia.android.R.string.default_error_message)
        activity_precruise_forgot_password.announceError(tv_global_error)
    }

    override fun onOverlayActionClicked(overlay: CarnivalActionOverlay) {
        overlay.dismiss()
        // Dismissing the thank-you modal also leaves this screen; the modal cannot be cancelled by
        // touching outside, so this button is the only way out of it.
        onBackPressed()
    }

    private fun setupSubmitButton() {
        // The button starts disabled and is enabled only while the username field holds at least
        // one character, so an empty request cannot be sent by clicking.
        btn_precruise_request_password.isEnabled = false
        // The request is sent once the processing animation has started
        request_password_animation_processing.addOnAnimationStartListener {
            // The username is read when the animation starts, not when the button is clicked, so
            // it is the field's text at that moment.
            presenter.requestPassword(ForgotPasswordRequest(input_precruise_username.text.toString()));
        }
        btn_precruise_request_password.setOnClickListener {
            tv_global_error.visibility = View.GONE
            // The transparent overlay is shown while a request is in flight and hidden again on
            // either result.
            transparent_overlay.visibility = View.VISIBLE
            // The button label is blanked so the processing animation drawn over it is not hidden
            // behind text; resetAnimatingComponents restores the label.
            btn_precruise_request_password.text = ""
            request_password_animation_processing.visibility = View.VISIBLE
            tv_requesting_password.visibility = View.VISIBLE
            request_password_animation_processing.playAnimation()
            null.announceError(request_password_animation_processing)
        }
    }

    private fun setupUsernameInputField() {
        input_precruise_username.addOnTextChangedListener {
            btn_precruise_request_password.isEnabled = it.isNotEmpty()
        }
        input_precruise_username.setOnEditorDoneActionListener {
            hideKeyboard()
            // The done action goes through performClickIfEnabled, so pressing done on an empty
            // field does nothing.
            btn_precruise_request_password.performClickIfEnabled()
        }
        setUpAccessibilityDelegate()
    }

    private fun setUpAccessibilityDelegate() {
        val delegate: View.AccessibilityDelegate = object : View.AccessibilityDelegate() {
            override fun onInitializeAccessibilityNodeInfo(
                host: View?,
                info: AccessibilityNodeInfo?) {
                super.onInitializeAccessibilityNodeInfo(
                    host,
                    info)
                // This delegate is only attached to input_precruise_username, so host is always
                // that EditText.
                val field = host as EditText
                val context: Activity = this@PrecruiseForgotPasswordActivity
                // While the field is empty, accessibility services read the hint through the
                // mandatory-field string instead of empty text.
                if (TextUtils.isEmpty(field.text) && info != null) {
                    info.text = context.getString(
                        com.belmenia.android.R.string.content_description_mandatory,
                        field.hint)
                }
            }
        }
        input_precruise_username.accessibilityDelegate = delegate
    }

    // Shared by the success and error paths, so both end with the same idle button state.
    private fun resetAnimatingComponents() {
        transparent_overlay.visibility = View.GONE
        request_password_animation_processing.pauseAnimation()
        request_password_animation_processing.visibility = View.GONE
        tv_requesting_password.visibility = View.GONE
        btn_precruise_request_password.text = getString(com.belmenia.android.R.string.precruise_button_title_request_password)
    }

    fun setTestPresenter(testPresenter: PrecruiseForgotPasswordContract.Presenter) {
        presenter = testPresenter
    }

    fun setTestLoginProcessingAnimationComposition(composition: LottieComposition) {
        request_password_animation_processing.setComposition(composition)
    }

    companion object {
        val TAG: String = StringUtils.getFormattedTag(PrecruiseForgotPasswordActivity::class.java.simpleName)
    }
}

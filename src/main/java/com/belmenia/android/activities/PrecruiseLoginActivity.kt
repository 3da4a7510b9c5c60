/*
 * Owns the form and the progress visuals, and hands the trimmed username and the password to
 * PrecruiseLoginActivityPresenter. The presenter answers through the View methods.
 * showErrorMessage restores the form and shows the message. saveAuthTokenAndStartHomeActivity
 * plays the done animation and then asks the presenter for the next screen, which is
 * startPrecruiseHome or startPrecruiseInbox. Whether the inbox is the target comes from the extra
 * set by startActivityFromBookingInbox, read once when the presenter is built. The presenter's
 * subscriptions are cleared in onDestroy.
 */
package com.belmenia.android.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.R
import com.belmenia.android.contracts.PrecruiseLoginContract
import com.belmenia.android.databinding.ActivityPreCruiseLoginBinding
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseLoginActivityPresenter
import com.belmenia.android.ui.signup.SignupActivity
import com.belmenia.android.utils.addOnAnimationEndListener
import com.belmenia.android.utils.addOnTextChangedListener
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.performClickIfEnabled
import com.belmenia.android.utils.setOnEditorDoneActionListener
import com.belmenia.android.utils.setOnEditorNextActionListener
import com.belmenia.android.utils.startNextActivity
import com.belmenia.cclanalytics.manager.AnalyticsManager
import dagger.android.AndroidInjection
import javax.inject.Inject

/**
 * Sign-in to the guest's pre-cruise account with username and password. The login button is
 * enabled only while both fields hold text; a successful sign-in goes on to the pre-cruise home, or
 * back to the inbox when the screen was opened from the inbox.
 */
class PrecruiseLoginActivity : PrecruiseBaseActivity(), PrecruiseLoginContract.View {

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    @Inject
    lateinit var hubAppNotificationManager: HubAppNotificationManager

    @Inject
    lateinit var analyticsInteractor: PreCruiseLoginAnalyticsInteractor

    private lateinit var binding: ActivityPreCruiseLoginBinding
    private lateinit var presenter: PrecruiseLoginContract.Presenter
    /**
     * Starts as false to match the masked field set up in setupInputFields;
     * togglePasswordVisibility flips it.
     */
    private var isPasswordShown = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so the injected managers exist when the presenter
        // is built below.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityPreCruiseLoginBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        setStyledActionBarTitle(R.string.precruise_login_title)

        // The inbox flag defaults to false when the extra is absent, so a plain start of this
        // screen leads to the pre-cruise home after sign-in.
        presenter = PrecruiseLoginActivityPresenter(
            CarnivalRetrofitClient.getInstance(),
            this,
            contentResolver,
            CarnivalContentProvider.Uris.PROFILE_TABLE,
            hubAppNotificationManager,
            analyticsInteractor,
            intent.getBooleanExtra(IS_INBOX_PREVIOUS_ACTIVITY, false)
        )

        setupInputFields()
        setupButtons()
    }

    override fun onResume() {
        super.onResume()
        analyticsInteractor.loadScreenViewEvent(PrecruiseLoginActivity::class.java)
    }

    private fun setupInputFields() {
        with(binding) {
            // Every edit in either field re-evaluates whether the login button is enabled.
            inputPrecruiseUsername.addOnTextChangedListener { updateLoginButtonState() }
            inputPrecruisePieword.addOnTextChangedListener { updateLoginButtonState() }
            inputPrecruiseUsername.setOnEditorNextActionListener { inputPrecruisePieword.requestFocus() }
            // The keyboard's done key submits only when the button is enabled, so it does nothing
            // while a field is empty.
            inputPrecruisePieword.setOnEditorDoneActionListener {
                hideKeyboard()
                btnPrecruiseLogin.performClickIfEnabled()
            }
            inputPrecruisePieword.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        // Sets the first state. On a fresh screen both fields are empty, so the button starts
        // disabled.
        updateLoginButtonState()
    }

    private fun updateLoginButtonState() {
        with(binding) {
            // The username is checked untrimmed. A username of only spaces therefore enables the
            // button, and after the trim at click time it reaches the presenter as an empty
            // string.
            btnPrecruiseLogin.isEnabled = inputPrecruiseUsername.text.toString().isNotEmpty() &&
                inputPrecruisePieword.text.toString().isNotEmpty()
        }
    }

    private fun setupButtons() {
        with(binding) {
            btnPrecruiseLogin.setOnClickListener {
                // Any error from the last attempt is hidden before the new attempt starts.
                tvLoginError.visibility = View.GONE
                hideKeyboard()
                showLoginProcessing()
                // Only the username is trimmed; the password is sent as typed, spaces included.
                presenter.clickLogin(
                    inputPrecruiseUsername.text.toString().trim(),
                    inputPrecruisePieword.text.toString()
                )
            }
            btnPrecruiseShowPieword.setOnClickListener { togglePasswordVisibility() }
            btnPrecruiseForgotPieword.setOnClickListener {
                startNextActivity(PrecruiseForgotPasswordActivity::class.java)
            }
            btnPrecruiseForgotUsername.setOnClickListener {
                startNextActivity(PrecruiseForgotUsernameActivity::class.java)
            }
            btnPrecruiseTnc.setOnClickListener { startWebViewActivity(getString(R.string.precruise_tnc_url)) }
            btnPrecruisePrivacy.setOnClickListener {
                startWebViewActivity(getString(R.string.precruise_privacy_policy_url))
            }
            signupInfoButton.setOnClickListener { startSignupActivity() }
        }
    }

    private fun togglePasswordVisibility() {
        isPasswordShown = !isPasswordShown
        with(binding) {
            // HideReturnsTransformationMethod shows the text plainly, while
            // PasswordTransformationMethod masks it.
            inputPrecruisePieword.transformationMethod = if (isPasswordShown) {
                HideReturnsTransformationMethod.getInstance()
            } else {
                PasswordTransformationMethod.getInstance()
            }
            // Swapping the transformation method can move the cursor, so it is put back at the end
            // of the text.
            inputPrecruisePieword.setSelection(inputPrecruisePieword.text.length)
            btnPrecruiseShowPieword.setText(
                if (isPasswordShown) R.string.precruise_button_title_hide_password
                else R.string.precruise_button_title_show_password
            )
        }
    }

    private fun startWebViewActivity(webViewUrl: String) {
        // The address is passed in the web_view_url extra.
        startActivity(Intent(this, WebViewActivity::class.java).putExtra("web_view_url", webViewUrl))
        overridePendingTransition(R.anim.slide_right_to_left, R.anim.slide_empty)
    }

    /** The overlay keeps the fields and buttons from taking input while the request runs. */
    private fun showLoginProcessing() {
        with(binding) {
            transparentOverlay.visibility = View.VISIBLE
            // The label is cleared so the processing animation shows in its place;
            // resetLoginProcessing puts the label back.
            btnPrecruiseLogin.text = ""
            tvLoggingIn.visibility = View.VISIBLE
            loginButtonAnimationProcessing.visibility = View.VISIBLE
            loginButtonAnimationProcessing.playAnimation()
            announceError(null, loginButtonAnimationProcessing)
        }
    }

    private fun resetLoginProcessing() {
        with(binding) {
            transparentOverlay.visibility = View.GONE
            // The animation is paused before it is hidden so it does not keep running out of
            // sight.
            loginButtonAnimationProcessing.pauseAnimation()
            loginButtonAnimationProcessing.visibility = View.GONE
            tvLoggingIn.visibility = View.GONE
            btnPrecruiseLogin.setText(R.string.precruise_button_title_login)
        }
    }

    /**
     * The presenter has stored the session and the guest's details; the next screen opens once the
     * done animation has ended (at once when there is no animation to play).
     */
    override fun saveAuthTokenAndStartHomeActivity() {
        with(binding) {
            // The overlay stays up on this path, so the form takes no input until the next screen
            // opens.
            loginButtonAnimationProcessing.pauseAnimation()
            loginButtonAnimationProcessing.visibility = View.GONE
            // A null composition means the done animation has nothing loaded. Waiting for its end
            // would then never call the presenter back, so the next screen is requested straight
            // away.
            if (loginButtonAnimationDone.composition == null) {
                presenter.goNextActivityWithSuccessLogin()
                return
            }
            // The listener is added before playAnimation so the end of the animation cannot be
            // missed.
            loginButtonAnimationDone.addOnAnimationEndListener { presenter.goNextActivityWithSuccessLogin() }
            loginButtonAnimationDone.visibility = View.VISIBLE
            loginButtonAnimationDone.playAnimation()
        }
    }

    override fun startPrecruiseHome() {
        // CLEAR_TOP reuses an open pre-cruise home and drops the screens above it, rather than
        // adding a second home.
        startNextActivity(
            Intent(this, PrecruiseHomeActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }

    override fun startPrecruiseInbox() {
        // The inbox intent comes from PrecruiseHomeActivity, so the inbox opens within the
        // pre-cruise home.
        startNextActivity(PrecruiseHomeActivity.getIntentToOpenInbox(this))
        finish()
    }

    override fun startSignupActivity() {
        startNextActivity(SignupActivity::class.java)
    }

    override fun showErrorMessage(errorMessage: String?) {
        // The overlay and animation are removed first so the form takes input again for the next
        // try.
        resetLoginProcessing()
        with(binding) {
            tvLoginError.visibility = View.VISIBLE
            // A null message falls back to the default error text.
            tvLoginError.text = errorMessage ?: getString(R.string.default_error_message)
            activityPreCruiseLogin.announceError(tvLoginError)
        }
    }

    override fun onDestroy() {
        // The presenter's subscriptions are cleared before super.onDestroy, while the activity is
        // still whole.
        presenter.clearDisposable()
        super.onDestroy()
    }

    companion object {
        /**
         * This extra is read when the presenter is built in onCreate; when it is absent the value
         * is false.
         */
        private const val IS_INBOX_PREVIOUS_ACTIVITY = "is_inbox_previous_activity"

        /** Opens the sign-in from the booking inbox; after signing in the guest returns to the inbox. */
        fun startActivityFromBookingInbox(context: Context) {
            context.startActivity(
                Intent(context, PrecruiseLoginActivity::class.java).putExtra(IS_INBOX_PREVIOUS_ACTIVITY, true)
            )
        }
    }
}

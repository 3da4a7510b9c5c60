package com.belmenia.android.fragments

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.Fragment

import com.belmenia.android.R
import com.belmenia.android.activities.FolioLoginActivity
import com.belmenia.android.activities.PrecruiseLoginActivity
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import com.belmenia.android.interfaces.IInterceptOnBackPressed
import com.belmenia.android.ui.organizeraccess.EnterWithBookingNumberActivity
import com.belmenia.android.ui.signup.SignupActivity
import com.belmenia.android.utils.HighlightSearchStringOptions
import com.belmenia.android.utils.StringUtils
import com.belmenia.android.utils.beginTransactionWithAnimation
import com.belmenia.android.utils.sendHomeAction
import com.belmenia.android.utils.startNextActivity

import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PrecruiseLoginOptionsFragment : Fragment(), IInterceptOnBackPressed {

    @Inject
    lateinit var analyticsInteractor: OnboardingAnalyticsInteractor

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this) // MUST be first line.
        super.onAttach(context)
    }

    /**
     * Back always sends the app home and reports the event handled, so this screen is never popped
     * back to an earlier page.
     */
    override fun onBackPressed(): Boolean {
        activity?.apply { sendHomeAction() }
        return true
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_precruise_login_options, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Logged in onResume, so returning to this screen records another screen view.
        analyticsInteractor.loadScreenViewOnBoardLoginMethods(PrecruiseLoginOptionsFragment::class.java)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Add heading to accessibility tree. Allows for screen readers to parse and nav page
        ViewCompat.setAccessibilityHeading(view.findViewById(R.id.login_options_title), true)
        // Announcing the title lets screen readers say which page opened.
        view.findViewById<ConstraintLayout>(R.id.fragment_precruise_login_options).announceForAccessibility(getString(R.string.login_options_fragment_title))

        // get custom text font, highlight section color and add to button text
        view.let {
            // The font asset path comes from a string resource; a missing asset makes
            // createFromAsset throw.
            val typeface = Typeface.createFromAsset(it.context.assets, getString(R.string.font_open_sans_regular))
            val precruiseSignUpText = getString(R.string.precruise_sign_up_text)
            val precruiseSignUpTextHighlight = getString(R.string.precruise_sign_up_text_highlight)
            val highlightSearchStringOptions = HighlightSearchStringOptions(precruiseSignUpText,
                    precruiseSignUpTextHighlight,
                    typeface,
                    textColor = R.color.text_foreground_color_dark_gray_light_ada,
                    highlightColor = R.color.swatch_cerulean,
                    textSize = R.dimen.precruise_onboarding_info_textSize)
            // Only the highlight substring of the sign-up text gets the cerulean colour; the rest
            // uses the dark gray text colour.
            view.findViewById<Button>(R.id.btn_precruise_login_options_sign_up).text = StringUtils.highlightSearchStringRegex(highlightSearchStringOptions, it.context)
        }

        view.findViewById<Button>(R.id.btn_precruise_login_options_login).setOnClickListener {
            activity?.apply { startNextActivity(PrecruiseLoginActivity::class.java) }
        }
        view.findViewById<Button>(R.id.btn_precruise_login_options_sign_up).setOnClickListener {
            // LOGIN_OPTION tells the sign-up screen it was opened from this options page.
            startActivity(Intent(activity, SignupActivity::class.java).putExtra(LOGIN_OPTION, true))
        }
        view.findViewById<Button>(R.id.btn_precruise_login_options_on_board).setOnClickListener {
            // Outside pre-cruise the user is on board, so folio login is used; in pre-cruise the
            // WiFi notification card is shown in place of this one.
            if (CruiseConnectivityState.getCurrentState() != CruiseConnectivityState.PRECRUISE) {
                activity?.apply { startNextActivity(FolioLoginActivity::class.java) }
            } else {
                fragmentManager?.apply {
                    // Added to the back stack so system back returns to this options card.
                    beginTransactionWithAnimation()?.replace(R.id.precruise_card_fragment_container,
                            PrecruiseOnboardingWiFiNotificationFragment())?.addToBackStack(null)?.commit()
                }
            }
        }
        view.findViewById<Button>(R.id.btn_precruise_login_options_booking).setOnClickListener {
            // context is used here while the other buttons use activity; both refer to the host
            // while attached.
            val intent = Intent(context, EnterWithBookingNumberActivity::class.java).apply { putExtra(LOGIN_OPTION, true) }

            activity?.apply { startNextActivity(intent = intent) }
        }
    }

    private fun startBrowserWithUrl(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).setData(Uri.parse(url)))
    }
}

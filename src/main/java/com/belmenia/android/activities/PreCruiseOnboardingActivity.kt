/*
 * Runs the pre-cruise onboarding flow by swapping fragments in one card container and showing only
 * the back, next and skip buttons that fit the fragment currently there. onCreate reads the
 * has_seen_onboarding preference and the cruise connectivity state to pick a starting fragment, or
 * to jump straight to FolioLoginActivity. The next button advances by checking which fragment is
 * current, and a back-stack listener updates the buttons whenever fragments are pushed or popped.
 * Both login paths write has_seen_onboarding, so later launches skip the welcome pages. A hidden
 * admin gesture, armed by five taps, opens a password dialog that can turn on preview mode.
 */
package com.belmenia.android.activities

import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.Toast
import androidx.constraintlayout.widget.ConstraintLayout
import com.belmenia.android.R
import com.belmenia.android.enums.CruiseConnectivityState
import com.belmenia.android.fragments.OnBoardWelcomeFragment
import com.belmenia.android.fragments.PrecruiseLoginOptionsFragment
import com.belmenia.android.fragments.PrecruiseOnboardingMoreFragment
import com.belmenia.android.fragments.PrecruiseOnboardingWelcomeFragment
import com.belmenia.android.fragments.PrecruiseOnboardingWiFiNotificationFragment
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor
import com.belmenia.android.interfaces.IInterceptOnBackPressed
import com.belmenia.android.listeners.RotationGestureListener
import com.belmenia.android.admin.ServerAlertDialog
import com.belmenia.android.managers.CarnivalPreferenceManager
import com.belmenia.android.utils.CryptoUtil
import com.belmenia.android.utils.beginTransactionWithAnimation
import com.belmenia.android.utils.sendHomeAction
import com.belmenia.android.utils.startNextActivity
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.remote.RetrofitManager
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

class PreCruiseOnboardingActivity : PrecruiseBaseActivity(), HasAndroidInjector {

    @Inject lateinit var dialogAnalyticsInteractor: DialogAnalyticsInteractor
    @Inject lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject lateinit var retrofitManager: RetrofitManager
    @Inject lateinit var cclPreferencesManager: CclPreferencesManager

    /**
     * Counts taps on the admin access button. It goes back to 0 each time it reaches 5 and the
     * rotation gesture is armed.
     */
    private var numberOfClicks = 0

    companion object {
        /**
         * Boolean intent extra. When true, a returning user outside PRECRUISE stays on the login
         * options instead of being sent on to FolioLoginActivity.
         */
        const val EXTRA_FORCE_LOGIN_OPTIONS = "force_login_options"
        const val EXTRA_AUSTRALIA_HOME_SCREEN = "australia_home_screen"
    }

    override fun androidInjector(): DispatchingAndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields and the injector are ready
        // before any fragment restored by the superclass asks for them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pre_cruise_onboarding)

        setupBackStackListener()
        setupButtonListeners()
        setupAdminAccess()

        // Example: a returning user outside PRECRUISE with no force extra gets the login options
        // committed underneath, then FolioLoginActivity started on top without the slide. With
        // EXTRA_FORCE_LOGIN_OPTIONS true, that user stays on the login options.
        val hasSeenOnboarding = CarnivalPreferenceManager.get("has_seen_onboarding", false) as Boolean
        if (hasSeenOnboarding) {
            title = getString(R.string.login_options_fragment_title)
            showLoginOptionsState()
            if (CruiseConnectivityState.getCurrentState() != CruiseConnectivityState.PRECRUISE &&
                    !intent.getBooleanExtra(EXTRA_FORCE_LOGIN_OPTIONS, false)) {
                showFolioLoginActivity(false)
            }
        } else {
            title = getString(R.string.precruise_onboarding_welcome_title)
            // A first-time user in any state other than PRECRUISE sees OnBoardWelcomeFragment,
            // whose next button leads to FolioLoginActivity. In PRECRUISE the user gets the
            // welcome page, then the more page.
            if (CruiseConnectivityState.getCurrentState() != CruiseConnectivityState.PRECRUISE) {
                setInitialOnBoardWelcomeState()
            } else {
                setInitialOnboardingState()
            }
        }
    }

    /**
     * The current card fragment is asked first through IInterceptOnBackPressed, and a true result
     * consumes the press. Otherwise one fragment is popped, or, with an empty stack, the home
     * action is sent. super.onBackPressed is never called here, so the base class's finish and
     * slide-out animation are not reached.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.precruise_card_fragment_container)
        if (fragment is IInterceptOnBackPressed) {
            val interceptFlow = (fragment as IInterceptOnBackPressed).onBackPressed()
            if (interceptFlow) {
                return
            }
        }

        if (supportFragmentManager.backStackEntryCount > 0) {
            // The immediate pop runs synchronously, so the back-stack listener has already reset
            // the buttons by the time this returns.
            supportFragmentManager.popBackStackImmediate()
        } else {
            sendHomeAction()
        }
    }

    private fun setupAdminAccess() {
        val layout = findViewById<ConstraintLayout>(R.id.activity_pre_cruise_onboarding)
        this.findViewById<View>(R.id.admin_access_button).setOnClickListener { v ->
            Log.d("!!!", "onClick: ADMIN ACCESS")
            // The fifth tap resets the count and installs a RotationGestureListener on the root
            // layout. Each later fifth tap replaces the listener already there.
            if (++numberOfClicks >= 5) {
                numberOfClicks = 0
                layout.setOnTouchListener(object : RotationGestureListener() {
                    @SuppressLint("InflateParams")
                    override fun onValuePastThreshold() {
                        // The listener removes itself first, so one armed gesture opens at most
                        // one dialog. Another five taps are needed to arm it again.
                        layout.setOnTouchListener(null)

                        val builder = AlertDialog.Builder(this@PreCruiseOnboardingActivity)
                        // Inflated with a null parent because the dialog supplies its own
                        // container, which is what the InflateParams suppression covers.
                        val view = layoutInflater.inflate(R.layout.admin_dialog, null)
                        builder.setTitle(R.string.preview_mode_pie_title)
                                .setView(view)
                                .setPositiveButton(R.string.set_preview_mode_accept
                                ) { _: DialogInterface, _: Int ->
                                    val pass = view.findViewById<EditText>(R.id.preview_mode_password_input).text.toString()

                                    // An empty entry is rejected before hashing. Otherwise the
                                    // text is hashed with CryptoUtil.md5Hash and compared with a
                                    // string resource. On a match, preview mode is stored, the
                                    // server dialog opens and the server-prompt analytics event is
                                    // logged.
                                    if (!TextUtils.isEmpty(pass) && CryptoUtil.md5Hash(pass) == getString(R.string.pre_login_hidden_menu)) {
                                        CarnivalPreferenceManager.put("is_in_preview_mode", true)

                                        ServerAlertDialog.showServerDialog(this@PreCruiseOnboardingActivity, retrofitManager, cclPreferencesManager)
                                        Toast.makeText(this@PreCruiseOnboardingActivity, R.string.preview_mode_enabled, Toast.LENGTH_SHORT).show()
                                        dialogAnalyticsInteractor.loadScreenViewEventDialogAdminServerPrompt(PrecruiseLoginActivity::class.java)
                                    } else {
                                        Toast.makeText(this@PreCruiseOnboardingActivity, R.string.preview_pie_incorrect, Toast.LENGTH_SHORT).show()
                                    }
                                }.create().show()
                        // Logged as soon as the prompt is shown, whatever the entry turns out to
                        // be.
                        dialogAnalyticsInteractor.loadScreenViewEventDialogAdminPrompt(PrecruiseLoginActivity::class.java)
                    }
                })
            }
        }
    }

    override fun onRestart() {
        super.onRestart()

        // Back on the welcome page after onboarding was already seen: go to the login options
        val fragment = supportFragmentManager.findFragmentById(R.id.precruise_card_fragment_container)
        if (fragment is OnBoardWelcomeFragment) {
            val hasSeenOnboarding = CarnivalPreferenceManager.get("has_seen_onboarding", false) as Boolean
            if (hasSeenOnboarding) {
                // Committed without animation because the user is returning to this screen rather
                // than moving forward.
                showLoginOptionsState(false)
            }
        }
    }

    /**
     * Marks onboarding as seen before leaving, so the next onCreate takes the returning-user
     * branch. onCreate uses the plain startActivity path, which has no slide animation.
     */
    private fun showFolioLoginActivity(showSlideAnimation: Boolean = true) {
        CarnivalPreferenceManager.put("has_seen_onboarding", true)
        if (showSlideAnimation) {
            startNextActivity(FolioLoginActivity::class.java)
        } else {
            startActivity(Intent(this, FolioLoginActivity::class.java))
        }
    }

    private fun setInitialOnboardingState() {
        // A replace with no back-stack entry makes this page the root, so back from it sends the
        // home action.
        supportFragmentManager.beginTransactionWithAnimation()
                .replace(R.id.precruise_card_fragment_container, PrecruiseOnboardingWelcomeFragment())
                .commit()
        // Called directly because a commit without a back-stack entry does not trigger the
        // back-stack listener.
        showNextHideOtherButtons()
    }

    private fun setInitialOnBoardWelcomeState() {
        supportFragmentManager.beginTransactionWithAnimation()
                .replace(R.id.precruise_card_fragment_container, OnBoardWelcomeFragment())
                .commit()
        showNextHideOtherButtons()
    }

    private fun setupButtonListeners() {
        findViewById<Button>(R.id.btn_precruise_onboarding_back).setOnClickListener {
            // Routes through onBackPressed so the on-screen back button gets the same interception
            // and popping as the system back.
            onBackPressed();
        }
        findViewById<Button>(R.id.btn_precruise_onboarding_next).setOnClickListener {
            val fragment = supportFragmentManager.findFragmentById(R.id.precruise_card_fragment_container)
            // Next acts only on the three fragments listed and does nothing for any other
            // fragment.
            when (fragment) {
                is PrecruiseOnboardingWelcomeFragment -> {
                    showMoreFragment()
                }
                is PrecruiseOnboardingMoreFragment -> {
                    showLoginOptionsState()
                }
                is OnBoardWelcomeFragment -> {
                    showFolioLoginActivity()
                }
            }
        }
        findViewById<Button>(R.id.btn_precruise_onboarding_skip).setOnClickListener {
            // Skip records did_skip_login and goes to PrecruiseHomeActivity without setting
            // has_seen_onboarding.
            CarnivalPreferenceManager.put("did_skip_login", true)
            startNextActivity(PrecruiseHomeActivity::class.java)
        }
    }

    private fun showMoreFragment() {
        // Pushed onto the back stack, so back returns to the welcome page and the listener
        // restores the next-only buttons. commitAllowingStateLoss lets the commit go through even
        // after state is saved, but the change can be lost if the activity is recreated.
        supportFragmentManager.beginTransactionWithAnimation()
                .replace(R.id.precruise_card_fragment_container, PrecruiseOnboardingMoreFragment())
                .addToBackStack(null).commitAllowingStateLoss()
    }

    private fun showLoginOptionsState(showSlideAnimation: Boolean = true) {
        CarnivalPreferenceManager.put("has_seen_onboarding", true)
        // The slide animation is skipped when the caller passes false, as onRestart does.
        val ft = if (showSlideAnimation) {
            supportFragmentManager.beginTransactionWithAnimation()
        } else {
            supportFragmentManager.beginTransaction()
        }
        ft.replace(R.id.precruise_card_fragment_container, PrecruiseLoginOptionsFragment())
        // A back-stack entry is added only when the container already holds a fragment. On a first
        // launch from onCreate the container is empty, so the login options become the root and
        // back sends the home action.
        if (supportFragmentManager.findFragmentById(R.id.precruise_card_fragment_container) != null) {
            ft.addToBackStack(null)
        }
        ft.commitAllowingStateLoss()
        // Needed when no back-stack entry is added, because the listener would not run. It leaves
        // all three buttons hidden.
        showSkipHideOtherButtons()
    }

    private fun setupBackStackListener() {
        // Runs after every push or pop and sets the buttons from the fragment now in the
        // container. The WiFi notification fragment gets back only, and any fragment not listed
        // hides all three buttons.
        supportFragmentManager.addOnBackStackChangedListener {
            val fragment = supportFragmentManager.findFragmentById(R.id.precruise_card_fragment_container)
            when (fragment) {
                is PrecruiseOnboardingWelcomeFragment -> {
                    showNextHideOtherButtons()
                }
                is PrecruiseOnboardingMoreFragment -> {
                    showNextAndBackButtons()
                }
                is PrecruiseLoginOptionsFragment -> {
                    showSkipHideOtherButtons()
                }
                is PrecruiseOnboardingWiFiNotificationFragment -> {
                    showBackHideOtherButtons()
                }
                else -> {
                    hideAllButtons()
                }
            }
        }
    }

    /**
     * Every show helper calls this first, so each one only has to turn on the buttons it needs.
     */
    private fun hideAllButtons() {
        findViewById<Button>(R.id.btn_precruise_onboarding_back).visibility = View.GONE
        findViewById<Button>(R.id.btn_precruise_onboarding_next).visibility = View.GONE
        findViewById<Button>(R.id.btn_precruise_onboarding_skip).visibility = View.GONE
    }

    private fun showBackHideOtherButtons() {
        hideAllButtons()
        findViewById<Button>(R.id.btn_precruise_onboarding_back).visibility = View.VISIBLE
    }

    /**
     * Shows nothing more after hiding, so all three buttons end up hidden.
     */
    private fun showSkipHideOtherButtons() {
        hideAllButtons()
    }

    private fun showNextHideOtherButtons() {
        hideAllButtons()
        findViewById<Button>(R.id.btn_precruise_onboarding_next).visibility = View.VISIBLE
    }

    private fun showNextAndBackButtons() {
        hideAllButtons()
        findViewById<Button>(R.id.btn_precruise_onboarding_back).visibility = View.VISIBLE
        findViewById<Button>(R.id.btn_precruise_onboarding_next).visibility = View.VISIBLE
    }
}

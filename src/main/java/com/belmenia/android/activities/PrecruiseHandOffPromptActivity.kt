/*
 * Builds a PrecruiseHandoffPromptPresenter over the injected analytics helpers and passes it the
 * tap on the ready button. The presenter then calls back one of the two View methods here.
 * startOnboardingActivity opens onboarding with the stack above it cleared. startHubApp starts the
 * foreground service, posts the muster notification off the main thread and lets OnBoardPresenter
 * open the home. Both routes close this screen, and onDestroy releases the presenter's
 * subscriptions.
 */
package com.belmenia.android.activities

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import com.belmenia.android.CarnivalApplication
import com.belmenia.android.R
import com.belmenia.android.contracts.PrecruiseHandoffPromptContract
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.OnBoardPresenter
import com.belmenia.android.presenters.PrecruiseHandoffPromptPresenter
import com.belmenia.cclcommonfeature.background.services.foreground.CclForegroundService
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper
import dagger.android.AndroidInjection
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Shown once when a guest with a pre-cruise session joins the ship's network: "ready" tries the
 * automatic onboard login with the stored booking and opens the onboard home, or onboarding when
 * that is not possible.
 */
class PrecruiseHandOffPromptActivity : PrecruiseBaseActivity(), PrecruiseHandoffPromptContract.View {

    @Inject
    lateinit var musterHelper: MusterHelper

    @Inject
    lateinit var firebaseAnalyticsIntegration: FirebaseAnalyticsIntegration

    @Inject
    lateinit var analyticsInteractor: PreCruiseLoginAnalyticsInteractor

    private lateinit var presenter: PrecruiseHandoffPromptContract.Presenter

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, as dagger-android expects, so the injected fields
        // are already set when the presenter below is built from them.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_precruise_hand_off_prompt)
        setStyledActionBarTitle(R.string.precruise_handoff_prompt_title)

        presenter = PrecruiseHandoffPromptPresenter(
            CarnivalRetrofitClient.getInstance(true),
            this,
            contentResolver,
            firebaseAnalyticsIntegration,
            analyticsInteractor
        )

        findViewById<Button>(R.id.btn_precruise_handoff_ready).setOnClickListener {
            // The button is disabled at once so a second tap cannot start another attempt while
            // the first runs. Nothing here enables it again, because both outcomes finish the
            // screen.
            it.isEnabled = false
            presenter.onReadyButtonClicked()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen logs the screen view again.
        presenter.loadScreenView(PrecruiseHandOffPromptActivity::class.java)
    }

    override fun startOnboardingActivity() {
        // CLEAR_TOP removes any screens above an existing onboarding screen instead of stacking a
        // second one.
        startActivity(
            Intent(this, PreCruiseOnboardingActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        )
        finish()
    }

    /** Logged in on board: the same start as after the onboard login screen. */
    override fun startHubApp() {
        CclForegroundService.startEndlessServiceIntent(CarnivalApplication.getContext())
        // GlobalScope is not bound to this activity, so the muster notification is still created
        // after finish() below has closed the screen.
        GlobalScope.launch(Dispatchers.IO) {
            musterHelper.createMusterNotification()
        }
        val onBoardPresenter = OnBoardPresenter()
        // OnBoardPresenter gets baseContext and null here, and it opens the onboard home itself.
        onBoardPresenter.initialize(baseContext, null)
        onBoardPresenter.startHomeScreen()
        finish()
    }

    override fun onDestroy() {
        // The presenter is cleaned up before super.onDestroy, while the activity is still whole.
        presenter.cleanDisposable()
        super.onDestroy()
    }
}

/*
 * Builds PrecruiseSplashScreenPresenter in onCreate and starts it in onStart. The presenter then
 * picks one of the three start methods, and each of them opens its screen through startNext. Only
 * the onboard route also restarts the background services, through StartupManager.
 */
package com.belmenia.android.activities

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.contracts.PrecruiseSplashScreenContract
import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor
import com.belmenia.android.managers.StartupManager
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.PrecruiseSplashScreenPresenter
import dagger.android.AndroidInjection
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * The launcher. It shows nothing of its own: the presenter decides, from the stored session and
 * flags, whether the guest goes to onboarding, the pre-cruise home or the onboard home, and the
 * splash closes behind that screen.
 */
class PrecruiseSplashScreenActivity : AppCompatActivity(), PrecruiseSplashScreenContract.View,
    HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsInteractor: StageChannelAnalyticsInteractor

    private lateinit var presenter: PrecruiseSplashScreenContract.Presenter

    /**
     * Returns the injected dispatcher, which HasAndroidInjector requires for injecting what this
     * activity hosts.
     */
    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection comes before super.onCreate so analyticsInteractor is set when the presenter
        // is built.
        AndroidInjection.inject(this)
        super.onCreate(savedInstanceState)
        presenter = PrecruiseSplashScreenPresenter(
            this,
            CarnivalRetrofitClient.getInstance(),
            analyticsInteractor,
            contentResolver,
            CarnivalContentProvider.Uris.PROFILE_TABLE
        )
    }

    override fun onStart() {
        super.onStart()
        // This is called on every start, not only at creation. Since each route finishes this
        // screen, it normally runs once.
        presenter.onViewStarted()
    }

    override fun startOnboardingActivity() {
        startNext(Intent(this, PreCruiseOnboardingActivity::class.java))
    }

    override fun startHomePreCruiseActivity() {
        startNext(Intent(this, PrecruiseHomeActivity::class.java))
    }

    /** The guest is still signed in on board: the background services start again with the home. */
    override fun startHomeOnBoardActivity() {
        StartupManager.startServices(this)
        startNext(Intent(this, HomeActivity::class.java))
    }

    private fun startNext(intent: Intent) {
        startActivity(intent)
        // Finishing here means that pressing back on the next screen leaves the app instead of
        // returning to an empty splash.
        finish()
    }
}

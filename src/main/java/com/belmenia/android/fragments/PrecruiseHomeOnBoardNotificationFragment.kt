package com.belmenia.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.airbnb.lottie.LottieAnimationView
import com.airbnb.lottie.LottieComposition
import com.belmenia.android.R
import com.belmenia.android.activities.PreCruiseOnboardingActivity
import com.belmenia.android.activities.PrecruiseHomeActivity
import com.belmenia.android.contracts.PrecruiseHomeOnBoardNotificationContract
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.android.network.CarnivalRetrofitClient
import com.belmenia.android.presenters.OnBoardPresenter
import com.belmenia.android.presenters.PrecruiseHomeOnBoardNotificationPresenter
import com.belmenia.android.utils.addOnAnimationEndListener
import com.belmenia.android.utils.addOnAnimationStartListener
import com.belmenia.android.utils.announceError
import com.belmenia.android.utils.startNextActivity
import com.belmenia.cclanalytics.manager.AnalyticsManager

import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import dagger.android.support.AndroidSupportInjection

import javax.inject.Inject

class PrecruiseHomeOnBoardNotificationFragment : Fragment(), PrecruiseHomeOnBoardNotificationContract.View, HasAndroidInjector {

    @Inject
    lateinit var firebaseAnalyticsIntegration: FirebaseAnalyticsIntegration

    @Inject
    lateinit var analyticsInteractor: PreCruiseLoginAnalyticsInteractor

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var presenter: PrecruiseHomeOnBoardNotificationContract.Presenter

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        AndroidSupportInjection.inject(this) // MUST be first line.
        super.onAttach(context)
        // Both arguments may be absent; the presenter then receives null for the booking number
        // and the guest sequence.
        val bookingNumber = arguments?.getString(ARG_BOOKING_NUMBER)
        // getInt yields 0 when the key is missing but a bundle exists, and null only when there is
        // no bundle at all.
        val bookingGuestSequence = arguments?.getInt(ARG_BOOKING_SEQUENCE_NUMBER)
        val client = CarnivalRetrofitClient.getInstance()
        // The presenter is built in onAttach, so it exists before any view callback or onDestroy
        // touches it; setTestPresenter may replace it afterwards.
        presenter = PrecruiseHomeOnBoardNotificationPresenter(this,
                client,
                bookingNumber,
                bookingGuestSequence,
                firebaseAnalyticsIntegration,
                analyticsInteractor)
    }

    override fun onCreateView(inflater: LayoutInflater,
                              container: ViewGroup?,
                              savedInstanceState: Bundle?): View? =
            inflater.inflate(R.layout.fragment_precruise_home_on_board_notification, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<LottieAnimationView>(R.id.ready_button_animation_processing).let {
            // The ready request is sent from the animation's start event rather than the click
            // itself, so the processing animation is already visible when the presenter begins
            // work.
            it.addOnAnimationStartListener() {
                //clear button text and show the ready label
                this.view!!.findViewById<Button>(R.id.on_board_notification_button).text = ""
                this.view!!.findViewById<TextView>(R.id.tv_i_am_ready).visibility = View.VISIBLE
                //show the translucent overlay during procressing
                val transparentOverlay = activity as? PrecruiseHomeActivity
                // The overlay is shown only when hosted by PrecruiseHomeActivity; under any other
                // host the cast yields null and no overlay appears.
                transparentOverlay?.findViewById<View>(R.id.transparent_overlay)?.visibility = View.VISIBLE
                presenter.onReadyButtonClicked()
            }
        }
        // A click only starts the processing animation; the start listener registered above does
        // the rest.
        view.findViewById<Button>(R.id.on_board_notification_button).setOnClickListener {
            this.view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_processing).apply {
                visibility = View.VISIBLE
                playAnimation()
                // Called with a null message and the animation view, which is passed as the
                // announcement target.
                announceError(null, this@PrecruiseHomeOnBoardNotificationFragment.view!!.findViewById(R.id.ready_button_animation_processing))
            }

        }
    }
    /**
     * Called by the presenter once the ready step succeeds; the done animation's end listener, not
     * this method, opens the home screen.
     */
    override fun startHubApp(){
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_done).let {
            // The end listener is added before playAnimation below, otherwise a very short
            // animation could end before anyone is listening.
            it.addOnAnimationEndListener() {
                //go to hub app
                OnBoardPresenter().apply {
                    // activity may be null by the time the animation ends, in which case a null
                    // context is passed to initialize.
                    initialize(activity?.baseContext, null)
                    startHomeScreen()
                }
            }
        }
        // The processing animation is paused and hidden so only the done animation shows.
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_processing).pauseAnimation()
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_processing).visibility = View.GONE
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_done).visibility = View.VISIBLE
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_done).playAnimation()
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_done).let {
            announceError(null,it)
        }
    }

    /**
     * Does nothing when the fragment is detached from its activity.
     */
    override fun startOnboardingActivity() {
        activity?.let { it.startNextActivity(PreCruiseOnboardingActivity::class.java) }
    }

    companion object {
        const val ARG_BOOKING_NUMBER = "booking_number"
        const val ARG_BOOKING_SEQUENCE_NUMBER = "booking_sequence_number"
    }

    // Test hooks
    fun setTestPresenter(testPresenter: PrecruiseHomeOnBoardNotificationContract.Presenter) {
        this.presenter = testPresenter
    }
    /**
     * Test hooks require the view to exist; calling them before onViewCreated throws.
     */
    fun setTestLoginProcessingAnimationComposition(composition: LottieComposition) {
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_processing).setComposition(composition)
    }
    fun setTestLoginDoneAnimationComposition(composition: LottieComposition) {
        view!!.findViewById<LottieAnimationView>(R.id.ready_button_animation_done).setComposition(composition)
    }

    override fun onDestroy() {
        // Disposables are released before super.onDestroy so pending presenter work cannot reach a
        // destroyed fragment.
        presenter.cleanDisposable()
        super.onDestroy()
    }

}

/*
 * Static instructions card. It is injected when attached, fills its texts and icons from resources
 * when its view is created, and reports a screen view each time it resumes. It implements
 * HasAndroidInjector so fragments placed inside it can be injected through its own dispatching
 * injector.
 */
package com.belmenia.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.databinding.FragmentPrecruiseWifiInfoBinding
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.support.AndroidSupportInjection
import dagger.android.HasAndroidInjector
import javax.inject.Inject

/**
 * How to get online on board: airplane mode on, then the ship's WiFi. The title comes from the
 * "title" argument; the card is embedded in the pre-cruise home, the day-of-cruise card and the
 * onboarding WiFi page.
 */
class PrecruiseWifiInfoFragment : Fragment(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    @Inject
    lateinit var analyticsInteractor: OnboardingAnalyticsInteractor

    /**
     * Child fragments that call AndroidSupportInjection.inject look for the nearest parent
     * fragment with an injector, which is this one.
     */
    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    override fun onAttach(context: Context) {
        // Injected before super.onAttach so the analytics interactor is ready before any later
        // lifecycle callback.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrecruiseWifiInfoBinding.inflate(inflater, container, false)
        with(binding) {
            // Falls back to the default title when there are no arguments or no "title" string in
            // them.
            onBoardWifiInfoTitle.text = arguments?.getString(ARG_TITLE) ?: getString(R.string.on_board_wifi_info_title)
            onBoardWifiInfoSubtitle.setText(R.string.on_board_wifi_info_subtitle)
            onBoardWifiInfoAirplaneTitle.setText(R.string.on_board_wifi_info_airplane_title)
            onBoardWifiInfoAirplaneMessage.setText(R.string.on_board_wifi_info_airplane_message)
            onBoardWifiInfoWifiTitle.setText(R.string.on_board_wifi_info_wifi_title)
            onBoardWifiInfoWifiMessage.setText(R.string.on_board_wifi_info_wifi_message)
            onBoardWifiInfoAirplaneImage.setImageResource(R.drawable.ic_airplane_mode)
            onBoardWifiInfoWifiImage.setImageResource(R.drawable.ic_wifi)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, including a return from the WiFi settings, so one visit can report
        // several screen views.
        analyticsInteractor.loadScreenViewOnBoardWifi(PrecruiseWifiInfoFragment::class.java)
    }

    companion object {
        private const val ARG_TITLE = "title"
    }
}

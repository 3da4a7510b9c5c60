package com.belmenia.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.belmenia.android.R
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Reuses the base onboarding layout, only swapping the title, three feature icons, subtitle and
 * description shown on this page.
 */
class PrecruiseOnboardingMoreFragment : PrecruiseBaseOnboardingFragment() {

    @Inject
    lateinit var analyticsInteractor: OnboardingAnalyticsInteractor

    override fun onAttach(context: Context) {
        // Injection has to run before super.onAttach so analyticsInteractor is set before any
        // lifecycle code of the base class can reach it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Announces the title text directly because it is set in code after inflation and would
        // otherwise not be read out when the page appears.
        requireView().findViewById<TextView>(R.id.welcome_title).announceForAccessibility(getString(R.string.precruise_onboarding_more_title))
        requireView().findViewById<TextView>(R.id.welcome_title).text = getString(R.string.precruise_onboarding_more_title)

        requireView().findViewById<ImageView>(R.id.onboarding_feature_icon_1).setImageResource(R.drawable.precruise_onboarding_more_feature_1)
        requireView().findViewById<ImageView>(R.id.onboarding_feature_icon_2).setImageResource(R.drawable.precruise_onboarding_more_feature_2)
        requireView().findViewById<ImageView>(R.id.onboarding_feature_icon_3).setImageResource(R.drawable.precruise_onboarding_more_feature_3)

        requireView().findViewById<TextView>(R.id.welcome_subtitle).text = getString(R.string.precruise_onboarding_more_subtitle)
        requireView().findViewById<TextView>(R.id.welcome_description).text = getString(R.string.precruise_onboarding_more_description)
    }

    override fun onResume() {
        super.onResume()
        // Sent from onResume rather than onViewCreated so the screen view is logged again each
        // time the page comes back to the foreground.
        analyticsInteractor.loadScreenViewPrecruiseMoreOnShip(this::class.java)
    }
}

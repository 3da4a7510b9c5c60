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
 * First onboarding page; fills the same view ids as the "more" page with its own title, icons and
 * texts.
 */
class PrecruiseOnboardingWelcomeFragment : PrecruiseBaseOnboardingFragment() {

    @Inject
    lateinit var analyticsInteractor: OnboardingAnalyticsInteractor

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach so analyticsInteractor is ready before the base
        // class reaches any lifecycle code.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<TextView>(R.id.welcome_title).text = getString(R.string.precruise_onboarding_welcome_title)
        // The title is set before it is announced, so the announcement and the visible title carry
        // the same string.
        requireView().findViewById<TextView>(R.id.welcome_title).announceForAccessibility(getString(R.string.precruise_onboarding_welcome_title))

        requireView().findViewById<ImageView>(R.id.onboarding_feature_icon_1).setImageResource(R.drawable.precruise_onboarding_welcome_feature_1)
        requireView().findViewById<ImageView>(R.id.onboarding_feature_icon_2).setImageResource(R.drawable.precruise_onboarding_welcome_feature_2)
        requireView().findViewById<ImageView>(R.id.onboarding_feature_icon_3).setImageResource(R.drawable.precruise_onboarding_welcome_feature_3)

        requireView().findViewById<TextView>(R.id.welcome_subtitle).text = getString(R.string.precruise_onboarding_welcome_subtitle)
        requireView().findViewById<TextView>(R.id.welcome_description).text = getString(R.string.precruise_onboarding_welcome_description)
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, not once per creation, so returning to this page counts as a new
        // screen view.
        analyticsInteractor.loadScreenViewPrecruiseWhatYouCanDo(this::class.java)
    }
}

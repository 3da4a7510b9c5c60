package com.belmenia.android.fragments

import android.content.Context
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.view.ViewCompat
import com.belmenia.android.R
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * Onboarding page that fills in the welcome text and feature icons and logs a screen view on every
 * resume.
 */
class OnBoardWelcomeFragment : PrecruiseBaseOnboardingFragment() {

    @Inject
    lateinit var analyticsInteractor: OnboardingAnalyticsInteractor

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        view.findViewById<TextView>(R.id.welcome_title).text =
            getString(R.string.precruise_onboarding_welcome_title)
        ViewCompat.setAccessibilityHeading(view.findViewById<TextView>(R.id.welcome_title), true)
        // The title is announced as well as marked a heading so screen readers read it aloud as
        // soon as the page appears.
        view.findViewById<TextView>(R.id.welcome_title).announceForAccessibility(getString(R.string.precruise_onboarding_welcome_title))


        // The three icon ids must exist in the inherited layout, otherwise findViewById returns
        // null and the call throws.
        view.findViewById<ImageView>(R.id.onboarding_feature_icon_1).setImageResource(R.drawable.precruise_onboarding_more_feature_1)
        view.findViewById<ImageView>(R.id.onboarding_feature_icon_2).setImageResource(R.drawable.precruise_onboarding_more_feature_2)
        view.findViewById<ImageView>(R.id.onboarding_feature_icon_3).setImageResource(R.drawable.precruise_onboarding_more_feature_3)


        view.findViewById<TextView>(R.id.welcome_subtitle).text =
            getString(R.string.precruise_onboarding_welcome_subtitle)
        view.findViewById<TextView>(R.id.welcome_description).text =
            getString(R.string.precruise_onboarding_more_description)
    }

    override fun onAttach(context: Context) {
        // Dependencies are injected before super.onAttach so analyticsInteractor is ready when
        // onResume runs.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }


    override fun onResume() {
        super.onResume()
        analyticsInteractor.loadScreenViewOnBoardWhatYouCanDo(OnBoardWelcomeFragment::class.java)
    }

}

/*
 * Container fragment for the account summary. It has no content of its own and puts a child
 * fragment, created by NavigatorHelper from the screen type in its arguments, into its layout. The
 * type travels in the arguments set by newInstance, so it survives recreation.
 */
package com.belmenia.cclloyalty.feature.landing.ui.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmenia.cclloyalty.R
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.parameter.AccountSummaryScreenType
import dagger.android.support.AndroidSupportInjection
import javax.inject.Inject

/**
 * The account landing page (side menu "account summary"): shows the account summary screen of the
 * type it was opened on, which the app provides through the navigator.
 */
class LoyaltyLandingFragment : Fragment() {

    @Inject
    lateinit var navigatorHelper: NavigatorHelper

    override fun onAttach(context: Context) {
        // Injection runs before super.onAttach, so navigatorHelper is set before any later
        // callback reads it.
        AndroidSupportInjection.inject(this)
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.ccl_loyalty_landing_fragment, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Only on first creation; afterwards childFragmentManager restores the child, and
        // replacing it would rebuild it.
        if (savedInstanceState == null) {
            // Missing arguments or no stored type fall back to Statement.
            val screenType = arguments?.getParcelable(ARG_SCREEN_TYPE) ?: AccountSummaryScreenType.Statement
            childFragmentManager.beginTransaction()
                .replace(
                    R.id.ccl_loyalty_landing_container,
                    navigatorHelper.createFragment(NavigatorFragmentKey.AccountSummary(screenType))
                )
                .commit()
        }
    }

    companion object {
        private const val ARG_SCREEN_TYPE = "screen_type"

        fun newInstance(screenType: AccountSummaryScreenType) = LoyaltyLandingFragment().apply {
            arguments = Bundle().apply { putParcelable(ARG_SCREEN_TYPE, screenType) }
        }
    }
}

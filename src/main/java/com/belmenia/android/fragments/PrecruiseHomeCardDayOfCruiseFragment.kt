package com.belmenia.android.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.belmenia.android.R

/**
 * Card for the day of the cruise: a check-in or boarding-pass slot above a wifi info section.
 */
class PrecruiseHomeCardDayOfCruiseFragment : PrecruiseHomeCardBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_card_day_of_cruise, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Without arguments, and when user_checked_in is absent or false, the check-in view is
        // shown; only an explicit true shows the boarding pass.
        if(arguments == null) {
            setupCheckInView()
        } else {
            if(arguments?.getBoolean(ARG_USER_CHECKED_IN) ?: false) {
                setupViewBoardingPassView()
            } else {
                setupCheckInView()
            }
        }
        setupWifiInfoView()

        getView()?.findViewById<Button>(R.id.precruise_home_card_go_to_settings)?.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }

    }

    private fun setupWifiInfoView() {
        val args = Bundle()
        args.putString("title", getString(R.string.on_board_wifi_info_title))

        val precruiseWifiInfoFragment = PrecruiseWifiInfoFragment()
        precruiseWifiInfoFragment.arguments = args

        // replace rather than add, so recreating the view swaps the child instead of stacking a
        // second copy in the container.
        childFragmentManager.beginTransaction()
                .replace(R.id.wifi_info_container, precruiseWifiInfoFragment)
                .commit()
    }

    private fun setupCheckInView() {
        childFragmentManager.beginTransaction()
                .replace(R.id.precruise_home_card_check_in_or_view_boarding_pass_container, PrecruiseHomeCardCheckInAtTerminalFragment())
                .commit()
    }

    private fun setupViewBoardingPassView() {
        val args = Bundle()
        // Passes booking_number and booking_info through from this fragment's own arguments,
        // defaulting to empty strings when a key is absent.
        args.putString("booking_number", arguments?.getString("booking_number", ""))
        args.putString("booking_info", arguments?.getString("booking_info", ""))
        val viewBoardingPassFragment = PrecruiseHomeCardViewBoardingPassFragment()
        viewBoardingPassFragment.arguments = args

        childFragmentManager.beginTransaction()
                .replace(R.id.precruise_home_card_check_in_or_view_boarding_pass_container, viewBoardingPassFragment)
                .commit()
    }

    companion object {
        /**
         * Declared here but not read by this class.
         */
        const val ARG_ENC_BOOKING_NUMBER = "enc_booking_number"
        const val ARG_USER_CHECKED_IN = "user_checked_in"
    }
}

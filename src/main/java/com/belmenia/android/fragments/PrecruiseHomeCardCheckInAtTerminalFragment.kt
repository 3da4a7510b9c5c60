/*
 * Card that inflates its own layout and sets a fixed title and message from resources; nothing
 * here depends on the guest's data.
 */
package com.belmenia.android.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.belmenia.android.R
import com.belmenia.android.databinding.FragmentPrecruiseHomeCardCheckInAtTerminalBinding

/**
 * Day-of-cruise card for a guest who has not checked in online: check-in is done at the terminal.
 */
class PrecruiseHomeCardCheckInAtTerminalFragment : PrecruiseHomeCardBaseFragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The binding is local rather than kept in a field, so no view reference outlives the view
        // and nothing needs clearing later.
        val binding = FragmentPrecruiseHomeCardCheckInAtTerminalBinding.inflate(inflater, container, false)
        binding.title.setText(R.string.precruise_home_card_check_in_at_terminal_title)
        binding.message.setText(R.string.precruise_home_card_check_in_at_terminal_message)
        return binding.root
    }
}

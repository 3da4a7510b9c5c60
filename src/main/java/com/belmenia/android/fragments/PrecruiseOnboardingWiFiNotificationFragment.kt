/*
 * Page whose button opens the system WiFi settings. It embeds the WiFi instructions card in its
 * container and passes that card its title.
 */
package com.belmenia.android.fragments

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.belmenia.android.R
import com.belmenia.android.databinding.FragmentPrecruiseOnboardingWifiNotificationBinding

/**
 * Onboarding page for "I'm on board" before the ship's network is reached: the WiFi instructions
 * and a button to the device's WiFi settings.
 */
class PrecruiseOnboardingWiFiNotificationFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentPrecruiseOnboardingWifiNotificationBinding.inflate(inflater, container, false)
        binding.precruiseOnboardingGoToSettings.setOnClickListener {
            startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // On recreation the child fragment manager restores the card by itself. Without this
        // check, adding it again would stack a second copy.
        if (childFragmentManager.findFragmentById(R.id.wifi_info_container) == null) {
            val wifiInfoFragment = PrecruiseWifiInfoFragment()
            wifiInfoFragment.arguments = Bundle().apply {
                // The key must match the card's ARG_TITLE, which is "title". Without the argument,
                // the card shows the same default title anyway.
                putString("title", getString(R.string.on_board_wifi_info_title))
            }
            childFragmentManager.beginTransaction()
                .replace(R.id.wifi_info_container, wifiInfoFragment)
                .commit()
        }
    }
}

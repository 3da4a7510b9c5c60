/*
 * Single-method callback that a banner's host implements to open the landing page.
 */
package com.belmenia.cclmuster.ui

/**
 * Told when the guest taps the safety briefing banner.
 */
interface SafetyBriefingBannerListener {
    fun showLandingPage()
}

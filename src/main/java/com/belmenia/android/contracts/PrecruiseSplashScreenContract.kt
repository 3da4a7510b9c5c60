package com.belmenia.android.contracts

/**
 * The presenter picks exactly one of the three View start methods.
 */
interface PrecruiseSplashScreenContract {
  interface View {
    fun startOnboardingActivity()
    fun startHomePreCruiseActivity()
    fun startHomeOnBoardActivity()
  }

  interface Presenter {
    fun onViewStarted()
  }
}

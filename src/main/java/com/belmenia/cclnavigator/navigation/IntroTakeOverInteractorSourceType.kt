/*
 * Sealed set of intro take-over sources that holds one singleton case.
 */
package com.belmenia.cclnavigator.navigation

/** Whose intro take-over is shown; its subclasses key the intro take-over interactor map. */
sealed class IntroTakeOverInteractorSourceType {

    object HubApp : IntroTakeOverInteractorSourceType()
}

package com.belmenia.cclnavigator.navigation

/**
 * Names a screen shown as a fragment. A [NavigatorFragmentResolver] registered for the key's class
 * (see NavigatorModule.NavigatorFragmentResolverKey) creates the fragment.
 */
sealed class NavigatorFragmentKey {

    abstract val eventId: String

    data class EventDetail(override val eventId: String) : NavigatorFragmentKey()

    data class DiningEventDetail(override val eventId: String) : NavigatorFragmentKey()
}

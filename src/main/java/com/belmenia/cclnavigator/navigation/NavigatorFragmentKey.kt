/*
 * Sealed keys for fragment screens. Every key exposes an eventId, which the two event keys carry
 * and AccountSummary fixes to an empty string.
 */
package com.belmenia.cclnavigator.navigation

import com.belmenia.cclnavigator.navigation.parameter.AccountSummaryScreenType

/**
 * Names a screen shown as a fragment. A [NavigatorFragmentResolver] registered for the key's class
 * (see NavigatorModule.NavigatorFragmentResolverKey) creates the fragment.
 */
sealed class NavigatorFragmentKey {

    /**
     * Declared on the base type so code holding any NavigatorFragmentKey can read it without a
     * type check.
     */
    abstract val eventId: String

    data class EventDetail(override val eventId: String) : NavigatorFragmentKey()

    data class DiningEventDetail(override val eventId: String) : NavigatorFragmentKey()

    /** The guest's account summary screen of the given type; it shows no event. */
    data class AccountSummary(val screenType: AccountSummaryScreenType) : NavigatorFragmentKey() {
        override val eventId: String get() = ""
    }
}

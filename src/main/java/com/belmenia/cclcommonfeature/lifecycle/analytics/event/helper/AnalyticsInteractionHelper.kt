package com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper

import javax.inject.Inject

/**
 * Shared by the analytics interactors that report the guest's interactions with events (screen
 * views, favourites, reservation checkouts); they build the reports themselves, this module only
 * hands it to them.
 */
class AnalyticsInteractionHelper @Inject constructor()

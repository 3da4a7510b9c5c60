package com.belmenia.cclcommonfeature.lifecycle.eventdetails.domain.helper

import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey

/**
 * Picks which detail screen opens for an event; a null result means there is nothing to navigate
 * to.
 */
interface EventDetailsHelper {

    /**
     * Return the landing screen of the event on click from my event screen.
     *
     * @param eventWrapper The event data with all it's relations.
     *
     * @return NavigatorFragmentKey the key of the fragment.
     */
    fun getLandingScreen(eventWrapper: EventWithTargetsCategoriesTagsAttendees?): NavigatorFragmentKey?
}

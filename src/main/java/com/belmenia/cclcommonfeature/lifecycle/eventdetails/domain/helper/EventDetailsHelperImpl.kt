package com.belmenia.cclcommonfeature.lifecycle.eventdetails.domain.helper

import com.belmenia.cclcore.local.model.event.EventFilterTargetEntity
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey

import javax.inject.Inject

class EventDetailsHelperImpl @Inject constructor() : EventDetailsHelper {

    /**
     * Return the landing screen of the event on click from my event screen.
     *
     * @param eventWrapper the event data with all it's relations.
     *
     * @return NavigatorFragmentKey the key of the fragment.
     */
    override fun getLandingScreen(eventWrapper: EventWithTargetsCategoriesTagsAttendees?): NavigatorFragmentKey? {
        // A null wrapper yields null instead of a key, so callers must handle no navigation.
        return eventWrapper?.let {
            it.event.let { event ->
                getNavigatorFragmentKey(event.id, it.targetList)
            }
        }
    }

    /**
     * Any target named FOOD or DRINKS, ignoring case, sends the event to the dining detail screen;
     * an empty target list gives the plain event detail screen.
     */
    fun getNavigatorFragmentKey(
        eventId: String,
        targets: List<EventFilterTargetEntity>
    ): NavigatorFragmentKey {
        // One matching target is enough, so an event tagged both dining and non-dining still
        // counts as dining.
        val isDining =
            targets.any { targetEntity -> targetEntity.name.equals(Constants.ActivityTarget.FOOD.value, true) || targetEntity.name.equals(Constants.ActivityTarget.DRINKS.value, true) }
        return if (isDining) NavigatorFragmentKey.DiningEventDetail(eventId) else NavigatorFragmentKey.EventDetail(eventId)
    }
}

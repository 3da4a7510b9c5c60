/*
 * getCarouselList reads the day's events once and keeps those that pass isForTarget and isForAge.
 * It builds an item for each of them with toCarouselDotsItem, and the wrapper keeps the source
 * event beside its built item.
 */
package com.belmenia.cclcommonfeature.business.carouseldots.interactor

import androidx.lifecycle.asFlow
import com.belmenia.cclcommonfeature.business.carouseldots.model.CarouselDotsItemWrapper
import com.belmenia.cclcore.local.model.event.wrapper.EventWithTargetsCategoriesTagsAttendees
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.util.Constants
import com.belmenia.cclstyle.component.carouseldots.model.CarouselDotsItem
import com.belmenia.cclstyle.component.ccltag.model.TagItem
import javax.inject.Inject
import kotlinx.coroutines.flow.first

/**
 * The events a carousel shows for a day: those of one target the guest is old enough for, in
 * start time order, at most the given number.
 */
class CarouselDotsInteractor @Inject constructor(
    private val eventRepository: EventRepository
) {

    suspend fun getCarouselList(
        selectedDate: String,
        target: Constants.ActivityTarget,
        guestAge: Int,
        maxDispalyLimit: Int
    ): List<CarouselDotsItemWrapper> {
        // asFlow().first() suspends until the event list has a value and takes only that one
        // value, so later changes to the list never reach an already built carousel.
        val events = eventRepository.getObservableEventList(selectedDate).entityOrThrowException.asFlow().first()
        // Limiting comes after sorting, so the earliest events stay: five matches with a limit of
        // 3 keep the three that start first. A negative limit makes take throw.
        return events
            .filter { isForTarget(it, target) && isForAge(it.event.ages, guestAge) }
            .sortedBy { it.event.startTime }
            .take(maxDispalyLimit)
            .map { CarouselDotsItemWrapper(toCarouselDotsItem(it), it) }
    }

    /**
     * Target names are compared ignoring case, and any one of an event's targets is enough. An
     * event with no targets is never kept.
     */
    private fun isForTarget(event: EventWithTargetsCategoriesTagsAttendees, target: Constants.ActivityTarget) =
        event.targetList.any { it.name.equals(target.value, ignoreCase = true) }

    /**
     * The event's ages are "N+" (N and older) or "N-M" (N to M); no (readable) ages means everyone.
     */
    fun isForAge(ages: String, guestAge: Int): Boolean {
        // Every run of digits counts as a bound. "12+" gives [12], so a 12-year-old passes and an
        // 11-year-old fails. "3-11" gives [3, 11], so ages 3 to 11 pass, both ends included.
        val bounds = AGE_NUMBER.findAll(ages).map { it.value.toInt() }.toList()
        return when {
            bounds.isEmpty() -> true
            bounds.size == 1 -> guestAge >= bounds[0]
            else -> guestAge in bounds[0]..bounds[1]
        }
    }

    private fun toCarouselDotsItem(wrapper: EventWithTargetsCategoriesTagsAttendees): CarouselDotsItem {
        val event = wrapper.event
        return CarouselDotsItem(
            id = event.id,
            imageUrl = event.image,
            title = event.title,
            tags = wrapper.tagList.map { TagItem(it.id, it.description, it.color, it.icon, it.name) },
            location = event.locationName.ifEmpty { null },
            additionalInfo = event.teaser.ifEmpty { null },
            openTimes = event.displayTime.ifEmpty { null }
        )
    }

    private companion object {
        val AGE_NUMBER = Regex("\\d+")
    }
}

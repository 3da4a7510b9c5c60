/*
 * Builds display text for events; Dagger can inject it with no dependencies.
 */
package com.belmenia.cclutil.event

import javax.inject.Inject

class EventUtil @Inject constructor() {

    /**
     * The location line of an event: only the name when the place shows its name alone, only the
     * text when the title already names the place, else "Name, Text" ("Lido, Deck 9"), or the one
     * that is not empty.
     */
    fun formatLocation(
        useLocationOnly: Boolean,
        title: String,
        locationName: String,
        locationText: String
    ): String = when {
        // Checks run in this order: with useLocationOnly the name wins even if empty, and title
        // "LIDO" with name "Lido" returns the text even if that is empty.
        useLocationOnly -> locationName
        title.equals(locationName, ignoreCase = true) -> locationText
        locationName.isNotEmpty() && locationText.isNotEmpty() -> "$locationName, $locationText"
        else -> locationName.ifEmpty { locationText }
    }
}

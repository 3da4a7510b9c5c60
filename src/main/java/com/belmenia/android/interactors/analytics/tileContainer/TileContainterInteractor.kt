package com.belmenia.android.interactors.analytics.tileContainer

/**
 * The misspelled name is referenced by the implementation, so renaming it needs both files
 * changed.
 */
interface TileContainterInteractor {
    fun <T> loadSelectContentEvent(classType : Class<T>, itemName : String)
    fun <T> loadSelectContentEventPlannerAndFavourites(classType: Class<T>, itemNamePlanner : String, itemNameFavourite : String)
}

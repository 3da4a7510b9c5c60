package com.belmenia.android.presenters

import android.database.Cursor
import android.net.Uri
import com.belmenia.android.models.DeckPoiItem
import com.belmenia.android.viewmodels.youth.FilterTarget

/**
 * Wraps content queries behind injected functions so URIs and the query can be replaced outside
 * Android.
 */
class ClubDetailPresenterDbHelper(
    private val deckPoiUriBuilderFunction: (String) -> Uri,
    private val targetUriBuilderFunction: (String) -> Uri,
    private val queryDbFunction: (Uri, Array<String>?, String?, Array<String>?, String?) -> Cursor?


) {
    /**
     * Returns null when the query gives no cursor or no rows; only the first row is read.
     */
    fun loadLocation(locationId: String): DeckPoiItem? {
        val deckPoiUri = deckPoiUriBuilderFunction(locationId)

        return queryDbFunction.invoke(deckPoiUri, null, null, null, null)?.let {
            var deckPoiItem: DeckPoiItem? = null

            if (it.count > 0) {
                // Resets before the step so moveToNext always lands on the first row whatever
                // position the cursor started at.
                it.moveToPosition(-1)
                it.moveToNext()
                deckPoiItem = DeckPoiItem(it)
            }

            // The cursor is closed here in every non-null case; a throw from the DeckPoiItem
            // constructor would skip this.
            it.close()

            deckPoiItem
        }
    }

    /**
     * Never returns null: a missing cursor or no rows gives an empty list.
     */
    fun fetchFilterTargets(date: String): List<FilterTarget> {
        val targetsUri = targetUriBuilderFunction(date)
        return queryDbFunction.invoke(
            targetsUri,
            null,
            null,
            null,
            null
        )?.let { cursor ->
            val targetsList = arrayListOf<FilterTarget>()
            if (cursor.count > 0) {
                cursor.moveToPosition(-1)
                while (cursor.moveToNext()) {
                    targetsList.add(FilterTarget(cursor))
                }
            }
            cursor.close()

            targetsList
        } ?: arrayListOf()
    }
}

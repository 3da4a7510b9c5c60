/*
 * Reads celebrations from the content provider's celebration table, writes to the table of
 * takeovers shown, and maps cursor rows to CelebrationTakeoverData.
 */
package com.belmenia.android.celebration.data

import android.content.ContentResolver
import android.database.Cursor
import com.belmenia.android.CarnivalContentProvider
import com.belmenia.android.celebration.model.CelebrationTakeoverData
import com.belmenia.android.datasets.CelebrationTable
import com.belmenia.android.datasets.CelebrationTakeoversShownTable

class CelebrationBridgeManagerImpl(private val contentResolver: ContentResolver) : CelebrationBridgeManager {

    override fun getCelebration(segmentTypeId: String?, folioNumber: String): CelebrationTakeoverData? {
        // A given segment type is looked up directly, whether or not it was shown before.
        val cursor = if (!segmentTypeId.isNullOrBlank()) {
            contentResolver.query(
                CarnivalContentProvider.Uris.CELEBRATION_TABLE, null,
                "${CelebrationTable.Columns.SEGMENT_TYPE_ID}=?", arrayOf(segmentTypeId), null
            )
        } else {
            // Otherwise the subquery drops every segment type already recorded for this folio. For
            // example, with celebrations A and B and a shown row for A under this folio, B is
            // returned; rows of other folios exclude nothing.
            contentResolver.query(
                CarnivalContentProvider.Uris.CELEBRATION_TABLE, null,
                "${CelebrationTable.Columns.SEGMENT_TYPE_ID} NOT IN (SELECT " +
                    "${CelebrationTakeoversShownTable.Columns.SEGMENT_TYPE_ID} FROM " +
                    "${CelebrationTakeoversShownTable.TABLE_NAME} WHERE " +
                    "${CelebrationTakeoversShownTable.Columns.FOLIO_NUMBER}=?)",
                arrayOf(folioNumber), null
            )
        }
        // Only the first row counts, in the provider's order since no sort is given. use closes
        // the cursor, and a null cursor gives null.
        return cursor?.use { if (it.moveToFirst()) it.toCelebration() else null }
    }

    override fun setCelebrationShown(celebration: CelebrationTakeoverData, folioNumber: String, date: String) {
        // The row pairs the folio, segment type id and title with the date; folio and segment type
        // id are what the subquery above matches on.
        contentResolver.insert(
            CarnivalContentProvider.Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE,
            CelebrationTakeoversShownTable.getContentValues(folioNumber, celebration.segmentTypeId, celebration.title, date)
        )
    }

    private fun Cursor.toCelebration() = CelebrationTakeoverData(
        segmentTypeId = text(CelebrationTable.Columns.SEGMENT_TYPE_ID),
        name = text(CelebrationTable.Columns.SEGMENT_TYPE_NAME),
        title = text(CelebrationTable.Columns.SEGMENT_TYPE_DATA_TITLE),
        icon = text(CelebrationTable.Columns.SEGMENT_TYPE_DATA_ICON),
        backgroundColor = text(CelebrationTable.Columns.SEGMENT_TYPE_DATA_BACKGROUND_COLOR),
        descriptions = listOf(
            text(CelebrationTable.Columns.SEGMENT_TYPE_DATA_DESCRIPTION1),
            text(CelebrationTable.Columns.SEGMENT_TYPE_DATA_DESCRIPTION2),
            text(CelebrationTable.Columns.SEGMENT_TYPE_DATA_DESCRIPTION3)
        )
    )

    private fun Cursor.text(column: String): String {
        val index = getColumnIndex(column)
        // A missing column (index -1) or a null value both read as an empty string, so every field
        // of the data is non-null.
        return if (index < 0) "" else getString(index) ?: ""
    }
}

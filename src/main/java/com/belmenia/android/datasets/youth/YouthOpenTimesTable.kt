package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

/**
 * Arca table holding youth area opening times; one row per location id and opening time pair.
 */
class YouthOpenTimesTable : SQLiteTable() {
    companion object {
        const val TABLE_NAME = "YouthOpenTimesTable"
        /**
         * Single bound placeholder, so the id is passed as an argument rather than spliced into
         * the SQL.
         */
        const val SELECT_WITH_LOCATION_ID = "${Columns.LOCATION_ID}=?"

        @Suppress("ConstantConditionIf", "unused")
        class Columns : SQLiteTable.Columns {
            companion object {
                @Column(Column.Type.TEXT)
                const val NAME = "name"

                @Column(Column.Type.TEXT)
                const val CATEGORY = "category"

                /**
                 * Location id and opening time are both marked unique with REPLACE, so inserting a
                 * row with an existing pair overwrites the old row.
                 */
                @Unique(Unique.OnConflict.REPLACE)
                @Column(Column.Type.TEXT)
                const val LOCATION_ID = "location_id"

                @Unique(Unique.OnConflict.REPLACE)
                @Column(Column.Type.TEXT)
                const val OPENING_TIME = "opening_time"

                @Column(Column.Type.TEXT)
                const val CLOSING_TIME = "closing_time"

                @Column(Column.Type.TEXT)
                const val DISPLAY_TIME = "display_time"

                @Column(Column.Type.TEXT)
                const val LOCATION = "location"
            }
        }
    }

    class QueryParams {
        companion object {
            const val LOCATION_ID = "location_id"
        }
    }

    override fun getName(): String {
        return TABLE_NAME
    }

    override fun query(
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // A non-blank location_id query parameter overrides the caller's selection and
        // selectionArgs entirely; a blank or missing one leaves them untouched.
        val locationId = uri?.getQueryParameter(
            QueryParams.LOCATION_ID
        )
        return if (!locationId.isNullOrBlank()) {
            super.query(
                uri,
                projection,
                SELECT_WITH_LOCATION_ID,
                arrayOf(locationId),
                sortOrder
            )
        } else {
            super.query(
                uri,
                projection,
                selection,
                selectionArgs,
                sortOrder
            )
        }
    }
}

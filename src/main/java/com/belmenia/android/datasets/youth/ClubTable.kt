package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

/**
 * SQLiteTable for clubs. It filters by the optional "target" URI parameter in the same way as the
 * other club tables, written with an early return.
 */
class ClubTable : SQLiteTable() {

    override fun query(
        uri: Uri?, projection: Array<out String>?, selection: String?,
        selectionArgs: Array<out String>?, sortOrder: String?
    ): Cursor {
        val target = uri?.getQueryParameter(QueryParams.TARGET)
        // The target filter is tried first. A non-blank target wins over whatever selection the
        // caller supplied.
        if (!target.isNullOrBlank()) {
            return super.query(uri, projection, SELECT_WITH_TARGET, arrayOf(target), sortOrder)
        }
        // This is reached when the URI is null, or the target is missing, empty or only
        // whitespace.
        return super.query(uri, projection, selection, selectionArgs, sortOrder)
    }

    class QueryParams {
        companion object {
            const val TARGET = "target"
        }
    }

    companion object {
        const val TABLE_NAME = "ClubTable"

        /**
         * The same "target = ?" filter as the sibling tables. Spacing around "=" makes no
         * difference to SQL.
         */
        const val SELECT_WITH_TARGET = "${Columns.TARGET}=?"

        class Columns : SQLiteTable.Columns {
            companion object {

                @Column(Column.Type.TEXT)
                const val SPMS_AGE_CLUB_ID = "spms_age_club_id"

                @Column(Column.Type.TEXT)
                const val SHORT_NAME = "short_name"

                @Column(Column.Type.TEXT)
                const val LONG_NAME = "long_name"

                /**
                 * Target is the REPLACE-unique column, so re-inserting a club with the same target
                 * overwrites its row.
                 */
                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val TARGET = "target"

                @Column(Column.Type.TEXT)
                const val DESCRIPTION = "description"

                @Column(Column.Type.TEXT)
                const val EXTENSION = "extension"

                @Column(Column.Type.TEXT)
                const val IMAGE = "image"

                @Column(Column.Type.TEXT)
                const val LOCATION_ID = "location_id"

                @Column(Column.Type.TEXT)
                const val YOUTH_LANDING_PAGE_COLOR = "youth_landing_page_color"

                @Column(Column.Type.TEXT)
                const val YOUTH_LANDING_PAGE_ICON = "youth_landing_page_icon"

                @Column(Column.Type.TEXT)
                const val YOUTH_FILTER_PAGE_ICON = "youth_filter_page_icon"
            }
        }
    }
	override fun getName(): String {
		return TABLE_NAME
	}

}

package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

/**
 * SQLiteTable for club extra-fee time rows. It uses the same target filtering as the other youth
 * club tables.
 */
class ClubExtraFeeTimeTable : SQLiteTable() {

    override fun query(
        uri: Uri?, projection: Array<out String>?,
        selection: String?, selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val target = uri?.getQueryParameter(QueryParams.TARGET)
        // Null, empty or whitespace-only targets count as absent, so the caller's own selection is
        // used unchanged.
        return if (target.isNullOrBlank()) {
            super.query(uri, projection, selection, selectionArgs, sortOrder)
        } else {
            // Here the caller's selection and selectionArgs are ignored. Only rows whose target
            // equals the parameter are returned.
            super.query(uri, projection, SELECT_WITH_TARGET, arrayOf(target), sortOrder)
        }
    }

    companion object {
        const val TABLE_NAME = "ClubExtraFeeTimeTable"
        /**
         * This is private here, unlike the public SELECT_WITH_TARGET in the sibling tables, so
         * other code cannot reuse it.
         */
        private const val SELECT_WITH_TARGET = "${Columns.TARGET} = ?"

        class Columns : SQLiteTable.Columns {
            companion object {

                @Column(Column.Type.TEXT)
                const val SPMS_AGE_CLUB_ID = "spms_age_club_id"

                @Column(Column.Type.TEXT)
                const val TITLE = "title"

                /**
                 * A repeated target replaces the existing row on insert rather than raising a
                 * conflict.
                 */
                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val TARGET = "target"

                @Column(Column.Type.TEXT)
                const val DESCRIPTION = "extrafee_description"

                @Column(Column.Type.TEXT)
                const val START_TIME = "start_time"
            }
        }
    }

    class QueryParams {
        companion object {
            const val TARGET = "target"
        }
    }

    override fun getName(): String {
        return TABLE_NAME
    }

}

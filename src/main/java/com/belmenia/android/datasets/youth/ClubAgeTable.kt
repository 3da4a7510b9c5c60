package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

/**
 * SQLiteTable for club age rows. A query URI may carry a "target" parameter that narrows the
 * result to the rows for that target.
 */
class ClubAgeTable : SQLiteTable() {
    override fun query(
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        // A null URI gives a null target, so the query takes the pass-through branch below.
        val target = uri?.getQueryParameter(QueryParams.TARGET)
        return if (target.isNullOrBlank()){
            super.query(uri, projection, selection, selectionArgs, sortOrder)
        } else {
            // A non-blank target replaces the caller's selection and selectionArgs entirely. Any
            // filter the caller passed is dropped, not combined with the target.
            super.query(uri, projection, SELECT_WITH_TARGET, arrayOf(target), sortOrder)
        }
    }

    companion object {
        const val TABLE_NAME = "ClubAgeTable"

        /**
         * The single placeholder is bound from the target query parameter, never from caller
         * selectionArgs.
         */
        const val SELECT_WITH_TARGET = "${Columns.TARGET} = ?"

        class Columns : SQLiteTable.Columns {
            companion object {
                @Column(Column.Type.TEXT)
                const val SPMS_AGE_CLUB_ID = "spms_age_club_id"

                /**
                 * With OnConflict.REPLACE, inserting a row whose target already exists replaces
                 * the old row instead of failing.
                 */
                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val TARGET = "target"

                @Column(Column.Type.TEXT)
                const val DISPLAY_AGE = "display_age"

                @Column(Column.Type.INTEGER)
                const val MINIMUM_AGE = "minimum_age"

                @Column(Column.Type.INTEGER)
                const val MAXIMUM_AGE = "maximum_age"
            }
        }
    }

	override fun getName(): String {
		return TABLE_NAME
	}

    class QueryParams {
        companion object {
            const val TARGET = "target"
        }
    }

}

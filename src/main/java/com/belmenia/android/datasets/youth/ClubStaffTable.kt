package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

/**
 * SQLiteTable for club staff rows, filtered by the optional "target" URI parameter.
 */
class ClubStaffTable : SQLiteTable() {

    override fun query(
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val target = uri?.getQueryParameter(QueryParams.TARGET)
        // A null URI or a blank target falls back to the caller's selection and arguments
        // unchanged.
        return if (target.isNullOrBlank()){
            super.query(uri, projection, selection, selectionArgs, sortOrder)
        } else {
            // With a non-blank target, the caller's selection and selectionArgs are discarded and
            // the single bound argument is the target.
            super.query(uri, projection, SELECT_WITH_TARGET, arrayOf(target), sortOrder)
        }
    }

    companion object {
        const val TABLE_NAME = "ClubStaffTable"

        const val SELECT_WITH_TARGET = "${Columns.TARGET} = ?"

        class Columns : SQLiteTable.Columns {
            companion object {
                @Column(Column.Type.TEXT)
                const val SPMS_CLUB_ID = "spms_club_id"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val TARGET = "target"

                /**
                 * Staff name and position are also declared unique with REPLACE. An insert that
                 * conflicts on them replaces the existing row.
                 */
                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val STAFF_POSITION_MEMBER_NAME = "staff_position_member_name"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val STAFF_POSITION_NAME = "staff_position_name"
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

package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

/**
 * SQLiteTable for club rule rows. A "target" query parameter on the URI switches the query to a
 * fixed target filter.
 */
class ClubRuleTable : SQLiteTable() {

    override fun query(
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {
        val target = uri?.getQueryParameter(QueryParams.TARGET)
        // isNullOrBlank treats a parameter of only spaces as absent, so such a URI still honours
        // the caller's selection.
        return if (target.isNullOrBlank()){
            super.query(uri, projection, selection, selectionArgs, sortOrder)
        } else {
            // The target parameter overrides any caller selection. The two are never merged.
            super.query(uri, projection, SELECT_WITH_TARGET, arrayOf(target), sortOrder)
        }
    }

    companion object {
        const val TABLE_NAME = "ClubRuleTable"

        const val SELECT_WITH_TARGET = "${Columns.TARGET} = ?"

        class Columns : SQLiteTable.Columns {
            companion object {
                /**
                 * Several columns carry REPLACE uniqueness. An insert that conflicts on them
                 * replaces the existing row rather than failing.
                 */
                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val RULE_SET_NAME = "rule_set_name"

                @Column(Column.Type.TEXT)
                const val SPMS_CLUB_ID = "spms_club_id"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val TARGET = "target"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val RULE_NAME = "rule_name"

                @Column(Column.Type.TEXT)
                const val DESCRIPTION = "description"
            }
        }
    }

    /**
     * The parameter key matches the column name, but the two are separate constants, so renaming
     * one does not change the other.
     */
    class QueryParams {
        companion object {
            const val TARGET = "target"
        }
    }
	override fun getName(): String {
		return TABLE_NAME
	}

}

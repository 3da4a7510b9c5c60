package com.belmenia.android.datasets

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Column
import io.pivotal.arca.provider.SQLiteTable
import io.pivotal.arca.provider.Unique

class EventTagsTable : SQLiteTable() {

    companion object {
        const val TABLE_NAME = "event_tags_table"

        class Columns : SQLiteTable.Columns {
            companion object {
                /**
                 * EVENT_ID and NAME each carry REPLACE, so a second row with either value
                 * overwrites the first.
                 */
                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val EVENT_ID = "event_id"

                @Column(Column.Type.TEXT)
                @Unique(Unique.OnConflict.REPLACE)
                const val NAME = "name"

                @Column(Column.Type.TEXT)
                const val COLOR = "color"

                @Column(Column.Type.TEXT)
                const val DESCRIPTION = "description"

                @Column(Column.Type.TEXT)
                const val ICON = "icon"
            }
        }

        /**
         * The placeholder is bound through selectionArgs, so the event id is never pasted into the
         * SQL.
         */
        const val SELECT_WITH_EVENT_ID = "${Columns.EVENT_ID}=?"
    }

    override fun getName(): String = TABLE_NAME

    /**
     * A non-blank event_id query parameter replaces any caller selection and args, so those are
     * then ignored.
     */
    override fun query(uri: Uri?, strings: Array<String>?,
                       selection: String?, selectionArgs: Array<String>?, order: String?): Cursor {
        val eventId = uri?.getQueryParameter(QueryParams.EVENT_ID)
        return if (eventId.isNullOrBlank()) {
            super.query(uri, strings, selection, selectionArgs, order)
        } else {
            super.query(uri, strings, SELECT_WITH_EVENT_ID, arrayOf(eventId), order)
        }
    }

    class QueryParams {
        companion object {
            const val EVENT_ID = "event_id"
        }
    }
}

package com.belmenia.android.datasets.views

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Joins
import io.pivotal.arca.provider.SQLiteView
import io.pivotal.arca.provider.Select
import io.pivotal.arca.provider.SelectFrom

class PromoEventView : SQLiteView() {

    override fun getName(): String = VIEW_NAME

    class QueryParams {
        companion object {
            const val TARGET = "target"
            const val DAY = "day"
        }
    }

    /**
     * Both target and day must be non-blank for the raw query to run. If either is missing, the
     * view's normal query runs with the caller's selection.
     */
    override fun query(uri: Uri?, strings: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, order: String?): Cursor {
        val target = uri?.getQueryParameter(QueryParams.TARGET)
        val day = uri?.getQueryParameter(QueryParams.DAY)
        return if (target.isNullOrBlank() || day.isNullOrBlank()) {
            super.query(uri, strings, selection, selectionArgs, order)
        } else {
            // The raw SQL bypasses projection and order, and DISTINCT drops duplicate rows.
            database.rawQuery(SELECT_WITH_TARGET_AND_DATE, arrayOf(target, day))
        }
    }

    /**
     * The LEFT JOIN keeps promos with no matching event, so day and the time columns come back
     * null.
     */
    @SelectFrom("promo_table")
    @Joins("LEFT JOIN event_table ON promo_table.event_id = event_table.event_id")
    companion object {
        class Columns {
            companion object {
                @Select("promo_table.promo_id")
                const val PROMO_ID = "promo_id"

                @Select("promo_table.event_id")
                const val EVENT_ID = "event_id"

                @Select("promo_table.image")
                const val IMAGE = "image"

                @Select("promo_table.target")
                const val TARGET = "target"

                /**
                 * The alias "location" differs from the source column locationId.
                 */
                @Select("promo_table.locationId")
                const val LOCATION = "location"

                @Select("promo_table.title")
                const val TITLE = "title"

                @Select("promo_table.teaser")
                const val TEASER = "teaser"

                @Select("event_table.day")
                const val DAY = "day"

                @Select("event_table.display_time")
                const val DISPLAY_TIME = "display_time"

                @Select("event_table.start_time")
                const val START_TIME = "start_time"

                @Select("event_table.end_time")
                const val END_TIME: String = "end_time"
            }
        }

        const val VIEW_NAME = "promo_event_view"
        const val SELECT_WITH_TARGET_AND_DATE = "SELECT DISTINCT * FROM $VIEW_NAME " +
                "WHERE ${Columns.TARGET} = ? AND ${Columns.DAY} = ?"
    }
}

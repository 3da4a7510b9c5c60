package com.belmenia.android.datasets.views

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Joins
import io.pivotal.arca.provider.OrderBy
import io.pivotal.arca.provider.SQLiteView
import io.pivotal.arca.provider.Select
import io.pivotal.arca.provider.SelectFrom

class FilterTargetView : SQLiteView() {

    /**
     * Matching target to name with UPPER makes the join ignore case. A club with no event target
     * row on a date is dropped.
     */
    @SelectFrom("ClubTable")
    @OrderBy("minimum_age")
    @Joins("INNER JOIN daily_events_targets_table ON UPPER(ClubTable.target) = UPPER(daily_events_targets_table.name)",
            "INNER JOIN ClubAgeTable ON ClubTable.target = ClubAgeTable.target")
    companion object {
        const val VIEW_NAME = "filter_target_view"

        class Columns {
            companion object {
                @Select("ClubTable.target")
                const val TARGET = "target"

                @Select("ClubTable.long_name")
                const val LONG_NAME = "long_name"

                @Select("ClubAgeTable.display_age")
                const val DISPLAY_AGE = "display_age"

                @Select("ClubTable.youth_filter_page_icon")
                const val YOUTH_FILTER_PAGE_ICON = "youth_filter_page_icon"

                @Select("daily_events_targets_table.date")
                const val DATE: String = "date"

                @Select("ClubTable.spms_age_club_id")
                const val SPMS_AGE_CLUB_ID: String = "spms_age_club_id"
            }
        }
    }

    override fun getName(): String = VIEW_NAME

    class QueryParams {
        companion object {
            const val DATE = "date"
        }
    }

    /**
     * A date parameter turns into a prefix match. For example "2019-05" becomes "2019-05%" and
     * matches every date that starts with it. Caller selection is then ignored.
     */
    override fun query(uri: Uri?, strings: Array<String>?, selection: String?,
                       selectionArgs: Array<String>?, order: String?): Cursor {
        val date = uri?.getQueryParameter(QueryParams.DATE)
        return if (date.isNullOrBlank()) {
            super.query(uri, strings, selection, selectionArgs, order)
        } else {
            super.query(uri, strings, "date LIKE ?", arrayOf(date + "%"), order)
        }
    }
}

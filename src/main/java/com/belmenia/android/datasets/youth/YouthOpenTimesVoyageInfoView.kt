package com.belmenia.android.datasets.youth

import android.database.Cursor
import android.net.Uri
import io.pivotal.arca.provider.Joins
import io.pivotal.arca.provider.OrderBy
import io.pivotal.arca.provider.SQLiteView
import io.pivotal.arca.provider.Select
import io.pivotal.arca.provider.SelectFrom

internal class YouthOpenTimesVoyageInfoView : SQLiteView() {
    @SelectFrom(YouthOpenTimesTable.TABLE_NAME)
    @Joins("""LEFT JOIN voyage_info_table ON ${YouthOpenTimesTable.TABLE_NAME}.${YouthOpenTimesTable.Companion.Columns.OPENING_TIME} LIKE voyage_info_table.date || "%"""")
    @OrderBy("date")
    companion object {
        const val VIEW_NAME = "youth_open_times_voyage_info_view"

        private const val PAREN_OPEN = " ( "
        private const val PAREN_CLOSE = " ) "
        private const val SEPARATOR = ", "
        private const val WHERE_LOCATION_ID_MATCHES = "${Columns.LOCATION_ID} IN"
        const val SELECT_WITH_LOCATION_ID = "${Columns.LOCATION_ID}=?"

        /**
         * Builds an IN clause with one bound placeholder per location id.
         */
        private fun getSelectionType(locationNames: List<String>): String {
            // For ids [a, b, c] this yields "location_id IN ( ?,?,? ) ", one placeholder per id so
            // values stay bound; an empty list would give "IN (  )", so callers only pass
            // non-empty lists.
            return WHERE_LOCATION_ID_MATCHES +
                    PAREN_OPEN +
                    locationNames.foldIndexed("", { index, acc, _ ->
                        acc + "?" + if (index != locationNames.lastIndex) "," else ""
                    }) +
                    PAREN_CLOSE
        }

        @Suppress("ConstantConditionIf", "unused")
        internal class Columns {
            companion object {
                @Select(YouthOpenTimesTable.TABLE_NAME + "." + YouthOpenTimesTable.Companion.Columns.NAME)
                const val NAME = YouthOpenTimesTable.Companion.Columns.NAME

                @Select(YouthOpenTimesTable.TABLE_NAME + "." + YouthOpenTimesTable.Companion.Columns.CATEGORY)
                const val CATEGORY = YouthOpenTimesTable.Companion.Columns.CATEGORY

                @Select(YouthOpenTimesTable.TABLE_NAME + "." + YouthOpenTimesTable.Companion.Columns.LOCATION_ID)
                const val LOCATION_ID = YouthOpenTimesTable.Companion.Columns.LOCATION_ID

                @Select(YouthOpenTimesTable.TABLE_NAME + "." + YouthOpenTimesTable.Companion.Columns.OPENING_TIME)
                const val OPENING_TIME = YouthOpenTimesTable.Companion.Columns.OPENING_TIME

                @Select(YouthOpenTimesTable.TABLE_NAME + "." + YouthOpenTimesTable.Companion.Columns.CLOSING_TIME)
                const val CLOSING_TIME = YouthOpenTimesTable.Companion.Columns.CLOSING_TIME

                @Select(YouthOpenTimesTable.TABLE_NAME + "." + YouthOpenTimesTable.Companion.Columns.DISPLAY_TIME)
                const val DISPLAY_TIME = YouthOpenTimesTable.Companion.Columns.DISPLAY_TIME

                @Select(YouthOpenTimesTable.TABLE_NAME + "." + YouthOpenTimesTable.Companion.Columns.LOCATION)
                const val LOCATION = YouthOpenTimesTable.Companion.Columns.LOCATION

                /**
                 * View-side alias for the joined voyage date; it is also the ORDER BY key.
                 */
                @Select("voyage_info_table.date")
                const val DATE = "date"

                @Select("voyage_info_table.current_port_name")
                const val CURRENT_PORT_NAME = "current_port_name"
            }
        }
    }

    class QueryParams {
        companion object {
            const val LOCATION_ID = "location_id"
        }
    }

    override fun getName(): String {
        return VIEW_NAME
    }

    override fun query(
        uri: Uri?,
        projection: Array<out String>?,
        selection: String?,
        selectionArgs: Array<out String>?,
        sortOrder: String?
    ): Cursor {

        // Reads every repeated location_id parameter, so several ids can be requested in one uri.
        val locationIds = uri?.getQueryParameters(QueryParams.LOCATION_ID) ?: emptyList()
        // Any location ids replace the caller's selection and selectionArgs; with none the
        // caller's filter is used unchanged.
        return if (locationIds.isNotEmpty()) {
            super.query(uri, projection, getSelectionType(locationIds), locationIds.toTypedArray(), sortOrder)
        } else {
            super.query(uri, projection, selection, selectionArgs, sortOrder)
        }
    }
}

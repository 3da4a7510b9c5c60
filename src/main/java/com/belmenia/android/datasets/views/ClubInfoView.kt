package com.belmenia.android.datasets.views

import io.pivotal.arca.provider.Joins
import io.pivotal.arca.provider.OrderBy
import io.pivotal.arca.provider.SQLiteView
import io.pivotal.arca.provider.Select
import io.pivotal.arca.provider.SelectFrom

class ClubInfoView : SQLiteView() {

    /**
     * The INNER JOIN drops clubs with no ClubAgeTable row. The LEFT JOIN keeps clubs with no extra
     * fee time, leaving those columns null.
     */
    @SelectFrom("ClubTable")
    @OrderBy("minimum_age")
    @Joins("INNER JOIN ClubAgeTable ON ClubTable.target = ClubAgeTable.target",
            "LEFT JOIN ClubExtraFeeTimeTable ON ClubTable.target = ClubExtraFeeTimeTable.target")
    companion object {
        const val VIEW_NAME = "club_info_view"

        class Columns {
            companion object {
                @Select("ClubTable.target")
                const val TARGET = "target"

                @Select("ClubTable.long_name")
                const val LONG_NAME = "long_name"

                @Select("ClubTable.location_id")
                const val LOCATION_ID = "location_id"

                @Select("ClubTable.description")
                const val DESCRIPTION = "description"

                @Select("ClubAgeTable.display_age")
                const val DISPLAY_AGE = "display_age"

                @Select("ClubTable.youth_filter_page_icon")
                const val YOUTH_FILTER_PAGE_ICON = "youth_filter_page_icon"

                @Select("ClubTable.image")
                const val IMAGE: String = "image"

                @Select("ClubExtraFeeTimeTable.title")
                const val TITLE: String = "title"

                /**
                 * The alias "extrafee_start_time" differs from the source column start_time, so
                 * read it by this constant.
                 */
                @Select("ClubExtraFeeTimeTable.start_time")
                const val EXTRA_FEE_START_TIME: String = "extrafee_start_time"

                @Select("ClubExtraFeeTimeTable.extrafee_description")
                const val EXTRA_FEE_DESCRIPTION: String = "extrafee_description"

                /**
                 * The alias says filter_page but the source column is youth_landing_page_color.
                 */
                @Select("ClubTable.youth_landing_page_color")
                const val YOUTH_FILTER_PAGE_COLOR: String = "youth_filter_page_color"

                @Select("ClubTable.extension")
                const val EXTENSION: String = "extension"

                @Select("ClubTable.spms_age_club_id")
                const val SPMS_AGE_CLUB_ID: String = "spms_age_club_id"
            }
        }
    }

    override fun getName(): String = VIEW_NAME

}

package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * Joins each favourite id to its event details. Ids with no event row are kept, with NULL details.
 */
public class PlannerExternalFavouriteView extends SQLiteView {

    public static final String VIEW_NAME = "planner_external_favourite_view";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * ProfileTable has no ON clause, so every row is repeated once for each ProfileTable row. With
     * an empty ProfileTable, the LEFT JOIN still keeps each row once with NULL profile columns.
     */
    @Joins({
            "LEFT JOIN " + "event_table" +
                    " ON " + PlannerExternalFavouriteIdsView.VIEW_NAME + "." + "event_id" + " = "
                    + "event_table" + "." + "event_id",
            "LEFT JOIN " + "ProfileTable"
    })
    @SelectFrom(PlannerExternalFavouriteIdsView.VIEW_NAME)
    public interface Columns {

        @Column(Column.Type.INTEGER)
        @Select("chat_id")
        String CHAT_ID = "chat_id";

        @Column(Column.Type.TEXT)
        @Select("display_time")
        String DISPLAY_TIME = "display_time";

        @Column(Column.Type.TEXT)
        @Select("end_time")
        String END_TIME = "end_time";

        @Column(Column.Type.TEXT)
        @Select(PlannerExternalFavouriteIdsView.VIEW_NAME + "." + PlannerExternalFavouriteIdsView.Columns.EVENT_ID)
        String EVENT_ID = PlannerExternalFavouriteIdsView.Columns.EVENT_ID;

        // A constant 500 tags these rows as favourites, the same as the attendee favourites.
        @Column(Column.Type.INTEGER)
        @Select("500")
        String EVENT_TYPE = "event_type";

        @Column(Column.Type.TEXT)
        @Select("location_id")
        String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        @Select("start_time")
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        @Select("title")
        String TITLE = "title";
    }

}

package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * An INNER JOIN on attendance_table keeps only favourite ids that have attendance rows, one output
 * row per attendance row. The LEFT JOIN to event_table keeps ids with no event details, and those
 * rows have NULL titles and times.
 */
public class PlannerExternalAttendeeFavouriteView extends SQLiteView {

    public static final String VIEW_NAME = "planner_external_attendee_favourite_view";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    @SelectFrom("planner_external_favourite_ids_view")
    @Joins({
            "LEFT JOIN " + "event_table" +
                    " ON planner_external_favourite_ids_view." + "event_id" + " = "
                    + "event_table" + "." + "event_id",
            "INNER JOIN " + "attendance_table" +
                    " ON planner_external_favourite_ids_view." + "event_id" + " = "
                    + "attendance_table" + "." + "event_id"
    })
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

        // Qualified because event_id is present in all three joined sources.
        @Column(Column.Type.TEXT)
        @Select(PlannerExternalFavouriteIdsView.VIEW_NAME + "." + PlannerExternalFavouriteIdsView.Columns.EVENT_ID)
        String EVENT_ID = PlannerExternalFavouriteIdsView.Columns.EVENT_ID;

        // A constant 500 marks every row from this view as a favourite.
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

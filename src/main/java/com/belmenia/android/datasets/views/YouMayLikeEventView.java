package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * View over you_may_like_event_table, with columns taken from the Columns interface; VIEW_NAME is
 * also the FROM source of the event half of YouMayLikeView, so renaming it changes that SQL.
 */
public class YouMayLikeEventView extends SQLiteView {

    public static final String VIEW_NAME = "you_may_like_event_view";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * Each constant's value is the column name seen by readers of this view, and must stay in step
     * with the names YouMayLikeView selects from it.
     */
    @SelectFrom("you_may_like_event_table")
    public interface Columns {

        @Select("you_may_like_event_table._id")
        String _ID = "_id";
        @Select("you_may_like_event_table.event_id")
        String EVENT_ID = "event_id";
        @Select("you_may_like_event_table.location_id")
        String LOCATION_ID = "location_id";
        @Select("you_may_like_event_table.target")
        String TARGET = "target";
        @Select("you_may_like_event_table.start_time")
        String START_TIME = "start_time";
        @Select("you_may_like_event_table.end_time")
        String END_TIME = "end_time";
        @Select("you_may_like_event_table.display_time")
        String DISPLAY_TIME = "display_time";
        @Select("you_may_like_event_table.date_time")
        String DATE_TIME = "date_time";
        @Select("you_may_like_event_table.title")
        String TITLE = "title";
        @Select("you_may_like_event_table.image")
        String IMAGE = "image";
        @Select("you_may_like_event_table.view_position")
        String VIEW_POSITION = "view_position";
    }
}

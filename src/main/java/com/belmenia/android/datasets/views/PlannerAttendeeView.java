package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * Lists each inner attendee with any matching planner_attendee_table row, matched on chat_id.
 */
public class PlannerAttendeeView extends SQLiteView {

    public static final String VIEW_NAME = "planner_attendee_view";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * With a LEFT JOIN every inner attendee is kept. is_travel_with is NULL where no row matches.
     */
    @SelectFrom("planner_inner_attendee_view")
    @Joins({"LEFT JOIN " + "planner_attendee_table" + " ON planner_inner_attendee_view.chat_id = "
                    + "planner_attendee_table" + "." + "chat_id"
    })
    public interface Columns {

        // Qualified with planner_inner_attendee_view so that a column of the same name on the
        // joined table cannot make it ambiguous.
        @Column(Column.Type.TEXT)
        @Select("planner_inner_attendee_view" + "." + "first_name")
        String FIRST_NAME = "first_name";

        @Column(Column.Type.TEXT)
        @Select("planner_inner_attendee_view" + "." + "last_name")
        String LAST_NAME = "last_name";

        @Column(Column.Type.INTEGER)
        @Select("is_travel_with")
        String IS_TRAVEL_WITH = "is_travel_with";

        @Column(Column.Type.TEXT)
        @Select("planner_inner_attendee_view" + "." + "avatar_url")
        String AVATAR_URL = "avatar_url";

        @Column(Column.Type.TEXT)
        @Select("planner_inner_attendee_view" + "." + "chat_id")
        String CHAT_ID = "chat_id";
    }

}

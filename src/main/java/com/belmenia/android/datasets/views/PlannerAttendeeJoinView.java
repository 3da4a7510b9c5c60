package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * Limits the combined planner events to those with a row in planner_attendee_join_table, and adds
 * that table's chat_id.
 */
public class PlannerAttendeeJoinView extends SQLiteView {

    public static final String VIEW_NAME = "planner_attendee_join_view";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * An INNER JOIN drops events that have no attendee row. An event with several join rows
     * appears once for each of them.
     */
    @SelectFrom(PlannerAttendeeEventsView.VIEW_NAME)
    @Joins("INNER JOIN " + "planner_attendee_join_table" + " ON "
            + PlannerAttendeeEventsView.VIEW_NAME + "." + PlannerAttendeeEventsView.Columns.EVENT_ID + " = "
            + "planner_attendee_join_table" + "." + "event_id")
    public interface Columns {

        /**
         * Qualified with the view name because event_id exists on both sides of the join. Without
         * the prefix the name would be ambiguous.
         */
        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.VIEW_NAME + "." + PlannerAttendeeEventsView.Columns.EVENT_ID)
        String EVENT_ID = PlannerAttendeeEventsView.Columns.EVENT_ID;

        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.Columns.SPECIALTY_DINING_EVENT_ID)
        String SPECIALTY_DINING_EVENT_ID = PlannerAttendeeEventsView.Columns.SPECIALTY_DINING_EVENT_ID;

        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.Columns.TITLE)
        String TITLE = PlannerAttendeeEventsView.Columns.TITLE;

        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.Columns.LOCATION_ID)
        String LOCATION_ID = PlannerAttendeeEventsView.Columns.LOCATION_ID;

        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.Columns.DISPLAY_TIME)
        String DISPLAY_TIME = PlannerAttendeeEventsView.Columns.DISPLAY_TIME;

        /**
         * start_time and event_type carry the same qualification as event_id. The other columns
         * are left unqualified.
         */
        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.VIEW_NAME + "." + PlannerAttendeeEventsView.Columns.START_TIME)
        String START_TIME = PlannerAttendeeEventsView.Columns.START_TIME;

        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.Columns.END_TIME)
        String END_TIME = PlannerAttendeeEventsView.Columns.END_TIME;

        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.Columns.MESSAGE)
        String MESSAGE = PlannerAttendeeEventsView.Columns.MESSAGE;

        @Column(Column.Type.TEXT)
        @Select(PlannerAttendeeEventsView.Columns.DAILY_OFFER_GUEST_DETAIL_ID)
        String DAILY_OFFER_GUEST_DETAIL_ID = PlannerAttendeeEventsView.Columns.DAILY_OFFER_GUEST_DETAIL_ID;

        @Column(Column.Type.INTEGER)
        @Select(PlannerAttendeeEventsView.VIEW_NAME + "." + PlannerAttendeeEventsView.Columns.EVENT_TYPE)
        String EVENT_TYPE = PlannerAttendeeEventsView.Columns.EVENT_TYPE;

        /**
         * chat_id is taken from the join table, since the events view has no column with that
         * name.
         */
        @Column(Column.Type.INTEGER)
        @Select("chat_id")
        String CHAT_ID = "chat_id";
    }
}

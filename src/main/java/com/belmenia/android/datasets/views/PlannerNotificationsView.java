package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.GroupBy;
import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;
import io.pivotal.arca.provider.Unique;

public class PlannerNotificationsView extends SQLiteView {
    public static final String VIEW_NAME = "planner_notifications_view";
    /**
     * The inner double quotes make this a constant string literal in SQL, giving every row the
     * same carousel type, EVENT.
     */
    private static final String CAROUSEL_TYPE_EVENT = "\"EVENT\"";

    /**
     * Matches on the view's start_time column with one bound argument.
     */
    private static final String SELECT_START_TIME = String.format("%s = ?", Columns.START_TIME);

    public interface QueryParams {
        String START_TIME = "start_time";
    }

    /**
     * Grouping by event_id gives one row per event even when the left join finds several
     * notification rows for it.
     */
    @GroupBy("planner_view.event_id")
    @Joins("LEFT JOIN event_notification_table ON planner_view.event_id = event_notification_table.event_id")
    @SelectFrom("planner_view")
    public interface Columns {

        @Column(Column.Type.TEXT)
        @Select(CAROUSEL_TYPE_EVENT)
        String CAROUSEL_TYPE = "carousel_type";

        /**
         * REPLACE on conflict keeps one stored row per event_id; a second row with the same id
         * overwrites the first.
         */
        @Column(Column.Type.TEXT)
        @Select("planner_view.event_id")
        @Unique(Unique.OnConflict.REPLACE)
        String EVENT_ID = PlannerView.Columns.EVENT_ID;

        @Column(Column.Type.INTEGER)
        @Select(PlannerView.Columns.EVENT_TYPE)
        String EVENT_TYPE = PlannerView.Columns.EVENT_TYPE;

        /**
         * Exposes the planner subheader under the name message.
         */
        @Column(Column.Type.TEXT)
        @Select(PlannerView.Columns.PLANNER_SUBHEADER)
        String MESSAGE = "message";

        @Column(Column.Type.INTEGER)
        @Select("read")
        String READ = "read";

        @Column(Column.Type.INTEGER)
        @Select("planner_view.reminder_minute_offset_event")
        String REMINDER_MINUTE_OFFSET_EVENT = PlannerView.Columns.REMINDER_MINUTE_OFFSET_EVENT;

        @Column(Column.Type.INTEGER)
        @Select("planner_view.reminder_minute_offset_event_type")
        String REMINDER_MINUTE_OFFSET_EVENT_TYPE = PlannerView.Columns.REMINDER_MINUTE_OFFSET_EVENT_TYPE;

        @Column(Column.Type.TEXT)
        @Select(PlannerView.Columns.START_TIME)
        String START_TIME = PlannerView.Columns.START_TIME;

        @Column(Column.Type.TEXT)
        @Select(PlannerView.Columns.TITLE)
        String TITLE = PlannerView.Columns.TITLE;
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * A non-empty start_time URI parameter replaces the caller's where clause and arguments
     * entirely; otherwise the caller's selection is used unchanged.
     */
    @Override
    public Cursor query(Uri uri, String[] columns, String where, String[] selectionArgs, String sortOrder) {
        final String startTimeSelectArg = uri.getQueryParameter(QueryParams.START_TIME);
        if (!TextUtils.isEmpty(startTimeSelectArg)) {
            final String[] args = {startTimeSelectArg};
            return super.query(uri, columns, SELECT_START_TIME, args, sortOrder);
        } else {
            return super.query(uri, columns, where, selectionArgs, sortOrder);
        }
    }
}

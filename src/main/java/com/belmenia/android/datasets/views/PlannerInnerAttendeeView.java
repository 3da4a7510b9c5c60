package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

/**
 * A view that merges attendee identities from three tables into one row set keyed by chat_id.
 */
public class PlannerInnerAttendeeView extends SQLiteView  {
  public static final String VIEW_NAME = "planner_inner_attendee_view";

  public interface Columns {
    @Column(Column.Type.TEXT)
    String AVATAR_URL = "avatar_url";
    @Column(Column.Type.TEXT)
    String CHAT_ID = "chat_id";
    @Column(Column.Type.TEXT)
    String FIRST_NAME = "first_name";
    @Column(Column.Type.TEXT)
    String LAST_NAME = "last_name";
  }

  @Override
  public void onCreate(final SQLiteDatabase db) {
    // Planner attendees without a profile, attendance entries without a profile, then all profiles
    final String query = "CREATE VIEW IF NOT EXISTS %s AS %s UNION %s UNION %s";

    // Attendees whose chat_id is in ProfileTable are left out here, and so are those also found in
    // attendance_table without a profile, so that the next section supplies those rows instead.
    final String section_PlannerAttendeeTable = String.format("SELECT %s AS %s, %s AS %s, %s AS %s, %s AS %s FROM %s WHERE %s NOT IN (SELECT %s FROM %s) AND %s NOT IN (SELECT %s AS %s FROM %s WHERE %s NOT IN (SELECT %s FROM %s))",
    "avatar_url", Columns.AVATAR_URL,
    "chat_id", Columns.CHAT_ID,
    "first_name", Columns.FIRST_NAME,
    "last_name", Columns.LAST_NAME,

    "planner_attendee_table",
    "chat_id",
    "chat_id", // first sub-query
    "ProfileTable",
    "chat_id",
    "chat_id",
    "chat_id", // second sub-query
    "attendance_table",
    "chat_id",
    "chat_id", // third sub-query
    "ProfileTable"

    );

    // Takes attendance rows only when their chat_id has no ProfileTable row, so a profile always
    // wins over an attendance entry.
    final String section_AttendanceTable = String.format("SELECT %s AS %s, %s AS %s, %s AS %s, %s AS %s FROM %s WHERE %s NOT IN (SELECT %s FROM %s)",
            "avatar_url", Columns.AVATAR_URL,
            "chat_id", Columns.CHAT_ID,
            "first_name", Columns.FIRST_NAME,
            "last_name", Columns.LAST_NAME,

            "attendance_table",
            "chat_id",
            "chat_id", // first sub-query
            "ProfileTable"
    );

    final String section_ProfileTable = String.format("SELECT %s AS %s, %s AS %s, %s AS %s, %s AS %s FROM %s",
            "avatar_url", Columns.AVATAR_URL,
            "chat_id", Columns.CHAT_ID,
            "first_name", Columns.FIRST_NAME,
            "last_name", Columns.LAST_NAME,

            "ProfileTable"
    );
    // The three sections must list the same four columns in the same order, because UNION matches
    // columns by position, not by name.
    final String plannerInnerAttendeeViewQuery = String.format(query, VIEW_NAME, section_PlannerAttendeeTable, section_AttendanceTable, section_ProfileTable);
    db.execSQL(plannerInnerAttendeeViewQuery);
  }

  @Override
  public String getName() {
    return VIEW_NAME;
  }
}

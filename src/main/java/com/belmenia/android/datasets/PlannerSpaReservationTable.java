package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.models.planner.SpaReservation;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Spa reservation rows, read plainly or joined with planner_event_type_table for an event type.
 */
public class PlannerSpaReservationTable extends SQLiteTable
{
	@SuppressWarnings("unused")
	private static final String TAG = PlannerSpaReservationTable.class.getSimpleName();

	public static final String TABLE_NAME = "planner_spa_reservation_table";

	public interface QueryParams
	{
		String DATE = "date";
	}

	public interface Columns extends SQLiteTable.Columns
	{
		@Column(Column.Type.TEXT) String SERVICE_ID = "service_id";
		@Column(Column.Type.TEXT) String LOCATION_ID = "location_id";
		@Column(Column.Type.TEXT) String START_TIME = "start_time";
		@Column(Column.Type.TEXT) String END_TIME = "end_time";
		@Column(Column.Type.TEXT) String TITLE = "title";
		@Column(Column.Type.TEXT) String REMINDER_TEXT = "reminder_text";
		@Column(Column.Type.INTEGER) String REMINDER_MINUTES_OFFSET = "reminder_minutes_offset";
		@Column(Column.Type.INTEGER) String TRIGGER_REMINDER = "trigger_reminder";
		@Column(Column.Type.INTEGER) String IS_REMOVABLE = "is_removable";
		@Column(Column.Type.TEXT) String PLANNER_SUBHEADER = "planner_subheader";
		@Column(Column.Type.TEXT) String DISPLAY_TIME = "display_time";
		@Column(Column.Type.TEXT) String ACTION = "action";
	}

	/**
	 * The reminder text falls back to the event type's reminder_text, aliased as
	 * reminder_text.
	 */
	private static final String CASE_WHEN_REMINDER_TEXT_NOT_NULL = String
		.format("CASE WHEN %1$s.%2$s IS NOT NULL THEN %1$s.%2$s ELSE %3$s.%4$s END AS %2$s",
				PlannerSpaReservationTable.TABLE_NAME,
				Columns.REMINDER_TEXT,
				"planner_event_type_table",
				"reminder_text");

	/**
	 * The offset falls back to the event type's reminder_minute_offset, aliased as
	 * reminder_minutes_offset.
	 */
	private static final String CASE_WHEN_REMINDER_TIME_OFFSET_NOT_NULL = String
		.format("CASE WHEN %1$s.%2$s IS NOT NULL THEN %1$s.%2$s ELSE %3$s.%4$s END AS %2$s",
				PlannerSpaReservationTable.TABLE_NAME,
				Columns.REMINDER_MINUTES_OFFSET,
				"planner_event_type_table",
				"reminder_minute_offset");

	private static final String SELECT_FROM_PLANNER_SPA_RESERVATION_TABLE = String
		.format("SELECT %s, %s, %s, %s, %s, %s, %s.%s FROM %s",
				Columns.SERVICE_ID,
				Columns.START_TIME,
				Columns.END_TIME,
				CASE_WHEN_REMINDER_TEXT_NOT_NULL,
				CASE_WHEN_REMINDER_TIME_OFFSET_NOT_NULL,
				Columns.TITLE,
				PlannerSpaReservationTable.TABLE_NAME,
				Columns.TRIGGER_REMINDER,
				PlannerSpaReservationTable.TABLE_NAME);

	/**
	 * The event type is bound as the only join argument.
	 */
	private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE = String
		.format("%s LEFT JOIN %s ON %s = ?",
				SELECT_FROM_PLANNER_SPA_RESERVATION_TABLE,
				"planner_event_type_table",
				"event_type");

	/**
	 * Null input yields empty values.
	 */
	public static ContentValues getContentValues(SpaReservation spaReservation)
	{
		ContentValues values = new ContentValues();

		if (spaReservation != null)
		{
			values = DataUtils.getContentValues(spaReservation);
		}

		return values;
	}

	@Override
	public String getName()
	{
		return TABLE_NAME;
	}

	/**
	 * A non-empty event_type parameter runs the fixed joined query, dropping the caller's
	 * projection, selection and sort order.
	 */
	@Override public Cursor query(final Uri uri, final String[] projection, final String selection,
								  final String[] selectionArgs, final String sortOrder)
	{
		final String eventType = uri.getQueryParameter("event_type");

		if (!TextUtils.isEmpty(eventType))
		{

			final String[] whereArgs = new String[] { eventType };

			return getDatabase().rawQuery(LEFT_JOIN_ON_EVENT_TYPE_TABLE, whereArgs);
		}
		else
		{
			return super.query(uri, projection, selection, selectionArgs, sortOrder);
		}
	}

	/**
	 * A date parameter replaces the caller's selection with a start time match for that date.
	 */
	@Override public int delete(final Uri uri, String selection, String[] selectionArgs)
	{
		final String date = uri.getQueryParameter(PlannerSpaReservationTable.QueryParams.DATE);

		if (date != null)
		{
			selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
			selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(date);

			// -1 means the date produced no arguments; no delete is run.
			if (selectionArgs == null)
			{
				return -1;
			}
		}

		return super.delete(uri, selection, selectionArgs);
	}
}

package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.models.planner.PurchasedAttractions;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Attraction rows, read plainly or joined with planner_event_type_table for an event type.
 */
public class PlannerSkyZoneDetailsTable extends SQLiteTable
{
	public static final String TABLE_NAME = "planner_skyzone_table";

	public interface QueryParams
	{
		String DATE = "date";
		String EVENT_TYPE = "event_type";
	}

	public interface Columns extends SQLiteTable.Columns
	{
		@Column(Column.Type.TEXT) String DATE_TIME = "Date_Time";
		@Column(Column.Type.TEXT) String START_TIME = "start_time";
		@Column(Column.Type.TEXT) String END_TIME = "end_time";
		@Column(Column.Type.TEXT) String TITLE = "Feature_Title";
		@Column(Column.Type.TEXT) String LOCATION_NAME = "Location_Name";
		@Column(Column.Type.TEXT) String ATTRACTION_TITLE = "attraction_title";
		@Column(Column.Type.TEXT) String EVENT_ID = "event_id";
		@Column(Column.Type.TEXT) String LOCATION_ID = "location_id";
		@Column(Column.Type.TEXT) String DISPLAY_TIME = "Display_Time";
		@Column(Column.Type.TEXT) String REMINDER_TEXT = "reminder_text";
		@Column(Column.Type.INTEGER) String REMINDER_MINUTES_OFFSET = "reminder_minutes_offset";
		@Column(Column.Type.INTEGER) String TRIGGER_REMINDER = "trigger_reminder";
		@Column(Column.Type.TEXT) String EVENT_GROUPING_ID = "event_grouping_id";
		@Column(Column.Type.TEXT) String ACTION = "action";
	}

	/**
	 * Falls back to the event type's reminder_text when this row has no reminder text.
	 */
	private static final String CASE_WHEN_REMINDER_TEXT_NOT_NULL = String
		.format("CASE WHEN %1$s.%2$s IS NOT NULL THEN %1$s.%2$s ELSE %3$s.%4$s END AS %2$s",
				PlannerSkyZoneDetailsTable.TABLE_NAME,
				Columns.REMINDER_TEXT,
				"planner_event_type_table",
				"reminder_text");

	/**
	 * Falls back to the event type's reminder_minute_offset when this row has no offset.
	 */
	private static final String CASE_WHEN_REMINDER_TIME_OFFSET_NOT_NULL = String
		.format("CASE WHEN %1$s.%2$s IS NOT NULL THEN %1$s.%2$s ELSE %3$s.%4$s END AS %2$s",
				PlannerSkyZoneDetailsTable.TABLE_NAME,
				Columns.REMINDER_MINUTES_OFFSET,
				"planner_event_type_table",
				"reminder_minute_offset");

	private static final String SELECT_FROM_PLANNER_SKYZONE_TABLE = String.format("SELECT %s, %s, %s, %s, %s, %s, %s.%s FROM %s",
																				  Columns.EVENT_ID,
																				  Columns.START_TIME,
																				  Columns.END_TIME,
																				  Columns.ATTRACTION_TITLE,
																				  CASE_WHEN_REMINDER_TEXT_NOT_NULL,
																				  CASE_WHEN_REMINDER_TIME_OFFSET_NOT_NULL,
																				  PlannerSkyZoneDetailsTable.TABLE_NAME,
																				  Columns.TRIGGER_REMINDER,
																				  PlannerSkyZoneDetailsTable.TABLE_NAME);

	/**
	 * The bound event type is the only join condition.
	 */
	private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE = String
		.format("%s LEFT JOIN %s ON %s = ?",
				SELECT_FROM_PLANNER_SKYZONE_TABLE,
				"planner_event_type_table",
				"event_type");

	/**
	 * Null input yields empty values.
	 */
	public static ContentValues getContentValues(PurchasedAttractions purchasedAttractions)
	{
		if (purchasedAttractions == null)
		{
			return new ContentValues();
		}

		return DataUtils.getContentValues(purchasedAttractions);
	}

	@Override
	public String getName()
	{
		return TABLE_NAME;
	}

	/**
	 * A date parameter overrides the caller's selection with a start time match; -1 is returned
	 * and nothing deleted when no arguments come back for the date.
	 */
	@Override public int delete(final Uri uri, String selection, String[] selectionArgs)
	{
		final String date = uri.getQueryParameter(PlannerSkyZoneDetailsTable.QueryParams.DATE);

		if (date != null)
		{
			selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
			selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(date);

			if (selectionArgs == null)
			{
				return -1;
			}
		}

		return super.delete(uri, selection, selectionArgs);
	}

	/**
	 * With a non-empty event_type parameter the caller's projection, selection and sort order are
	 * not used.
	 */
	@Override public Cursor query(final Uri uri, final String[] projection, final String selection,
								  final String[] selectionArgs, final String sortOrder)
	{
		final String eventType = uri.getQueryParameter(PlannerSkyZoneDetailsTable.QueryParams.EVENT_TYPE);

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
}

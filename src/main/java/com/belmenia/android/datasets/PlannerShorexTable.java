package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.models.planner.ShoreExcursion;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * Shore excursion rows, read plainly or joined with planner_event_type_table for an event type.
 */
public class PlannerShorexTable extends SQLiteTable
{
	public static final String TABLE_NAME = "planner_shorex_table";

	public interface QueryParams
	{
		String DATE = "date";
		String EVENT_TYPE = "event_type";
	}

	public interface Columns extends SQLiteTable.Columns
	{
		@Column(Column.Type.TEXT) String PRE_SALE_ID = "pre_sale_id";
		@Column(Column.Type.TEXT) String START_TIME = "start_time";
		@Column(Column.Type.TEXT) String TITLE = "title";
		@Column(Column.Type.TEXT) String MESSAGE = "message";
		@Column(Column.Type.TEXT) String MEETING_POINT = "meeting_point";
		@Column(Column.Type.TEXT) String DISPLAY_TIME = "display_time";
	}

	/**
	 * The reminder columns are bare names and trigger_reminder is read from the event type table,
	 * since this table defines none of them.
	 */
	private static final String SELECT_FROM_PLANNER_SHOREX_TABLE = String
		.format("SELECT %s, %s, %s, %s, %s, %s, %s.%s FROM %s",
				Columns.PRE_SALE_ID,
				Columns.START_TIME,
				Columns.MESSAGE,
				"reminder_text",
				"reminder_minute_offset",
				Columns.TITLE,
				"planner_event_type_table",
				"trigger_reminder",
				PlannerShorexTable.TABLE_NAME);

	/**
	 * The bound event type is the only join condition.
	 */
	private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE = String
		.format("%s LEFT JOIN %s ON %s = ?",
				SELECT_FROM_PLANNER_SHOREX_TABLE,
				"planner_event_type_table",
				"event_type");

	/**
	 * Null input yields empty values.
	 */
	public static ContentValues getContentValues(ShoreExcursion shoreExcursion)
	{
		ContentValues values = new ContentValues();

		if (shoreExcursion != null)
		{
			values = DataUtils.getContentValues(shoreExcursion);
		}

		return values;
	}

	@Override
	public String getName()
	{
		return TABLE_NAME;
	}

	/**
	 * A date parameter replaces the caller's selection with a start time match for that date; -1
	 * is returned without deleting when it yields no arguments.
	 */
	@Override public int delete(final Uri uri, String selection, String[] selectionArgs)
	{
		final String date = uri.getQueryParameter(PlannerShorexTable.QueryParams.DATE);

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
	 * A non-empty event_type parameter runs the fixed joined query and ignores the caller's other
	 * arguments.
	 */
	@Override public Cursor query(final Uri uri, final String[] projection, final String selection,
								  final String[] selectionArgs, final String sortOrder)
	{
		final String eventType = uri.getQueryParameter(PlannerShorexTable.QueryParams.EVENT_TYPE);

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

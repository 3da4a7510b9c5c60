package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.planner.Invitation;
import com.belmenia.android.utils.PlannerUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Table of invitation rows, read either as plain rows or joined with planner_event_type_table when
 * the uri names an event type.
 */
public class PlannerInvitationTable extends SQLiteTable
{
	@SuppressWarnings("unused")
	private static final String TAG = PlannerInvitationTable.class.getSimpleName();

	public static final String TABLE_NAME = "planner_invitation_table";

	public interface QueryParams
	{
		String DATE = "date";
	}

	public interface Columns extends SQLiteTable.Columns
	{
		@Column(Column.Type.TEXT) String EVENT_ID = "event_id";
		@Column(Column.Type.TEXT) String LOCATION_ID = "location_id";
		@Column(Column.Type.TEXT) String START_TIME = "start_time";
		@Column(Column.Type.TEXT) String END_TIME = "end_time";
		@Column(Column.Type.TEXT) String TITLE = "title";
		@Column(Column.Type.TEXT) String REMINDER_CUSTOM_TEXT = "reminder_custom_text";
		@Column(Column.Type.INTEGER) String REMINDER_MINUTES_TIME_OFFSET = "reminder_minutes_time_offset";
		@Column(Column.Type.INTEGER) String TRIGGER_REMINDER = "trigger_reminder";
		@Column(Column.Type.TEXT) String DISPLAY_TIME = "display_time";
		/**
		 * A second row with the same guest detail id replaces the first instead of failing the
		 * insert.
		 */
		@Unique(Unique.OnConflict.REPLACE)
		@Column(Column.Type.TEXT) String INVITATION_GUEST_DETAIL_ID = "invitation_guest_detail_id";
	}

	/**
	 * Keeps the invitation's own reminder text when set and otherwise takes the event type's text,
	 * under the original column name so readers need not know which source won.
	 */
	private static final String CASE_WHEN_REMINDER_TEXT_NOT_NULL = String
		.format("CASE WHEN %1$s IS NOT NULL THEN %1$s ELSE %2$s.%3$s END AS %1$s",
				Columns.REMINDER_CUSTOM_TEXT,
				"planner_event_type_table",
				"reminder_text");

	/**
	 * Same fallback for the reminder offset, aliased back to reminder_minutes_time_offset.
	 */
	private static final String CASE_WHEN_REMINDER_MINUTE_OFFSET_NOT_NULL = String
		.format("CASE WHEN %1$s IS NOT NULL THEN %1$s ELSE %2$s.%3$s END AS %1$s",
				Columns.REMINDER_MINUTES_TIME_OFFSET,
				"planner_event_type_table",
				"reminder_minute_offset");

	/**
	 * trigger_reminder is qualified with this table's name because the joined event type table may
	 * have a column of that name too.
	 */
	private static final String SELECT_FROM_PLANNER_ASSIGNED_DINING = String.format("SELECT %s, %s, %s, %s, %s, %s, %s.%s FROM %s",
																					Columns.EVENT_ID,
																					Columns.START_TIME,
																					Columns.END_TIME,
																					CASE_WHEN_REMINDER_TEXT_NOT_NULL,
																					CASE_WHEN_REMINDER_MINUTE_OFFSET_NOT_NULL,
																					Columns.TITLE,
																					PlannerInvitationTable.TABLE_NAME,
																					Columns.TRIGGER_REMINDER,
																					PlannerInvitationTable.TABLE_NAME);

	/**
	 * The join condition compares event_type to the bound argument only, so it links every
	 * invitation row to the matching event type rows rather than matching row by row.
	 */
	private static final String LEFT_JOIN_ON_EVENT_TYPE_TABLE = String
		.format("%s LEFT JOIN %s ON %s = ?",
				SELECT_FROM_PLANNER_ASSIGNED_DINING,
				"planner_event_type_table",
				"event_type");

	/**
	 * A null invitation gives empty values rather than a null return.
	 */
	public static ContentValues getContentValues(Invitation invitation)
	{
		if (invitation == null)
		{
			return new ContentValues();
		}

		return DataUtils.getContentValues(invitation);
	}

	@Override
	public String getName()
	{
		return TABLE_NAME;
	}

	/**
	 * Returns the number of rows deleted through the content resolver, zero if no row has that
	 * guest detail id.
	 */
	public static int removeInvitationById(final String invitationGuestDetailId)
	{
		final String where = Columns.INVITATION_GUEST_DETAIL_ID + "=?";
		final String[] params;

		params = new String[] { invitationGuestDetailId };

		return CarnivalApplication.getContext().getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_INVITATION_TABLE, where, params);
	}

	/**
	 * A non-empty event_type parameter switches to the fixed joined query, and the caller's
	 * projection, selection, arguments and sort order are then ignored.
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
	 * A date parameter replaces any caller selection with a start time match for that date.
	 */
	@Override public int delete(final Uri uri, String selection, String[] selectionArgs)
	{
		final String date = uri.getQueryParameter(PlannerInvitationTable.QueryParams.DATE);

		if (date != null)
		{

			selection = PlannerUtils.getDeleteForDateSelection(Columns.START_TIME);
			selectionArgs = PlannerUtils.getDeleteForDateSelectionArgs(date);

			// No arguments for the date means the date could not be used, so nothing is deleted
			// and -1 is returned instead of a row count.
			if (selectionArgs == null)
			{
				return -1;
			}
		}

		return super.delete(uri, selection, selectionArgs);
	}
}

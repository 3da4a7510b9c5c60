package com.belmenia.android.datasets;

import android.content.ContentValues;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Column.Type;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Per-event notification state; a repeated event_id replaces the stored row.
 */
public class EventNotificationTable extends SQLiteTable {

	private static final String TAG = EventNotificationTable.class.getSimpleName();

	public static final String TABLE_NAME = "event_notification_table";

	public interface Columns extends SQLiteTable.Columns {
		@Column(Type.TEXT)
		@Unique(Unique.OnConflict.REPLACE)
		String EVENT_ID = "event_id";

		@Column(Type.TEXT)
		String EVENT_TITLE = "event_title";

		@Column(Type.TEXT)
		String EVENT_START_TIME = "event_start_time";

		@Column(Type.INTEGER)
		String READ = "read";
	}

	public static ContentValues getContentValues(String id, String eventTitle, String eventStartTime, boolean read) {
		final ContentValues values = new ContentValues();
		// Null fields are left out rather than stored as NULL. The boolean is stored as 1 or 0
		// because the read column is an INTEGER.
		if (id != null)
			values.put(Columns.EVENT_ID, id);
		if (eventTitle != null)
			values.put(Columns.EVENT_TITLE, eventTitle);
		if (eventStartTime != null)
			values.put(Columns.EVENT_START_TIME, eventStartTime);
		values.put(Columns.READ, read ? 1 : 0);

		return values;
	}

	@Override
	public String getName() {
		return TABLE_NAME;
	}
}

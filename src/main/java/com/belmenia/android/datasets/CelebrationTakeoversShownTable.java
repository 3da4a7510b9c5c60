package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Records which celebration takeovers were shown; a repeated segment type or folio replaces the
 * earlier record.
 */
public class CelebrationTakeoversShownTable extends SQLiteTable {
	private static final String TAG = CelebrationTakeoversShownTable.class.getSimpleName();

	public interface Columns extends SQLiteTable.Columns {
		@Column(Column.Type.TEXT)
		@Unique(Unique.OnConflict.REPLACE)
		public static final String SEGMENT_TYPE_ID = "segment_type_id";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_TITLE = "segment_type_title";

		/**
		 * Both folio_number and segment_type_id are independently unique with REPLACE, so a new
		 * row conflicting on either removes the old one.
		 */
		@Column(Column.Type.TEXT)
		@Unique(Unique.OnConflict.REPLACE)
		public static final String FOLIO_NUMBER = "folio_number";

		@Column(Column.Type.TEXT)
		public static final String NOTIFICATION_DATE = "notification_date";
	}


	public static final String TABLE_NAME = "celebration_takeover_shown_table";

	@Override
	public String getName() {
		return TABLE_NAME;
	}

	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder) {
		return super.query(uri, projection, selection, selectionArgs, sortOrder);
	}

	/**
	 * All four values are stored as given, including nulls; no validation is done here.
	 */
	public static ContentValues getContentValues(String folioNum, String segType, String segName, String notDate) {
		ContentValues values;

		values = new ContentValues();
		values.put(CelebrationTakeoversShownTable.Columns.FOLIO_NUMBER, folioNum);
		values.put(CelebrationTakeoversShownTable.Columns.SEGMENT_TYPE_ID, segType);
		values.put(CelebrationTakeoversShownTable.Columns.SEGMENT_TYPE_TITLE, segName);
		values.put(CelebrationTakeoversShownTable.Columns.NOTIFICATION_DATE, notDate);

		return values;
	}
}

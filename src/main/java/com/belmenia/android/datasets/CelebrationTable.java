package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;

import com.belmenia.android.models.CelebrationSegmentTypeItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Segment types keyed by segment_type_id; re-inserting an id replaces the stored row.
 */
public class CelebrationTable extends SQLiteTable
{
	private static final String TAG = CelebrationTable.class.getSimpleName();

	public interface Columns extends SQLiteTable.Columns
    {
		@Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
		public static final String SEGMENT_TYPE_ID = "segment_type_id";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_NAME = "segment_type_name";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_DATA_ICON = "segment_type_icon";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_DATA_BACKGROUND_COLOR = "segment_type_background_color";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_DATA_TITLE = "segment_type_title";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_DATA_DESCRIPTION1 = "segment_type_description1";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_DATA_DESCRIPTION2 = "segment_type_description2";

		@Column(Column.Type.TEXT)
		public static final String SEGMENT_TYPE_DATA_DESCRIPTION3 = "segment_type_description3";
	}


	public static final String TABLE_NAME = "celebration_table";

	@Override
	public String getName() 
	{
		return TABLE_NAME;
	}

	/**
	 * Plain pass-through to the base query; no query parameters are interpreted.
	 */
	@Override
	public Cursor query(Uri uri, String[] projection, String selection,
			String[] selectionArgs, String sortOrder)
	{
		return super.query(uri, projection, selection, selectionArgs, sortOrder);
	}

	/**
	 * Returns empty values for null rather than throwing; non-null items are mapped reflectively
	 * by DataUtils.
	 */
	public static ContentValues getContentValues(CelebrationSegmentTypeItem itemToSave)
	{
		ContentValues values;

		if (itemToSave == null)
		{
			values = new ContentValues();
		}
		else
		{
			values = DataUtils.getContentValues(itemToSave);
		}
		return values;
	}
}

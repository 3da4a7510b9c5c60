package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Base schema for favourite tables; a second row with the same event_id replaces the first,
 * leaving one flag per event.
 */
public abstract class AbsFavouriteTable extends SQLiteTable {
	public static interface Columns extends SQLiteTable.Columns {
		@Column(Column.Type.TEXT)
		@Unique(Unique.OnConflict.REPLACE)
		public static final String EVENT_ID = "event_id";

		@Column(Column.Type.INTEGER)
		public static final String IS_FAVOURITED = "is_favourited";
	}
}

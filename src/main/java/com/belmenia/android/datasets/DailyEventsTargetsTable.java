package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Same keying as the categories table: date and name each unique with REPLACE, plus a target type.
 */
public class DailyEventsTargetsTable extends SQLiteTable
{
	public interface Columns extends SQLiteTable.Columns
    {
		@Column(Column.Type.INTEGER) 
		public static final String COUNT = "count";

		@Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
		public static final String DATE = "date";

		@Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
		public static final String NAME = "name";

		@Column(Column.Type.TEXT) 
		public static final String TARGET_TYPE = "target_type";
	}

	public static final String TABLE_NAME = "daily_events_targets_table";

	@Override
	public String getName() 
	{
		return TABLE_NAME;
	}
	
}

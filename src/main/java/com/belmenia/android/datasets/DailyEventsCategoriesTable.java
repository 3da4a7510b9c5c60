package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Categories per day; unique date and unique name each replace on conflict, so inserting an
 * existing date or name removes the older row.
 */
public class DailyEventsCategoriesTable extends SQLiteTable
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
	}

	public interface QueryParams
	{
		public static final String COUNT = "count";

		public static final String DATE = "date";

		public static final String NAME = "name";
	}

	public static final String TABLE_NAME = "daily_events_categories_table";

	@Override
	public String getName() 
	{
		return TABLE_NAME;
	}
	
}

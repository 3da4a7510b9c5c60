package com.belmenia.android.datasets;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;

public class PizzaOrderStatusDetailsTable extends SQLiteTable {

	/**
	 * Name returned by getName for the SQLite table that backs this dataset.
	 */
	public static final String TABLE_NAME = "pizza_order_status_details_table";

	public interface Columns extends SQLiteTable.Columns {
		/**
		 * Column values declared here are the column names stored in SQLite, so renaming one
		 * changes the schema.
		 */
		@Column(Column.Type.INTEGER) String STATUS_ID = "statusid";
		@Column(Column.Type.TEXT) String ORDER_STATUS = "orderstatus";

	}

	@Override
	public String getName() {
		return TABLE_NAME;
	}
}

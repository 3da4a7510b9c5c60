package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.models.AccountSummaryItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

public class AccountSummaryTable extends SQLiteTable
{
	public interface Columns extends SQLiteTable.Columns
    {
		@Column(Column.Type.TEXT) 
		public static final String ACCOUNT_TYPE = "account_type";

		@Column(Column.Type.TEXT)
		public static final String BALANCE_DUE = "balance_due";

	    @Column(Column.Type.TEXT)
		public static final String CASH_BALANCE = "cash_balance";

		/**
		 * Unique with REPLACE: inserting a summary for an existing folio overwrites the old row.
		 */
		@Column(Column.Type.TEXT) 
		@Unique(Unique.OnConflict.REPLACE)
		public static final String FOLIO_NUMBER = "folio_number";

	    @Column(Column.Type.TEXT)
		public static final String TOTAL_CASH = "total_cash";

	    @Column(Column.Type.TEXT)
		public static final String TOTAL_CHARGES = "total_charges";

	    @Column(Column.Type.TEXT)
		public static final String TOTAL_CREDITS = "total_credits";

		@Column(Column.Type.TEXT)
		public static final String AVAILABLE_CASH = "available_cash";

		@Column(Column.Type.TEXT)
		public static final String AVAILABLE_CASH_AT_FOLIO = "available_cash_at_folio";

		@Column(Column.Type.TEXT)
		public static final String MAX_CASH_FOR_DEPOSIT = "max_cash_for_deposit";
	}

	public static final String TABLE_NAME = "account_summary_table";

	@Override
	public String getName() 
	{
		return TABLE_NAME;
	}

	/**
	 * A null item yields empty values instead of throwing; otherwise the item's fields are mapped
	 * and folioNumber is added on top.
	 */
	public static ContentValues getContentValues(AccountSummaryItem itemToSave, String folioNumber) {
		if (itemToSave == null) 
			return new ContentValues();

		ContentValues values = DataUtils.getContentValues(itemToSave);
		// Set after the reflective mapping so the supplied folio number wins over any value the
		// item carried.
		values.put(Columns.FOLIO_NUMBER, folioNumber);
		return values;
	}
}

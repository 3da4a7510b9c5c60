package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.models.FolioChargeItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.utils.ArrayUtils;

/**
 * Itemised folio charges. Rows are grouped by folio number, which is set on write and not taken
 * from the charge model.
 */
public class FolioChargeTable extends SQLiteTable {
	final public static String TABLE_NAME = "folio_charges_table";

	
	@Override
	public String getName() {
		return TABLE_NAME;
	}
	
	public static interface Columns extends SQLiteTable.Columns {
		@Column(Column.Type.TEXT)
		public static final String FOLIO_NUMBER = "folio_number";
		
		@Column(Column.Type.TEXT)
		public static final String RECEIPT_NUMBER = "receipt_number";
		
		@Column(Column.Type.TEXT)
		public static final String ABSOLUTE_TIME = "absolute_time";
		
		@Column(Column.Type.TEXT)
		public static final String LAST_NAME = "last_name";
		
		@Column(Column.Type.TEXT)
		public static final String FIRST_NAME = "first_name";
		
		@Column(Column.Type.TEXT)
		public static final String MIDDLE_NAME = "middle_name";
		
		@Column(Column.Type.TEXT)
		public static final String CHARGED_AMOUNT = "charged_amount";
		
		@Column(Column.Type.TEXT)
		public static final String CHARGE_LOCATION = "charge_location";
		
		@Column(Column.Type.TEXT)
		public static final String CHARGE_TIME = "charge_time";
		
		@Column(Column.Type.TEXT)
		public static final String CHARGE_DATE = "charge_date";
		
		@Column(Column.Type.TEXT)
		public static final String IS_RECEIPT_AVAILABLE = "is_receipt_available";
	}

    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String sortOrder) {
        // A path with more than one segment treats its last segment as a folio number. The
        // caller's filter is wrapped in parentheses so that any OR it contains cannot escape the
        // added AND.
        if (uri.getPathSegments().size() > 1) {
            String folio = uri.getLastPathSegment();
            if (!TextUtils.isEmpty(where)) {
                where = String.format("(%s) AND %s=?", where, Columns.FOLIO_NUMBER);
            } else {
                where = String.format("%s=?", Columns.FOLIO_NUMBER);
            }
            
            args = ArrayUtils.append(args, new String[] { folio });
        }

        return super.query(uri, projection, where, args, sortOrder);
    }
    
    /**
     * Builds values from the charge through DataUtils, then sets the folio number afterwards,
     * overriding any value the model itself supplied.
     */
    public static ContentValues getContentValues(FolioChargeItem charge, String folioNumber) {
        if (charge == null) {
            return new ContentValues();
        }

        ContentValues cv = DataUtils.getContentValues(charge);
        cv.put(Columns.FOLIO_NUMBER, folioNumber);

        return cv;
    }
	
	/**
	 * Null entries in the array give empty values at the same index, so the array length always
	 * equals the input length.
	 */
	public static ContentValues[] getContentValues(FolioChargeItem[] charges, String folioNumber) {
		if (charges == null) {
			return new ContentValues[0];
		}
		
		ContentValues[] values = new ContentValues[charges.length];
		for (int i=0; i<charges.length; i++) {
			values[i] = getContentValues(charges[i], folioNumber);
		}
		
		return values;
	}
}

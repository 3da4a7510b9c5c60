package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.models.FyiItem;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Daily informational notes. This class does not override getName.
 */
public class GoodToKnowTable extends SQLiteTable {
	
	public static interface Columns extends SQLiteTable.Columns {
		@Column(Column.Type.TEXT)
		@Unique(Unique.OnConflict.REPLACE)
		public static final String TITLE = "title";
		
		@Column(Column.Type.TEXT)
		public static final String DESCRIPTION = "description";
		
		@Column(Column.Type.TEXT)
		@Unique(Unique.OnConflict.REPLACE)
		public static final String DATE = "date";
	}


    /**
     * The date is stored with its timezone removed by parseOutTimezone. Lookups by date must
     * therefore use the same stripped form.
     */
    public static ContentValues getContentValues(FyiItem fyi, String day) {
        ContentValues values = new ContentValues();
        
        if (fyi != null) {
            values.put(GoodToKnowTable.Columns.TITLE, fyi.getTitle());
            values.put(GoodToKnowTable.Columns.DESCRIPTION, fyi.getDesciption());
            values.put(GoodToKnowTable.Columns.DATE, StringUtils.parseOutTimezone(day));
        }
        
        return values;
    }
    
	public static ContentValues[] getContentValues(FyiItem[] fyis, String day) {
		if (fyis == null || fyis.length == 0) {
			return new ContentValues[0];
		}
        
		ContentValues[] values = new ContentValues[fyis.length];
		for (int i=0; i<fyis.length; i++) {
			values[i] = getContentValues(fyis[i], day);
		}
        
		return values;
	}


    @Override
    public Cursor query(Uri uri, String[] projection, String where, String[] args, String sortOrder) {
        // When a date parameter is present, the caller's where and args are replaced entirely, not
        // combined with it.
        String date = uri.getQueryParameter(Columns.DATE);
        if (!TextUtils.isEmpty(date)) {
            where = String.format("%s=?", Columns.DATE);
            args = new String[] { date };
        }

        return super.query(uri, projection, where, args, sortOrder);
    }
    
}

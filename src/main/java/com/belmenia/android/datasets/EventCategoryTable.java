package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.managers.CarnivalPreferenceManager;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Column.Type;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Category filter state. Inserting an existing category_id is ignored, so the first row's state is
 * kept.
 */
public class EventCategoryTable extends SQLiteTable {

    public static final String TABLE_NAME = "EventCategoryTable";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        String CATEGORY_ID = "category_id";

        @Column(Type.INTEGER)
        String ACTIVE = "active";

        @Column(Type.TEXT)
        String DATE = "date";

    }

    public enum State {
        INACTIVE, ACTIVE, ALL
    }

    /**
     * Stores the enum ordinal, so reordering State changes the meaning of stored rows. For
     * example, ACTIVE is stored as 1.
     */
    public static ContentValues getContentValues(String catId, State isActive, String date) {
        // An empty category ID yields empty values instead of a row with no key.
        if (TextUtils.isEmpty(catId)) { return new ContentValues(); }

        final ContentValues values = new ContentValues();
        values.put(Columns.CATEGORY_ID, catId);
        values.put(Columns.ACTIVE, isActive.ordinal());
        values.put(Columns.DATE, date);

        return values;
    }

    /**
     * Marks every category as ALL, with ordinal 2, and clears the saved filter flag. The null
     * selection updates every row.
     */
    public static void reset(Context context) {
        final ContentValues contentValues = new ContentValues();
        contentValues.put(EventCategoryTable.Columns.ACTIVE, State.ALL.ordinal());

        CarnivalPreferenceManager.unSet("has_event_filter");

        context.getContentResolver().update(CarnivalContentProvider.Uris.EVENT_CATEGORY_TABLE, contentValues, null, null);
    }

}

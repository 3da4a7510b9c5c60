package com.belmenia.android.datasets;

import android.content.ContentValues;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Column.Type;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Links events to categories. Event ID and category ID each carry a REPLACE unique constraint.
 */
public class EventCategoryLinkTable extends SQLiteTable {

    public static final String TABLE_NAME = "EventCategoryLinkTable";

    public interface Columns extends SQLiteTable.Columns {

        /**
         * The Event ID for the link object
         */
        @Column(Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String EVENT_ID = "event_id";

        /**
         * The Category ID for the link object
         */
        @Column(Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String CATEGORY_ID = "category";

        @Column(Type.TEXT)
        String DAY = "day";

        /**
         * Target audience of the event
         */
        @Column(Type.TEXT)
        String TARGET = "target";

    }

    /**
     * All four values are stored as given; nulls become SQL NULL.
     */
    public static ContentValues getContentValues(String eventId, String catId, String day, String target) {
        final ContentValues values = new ContentValues();

        values.put(Columns.EVENT_ID, eventId);
        values.put(Columns.CATEGORY_ID, catId);
        values.put(Columns.DAY, day);
        values.put(Columns.TARGET, target);

        return values;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

}

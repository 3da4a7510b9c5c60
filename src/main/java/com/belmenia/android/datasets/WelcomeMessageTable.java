package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.models.WelcomeMessageItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

public class WelcomeMessageTable extends SQLiteTable {

    public static final String TABLE_NAME = "welcome_message_table";

    public interface Columns extends SQLiteTable.Columns {
        /**
         * Replace-on-conflict keys welcome messages by start display time, so a newer message with
         * the same start time replaces the older one.
         */
        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String START_DISPLAY_TIME = "start_display_time";

        @Column(Column.Type.TEXT)
        String END_DISPLAY_TIME = "end_display_time";

        @Column(Column.Type.TEXT)
        String GREETING = "greeting";

        /**
         * The stored column name is "welcomeImage", unlike the constant's name.
         */
        @Column(Column.Type.TEXT)
        String IMAGE = "welcomeImage";

        @Column(Column.Type.TEXT)
        String LABEL1 = "label1";

        @Column(Column.Type.TEXT)
        String LABEL2 = "label2";

        @Column(Column.Type.TEXT)
        String DESCRIPTION1 = "description1";

        @Column(Column.Type.TEXT)
        String DESCRIPTION2 = "description2";
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * A null item gives empty values rather than throwing.
     */
    public static ContentValues getContentValues(final WelcomeMessageItem item) {
        if (item == null) {
            return new ContentValues();
        }

        return DataUtils.getContentValues(item);
    }
}

package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.debug.LoginValues;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.pixels.PixelsConfigurationItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Database Table details to hold the pixels configuration values.
 */

public class PixelsConfigurationTable extends SQLiteTable {
    public interface Columns extends SQLiteTable.Columns {
        /**
         * KEY is unique with REPLACE, so writing an existing key overwrites its value and
         * description.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String KEY = "key";

        @Column(Column.Type.TEXT)
        String VALUE = "value";

        @Column(Column.Type.TEXT)
        String DESCRIPTION = "description";
    }

    public static final String TABLE_NAME = "PixelsConfigurationTable";

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public static ContentValues getContentValues(final PixelsConfigurationItem pixelsConfigurationItem) {
        if (pixelsConfigurationItem == null) {
            return new ContentValues();
        }
        return DataUtils.getContentValues(pixelsConfigurationItem);
    }

    /**
     * Output array matches the input length and order; null entries in the input become empty
     * values, and a null array gives an empty array.
     */
    public static ContentValues[] getContentValues(final PixelsConfigurationItem[] items) {
        if (items == null) {
            return new ContentValues[0];
        }

        final ContentValues itemContentValues[] = new ContentValues[items.length];
        for (int i = 0; i < items.length; i++) {
            final PixelsConfigurationItem item = items[i];
            itemContentValues[i] = getContentValues(item);
        }

        return itemContentValues;
    }

    @Override
    public void onUpgrade(SQLiteDatabase sqLiteDatabase, int fromVersion, int toVersion) {
        super.onUpgrade(sqLiteDatabase, fromVersion, toVersion);

        CarnivalPreferenceManager.invalidate();

        // Removes the saved base endpoint so the defaults set below are used.
        CarnivalPreferenceManager.unSet("endpoint_base");

        LoginValues.setCurrentServerSet(LoginValues.getDefaultEndpoint(CarnivalApplication.getContext()), LoginValues.getDefaultPrecruiseEndpoint(CarnivalApplication.getContext()));
    }
}

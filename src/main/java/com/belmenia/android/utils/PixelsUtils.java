package com.belmenia.android.utils;

import android.database.Cursor;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.pixels.PixelsConfigType;

import java.util.HashMap;

public class PixelsUtils {

    /**
     * Retrieve all Pixels configurations from database
     * @return Map with ConfigKey as the key and PixelsConfigType
     */
    public static HashMap<PixelsConfigType.ConfigKey, PixelsConfigType> getConfigurationsFromDatabase() {
        HashMap<PixelsConfigType.ConfigKey, PixelsConfigType> configs = new HashMap<>();
        Cursor cursor = CarnivalApplication.getContext().getContentResolver().query(
                CarnivalContentProvider.Uris.PIXELS_CONFIGURATION_TABLE,
                null,
                null,
                null,
                null
        );

        // The query may return null, which would throw here.
        if (cursor.moveToFirst()) {
            do {
                try {
                    // getColumnIndex gives -1 for a missing column, which makes getString throw
                    // rather than be skipped.
                    String keyString = cursor.getString(cursor.getColumnIndex("key"));
                    String value = cursor.getString(cursor.getColumnIndex("value"));
                    String description = cursor.getString(cursor.getColumnIndex("description"));

                    // valueOf throws IllegalArgumentException for keys not in ConfigKey, so
                    // unknown rows are skipped; a null key would throw NullPointerException
                    // instead and is not caught.
                    PixelsConfigType.ConfigKey configKey = PixelsConfigType.ConfigKey.valueOf(keyString);
                    PixelsConfigType config = new PixelsConfigType(configKey, value, description);
                    // If two rows share a key, the later row replaces the earlier one.
                    configs.put(configKey, config);
                } catch (IllegalArgumentException ignored) {
                    // skip adding this config to the list
                }
            } while (cursor.moveToNext());
        }

        cursor.close();
        return configs;
    }
}

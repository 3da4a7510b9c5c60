package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Link table between points of interest and categories; each column carries its own
 * replace-on-conflict unique flag.
 */
public class PoiCategoryLinkTable extends SQLiteTable {

    public static final String TABLE_NAME = "PoiCategoryLinkTable";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String LOCATION_ID = "location_id";
        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String CATEGORY_ID = "category_id";
    }

    @NonNull
    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * Both ids must be non-empty; otherwise empty ContentValues come back instead of a half-filled
     * row.
     */
    public static ContentValues getContentValues(@Nullable String locationId,
                                                 @Nullable String sluggedCategory) {
        if (!TextUtils.isEmpty(locationId) && !TextUtils.isEmpty(sluggedCategory)) {
            final ContentValues cv = new ContentValues();
            cv.put(Columns.LOCATION_ID, locationId);
            cv.put(Columns.CATEGORY_ID, sluggedCategory);
            return cv;
        }
        return new ContentValues();
    }

}

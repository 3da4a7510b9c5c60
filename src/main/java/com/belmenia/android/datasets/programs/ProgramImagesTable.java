package com.belmenia.android.datasets.programs;

import android.content.ContentValues;

import com.belmenia.android.models.programs.ImageItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Table of program images. Rows are keyed by image key and program code, and program_code is
 * always set from the caller, not from the item.
 */
public class ProgramImagesTable extends SQLiteTable {

    public static final String TABLE_NAME = "program_images_table";

    public interface Columns extends SQLiteTable.Columns {

        /**
         * Both KEY and PROGRAM_CODE carry a replace-on-conflict uniqueness rule, so a conflicting
         * insert replaces the stored row instead of failing.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String KEY = "key";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String PROGRAM_CODE = "program_code";

        @Column(Column.Type.TEXT)
        public static final String URL = "url";

    }

    public static ContentValues getContentValues(ImageItem imageItem, String programCode) {
        // A null item gives empty values rather than throwing, so callers must skip or tolerate an
        // empty insert.
        if (imageItem == null) return new ContentValues();

        ContentValues values = DataUtils.getContentValues(imageItem);
        // This is put after the reflective copy, so the passed program code wins over any
        // program_code the item itself maps.
        values.put(ProgramImagesTable.Columns.PROGRAM_CODE, programCode);
        return values;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}

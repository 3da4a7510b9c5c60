package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.PromoItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.reactivex.functions.Function;

/**
 * Arca table for promos; promo_id, target and day each carry a replace-on-conflict unique flag.
 */
public class PromoTable extends SQLiteTable {

    public static final String TABLE_NAME = "promo_table";
    /**
     * Arguments bind in order: target first, then day.
     */
    private static final String TARGET_DATE_SELECT = String.format("%s = ? AND %s = ?", Columns.TARGET, Columns.DAY);
    private static final String SPECIFIC_DAY_SELECTION = String.format("%s = ?", Columns.DAY);
    private static final String TARGET_SELECT = String.format("%s = ?", Columns.TARGET);

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String PROMO_ID = "promo_id";
        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String TARGET = "target";
        @Column(Column.Type.TEXT) String GROUPING_TYPE = "grouping_type";
        @Column(Column.Type.TEXT) String TITLE = "title";
        @Column(Column.Type.TEXT) String LOCATION = "locationId";
        @Column(Column.Type.TEXT) String IMAGE = "image";
        @Column(Column.Type.TEXT) String ACTION = "action";
        @Column(Column.Type.TEXT) String TEASER = "teaser";
        @Column(Column.Type.TEXT) String EVENT_ID = "event_id";
        @Column(Column.Type.INTEGER) String IS_RESERVATION_REQUIRED = "reservation_req";
        @Column(Column.Type.INTEGER) String MIN_AGE = "min_age";
        @Column(Column.Type.INTEGER) String MAX_AGE = "max_age";
        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String DAY = "day";
        @Column(Column.Type.TEXT) String PROMO_DATE_TIME = "promo_date_time";
        @Column(Column.Type.TEXT) String PROMO_START_TIME = "promo_start_time";
        @Column(Column.Type.TEXT) String PROMO_END_TIME = "promo_end_time";
    }

    /**
     * DATE is bound to the day column in query, while DAY is the parameter read by delete.
     */
    public interface QueryParams {
        String DATE = "date";
        String TARGET = "target";
        String DAY = "day";
    }

    @NonNull
    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public static ContentValues getContentValues(@Nullable PromoItem item) {
        return (item == null) ? new ContentValues() : DataUtils.getContentValues(item);
    }

    @Override
    public int delete(@NonNull Uri uri, String selection, String[] selectionArgs) {
        // A non-empty day deletes every promo for that day and ignores the caller's selection.
        final String dayValue = uri.getQueryParameter(QueryParams.DAY);
        if (!TextUtils.isEmpty(dayValue)) {
            return super.delete(uri, SPECIFIC_DAY_SELECTION, new String[]{dayValue});
        }
        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(@NonNull Uri uri,
                        String[] projection,
                        String selection,
                        String[] selectionArgs,
                        String sortOrder) {
        final String target = uri.getQueryParameter(QueryParams.TARGET);
        // When target is set but date is absent, only the target filter is applied.
        final String queryDate = uri.getQueryParameter(QueryParams.DATE);

        // A non-empty target replaces the caller's selection with the target-and-day filter.
        if (!TextUtils.isEmpty(target)) {
            if (queryDate == null) {
                return super.query(uri, projection, TARGET_SELECT, new String[]{target}, sortOrder);
            }
            return super.query(uri, projection, TARGET_DATE_SELECT,
                    new String[]{target, queryDate}, sortOrder);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * RxJava mapper from promo items to rows; a null item maps to empty ContentValues.
     */
    public static class GetContentValuesFunction implements Function<PromoItem, ContentValues> {
        @Override
        public ContentValues apply(PromoItem promoItem) throws Exception {
            return PromoTable.getContentValues(promoItem);
        }
    }
}

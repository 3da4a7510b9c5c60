package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.models.PromoItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * Same layout as the event table but for promotions, with its own position column for display
 * order.
 */
public class YouMayLikePromoTable extends SQLiteTable {
    public interface Columns extends SQLiteTable.Columns {
        /**
         * Promotion id, event id and target are each unique with REPLACE, so a clash on any one of
         * them replaces the existing row.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        final static String PROMOTION_ID = "promo_id";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        final static String EVENT_ID = "event_id";

        @Column(Column.Type.TEXT)
        final static String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        final static String END_TIME = "end_time";

        @Column(Column.Type.TEXT)
        final static String LOCATION_ID = "location_id";

        @Column(Column.Type.TEXT)
        final static String TITLE = "title";

        @Column(Column.Type.TEXT)
        final static String TEASER = "teaser";

        @Column(Column.Type.TEXT)
        final static String DATE_TIME = "date_time";

        @Column(Column.Type.TEXT)
        final static String ACTION = "action";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        final static String TARGET = "target";

        @Column(Column.Type.TEXT)
        final static String IMAGE = "image";

        @Column(Column.Type.TEXT)
        final static String GROUPING_TYPE = "grouping_type";

        @Column(Column.Type.INTEGER)
        final static String VIEW_POSITION = "view_position";
    }

    public final static String TABLE_NAME = "you_may_like_promo_table";

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * Null promo gives empty values, matching the event table's contract.
     */
    public static ContentValues getContentValues(PromoItem promoItem, int position) {
        if (promoItem == null) {
            return new ContentValues();
        }

        ContentValues promoContentValues = new ContentValues();

        promoContentValues.put(Columns.PROMOTION_ID, promoItem.getPromotionId());
        promoContentValues.put(Columns.EVENT_ID, promoItem.getEventId());
        promoContentValues.put(Columns.TARGET, promoItem.getTarget());

        promoContentValues.put(Columns.START_TIME, promoItem.getPromoStartTime());
        promoContentValues.put(Columns.END_TIME, promoItem.getPromoEndTime());
        promoContentValues.put(Columns.DATE_TIME, promoItem.getDateTime());
        promoContentValues.put(Columns.TITLE, promoItem.getTitle());
        promoContentValues.put(Columns.IMAGE, promoItem.getImage());
        promoContentValues.put(Columns.ACTION, promoItem.getAction());
        promoContentValues.put(Columns.TEASER, promoItem.getTeaser());
        // The LOCATION_ID column is filled from getLocation().
        promoContentValues.put(Columns.LOCATION_ID, promoItem.getLocation());

        promoContentValues.put(Columns.GROUPING_TYPE, promoItem.getGroupingType());

        // Position is stored unchanged; ordering is decided by the caller.
        promoContentValues.put(Columns.VIEW_POSITION, position);

        return promoContentValues;
    }
}

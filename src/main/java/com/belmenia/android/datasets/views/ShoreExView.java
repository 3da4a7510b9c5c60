package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;

/**
 * Read-only SQLite view joining each excursion row to the port row whose number matches its
 * port_number, with every column renamed with a port_ or excursion_ prefix.
 */
public class ShoreExView extends SQLiteView {

    public static final String VIEW_NAME = "ShoreExView";
    /**
     * Parameterised selection, so the pre-sale id from the URI is bound as an argument and never
     * spliced into the SQL text.
     */
    private static final String PRE_SALE_ID_SELECTION = String.format("%s = ?", QueryParams.PRE_SALE_ID);
    /**
     * Fixed column set returned whenever a pre-sale id filter is present; the caller's projection
     * is ignored in that case.
     */
    private static final String[] PROJECTION = {
            Columns.PORT_CODE,
            Columns.PORT_NUMBER,
            Columns.PORT_DAY,
            Columns.EXCURSION_PRE_SALE_ID,
            Columns.PORT_DATE
    };

    @Override public void onCreate(SQLiteDatabase db) {
        // The SELECT template has 28 placeholders and 28 column expressions follow; adding a
        // column means adding both, or String.format leaves a placeholder unfilled or drops an
        // argument.
        db.execSQL (
                String.format(

                        "CREATE VIEW IF NOT EXISTS %s AS "

                                + String.format(

                                "SELECT %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s "

                                        + " FROM %s WHERE %s ",

                                "EX._id AS _id",
                                "PORT.code AS port_code",
                                "PORT.number AS port_number",
                                "PORT.day AS port_day",
                                "PORT.name AS port_name",
                                "PORT.week_day AS port_week_day",
                                "PORT.date AS port_date",
                                "PORT.priority AS port_priority",
                                "PORT.is_hidden AS port_is_hidden",
                                "EX.priority AS excursion_priority",
                                "EX.name AS excursion_name",
                                "EX.port_name AS excursion_port_name",
                                "EX.activity_level AS excursion_activity_level",
                                "EX.activity_num AS excursion_activity_num",
                                "EX.adult_price AS excursion_adult_price",
                                "EX.avg_rating AS excursion_avg_rating",
                                "EX.category_type AS excursion_category_type",
                                "EX.child_price AS excursion_child_price",
                                "EX.date AS excursion_date",
                                "EX.image_url AS excursion_image",
                                "EX.is_eligible_for_discount AS excursion_is_eligible_for_discount",
                                "EX.is_purchased AS excursion_is_purchased",
                                "EX.is_available AS excursion_is_available",
                                "EX.is_sold_out AS excursion_is_sold_out",
                                "EX.pre_sale_id AS excursion_pre_sale_id",
                                "EX.primary_message AS excursion_primary_message",
                                "EX.total_ratings_count AS excursion_total_ratings_count",
                                "EX.priority",

                                "excursion_table EX , port_details_table PORT",
                                "EX.port_number=PORT.number"

                        ),
                        getName()
                )
        );
    }

    /**
     * When the URI carries a non-empty excursion_pre_sale_id parameter, the caller's projection,
     * selection, arguments and sort order are all replaced, and the rows come back unsorted.
     */
    @Override public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        final String preSaleId = uri.getQueryParameter(QueryParams.PRE_SALE_ID);
        // An absent or empty parameter falls through to the caller's own query unchanged.
        if (!TextUtils.isEmpty(preSaleId)) {
            return super.query(
                    uri,
                    PROJECTION,
                    PRE_SALE_ID_SELECTION,
                    new String[] { preSaleId },
                    null
            );
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * URI query parameter names understood by query; the value matches the view's
     * excursion_pre_sale_id column, so it also serves as the column in the selection.
     */
    public interface QueryParams {

        String PRE_SALE_ID = "excursion_pre_sale_id";
    }

    /**
     * Column names exposed by the view; each string must equal an alias in the CREATE VIEW
     * statement or cursor lookups by these names fail.
     */
    public interface Columns {

        @Select("excursion_table._id")
        String _ID = "_id";
        @Select("port_details_table.code")
        String PORT_CODE = "port_code";
        @Select("port_details_table.number")
        String PORT_NUMBER = "port_number";
        @Select("port_details_table.day")
        String PORT_DAY = "port_day";
        @Select("port_details_table.name")
        String PORT_NAME = "port_name";
        @Select("port_details_table.week_day")
        String WEEK_DAY = "port_week_day";
        @Select("port_details_table.date")
        String PORT_DATE = "port_date";
        @Select("port_details_table.priority")
        String PORT_PRIORITY = "port_priority";
        @Select("port_details_table.is_hidden")
        String PORT_IS_HIDDEN = "port_is_hidden";
        @Select("excursion_table.priority")
        String EXCURSION_PRIORITY = "excursion_priority";
        @Select("excursion_table.name")
        String EXCURSION_NAME = "excursion_name";
        @Select("excursion_table.port_name")
        String EXCURSION_PORT_NAME = "excursion_port_name";
        @Select("excursion_table.activity_level")
        String EXCURSION_ACTIVITY_LEVEL = "excursion_activity_level";
        @Select("excursion_table.activity_num")
        String EXCURSION_ACTIVITY_NUM = "excursion_activity_num";
        @Select("excursion_table.adult_price")
        String EXCURSION_ADULT_PRICE = "excursion_adult_price";
        @Select("excursion_table.avg_rating")
        String EXCURSION_AVG_RATING = "excursion_avg_rating";
        @Select("excursion_table.category_type")
        String EXCURSION_CATEGORY_TYPE = "excursion_category_type";
        @Select("excursion_table.child_price")
        String EXCURSION_CHILD_PRICE = "excursion_child_price";
        @Select("excursion_table.date")
        String EXCURSION_DATE = "excursion_date";
        @Select("excursion_table.image_url")
        String EXCURSION_IMAGE = "excursion_image";
        @Select("excursion_table.is_eligible_for_discount")
        String EXCURSION_IS_ELIGIBLE_FOR_DISCOUNT = "excursion_is_eligible_for_discount";
        @Select("excursion_table.is_purchased")
        String EXCURSION_IS_PURCHASED = "excursion_is_purchased";
        @Select("excursion_table.is_available")
        String EXCURSION_IS_AVAILABLE = "excursion_is_available";
        @Select("excursion_table.is_sold_out")
        String EXCURSION_IS_SOLD_OUT = "excursion_is_sold_out";
        @Select("excursion_table.pre_sale_id")
        String EXCURSION_PRE_SALE_ID = "excursion_pre_sale_id";
        @Select("excursion_table.primary_message")
        String EXCURSION_PRIMARY_MESSAGE = "excursion_primary_message";
        @Select("excursion_table.total_ratings_count")
        String EXCURSION_TOTAL_RATINGS_COUNT = "excursion_total_ratings_count";
    }
}

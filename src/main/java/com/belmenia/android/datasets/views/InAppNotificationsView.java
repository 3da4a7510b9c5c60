package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.provider.SQLiteView;

/**
 * View that provides a unified way of showing In App Notifications to the user
 */
public class InAppNotificationsView extends SQLiteView {

    public static final String VIEW_NAME = "in_app_notifications_view";

    public interface Columns {
        //InAppNotifications columns
        String ID = "id";
        String TITLE = "title";
        String MESSAGE = "message";
        String TEXT_COLOR = "text_color";
        String BACKGROUND_COLOR = "background_color";
        String TYPE = "type";
        String PRIORITY = "priority";
        String DISPLAY_DATE = "display_date";
        String EXPIRY_DATE = "expiry_date";
        String ICON_URL = "icon_url";
        String ICON_RES = "icon_res";
        String IS_DISMISSED = "is_dismissed";
        String PARAMETERS = "parameters";
        String DEEP_LINK_ID = "deep_link_id";
        String DEEP_LINK_DATE = "deep_link_date";
        String METHOD = "method";
    }

    /**
     * Both projections must list the same 16 columns in the same order, because UNION matches
     * columns by position. Note that notification_table's type column is exposed both as priority
     * and as type.
     */
    private static final String PROJECTION_NOTIFICATION_TABLE = String.format(
            "%1$s, %2$s, %3$s, %4$s, %5$s, %6$s, %7$s, %8$s, %9$s, %10$s, %11$s, %12$s, %13$s, %14$s, %15$s, %16$s",
            String.format("%1$s.%2$s AS %3$s", "notification_table", "type", Columns.PRIORITY),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "background_color", Columns.BACKGROUND_COLOR),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "display_date", Columns.DISPLAY_DATE),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "expiry_date", Columns.EXPIRY_DATE),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "icon_res", Columns.ICON_RES),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "icon_url", Columns.ICON_URL),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "id", Columns.ID),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "is_dismissed", Columns.IS_DISMISSED),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "message", Columns.MESSAGE),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "text_color", Columns.TEXT_COLOR),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "title", Columns.TITLE),
            String.format("%1$s.%2$s AS %3$s", "notification_table", "type", Columns.TYPE),
            String.format("NULL AS %1$s", Columns.PARAMETERS),
            String.format("NULL AS %1$s", Columns.DEEP_LINK_ID),
            String.format("NULL AS %1$s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %1$s", Columns.METHOD)
    );

    /**
     * The API table has no colour or icon columns, so those are NULL. Its expire_date, content and
     * header columns are renamed to match the local table's names.
     */
    private static final String PROJECTION_NOTIFICATIONS_FROM_API_TABLE = String.format(
            "%1$s, %2$s, %3$s, %4$s, %5$s, %6$s, %7$s, %8$s, %9$s, %10$s, %11$s, %12$s, %13$s, %14$s, %15$s, %16$s",
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "priority", Columns.PRIORITY),
            String.format("NULL AS %1$s", Columns.BACKGROUND_COLOR),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "display_date", Columns.DISPLAY_DATE),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "expire_date", Columns.EXPIRY_DATE),
            String.format("NULL AS %1$s", Columns.ICON_RES),
            String.format("NULL AS %1$s", Columns.ICON_URL),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "id", Columns.ID),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "is_dismissed", Columns.IS_DISMISSED),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "content", Columns.MESSAGE),
            String.format("NULL AS %1$s", Columns.TEXT_COLOR),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "header", Columns.TITLE),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "type", Columns.TYPE),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "parameters", Columns.PARAMETERS),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "deep_link_id", Columns.DEEP_LINK_ID),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "deep_link_date", Columns.DEEP_LINK_DATE),
            String.format("%1$s.%2$s AS %3$s", "notifications_from_api_table", "method", Columns.METHOD)
    );

    /**
     * Compared with <> against UriUtils.TRUE, so any other value, including a different spelling
     * of true, counts as not dismissed.
     */
    private static final String WHERE_NOT_DISMISSED = String.format(
            "%1$s <> ?",
            InAppNotificationsView.Columns.IS_DISMISSED
    );

    /**
     * Both sides go through datetime() so text dates are compared as times. The comparison is
     * strict, so a notification whose display date equals the current date is still hidden.
     */
    private static final String WHERE_DISPLAY_DATE_NULL_OR_HAS_PASSED = String.format(
            "%1$s IS NULL OR datetime(%1$s) < datetime(?)",
            InAppNotificationsView.Columns.DISPLAY_DATE
    );

    private static final String WHERE_EXPIRY_DATE_NULL_OR_HAS_NOT_PASSED = String.format(
            "%1$s IS NULL OR datetime(%1$s) > datetime(?)",
            InAppNotificationsView.Columns.EXPIRY_DATE
    );

    /**
     * The extra parentheses keep each OR inside its own date check when the clauses are joined
     * with AND.
     */
    private static final String WHERE_DATES_NULL_OR_WITHIN_CORRECT_TIME = String.format(
            "((%1$s) AND (%2$s))",
            WHERE_DISPLAY_DATE_NULL_OR_HAS_PASSED,
            WHERE_EXPIRY_DATE_NULL_OR_HAS_NOT_PASSED
    );

    /**
     * Excludes ids listed by NotificationToDeleteView, so that view must exist before this clause
     * runs.
     */
    private static final String WHERE_NOT_MARKED_FOR_DELETION = String.format(
            "%1$s NOT IN (SELECT %2$s FROM %3$s)",
            InAppNotificationsView.Columns.ID,
            NotificationToDeleteView.Columns.ID,
            NotificationToDeleteView.VIEW_NAME
    );

    private static final String WHERE_NOT_DISMISSED_AND_DATES_NULL_OR_WITHIN_CORRECT_TIME_AND_NOT_MARKED_FOR_DELETION = String.format(
            "%1$s AND %2$s AND %3$s",
            WHERE_NOT_DISMISSED,
            WHERE_DATES_NULL_OR_WITHIN_CORRECT_TIME,
            WHERE_NOT_MARKED_FOR_DELETION
    );

    /**
     * The lowest priority value comes first, then the newest display date within each priority.
     */
    private static final String SORT_ORDER_DEFAULT = String.format(
            "%1$s ASC, datetime(%2$s) DESC",
            InAppNotificationsView.Columns.PRIORITY,
            InAppNotificationsView.Columns.DISPLAY_DATE
    );

    private static final String SELECT_NOTIFICATION_TABLE = String.format(
            "SELECT %1$s FROM %2$s",
            PROJECTION_NOTIFICATION_TABLE,
            "notification_table"
    );

    private static final String SELECT_NOTIFICATIONS_FROM_API_TABLE = String.format(
            "SELECT %1$s FROM %2$s",
            PROJECTION_NOTIFICATIONS_FROM_API_TABLE,
            "notifications_from_api_table"
    );

    /**
     * UNION rather than UNION ALL drops rows that are identical across the two tables.
     */
    private static final String UNION = String.format(
            "%1$s UNION %2$s",
            SELECT_NOTIFICATION_TABLE,
            SELECT_NOTIFICATIONS_FROM_API_TABLE
    );

    private static final String CREATE_QUERY = String.format(
            "CREATE VIEW IF NOT EXISTS %1$s AS %2$s",
            VIEW_NAME,
            UNION
    );

    public interface QueryParams {
        String CURRENT_DATE = "current_date";
    }

    @Override
    public void onCreate(SQLiteDatabase database) {
        database.execSQL(CREATE_QUERY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        sortOrder = sortOrder == null ? SORT_ORDER_DEFAULT : sortOrder;
        String currentDate = uri.getQueryParameter(QueryParams.CURRENT_DATE);
        // Filtering applies only when current_date is given. In that case any selection the caller
        // passed is replaced outright; otherwise it is used as is.
        if (!TextUtils.isEmpty(currentDate)) {
            selection = WHERE_NOT_DISMISSED_AND_DATES_NULL_OR_WITHIN_CORRECT_TIME_AND_NOT_MARKED_FOR_DELETION;
            // The arguments must match the placeholders in order: dismissed, display date, expiry
            // date. The deletion clause takes no argument.
            selectionArgs = new String[]{
                    UriUtils.TRUE, // Exclude dismissed In App Notifications
                    currentDate, // Check if the Display Date is null or has passed
                    currentDate // Check if the Expiry Date is null or has not passed
            };
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }
}

package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.SQLiteView;

/**
 * View that provides a unified way of getting the Notifications scheduled for deletion due to the
 * corresponding Favourite being removed
 */
public class NotificationToDeleteView extends SQLiteView {

    public static final String VIEW_NAME = "notification_to_delete_view";

    public interface Columns {
        String ID = "id";
    }

    /**
     * Type 600 notification ids are listed when either no favourite row references them or their
     * favourite sync entry has is_favourited other than 1. UNION removes ids that match both.
     */
    private static final String QUERY = String.format(
            "CREATE VIEW IF NOT EXISTS %s " +
                    "AS SELECT %s AS %s FROM %s " + // The notification id
                    "WHERE %s NOT IN (SELECT %s FROM %s) " + // No favourite exists for it
                    "AND %s = %s " + // It is of notification type 600
                    "UNION " +
                    "SELECT %s AS %s FROM %s " + // The notification id
                    "WHERE %s IN (SELECT %s FROM %s WHERE %s <> 1) " + // Its favourite sync entry is not favourited
                    "AND %s = %s", // It is of notification type 600
            // Create View
            VIEW_NAME,
            // Select type 600 notification IDs that have no favourite
            "id", NotificationToDeleteView.Columns.ID, "notification_table",
            "id", "event_id", "favourite_table",
            "type", 600,
            // Select type 600 notification IDs whose favourite sync entry is not favourited
            "id", Columns.ID, "notification_table",
            "id", "event_id", "favourite_sync_table", "is_favourited",
            "type", 600
    );

    @Override
    public void onCreate(SQLiteDatabase database) {
        // This must run before InAppNotificationsView is queried, since that view's deletion
        // filter selects from this view.
        database.execSQL(QUERY);
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }
}

package com.belmenia.android.datasets;

import android.annotation.SuppressLint;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.StringUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Notifications fetched from the API. Query and update filters are built from URI parameters, with
 * every value bound as an argument.
 */
public class NotificationsFromApiTable extends SQLiteTable {

    public static final String TABLE_NAME = "notifications_from_api_table";
    public static final String SEPARATOR = ", ";
    private static final String AND = " AND ";
    private static final String PAREN_OPEN = " ( ";
    private static final String PAREN_CLOSE = " ) ";
    private static final String OR = " OR ";
    private static final String RAW_SELECTION = " %s = %s ";
    private static final String WHERE_ID_MATCHES = String.format("%s = ?", Columns.ID);
    private static final String WHERE_TYPE_MATCHES = String.format("%s IN ", Columns.TYPE);
    private static final String WHERE_DEEPLINK_ID_MATCHES = String.format("%s = ?", Columns.DEEP_LINK_ID);
    /**
     * Hard-wired type 1 and method 4 pair; only the deep link id is bound.
     */
    @SuppressLint("DefaultLocale")
    private static final String WHERE_YTD_TAKEOVER_ID_MATCHES = String.format("%1$s = %2$d AND %3$s = %4$d AND %5$s = ?",
            Columns.TYPE, 1,
            Columns.METHOD, 4,
            Columns.DEEP_LINK_ID);

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        String eventId = uri.getQueryParameter(QueryParams.EVENT_ID);
        List<String> notificationType = uri.getQueryParameters(QueryParams.TYPES);

        // event_id wins over types, and the caller's selection is then ignored.
        if (!TextUtils.isEmpty(eventId)) {
            String[] localArgs = {eventId};
            return super.query(uri, projection, WHERE_YTD_TAKEOVER_ID_MATCHES, localArgs, sortOrder);

        } else if (notificationType != null && !notificationType.isEmpty()) {
            String selectionType = getSelectionType(notificationType);
            return super.query(uri, projection, selectionType, notificationType.toArray(new String[0]), sortOrder);

        } else {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);

        }
    }

    @SuppressLint("DefaultLocale")
    @Override
    public int update(Uri uri, ContentValues cv, String where, String[] args) {
        String id = uri.getQueryParameter(QueryParams.ID);
        String dismiss = uri.getQueryParameter(QueryParams.DISMISS);
        String deeplinkId = uri.getQueryParameter(QueryParams.DEEP_LINK_ID);
        List<String> notificationType = uri.getQueryParameters(QueryParams.TYPES);

        // Any dismiss value other than UriUtils.TRUE stores 0, clearing the flag. With no matching
        // filter, control falls through to a plain update using the caller's values, not the
        // dismiss flag.
        if (!TextUtils.isEmpty(dismiss)) {
            ContentValues localContentValues = new ContentValues();
            localContentValues.put(Columns.IS_DISMISSED, (UriUtils.TRUE.equals(dismiss)) ? 1 : 0);

            if(!TextUtils.isEmpty(deeplinkId)) {
                StringBuilder localWhere = new StringBuilder();
                localWhere.append(WHERE_DEEPLINK_ID_MATCHES);
                List<String> localArgs = new ArrayList<>();
                localArgs.add(deeplinkId);

                // getQueryParameters returns an empty list, not null, when the parameter is
                // absent. Example with types 1 and 2: "deep_link_id = ? AND ( type = ? OR type = ?
                // )", args [id, 1, 2].
                if (!notificationType.isEmpty()) {
                    localWhere.append(AND);
                    localWhere.append(PAREN_OPEN);
                    for (int i = 0; i < notificationType.size(); i++) {
                        String type = notificationType.get(i);
                        if (i != 0) {
                            localWhere.append(OR);
                        }
                        localWhere.append(String.format((RAW_SELECTION), Columns.TYPE, "?"));
                        localArgs.add(type);
                    }
                    localWhere.append(PAREN_CLOSE);
                }

                return super.update(uri, localContentValues, localWhere.toString(), localArgs.toArray(new String[0]));

            }else if(!TextUtils.isEmpty(id)) {
                String[] localArgs = {id};
                return super.update(uri, localContentValues, WHERE_ID_MATCHES, localArgs);

            } else if (notificationType != null && !notificationType.isEmpty()) {
                String selectionType = getSelectionType(notificationType);
                return super.update(uri, localContentValues, selectionType, notificationType.toArray(new String[0]));
            }
        }
        return super.update(uri, cv, where, args);
    }

    /**
     * Builds a where clause matching any of the given types, with one placeholder per type.
     * eg. type IN ( ?, ?, ?,... ? )
     * @param notificationType - types whose values are bound to the placeholders
     * @return the where clause
     */
    private String getSelectionType(@NonNull List<String> notificationType) {
        // Placeholder count must equal the number of args; the type values themselves are never
        // put into the SQL text.
        List<String> placeholders = new ArrayList<>();
        for (int i = 0; i < notificationType.size(); i++) {
            placeholders.add("?");
        }
        String types = StringUtils.join(placeholders, SEPARATOR);

        return WHERE_TYPE_MATCHES + PAREN_OPEN + types + PAREN_CLOSE;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public interface QueryParams {

        String ID = "id";

        String EVENT_ID = "event_id";

        String DISMISS = "dismiss";

        String TYPES = "types";

        String DEEP_LINK_ID = "deep_link_id";
    }

    public interface Columns extends SQLiteTable.Columns {

        //Notification fields
        @Column(value = Column.Type.INTEGER)
        @Unique(Unique.OnConflict.REPLACE)
        String ID = "id";

        @Column(Column.Type.TEXT)
        String HEADER = "header";

        @Column(Column.Type.TEXT)
        String CONTENT = "content";

        @Column(Column.Type.TEXT)
        String DISPLAY_DATE = "display_date";

        @Column(Column.Type.TEXT)
        String EXPIRE_DATE = "expire_date";

        @Column(value = Column.Type.INTEGER)
        String METHOD = "method";

        @Column(value = Column.Type.INTEGER)
        String TYPE = "type";

        @Column(value = Column.Type.INTEGER)
        String PRIORITY = "priority";

        @Column(value = Column.Type.INTEGER)
        String IS_DISMISSED = "is_dismissed";

        @Column(Column.Type.TEXT)
        String PARAMETERS = "parameters";

        //DeepLink fields
        @Column(Column.Type.TEXT)
        String DEEP_LINK_TYPE = "deep_link_type";

        @Column(Column.Type.TEXT)
        String DEEP_LINK_ID = "deep_link_id";

        @Column(Column.Type.TEXT)
        String DEEP_LINK_DATE = "deep_link_date";
    }
}

package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.utils.UriBuilderUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

import java.util.ArrayList;
import java.util.List;

/**
 * Table of in-app notifications. Inserts keep a row's dismissed state, and query, update and
 * delete read their filters from URI parameters.
 */
public class NotificationTable extends SQLiteTable {

    public static final String TABLE_NAME = "notification_table";

    private static final String TRUE = "1";

    /**
     * Bound args in order: dismissed flag to exclude, then the current date twice. The dates are
     * compared through datetime(), so the stored values must be in a format it parses. Rows listed
     * in notification_to_delete_view are left out.
     */
    private static final String WHERE_WITHIN_CORRECT_TIME = String.format("%s <> ? AND datetime(%s) < datetime(?) AND datetime(%s) > datetime(?) AND %s NOT IN (SELECT %s FROM %s)",
            Columns.IS_DISMISSED,
            Columns.DISPLAY_DATE,
            Columns.EXPIRY_DATE,
            Columns.ID,
            Columns.ID,
            "notification_to_delete_view");

    /**
     * Despite its name, it selects the rows that are in notification_to_delete_view; deleting with
     * it removes exactly those.
     */
    private static final String WHERE_NOT_IN_FAVORITES = String.format("%s IN (SELECT %s FROM %s)",
            Columns.ID,
            Columns.ID,
            "notification_to_delete_view");

    private static final String WHERE_ID_MATCHES = String.format("%s = ?", Columns.ID);

    private static final String WHERE_ID_AND_TYPE_MATCHES = String.format("%s = ? AND %s = ?", Columns.ID, Columns.TYPE);

    private static final String WHERE_TYPE_MATCHES = String.format("%s = ?", Columns.TYPE);

    /**
     * Groups by type first, then shows the newest display date first within each type.
     */
    private static final String SORT_ORDER_DEFAULT = String.format("%s ASC, datetime(%s) DESC", Columns.TYPE, Columns.DISPLAY_DATE);

    @NonNull
    public static ContentValues getContentValues(@Nullable CarnivalNotification notification) {
        if (notification == null)
            return new ContentValues();
        return DataUtils.getContentValues(notification);
    }

    /**
     * Upsert that keeps dismissal: existing ids are updated with their stored is_dismissed copied
     * back, so a refresh never un-dismisses a notification. Only new ids go to the real bulk
     * insert. The result adds rows updated to rows inserted.
     */
    @Override
    public int bulkInsert(@NonNull Uri uri, @NonNull ContentValues[] values) {
        List<ContentValues> contentValues = new ArrayList<>();
        int count = 0;
        for (ContentValues value : values) {
            String id = value.getAsString(Columns.ID);
            Cursor cursor = query(UriBuilderUtils.notificationsWithId(id), null, null, null, null);
            // Assumes query never returns null here; a null cursor would throw.
            if (cursor.getCount() > 0) {
                //notification exists, so it is updated instead of inserted
                cursor.moveToFirst();
                //remove is dismissed key
                value.remove(Columns.IS_DISMISSED);
                //and get it from the table
                value.put(Columns.IS_DISMISSED, cursor.getString(cursor.getColumnIndex(Columns.IS_DISMISSED)));
                // The update goes through the id branch below, which strips IS_DISMISSED again, so
                // the copied value is never written.
                count += update(UriBuilderUtils.notificationsWithId(id), value, null, null);
            } else {
                contentValues.add(value);
            }
            cursor.close();
        }
        return super.bulkInsert(uri, contentValues.toArray(new ContentValues[contentValues.size()])) + count;
    }

    @Override
    public Cursor query(@NonNull Uri uri, @Nullable String[] projection, @Nullable String selection, @Nullable String[] selectionArgs, @Nullable String sortOrder) {

        // The current_date parameter takes precedence over id and type, and the caller's selection
        // is then ignored.
        String localSortOrder = sortOrder == null ? SORT_ORDER_DEFAULT : sortOrder;
        String currentDate = uri.getQueryParameter(NotificationTable.QueryParams.CURRENT_DATE);
        if (!TextUtils.isEmpty(currentDate)) {
            //return notifications in correct range (e.g. only active)
            String[] args = {"1", currentDate, currentDate};
            return super.query(uri, projection, WHERE_WITHIN_CORRECT_TIME, args, localSortOrder);

        } else {
            String id = uri.getQueryParameter(NotificationTable.QueryParams.ID);
            String type = uri.getQueryParameter(NotificationTable.QueryParams.TYPE);
            // Type alone, without an id, falls through to the caller's selection.
            if (!TextUtils.isEmpty(id) && TextUtils.isEmpty(type)) {
                //by id only
                String[] args = {id};
                return super.query(uri, projection, WHERE_ID_MATCHES, args, localSortOrder);
            } else if (!TextUtils.isEmpty(id) && !TextUtils.isEmpty(type)) {
                //by id and type
                String[] args = {id, type};
                return super.query(uri, projection, WHERE_ID_AND_TYPE_MATCHES, args, localSortOrder);
            } else {
                //otherwise use the given selection
                return super.query(uri, projection, selection, selectionArgs, localSortOrder);
            }
        }
    }

    @Override
    public int update(Uri uri, ContentValues cv, String where, String[] args) {
        String id = uri.getQueryParameter(QueryParams.ID);
        boolean dismissed = uri.getBooleanQueryParameter(QueryParams.DISMISS, false);

        // With dismiss set, only IS_DISMISSED is written and the caller's values are dropped.
        // Without it, an id-based update can never change the dismissed flag.
        if (dismissed && !TextUtils.isEmpty(id)) {
            ContentValues localContentValues = new ContentValues();
            localContentValues.put(Columns.IS_DISMISSED, 1);
            String[] localArgs = {id};
            return super.update(uri, localContentValues, WHERE_ID_MATCHES, localArgs);
        } else if (!TextUtils.isEmpty(id)) {
            ContentValues localContentValues = new ContentValues();
            localContentValues.putAll(cv);
            localContentValues.remove(Columns.IS_DISMISSED); //preventing from updating boolean
            String[] localArgs = {id};
            return super.update(uri, localContentValues, WHERE_ID_MATCHES, localArgs);
        } else {
            return super.update(uri, cv, where, args);
        }
    }

    @Override
    public int delete(Uri uri, String where, String[] args) {
        String id = uri.getQueryParameter(QueryParams.ID);
        if (!TextUtils.isEmpty(id)) {
            return super.delete(uri, String.format("%s = ?", Columns.ID), new String[]{id});
        } else if (uri.getBooleanQueryParameter(QueryParams.CLEAR_OLD_FAVOURITES, false)) {
            return super.delete(uri, WHERE_NOT_IN_FAVORITES, null);
        } else {
            final String type = uri.getQueryParameter(QueryParams.TYPE);
            if (!TextUtils.isEmpty(type)) {
                final String[] args2 = {type};
                return super.delete(uri, WHERE_TYPE_MATCHES, args2);
            }
            return super.delete(uri, where, args);
        }
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        String ICON_URL = "icon_url";

        @Column(value = Column.Type.INTEGER)
        String ICON_RES = "icon_res";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.TEXT)
        String MESSAGE = "message";

        @Column(Column.Type.INTEGER)
        String TYPE = "type";

        @Column(Column.Type.TEXT)
        String BACKGROUND_COLOR = "background_color";

        @Column(Column.Type.TEXT)
        String TEXT_COLOR = "text_color";

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String ID = "id";

        @Column(Column.Type.INTEGER)
        String IS_DISMISSED = "is_dismissed";

        @Column(Column.Type.TEXT)
        String DISPLAY_DATE = "display_date";

        @Column(Column.Type.TEXT)
        String EXPIRY_DATE = "expiry_date";
    }

    public interface QueryParams {

        String CURRENT_DATE = "current_date";

        String ID = "id";

        String TYPE = "type";

        String DISMISS = "dismiss";

        String CLEAR_OLD_FAVOURITES = "clear_old_favourites";

    }
}

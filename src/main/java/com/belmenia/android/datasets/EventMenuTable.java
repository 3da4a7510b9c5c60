package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Column.Type;
import io.pivotal.arca.provider.SQLiteTable;

/**
 * A sqlite dataset for {@link com.belmenia.android.models.carnival.EventMenu}
 */
public class EventMenuTable extends SQLiteTable {

    public static final String TABLE_NAME = "EventMenuTable";

    /**
     * Event ID is not unique here, so one event can hold several menu images.
     */
    private static final String SELECTION_SPECIFIC_EVENT = String.format("%s=?", Columns.EVENT_ID);

    /**
     * Columns of {@link EventMenuTable}
     */
    public interface Columns extends SQLiteTable.Columns {

        @Column(Type.TEXT)
        String MENU_IMAGE_URL = "menu_image_url";

        @Column(Type.TEXT)
        String EVENT_ID = "event_id";

    }

    public interface QueryParams {
        String EVENT_ID = "event_id";
    }

    /**
     * @param menuImageUrl: the url to be used as the uri to the menu image
     * @param eventId:      the unique id for the {@link com.belmenia.android.models.carnival.EventMenu
     * } object
     * @return the {@link ContentValues} that will be used to fill the
     * {@link EventMenuTable} table
     */

    public static ContentValues getContentValues(String menuImageUrl, String eventId) {

        // An empty image URL yields empty values, so no menu row is built. An empty event ID is
        // still accepted.
        if (TextUtils.isEmpty(menuImageUrl)) { return new ContentValues(); }

        final ContentValues values = new ContentValues();

        values.put(Columns.MENU_IMAGE_URL, menuImageUrl);
        values.put(Columns.EVENT_ID, eventId);

        return values;
    }

    @Override
    public int delete(final Uri uri, final String selection, final String[] selectionArgs) {

        final String eventId = uri.getQueryParameter(QueryParams.EVENT_ID);
        // A non-empty event_id parameter limits the delete to that event and overrides the
        // caller's selection. Without it, the caller's selection is used, and a null selection
        // deletes every row.
        if (!TextUtils.isEmpty(eventId)) {
            return super.delete(uri, SELECTION_SPECIFIC_EVENT, new String[]{ eventId });
        }

        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public Cursor query(final Uri uri, final String[] projection, final String selection, final String[] selectionArgs, final String sortOrder) {

        final String eventId = uri.getQueryParameter(QueryParams.EVENT_ID);
        // Same override as delete: a non-empty event_id replaces any caller selection.
        if (!TextUtils.isEmpty(eventId)) {
            return super.query(uri, projection, SELECTION_SPECIFIC_EVENT, new String[]{ eventId }, sortOrder);
        }

        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}

package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.InvitationItem;
import com.belmenia.android.models.notifications.InvitationNotification;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

import java.net.URI;
import java.util.ArrayList;
import java.util.List;

/**
 * SQLite-backed table of invitations, scoped per guest by the stored folio number; rows are keyed
 * by invitation guest detail id.
 */
public class InvitationTable extends SQLiteTable {
    public static final String TABLE_NAME = "invitation_table";
    private static final String TAG = "InvitationTable";

    /**
     * Wraps each stored invitation in a notification that carries its guest detail id and the same
     * single-invitation message; order follows the cursor order of getInvitations.
     */
    public static ArrayList<CarnivalNotification> getInvitationNotifications(@NonNull Context context) {
        List<InvitationItem> list = getInvitations();
        ArrayList<CarnivalNotification> carnivalNotificationsList = new ArrayList<>();
        for (InvitationItem item : list) {
            carnivalNotificationsList.add(new InvitationNotification(context,
                    item.getDailyOfferGuestDetailId(),
                    context.getString(R.string.invitation_notification_message_single)));
        }
        return carnivalNotificationsList;
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    /**
     * Reads every invitation for the current folio number. If no folio number is stored, it
     * matches rows whose folio number is the empty string. A null cursor yields an empty list,
     * never null.
     */
    public static ArrayList<InvitationItem> getInvitations() {
        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");
        String selection = InvitationTable.Columns.FOLIO_NUMBER + "=?";
        String[] selectionArgs = {folioNumber};
        ArrayList<InvitationItem> invitationList = new ArrayList<>();

        Cursor invitationDataCursor = CarnivalApplication.getContext().getContentResolver().query(CarnivalContentProvider.Uris.INVITATION_TABLE, null, selection, selectionArgs, null);
        if (invitationDataCursor != null) {
            if (invitationDataCursor.moveToFirst()) {
                do {
                    // A null icon value would make URI.create throw, so rows written through
                    // getContentValues(InvitationItem) always store a non-null icon string.
                    String iconUri = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.ICON));
                    String description = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.DESCRIPTION));
                    String dailyOfferItemDetailId = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.INVITATION_GUEST_DETAIL_ID));
                    String title = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.NAME));
                    String eventId = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.EVENT_ID));
                    String locationId = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.LOCATION_ID));
                    String startTimeText = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.START_TIME));
                    String portName = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.PORT_NAME));
                    String locationName = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.LOCATION_NAME));
                    String expiryTime = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.EXPIRY_TIME));
                    String displayTime = invitationDataCursor.getString(invitationDataCursor.getColumnIndex(Columns.DISPLAY_TIME));

                    InvitationItem item = new InvitationItem(dailyOfferItemDetailId, eventId, title, description, URI.create(iconUri), locationId, startTimeText, expiryTime, displayTime, locationName, portName);

                    invitationList.add(item);
                } while (invitationDataCursor.moveToNext());
            }
            // Closed only after the full loop; an exception while building an item leaves the
            // cursor open.
            invitationDataCursor.close();
        }
        return invitationList;
    }

    /**
     * Builds a partial row holding only port and location names, for updates that should leave
     * other columns untouched.
     */
    public static ContentValues getContentValues(String portName, String locationName) {
        ContentValues contentValues = new ContentValues();
        contentValues.put(InvitationTable.Columns.PORT_NAME, portName);
        contentValues.put(InvitationTable.Columns.LOCATION_NAME, locationName);
        return contentValues;
    }

    /**
     * Deletes by both folio number and guest detail id, so an invitation stored under another
     * folio is never removed. Returns the number of rows deleted, 0 if none matched.
     */
    public static int removeInvitationById(String invitationGuestDetailId) {
        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");
        String selection = InvitationTable.Columns.FOLIO_NUMBER + "=?"+ " AND " + InvitationTable.Columns.INVITATION_GUEST_DETAIL_ID + "=?";
        String[] selectionArgs = {folioNumber,invitationGuestDetailId};
        return CarnivalApplication.getContext().getContentResolver().delete(CarnivalContentProvider.Uris.INVITATION_TABLE, selection, selectionArgs);
    }

    /**
     * A null item gives empty values. Every null field is stored as the empty string instead of
     * SQL NULL, and the folio number comes from preferences, not from the item.
     */
    public static ContentValues getContentValues(InvitationItem item) {
        ContentValues contentValues = new ContentValues();
        if (item == null) {
            return contentValues;
        }
        String folioNumber = CarnivalPreferenceManager.get("folio_number", "");
        contentValues.put(Columns.INVITATION_GUEST_DETAIL_ID, item.getDailyOfferGuestDetailId() != null ? item.getDailyOfferGuestDetailId() : "");
        contentValues.put(Columns.FOLIO_NUMBER, folioNumber);
        contentValues.put(Columns.EVENT_ID, item.getEventId() != null ? item.getEventId() : "");
        contentValues.put(Columns.NAME, item.getName() != null ? item.getName() : "");
        contentValues.put(Columns.DESCRIPTION, item.getDescription() != null ? item.getDescription() : "");
        contentValues.put(Columns.ICON, item.getIcon() != null ? item.getIcon() : "");
        contentValues.put(Columns.LOCATION_ID, item.getLocationId() != null ? item.getLocationId() : "");
        contentValues.put(Columns.START_TIME, item.getStartTime() != null ? item.getStartTime() : "");
        contentValues.put(Columns.EXPIRY_TIME, item.getExpiryTime() != null ? item.getExpiryTime() : "");
        contentValues.put(Columns.DISPLAY_TIME, item.getDisplayTime() != null ? item.getDisplayTime() : "");
        contentValues.put(Columns.LOCATION_NAME, item.getLocationNameAndText() != null ? item.getLocationNameAndText() : "");
        contentValues.put(Columns.PORT_NAME, item.getPortName() != null ? item.getPortName() : "");
        return contentValues;
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public interface Columns extends SQLiteTable.Columns {
        /**
         * Unique with IGNORE: inserting an id that already exists keeps the old row, so a
         * re-insert does not refresh its fields.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.IGNORE)
        String INVITATION_GUEST_DETAIL_ID = "invitation_guest_detail_id";
        @Column(Column.Type.TEXT)
        String EVENT_ID = "event_id";
        @Column(Column.Type.TEXT)
        String FOLIO_NUMBER = "folio_number";
        @Column(Column.Type.TEXT)
        String NAME = "name";
        @Column(Column.Type.TEXT)
        String DESCRIPTION = "description";
        @Column(Column.Type.TEXT)
        String ICON = "icon";
        @Column(Column.Type.TEXT)
        String LOCATION_ID = "location_id";
        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";
        @Column(Column.Type.TEXT)
        String EXPIRY_TIME = "expiry_time";
        @Column(Column.Type.TEXT)
        String DISPLAY_TIME = "display_time";
        @Column(Column.Type.TEXT)
        String LOCATION_NAME = "location_name";
        @Column(Column.Type.TEXT)
        String PORT_NAME = "port_name";
    }
}

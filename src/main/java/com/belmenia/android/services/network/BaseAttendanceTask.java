package com.belmenia.android.services.network;

import android.content.ContentProviderOperation;
import android.content.Context;
import android.content.OperationApplicationException;
import android.os.RemoteException;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.AttendanceTable;
import com.belmenia.android.models.AttendanceItem;
import com.belmenia.android.models.ContactItem;

import java.util.ArrayList;

/**
 * Writes fetched attendance into the attendance table, replacing the cached rows of each returned
 * event.
 */
public abstract class BaseAttendanceTask extends BaseArcaTask<AttendanceItem[]> {

    @Override
    public void onExecuteProcessing(Context context, AttendanceItem[] attendanceItems) throws Exception {
        writeToAttendanceTable(context, attendanceItems);
    }

    /**
     * All deletes and inserts go into one batch, so each event's old rows are removed before its
     * new attendees are inserted. Events absent from the response keep their cached rows.
     */
    public static void writeToAttendanceTable(Context context, AttendanceItem[] attendanceItems) throws RemoteException, OperationApplicationException {
        ArrayList<ContentProviderOperation> operations = new ArrayList<>();

        for (AttendanceItem item : attendanceItems) {
            String eventId = item.getEventId();
            // Delete any previously cached attendance for this event
            operations.add(ContentProviderOperation.newDelete(CarnivalContentProvider.Uris.ATTENDANCE_TABLE)
                    .withSelection("event_id = ?", new String[]{eventId})
                    .build());

            for (ContactItem attendee : item.getAttendees()) {
                // Then add the entries from the request result
                operations.add(ContentProviderOperation.newInsert(CarnivalContentProvider.Uris.ATTENDANCE_TABLE)
                        .withValues(AttendanceTable.getContentValues(attendee, eventId))
                        .build());
            }

        }
        // The batch is applied once after every item is queued.
        context.getContentResolver().applyBatch(CarnivalContentProvider.class.getName(), operations);
    }

}

package com.belmenia.android.datasets;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import androidx.annotation.NonNull;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.models.OfferItem;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.models.notifications.inapp.local.GiftCardNotification;
import com.belmenia.android.utils.DateUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;

import java.util.ArrayList;
import java.util.Calendar;

/**
 * Table of offers; rows are turned into gift card notifications by getGiftCardNotifications.
 */
public class OfferTable extends SQLiteTable {
    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        String TARGETED_OFFER_ID = "targeted_offer_id";

        @Column(Column.Type.TEXT)
        String TARGETED_OFFER_GUEST_ID = "targeted_offer_guest_id";

        @Column(Column.Type.TEXT)
        String SEGMENT_OFFER_ID = "segment_offer_id";

        @Column(Column.Type.TEXT)
        String SEGMENT_TYPE_ID = "segment_type_id";

        @Column(Column.Type.TEXT)
        String SEGMENT_TYPE_NAME = "segment_type_name";

        @Column(Column.Type.TEXT)
        String NAME = "offer_name";

        @Column(Column.Type.TEXT)
        String START_TIME = "start_time";

        @Column(Column.Type.TEXT)
        String EXPIRY_TIME = "expiry_time";

        @Column(Column.Type.TEXT)
        String IS_EXPIRED = "is_expired";

        @Column(Column.Type.TEXT)
        String AMOUNT = "amount";

        @Column(Column.Type.TEXT)
        String AMOUNT_TYPE = "amount_type";

        @Column(Column.Type.TEXT)
        String IS_REDEEMED = "is_redeemed";
    }

    public static final String TABLE_NAME = "offer_table";
    private static final String TAG = OfferTable.class.getSimpleName();
    /**
     * Sentinel returned by getDisplayDate when the start time cannot be parsed; it is compared by
     * value, so it must never be a real formatted date.
     */
    private static final String INVALID_DATE = "com.belmenia.AddGiftCardNotificationTask_InvalidDate";
    /**
     * Only these columns are read back; getGiftCardNotifications looks up EXPIRY_TIME,
     * TARGETED_OFFER_GUEST_ID and START_TIME by name, so dropping any of them breaks that lookup.
     */
    private static final String PROJECTION[] = {Columns.TARGETED_OFFER_GUEST_ID, Columns.NAME, Columns.START_TIME, Columns.EXPIRY_TIME, Columns.AMOUNT};

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * A null item yields empty values rather than null, so callers can insert without a null
     * check.
     */
    public static ContentValues getContentValues(final OfferItem offerItem) {
        if (offerItem == null) {
            return new ContentValues();
        }
        return DataUtils.getContentValues(offerItem);
    }

    /**
     * Returns null when there is no content resolver or the query returns no cursor, and an empty
     * list when the table has no usable rows; callers must handle both.
     */
    public static ArrayList<CarnivalNotification> getGiftCardNotifications(@NonNull final Context context) {
        ArrayList<CarnivalNotification> notificationList = null;
        ContentResolver contentResolver = context.getContentResolver();
        if (contentResolver != null) {
            Cursor offersTableCursor = contentResolver.query(CarnivalContentProvider.Uris.OFFER_TABLE, PROJECTION, null, null, null);
            if (offersTableCursor!= null) {
                CarnivalNotification giftCardNotification;
                String displayDate;
                notificationList = new ArrayList<>();
                // Resets the cursor before the first moveToNext so iteration starts at the first
                // row.
                offersTableCursor.moveToPosition(-1);
                while (offersTableCursor.moveToNext()) {
                    displayDate = getDisplayDate(context, offersTableCursor);
                    // Rows whose start time fails to parse are skipped, not added with a bad date.
                    if (!INVALID_DATE.equals(displayDate)) {
                        giftCardNotification = new GiftCardNotification(context, displayDate,
                                offersTableCursor.getString(offersTableCursor.getColumnIndex(Columns.EXPIRY_TIME)),
                                offersTableCursor.getString(offersTableCursor.getColumnIndex(Columns.TARGETED_OFFER_GUEST_ID)),
                                context.getString(R.string.notification_single_gift_card_message));
                        notificationList.add(giftCardNotification);
                    }
                }
                // The cursor is closed only on the normal path; an exception inside the loop
                // leaves it open.
                offersTableCursor.close();
            }
        }
        return notificationList;
    }

    //Notification date is the configured number of minutes before the offer start time
    private static String getDisplayDate(@NonNull final Context context, @NonNull final Cursor offersTableCursor) {
        // A null or unparseable START_TIME gives a null Calendar and falls through to
        // INVALID_DATE.
        Calendar notificationDate = DateUtils.dateStringToCalendar(offersTableCursor.getString(offersTableCursor.getColumnIndex(Columns.START_TIME)));
        if (notificationDate != null) {
            // Shifts the start time earlier by the configured minutes; with a start of 10:00 and a
            // setting of 30, the display date is 9:30.
            notificationDate.add(Calendar.MINUTE, - context.getResources().getInteger(R.integer.time_before_event_notification_in_minutes));
            return DateUtils.calendarToServerDateFormat(notificationDate);
        } else {
            ShieldedExceptions.Log.e(TAG, "Error parsing date for notification.");
            return INVALID_DATE;
        }
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }
}

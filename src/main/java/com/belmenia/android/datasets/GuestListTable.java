package com.belmenia.android.datasets;

import android.content.ContentValues;

import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.AccountSummaryItem;
import com.belmenia.android.models.GuestItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

/**
 * The guest list for the booking. The folio number is unique with REPLACE, so there is one row per
 * folio.
 */
public class GuestListTable extends SQLiteTable {
    final public static String TABLE_NAME = "guest_list_table";

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    public static interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String FOLIO_NUMBER = "folio_number";
        
        @Column(Column.Type.TEXT)
        public static final String FIRST_NAME = "first_name";

        @Column(Column.Type.TEXT)
        public static final String MIDDLE_NAME = "middle_name";

        @Column(Column.Type.TEXT)
        public static final String LAST_NAME = "last_name";

        @Column(Column.Type.TEXT)
        public static final String PAX_SEQ_NUMBER = "pax_seq_number";

        @Column(Column.Type.TEXT)
        public static final String VOYAGE_ID = "voyage_number";
        
        @Column(Column.Type.TEXT)
        public static final String BOOKING_NUMBER = "booking_number";
        
        @Column(Column.Type.TEXT)
        public static final String GUEST_CHARGES = "guest_charges";
        
        @Column(Column.Type.TEXT)
        public static final String GUEST_CHARGES_LESS_GRATS = "guest_charges_less_grats";
    }

    /**
     * Builds the signed-in guest's own row. Apart from the charges and the folio number, every
     * field comes from stored preferences and falls back to "" when a key is absent. The middle
     * name is never set here.
     */
    public static ContentValues getSelf(AccountSummaryItem userAccount, String folioNumber) {

        GuestItem selfGuest = new GuestItem();
        // userAccount must not be null, since it is dereferenced without a check.
        selfGuest.setGuestCharges(userAccount.getTotalCharges());
        selfGuest.setFolioNumber(folioNumber);
        selfGuest.setPaxSeqNumber(CarnivalPreferenceManager.get("booking_sequence_number", ""));
        selfGuest.setBookingNumber(CarnivalPreferenceManager.get("booking_number", ""));
        selfGuest.setVoyageNumber(CarnivalPreferenceManager.get("voyage_id", ""));
        
        String firstName = CarnivalPreferenceManager.get("first_name", "");
        String lastName = CarnivalPreferenceManager.get("last_name", "");
        
        selfGuest.setFirstName(firstName);
        selfGuest.setLastName(lastName);
        
        return GuestListTable.getContentValues(selfGuest);
        
    }

    public static ContentValues getContentValues(GuestItem guest) {
        if (guest == null) {
            return new ContentValues();
        }

        return DataUtils.getContentValues(guest);
    }

    /**
     * A null array returns an empty array. Null entries become empty values at the same index.
     */
    public static ContentValues[] getContentValues(GuestItem[] guests) {
        if (guests == null) {
            return new ContentValues[0];
        }
        
        ContentValues[] values = new ContentValues[guests.length];
        for (int i=0; i<guests.length; i++) {
            values[i] = GuestListTable.getContentValues(guests[i]);
        }
        
        return values;
    }

}

package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.AvatarResponse;
import com.belmenia.android.models.User;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.reactivex.functions.Function;

/**
 * Arca table holding the user profile; chat_id is unique and a repeated one replaces the stored
 * row.
 */
public class ProfileTable extends SQLiteTable {

    public static final String TABLE_NAME = "ProfileTable";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT) @Unique(Unique.OnConflict.REPLACE) String CHAT_ID = "chat_id";
        @Column(Column.Type.TEXT) String GUEST_ID = "guest_id";
        @Column(Column.Type.TEXT) String ID = "id";
        @Column(Column.Type.TEXT) String VOYAGE_ID = "voyage_id";
        @Column(Column.Type.INTEGER) String IS_CHAT_PURCHASED = "is_chat_purchased";
        @Column(Column.Type.TEXT) String VOYAGE_START_DATE = "voyage_start_date";
        @Column(Column.Type.TEXT) String VOYAGE_END_DATE = "voyage_end_date";
        @Column(Column.Type.TEXT) String ACCOUNT_TYPE = "account_type";
        @Column(Column.Type.TEXT) String BOOKING_NUMBER = "booking_number";
        @Column(Column.Type.TEXT) String BOOKING_SEQUENCE_NUMBER = "booking_sequence_number";
        @Column(Column.Type.TEXT) String SELFIE_URL = "selfie_url";
        @Column(Column.Type.TEXT) String CABIN_NUMBER = "cabin_number";
        @Column(Column.Type.TEXT) String CASH_BALANCE = "cash_balance";
        @Column(Column.Type.TEXT) String FOLIO_ACCOUNT_NUM = "folio_account_num";
        @Column(Column.Type.TEXT) String FOLIO_ACTIVE_INDICATOR = "folio_active_indicator";
        @Column(Column.Type.TEXT) String FOLIO_LIMIT = "folio_limit";
        @Column(Column.Type.TEXT) String FOLIO_TYPE = "folio_type";
        @Column(Column.Type.TEXT) String FOLIO_NUMBER = "folio_number";
        @Column(Column.Type.TEXT) String TOTAL_CHARGES = "total_charges";
        @Column(Column.Type.TEXT) String AGE = "age";
        @Column(Column.Type.TEXT) String CHAT_PASSWORD = "chat_password";
        @Column(Column.Type.TEXT) String CREW_INFO_NUMBER = "crew_info_number";
        @Column(Column.Type.TEXT) String DATE_OF_BIRTH = "date_of_birth";
        @Column(Column.Type.TEXT) String DURATION = "duration";
        @Column(Column.Type.TEXT) String FIRST_NAME = "first_name";
        @Column(Column.Type.TEXT) String NUM_CRUISES = "num_cruises";
        @Column(Column.Type.TEXT) String LAST_NAME = "last_name";
        @Column(Column.Type.TEXT) String LOYALTY_LEVEL = "loyalty_level";
        @Column(Column.Type.TEXT) String LOYALTY_NUMBER = "loyalty_number";
        @Column(Column.Type.TEXT) String DINING_ROOM = "dining_room";
        @Column(Column.Type.TEXT) String DINING_TIME = "dining_time";
        @Column(Column.Type.TEXT) String DINING_TABLE = "dining_table";
        @Column(Column.Type.TEXT) String MUSTER_STATION = "muster_station";
        @Column(Column.Type.TEXT) String RESPONSIBLE_PARTY = "responsible_party";
        @Column(Column.Type.INTEGER) String IS_CHAT_PROVISIONED = "is_chat_provisioned";
        @Column(Column.Type.TEXT) String AT_RISK = "at_risk";
        @Column(Column.Type.TEXT) String ALCOHOL_RESTRICTED = "alcohol_restricted";
        @Column(Column.Type.TEXT) String AVATAR_URL = "avatar_url";
    }

    /**
     * A null user gives empty ContentValues rather than a null.
     */
    public static ContentValues getContentValues(@Nullable User item) {
        return (item == null) ? new ContentValues() : DataUtils.getContentValues(item);
    }

    /**
     * Updates only avatar_url on rows whose chat_id matches; a null response or an empty URL
     * leaves the table untouched.
     */
    public static void updateAvatar(Context context, String chatId, AvatarResponse avatarResponse) {
        if (avatarResponse != null && !TextUtils.isEmpty(avatarResponse.getAvatarUrl())) {
            String avatarUrl = avatarResponse.getAvatarUrl();

            ContentValues values = new ContentValues();
            values.put(Columns.AVATAR_URL, avatarUrl);

            // The chat id is passed as a bound argument, never placed into the SQL text.
            String whereClause = String.format("%s=?", Columns.CHAT_ID);
            String[] whereArgs = {chatId};
            context.getContentResolver().update(CarnivalContentProvider.Uris.PROFILE_TABLE,
                    values, whereClause, whereArgs);
        }
    }

    /**
     * RxJava mapper so a stream of users can be turned into rows; a null user maps to empty
     * ContentValues.
     */
    public static class ContentValuesFunction implements Function<User, ContentValues> {
        @Override
        public ContentValues apply(User user) throws Exception {
            return ProfileTable.getContentValues(user);
        }
    }
}

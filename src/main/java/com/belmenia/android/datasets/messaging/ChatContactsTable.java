package com.belmenia.android.datasets.messaging;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.ChatProfileItem;
import com.belmenia.android.models.ContactItem;
import com.belmenia.android.models.User;
import com.belmenia.android.utils.StringUtils;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.DatasetName;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.pivotal.arca.utils.ArrayUtils;
import io.reactivex.functions.Function;

@DatasetName(ChatContactsTable.TABLE_NAME)
public class ChatContactsTable extends SQLiteTable {
    private static final String TAG = ChatContactsTable.class.getSimpleName();

    private final static String FALSE = String.valueOf(false);
    private final static String TRUE = String.valueOf(true);
    /**
     * Parameterised selection; delete() binds FALSE to it so only rows that are not self are
     * removed.
     */
    private final static String IS_SELF_SELECT = String.format("%s = ?", Columns.IS_SELF);
    /**
     * Sorts the self row first (CASE gives 1 when IS_SELF equals "true", else 2), then by full
     * name. This relies on IS_SELF holding the exact string from String.valueOf(true).
     */
    private final static String SORT_ORDER_RESERVATION_GUESTS = String.format("CASE WHEN %1$s = '%3$s' then 1 else 2 end, %2$s",
            Columns.IS_SELF, Columns.FULL_NAME, TRUE);

    public static final String RELATIONSHIP_SELF = "Self";
    public static final String RELATIONSHIP_TRAVEL_WITH = "Travel With";
    public static final String RELATIONSHIP_OTHER = "Other";
    public static final String RELATIONSHIP_REQUEST = "Chat contact request";
    public static final String RELATIONSHIP_NONE = "None";

    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        final static String RELATIONSHIP = "relationship";

        @Column(Column.Type.TEXT)
        final static String VOYAGE_ID = "voyage_id";

        @Column(Column.Type.TEXT)
        final static String FIRST_NAME = "first_name";

        @Column(Column.Type.TEXT)
        final static String LAST_NAME = "last_name";

        @Column(Column.Type.TEXT)
        final static String FULL_NAME = "full_name";

        @Column(Column.Type.TEXT)
        final static String AVATAR_URL = "avatar_url";

        @Column(Column.Type.TEXT)
        final static String IS_CHAT_PROVISIONED = "is_chat_provisioned";

        @Column(Column.Type.TEXT)
        final static String IS_CHAT_PURCHASED = "is_chat_purchased";

        /**
         * Registered-to and chat id are both unique with REPLACE; a new row that clashes on either
         * replaces the existing row.
         */
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        final static String REGISTERED_TO = "registered_to";


        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        final static String CHAT_ID = "chat_id";

        @Column(Column.Type.TEXT)
        final static String IS_MINOR = "is_minor";

        @Column(Column.Type.TEXT)
        final static String JID = "jid";

        @Column(Column.Type.TEXT)
        final static String IS_FRIEND = "is_friend";

        @Column(Column.Type.TEXT)
        final static String IS_SELF = "is_self";
    }

    public static final class QueryParams {
        //Boolean param set so we can query sorted by fullname or is_self first
        public static final String IS_SORTED = "is_sorted";

        /**
         * Param used in {@link ChatContactsTable#delete(Uri, String, String[])}; when it is non-empty
         * the selection is overridden with IS_SELF_SELECT and the selection args with FALSE.
         */
        public static final String IS_SELF = "is_self";

        /**
         * Param read by {@link ChatContactsTable#update(Uri, ContentValues, String, String[])}. When
         * no rows match the update, the {@link ContentValues} are inserted into the database instead.
         */
        public static final String UPDATE_OR_INSERT = "update_or_insert";
    }

    public static final String TABLE_NAME = "ChatContactsTable";

    @Override
    public String getName() {
        return TABLE_NAME;
    }

    //Given a user, create the corresponding Content Values (this works for self, which the ChatContactTable also has)
    public static ContentValues createMyContentValues(final User user) {
        if (user == null) {
            return new ContentValues();
        }
        final ContentValues cv = new ContentValues();
        cv.put(ChatContactsTable.Columns.CHAT_ID, user.getChatId());
        cv.put(ChatContactsTable.Columns.VOYAGE_ID, user.getVoyageId());
        cv.put(ChatContactsTable.Columns.FIRST_NAME, user.getFirstName());
        cv.put(ChatContactsTable.Columns.LAST_NAME, user.getLastName());
        cv.put(ChatContactsTable.Columns.FULL_NAME, String.format("%s %s",
                user.getFirstName(), user.getLastName()));
        cv.put(ChatContactsTable.Columns.IS_CHAT_PROVISIONED,
                String.valueOf(user.getIsChatProvisioned()));
        cv.put(ChatContactsTable.Columns.IS_CHAT_PURCHASED,
                String.valueOf(user.getIsChatPurchased()));
        cv.put(ChatContactsTable.Columns.AVATAR_URL, getAvatar(user.getAvatarUrl()));
        // Tags the row with the logged-in XMPP user id, or "" when none is stored; update()
        // filters on this column.
        cv.put(ChatContactsTable.Columns.REGISTERED_TO,
                CarnivalPreferenceManager.get("user_xmpp_user_id", ""));
        cv.put(ChatContactsTable.Columns.IS_SELF, TRUE);
        cv.put(ChatContactsTable.Columns.IS_FRIEND, FALSE);
        cv.put(ChatContactsTable.Columns.IS_MINOR, String.valueOf(CarnivalPreferenceManager
                .isMinor()));
        cv.put(ChatContactsTable.Columns.RELATIONSHIP, ChatContactsTable.RELATIONSHIP_SELF);
        return cv;
    }

    /**
     * @param contactItem may be null, in which case empty values are returned
     */
    public static ContentValues getContentValues(ContactItem contactItem) {
        if (contactItem == null) {
            return new ContentValues();
        }

        final ContentValues cv = DataUtils.getContentValues(contactItem);
        cv.put(ChatContactsTable.Columns.AVATAR_URL, getAvatar(contactItem.getAvatarUrl()));
        cv.put(ChatContactsTable.Columns.IS_CHAT_PROVISIONED,
                String.valueOf(contactItem.getIsChatProvisioned()));
        cv.put(ChatContactsTable.Columns.IS_CHAT_PURCHASED,
                String.valueOf(contactItem.getIsChatPurchased()));
        cv.put(ChatContactsTable.Columns.REGISTERED_TO,
                CarnivalPreferenceManager.get("user_xmpp_user_id", ""));
        cv.put(ChatContactsTable.Columns.IS_SELF, FALSE);
        cv.put(ChatContactsTable.Columns.IS_FRIEND, TRUE);
        cv.put(ChatContactsTable.Columns.IS_MINOR, String.valueOf(contactItem.getIsMinor()));
        return cv;
    }

    /**
     * @param chatProfileItem may be null, in which case empty values are returned
     */
    public static ContentValues getContentValues(ChatProfileItem chatProfileItem) {
        if (chatProfileItem == null) {
            return new ContentValues();
        }

        final ContentValues cv = DataUtils.getContentValues(chatProfileItem);
        cv.put(ChatContactsTable.Columns.VOYAGE_ID,
                CarnivalPreferenceManager.get("voyage_id", ""));
        cv.put(ChatContactsTable.Columns.AVATAR_URL, getAvatar(chatProfileItem.getAvatarUrl()));
        cv.put(ChatContactsTable.Columns.IS_CHAT_PROVISIONED,
                String.valueOf(chatProfileItem.getIsChatProvisioned()));
        cv.put(ChatContactsTable.Columns.IS_CHAT_PURCHASED,
                String.valueOf(chatProfileItem.getIsChatPurchased()));
        cv.put(ChatContactsTable.Columns.REGISTERED_TO,
                CarnivalPreferenceManager.get("user_xmpp_user_id", ""));
        return cv;
    }

    /**
     * An empty or null URL becomes the literal "default"; any other URL goes through
     * StringUtils.sanitizeUrl.
     */
    private static String getAvatar(String avatarUrl) {
        return (TextUtils.isEmpty(avatarUrl)) ? "default" :
                StringUtils.sanitizeUrl(avatarUrl);
    }

    /**
     * @param contactItems must not be null
     */
    public static ContentValues[] getContentValues(ContactItem[] contactItems) {
        // A null array throws NullPointerException; null elements become empty ContentValues.
        ContentValues[] valuesArray = new ContentValues[contactItems.length];
        for (int i = 0; i < contactItems.length; i++) {
            valuesArray[i] = getContentValues(contactItems[i]);
        }
        return valuesArray;
    }

    /**
     * Marks the contact with the given chat id as no longer a friend.
     *
     * @param contentResolver must not be null
     * @param chatId          nothing is updated when null or empty
     */
    public static void unfriendContacts(ContentResolver contentResolver, String chatId) {
        final ContentValues cv = new ContentValues();
        cv.put(ChatContactsTable.Columns.IS_FRIEND, FALSE);

        // A null or empty chat id makes this a no-op rather than unfriending every contact.
        if (!TextUtils.isEmpty(chatId)) {
            //Set specific contact to not be friend if id passed
            contentResolver.update(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, cv, ChatContactsTable.Columns.CHAT_ID +
                    "=?", new String[]{chatId});
        }
    }


    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
        if (uri.getBooleanQueryParameter(QueryParams.IS_SORTED, false)) {
            return super.query(uri, projection, selection, selectionArgs, SORT_ORDER_RESERVATION_GUESTS);
        }
        return super.query(uri, projection, selection, selectionArgs, sortOrder);
    }

    @Override
    public int delete(Uri uri, String selection, String[] selectionArgs) {
        // Any non-empty value of the is_self parameter triggers this. The caller's selection is
        // then ignored and every non-self row is deleted.
        if (!TextUtils.isEmpty(uri.getQueryParameter(QueryParams.IS_SELF))) {
            return super.delete(uri, IS_SELF_SELECT, new String[]{FALSE});
        }
        return super.delete(uri, selection, selectionArgs);
    }

    @Override
    public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
        final String registeredUserXmppId = CarnivalPreferenceManager
                .get("user_xmpp_user_id", "");
        // With a stored XMPP id, the update is restricted to that user's rows. The caller's
        // selection is wrapped in parentheses so that an OR inside it cannot escape the added AND.
        if (!TextUtils.isEmpty(registeredUserXmppId)) {
            if (!TextUtils.isEmpty(selection)) {
                selection = '(' + selection + ')';
            }
            selection = io.pivotal.arca.utils.StringUtils.append(selection, "registered_to=?", " AND ");
            selectionArgs = ArrayUtils.append(selectionArgs, new String[]{registeredUserXmppId});
        }
        // Only the parameter's presence is checked; any value, even empty, enables
        // update-or-insert.
        if (uri.getQueryParameter(QueryParams.UPDATE_OR_INSERT) != null) {
            return performUpdateOrInsert(uri, values, selection, selectionArgs);
        }
        return super.update(uri, values, selection, selectionArgs);
    }

    private int performUpdateOrInsert(Uri uri, ContentValues values, String selection,
                                      String[] selectionArgs) {
        boolean success;
        int updatedRows = super.update(uri, values, selection, selectionArgs);
        // The inserted row is forced to be neither self nor friend. The caller's ContentValues
        // object is modified in place.
        if (updatedRows == 0) {
            //Ensure contact is not self or friends.
            values.put(Columns.IS_FRIEND, FALSE);
            values.put(Columns.IS_SELF, FALSE);
            // Counts as one row when the returned id parses as non-negative.
            success = ContentUris.parseId(super.insert(uri, values)) >= 0;
            updatedRows = success ? 1 : 0;
        }
        return updatedRows;
    }

    public static class GetContentValuesCallable implements Function<ContactItem, ContentValues> {

        @Override
        public ContentValues apply(ContactItem contactItem) throws Exception {
            return ChatContactsTable.getContentValues(contactItem);
        }
    }

    public static ContentValues getUpdateUserAvatarContentValues(String avatarUrl) {
        final ContentValues cv = new ContentValues();
        cv.put(ChatContactsTable.Columns.AVATAR_URL, getAvatar(avatarUrl));
        return cv;
    }
}

package com.belmenia.android.datasets;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.adapters.SearchListCursorAdapter;
import com.belmenia.android.messaging.XMPPChatContentProvider;
import com.belmenia.android.models.SearchItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

import java.util.ArrayList;

public class SearchListTable extends SQLiteTable {
    public static final String TABLE_NAME = "search_list_table";

    public interface Columns extends SQLiteTable.Columns {
        @Column(Column.Type.TEXT)
        String FOLIO_NUMBER = "folio_number";

        @Unique(Unique.OnConflict.REPLACE)
        @Column(Column.Type.TEXT)
        String CHAT_ID = "chat_id";

        @Column(Column.Type.TEXT)
        String SELFIE_URL = "selfie_url";

        @Column(Column.Type.TEXT)
        String FIRST_NAME = "first_name";

        @Column(Column.Type.TEXT)
        String LAST_NAME = "last_name";

        @Column(Column.Type.TEXT)
        String NICKNAME = "nickname";

        @Column(Column.Type.TEXT)
        String IS_CHAT_PROVISIONED = "is_chat_provisioned";

        @Column(Column.Type.TEXT)
        String IS_CHAT_PURCHASED = "is_chat_purchased";

        @Column(Column.Type.TEXT)
        String IS_GUEST_CONTACT = "is_guest_contact";

        @Column(Column.Type.TEXT)
        String RELATIONSHIP = "relationship";

        @Column(Column.Type.TEXT)
        String AGE = "age";

        @Column(Column.Type.TEXT)
        String IS_MINOR = "is_minor";
    }

    /**
     * A null item gives empty values rather than throwing.
     */
    public static ContentValues getContentValues(final SearchItem item) {
        if (item == null) {
            return new ContentValues();
        }

        return DataUtils.getContentValues(item);
    }

    @Override
    public Cursor query(
            Uri uri,
            String[] projection,
            String selection,
            String[] selectionArgs,
            String sortOrder) {

        // Chat contacts are read from the chat provider on every query, even when a selection is
        // given.
        ContentResolver contentResolver = CarnivalApplication.getContext().getContentResolver();
        Cursor contacts = contentResolver.query(
                XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE,
                null,
                null,
                null,
                SearchListCursorAdapter.getContactsSortOrder(),
                null);

        // With no selection at all the stored search list is skipped and the list is built only
        // from chat contacts.
        if (selection == null && selectionArgs == null) {
            return contactsToSearchCursor(contacts);
        }

        Cursor fromQuery = super.query(uri, projection, selection, selectionArgs, sortOrder);
        // An empty search result is returned as is, since the merge loop expects at least one row.
        if (fromQuery.getCount() > 0) {
            return mergeContactsAndSearch(fromQuery, contacts);
        } else {
            return fromQuery;
        }
    }

    /**
     * Marks each search row as a contact or not and returns contacts first; the column order must
     * match getTemplateRow.
     */
    private Cursor mergeContactsAndSearch(Cursor searchList, Cursor contacts) {
        MatrixCursor mergedCursor = new MatrixCursor(
                new String[]{
                        SearchListTable.Columns._ID,
                        SearchListTable.Columns.FOLIO_NUMBER,
                        SearchListTable.Columns.CHAT_ID,
                        SearchListTable.Columns.SELFIE_URL,
                        SearchListTable.Columns.FIRST_NAME,
                        SearchListTable.Columns.LAST_NAME,
                        SearchListTable.Columns.NICKNAME,
                        SearchListTable.Columns.IS_CHAT_PROVISIONED,
                        SearchListTable.Columns.IS_CHAT_PURCHASED,
                        SearchListTable.Columns.IS_GUEST_CONTACT,
                        SearchListTable.Columns.RELATIONSHIP,
                        SearchListTable.Columns.AGE,
                        SearchListTable.Columns.IS_MINOR
                });

        ArrayList<String[]> contactRows = new ArrayList<>();
        ArrayList<String[]> nonContactRows = new ArrayList<>();

        String[] newRow;
        String relationship = null;
        boolean isContact;
        // The loop assumes searchList has a first row; query only calls this after checking the
        // count.
        searchList.moveToFirst();
        do {
            //get what we need from search cursor
            newRow = getTemplateRow(searchList);

            //put contact data into the merge cursor
            isContact = false;
            // The contact scan restarts for every search row, so the cost grows as search rows
            // times contacts.
            if (contacts.moveToFirst()) do {
                String contactChatId = contacts.getString(
                        contacts.getColumnIndex("chat_id"));

                String searchChatId = searchList.getString(searchList.getColumnIndex(SearchListTable.Columns.CHAT_ID));
                boolean chatIdsMatch = searchChatId.equals(contactChatId);

                boolean isContactFriend = "true".equals(contacts.getString(
                        contacts.getColumnIndex("is_friend")));

                // Read before the match test, so after a break it holds the matching contact's
                // relationship.
                relationship = contacts.getString(contacts.getColumnIndex("relationship"));

                if (chatIdsMatch && isContactFriend) {
                    isContact = true;
                    break;
                }
            } while (contacts.moveToNext());

            // Index 9 is IS_GUEST_CONTACT and index 10 is RELATIONSHIP in the merged column order.
            if(isContact) {
                newRow[9] = "1";
                // Any relationship other than "Travel With" is reported as "Other".
                newRow[10] = "Travel With".equals(relationship) ? "Travel With" : "Other";
                contactRows.add(newRow);
            } else {
                newRow[9] = "0";
                newRow[10] = "None";
                nonContactRows.add(newRow);
            }
        } while (searchList.moveToNext());

        //add contacts so they appear at the top of list
        contactRows.addAll(nonContactRows);

        for (String[] row : contactRows) {
            mergedCursor.addRow(row);
        }

        return mergedCursor;
    }

    /**
     * Turns friend contacts, excluding the user's own entry, into search rows; the flags become
     * "1"/"0" strings.
     */
    private Cursor contactsToSearchCursor(Cursor contacts) {
        MatrixCursor searchCursor = new MatrixCursor(new String[] {
                SearchListTable.Columns._ID,
                SearchListTable.Columns.FOLIO_NUMBER,
                SearchListTable.Columns.CHAT_ID,
                SearchListTable.Columns.SELFIE_URL,
                SearchListTable.Columns.FIRST_NAME,
                SearchListTable.Columns.LAST_NAME,
                SearchListTable.Columns.NICKNAME,
                SearchListTable.Columns.IS_CHAT_PROVISIONED,
                SearchListTable.Columns.IS_CHAT_PURCHASED,
                SearchListTable.Columns.IS_GUEST_CONTACT,
                SearchListTable.Columns.RELATIONSHIP,
                SearchListTable.Columns.AGE,
                SearchListTable.Columns.IS_MINOR
        });

        String isChatProvisioned;
        String isChatPurchased;
        String isGuestContact;
        String isMinor;
        String relationshipResult;
        // The loop runs only when moveToFirst finds at least one contact.
        if (contacts.moveToFirst()) do {
            isChatProvisioned = "0";
            isChatPurchased = "0";
            isGuestContact = "0";
            isMinor = "0";
            String isSelf = contacts.getString(
                    contacts.getColumnIndex("is_self"));
            String isFriend = contacts.getString(
                    contacts.getColumnIndex("is_friend"));

            // Only friends who are not the user's own entry become rows; everyone else is skipped.
            if (!"true".equals(isSelf) && "true".equals(isFriend)) {
                String chatProvColIndex = contacts.getString(
                        contacts.getColumnIndex("is_chat_provisioned"));
                // These equals calls dereference the column value, so a null flag or relationship
                // throws here.
                if (chatProvColIndex.equals("true")) {
                    isChatProvisioned = "1";
                }

                String chatPurchased = contacts.getString(
                        contacts.getColumnIndex("is_chat_purchased"));
                if (chatPurchased.equals("true")) {
                    isChatPurchased = "1";
                }

                String relationship = contacts.getString(contacts.getColumnIndex("relationship"));
                if (relationship.equals("Travel With")) {
                    isGuestContact = "1";
                }

                if (contacts.getString(contacts.getColumnIndex("is_minor"))
                        .equals("true")) {
                    isMinor = "1";
                }

                relationshipResult = contacts.getString(
                        contacts.getColumnIndex("relationship"));
                // "Chat contact request" is shown under the "Other" relationship.
                if ("Chat contact request".equals(relationshipResult)) {
                    relationshipResult = "Other";
                }

                // Folio number "9999" and age "99" are fixed values for rows built from contacts
                // and never come from the contact.
                searchCursor.addRow(new String[] {
                        contacts.getString(contacts.getColumnIndex("_id")),
                        "9999",
                        contacts.getString(contacts.getColumnIndex("chat_id")),
                        contacts.getString(contacts.getColumnIndex("avatar_url")),
                        contacts.getString(contacts.getColumnIndex("first_name")),
                        contacts.getString(contacts.getColumnIndex("last_name")),
                        contacts.getString(contacts.getColumnIndex("full_name")),
                        isChatProvisioned,
                        isChatPurchased,
                        isGuestContact,
                        relationshipResult,
                        "99",
                        isMinor
                });
            }
        } while (contacts.moveToNext());

        // Only this path closes the contacts cursor; the merge path leaves it open.
        contacts.close(); //done using

        return searchCursor;
    }

    /**
     * Copies a search row in merged column order; slots 9, 10 and 12 are placeholders, and 9 and
     * 10 are overwritten by the merge.
     */
    private String[] getTemplateRow(Cursor cursor) {
        return new String[] {
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns._ID)),
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns.FOLIO_NUMBER)),
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns.CHAT_ID)),
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns.SELFIE_URL)),
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns.FIRST_NAME)),
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns.LAST_NAME)),
                cursor.getString(cursor.getColumnIndex(Columns.NICKNAME)),
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns.IS_CHAT_PROVISIONED)),
                cursor.getString(cursor.getColumnIndex(SearchListTable.Columns.IS_CHAT_PURCHASED)),
                "", //contact status
                "", //relationship
                cursor.getString(cursor.getColumnIndex(Columns.AGE)),
                "false" //is minor
        };
    }

    @Override
    public String getName() {
        return TABLE_NAME;
    }
}

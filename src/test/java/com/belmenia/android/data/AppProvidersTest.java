/*
 * Robolectric tests that reach the app's content providers only through the application's
 * ContentResolver, so uri matching, table creation, replace on a unique column, views and change
 * notification are all exercised. Two helpers keep the tests short: values builds ContentValues
 * from alternating names and values, and column reads one column of a query into a list. The tests
 * insert their own rows and expect each table to start empty, as the exact list asserts show.
 */
package com.belmenia.android.data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.messaging.XMPPChatContentProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/** The app's two content providers, reached as the app reaches them: through a ContentResolver. */
@RunWith(RobolectricTestRunner.class)
public class AppProvidersTest {

    private final ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();

    /**
     * Pairs are a name then a value, e.g. values("a", "1", "b", "2") puts a=1 and b=2; an odd
     * count throws ArrayIndexOutOfBoundsException, and every value is stored as a string.
     */
    private static ContentValues values(String... pairs) {
        ContentValues values = new ContentValues();
        for (int i = 0; i < pairs.length; i += 2) {
            values.put(pairs[i], pairs[i + 1]);
        }
        return values;
    }

    /**
     * Collects one column in cursor order; no sort order is passed, so the order is whatever the
     * provider's query returns.
     */
    private List<String> column(Uri uri, String column, String selection, String... args) {
        List<String> result = new ArrayList<>();
        // An empty args array becomes null so the provider gets no selection arguments;
        // try-with-resources closes the cursor even when a lookup throws.
        try (Cursor cursor = resolver.query(uri, null, selection, args.length == 0 ? null : args, null)) {
            while (cursor.moveToNext()) {
                result.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
        }
        return result;
    }

    /** The account summary table is made from its annotated columns; its @Unique folio number replaces. */
    @Test
    public void tableIsCreatedFromAnnotationsAndReplacesOnItsUniqueColumn() {
        // The second insert of folio F1 must replace the first row, not add one: afterwards there
        // is one row with balance 12.50, and max_cash_for_deposit is null because the replacing
        // row did not set it.
        resolver.insert(Uris.ACCOUNT_SUMMARY_TABLE, values("folio_number", "F1", "balance_due", "10.00", "max_cash_for_deposit", "500"));
        resolver.insert(Uris.ACCOUNT_SUMMARY_TABLE, values("folio_number", "F1", "balance_due", "12.50"));

        try (Cursor cursor = resolver.query(Uris.ACCOUNT_SUMMARY_TABLE, null, null, null, null)) {
            assertEquals(1, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("12.50", cursor.getString(cursor.getColumnIndexOrThrow("balance_due")));
            assertNull(cursor.getString(cursor.getColumnIndexOrThrow("max_cash_for_deposit")));
            // An _id column exists even though no insert set one.
            assertTrue(cursor.getColumnIndex("_id") >= 0);
        }
    }

    /** The balance view (@SelectFrom guest list, @Joins account summary, @Select columns) joins by folio. */
    @Test
    public void viewJoinsTheRowsOfItsTables() {
        resolver.insert(Uris.GUEST_LIST_TABLE, values("folio_number", "F1", "first_name", "Ana", "guest_charges", "3"));
        resolver.insert(Uris.GUEST_LIST_TABLE, values("folio_number", "F2", "first_name", "Bo"));
        resolver.insert(Uris.ACCOUNT_SUMMARY_TABLE, values("folio_number", "F1", "balance_due", "42.00", "account_type", "CASH"));

        // Sorting by first_name fixes the row order, Ana then Bo, so the asserts can read rows by
        // position.
        try (Cursor cursor = resolver.query(Uris.ACCOUNT_SUMMARY_BALANCE_VIEW, null, null, null, "first_name")) {
            assertEquals(2, cursor.getCount());
            cursor.moveToFirst();
            assertEquals("Ana", cursor.getString(cursor.getColumnIndexOrThrow("first_name")));
            assertEquals("42.00", cursor.getString(cursor.getColumnIndexOrThrow("balance_due")));
            assertEquals("CASH", cursor.getString(cursor.getColumnIndexOrThrow("account_type")));
            cursor.moveToNext();
            assertEquals("Bo", cursor.getString(cursor.getColumnIndexOrThrow("first_name")));
            // F2 has no account summary row yet still appears with a null balance_due, so the view
            // must keep guest rows that have no match.
            assertNull(cursor.getString(cursor.getColumnIndexOrThrow("balance_due")));
        }
    }

    /** An update and a delete change the rows and notify observers of the table's uri. */
    @Test
    public void updateAndDeleteNotifyAndChangeTheRows() {
        resolver.insert(Uris.GUEST_LIST_TABLE, values("folio_number", "F1", "first_name", "Ana"));
        resolver.insert(Uris.GUEST_LIST_TABLE, values("folio_number", "F2", "first_name", "Bo"));
        final List<Uri> changes = new ArrayList<>();
        // true also reports changes to uris below the table's; a null Handler makes onChange run
        // on the thread that delivers the notification.
        resolver.registerContentObserver(Uris.GUEST_LIST_TABLE, true, new ContentObserver(null) {
            @Override
            public void onChange(boolean selfChange, Uri uri) {
                changes.add(uri);
            }
        });

        assertEquals(1, resolver.update(Uris.GUEST_LIST_TABLE, values("first_name", "Anna"), "folio_number=?", new String[]{"F1"}));
        // Idling the main looper runs any posted work, so a notification queued by the update has
        // reached the observer before the count is checked.
        shadowOf(Looper.getMainLooper()).idle();
        // One notification for each change: 1 after the update, 2 after the delete.
        assertEquals(1, changes.size());
        // With no args, column passes null selection arguments and gets all rows; the expected
        // order is the insert order.
        assertEquals(List.of("Anna", "Bo"), column(Uris.GUEST_LIST_TABLE, "first_name", null));

        assertEquals(1, resolver.delete(Uris.GUEST_LIST_TABLE, "folio_number=?", new String[]{"F2"}));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, changes.size());
        assertEquals(List.of("Anna"), column(Uris.GUEST_LIST_TABLE, "first_name", null));
    }

    /** A path the provider's onCreate does not register (timer_tick only builds a uri) serves nothing. */
    @Test
    public void unregisteredPathFails() {
        // The query must throw IllegalArgumentException for the unregistered path; reaching fail
        // means it returned instead.
        try {
            resolver.query(Uris.TIMER_TICK, null, null, null, null);
            fail("query of an unregistered path");
        } catch (IllegalArgumentException expected) {
            // The exception message has to name the uri that was refused.
            assertTrue(expected.getMessage().contains(Uris.TIMER_TICK.toString()));
        }
    }

    /** The chat provider serves its contacts table, and clearDatabases (at logout) empties its tables. */
    @Test
    public void chatProviderStoresContactsAndClearsThem() {
        // is_self is stored from the string "true", since values only puts strings.
        resolver.insert(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE,
                values("chat_id", "c1", "first_name", "Ana", "registered_to", "", "is_self", "true"));
        resolver.insert(XMPPChatContentProvider.Uris.MESSAGE_TABLE, values("message", "hello", "thread_id", "t1"));
        assertEquals(List.of("Ana"), column(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, "first_name", null));

        // clearDatabases is a static call taking a Context; it runs between the inserts and the
        // reads, so both tables held rows just before it.
        XMPPChatContentProvider.clearDatabases(RuntimeEnvironment.getApplication());

        assertTrue(column(XMPPChatContentProvider.Uris.CHAT_CONTACTS_TABLE, "first_name", null).isEmpty());
        // For the message table, only the absence of "hello" is required, not that the table is
        // empty.
        assertFalse(column(XMPPChatContentProvider.Uris.MESSAGE_TABLE, "message", null).contains("hello"));
    }
}

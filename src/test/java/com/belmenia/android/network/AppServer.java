/*
 * Starts a local ShipAndShoreServer and points the app's custom server set at it for both of its
 * addresses. It also stores a session key, folio number and voyage id in the preferences, so the
 * code under test sends signed-in requests to that server. Tests build one before each case and
 * call close() after it. In between, runUntil() runs the OperationService intents the app starts,
 * and column() reads the provider back for the assertions.
 */
package com.belmenia.android.network;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Looper;

import com.belmenia.android.debug.LoginValues;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.standin.ShipAndShoreServer;

import io.pivotal.arca.service.OperationService;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * What the network tests share: the stand-in server the app's own setting points at, a signed-in
 * guest's preferences, and the started OperationService run as the system would run it.
 */
final class AppServer {

    final Application app = RuntimeEnvironment.getApplication();
    final ShipAndShoreServer server;

    AppServer() throws IOException {
        // The server must be running before its url() is stored in the server set below.
        server = new ShipAndShoreServer().start();
        LoginValues.setCurrentServerSet(LoginValues.ServerSet.CUSTOM, server.url(), server.url());
        // Cleared after the server set changes, so no client made for an earlier test's address is
        // kept.
        CarnivalRetrofitClient.clearInstance();
        // These come back in requests: "S1" is sent as "Bearer S1" in the Authorization header and
        // "V1" as the voyageid query value.
        CarnivalPreferenceManager.put("session_key", "S1");
        CarnivalPreferenceManager.put("folio_number", "F1");
        CarnivalPreferenceManager.put("voyage_id", "V1");
    }

    /** The sticky events (configuration, ship time) outlive the test in the process-wide bus: drop them. */
    void close() throws IOException {
        server.close();
        de.greenrobot.event.EventBus.getDefault().removeAllStickyEvents();
    }

    /** Runs the services the app has started (OperationService's operations) until done() holds. */
    void runUntil(BooleanSupplier done) {
        // The cap is ten seconds. The outer loop asserts before each pass, so a condition that
        // never holds fails the test with "timed out" instead of hanging.
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            Intent started;
            // Drains every queued start, since running one operation can start more. Only
            // OperationService intents are run, each in a service built from that intent; any
            // other intent is taken off the queue and dropped.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                if (OperationService.class.getName().equals(started.getComponent().getClassName())) {
                    Robolectric.buildService(OperationService.class, started).create().startCommand(0, 1);
                }
            }
            // Runs what was posted to the main looper, so results delivered there are visible
            // before done() is checked again.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The short pause lets work on other threads finish; an interrupt ends the test as
                // a failure.
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** The values of one column of the rows at uri. */
    List<String> column(Uri uri, String column) {
        List<String> values = new ArrayList<>();
        // The column name is also passed as the sort order, so values come back sorted by it: port
        // names give "At sea" before "Nassau". The try block closes the cursor.
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, column)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
        }
        return values;
    }
}

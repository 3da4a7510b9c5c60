/*
 * Robolectric tests that start the app's background services and fire the broadcasts its manifest
 * receivers handle, then check what follows: started service intents, foreground state,
 * preferences, content provider rows and scheduled jobs. Broadcasts are queued on the main looper,
 * so the tests drain it with idle() before reading results. Work that finishes on other threads is
 * polled every 20 ms against a five-second deadline, and the assertions after the loop report a
 * timeout as a plain mismatch. The column helper reads one column of a provider table for those
 * checks.
 */
package com.belmenia.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.Context;
import android.content.ContentValues;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.Looper;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.enums.CruiseConnectivityState;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.receivers.CancelNotificationBroadcastReceiver;
import com.belmenia.android.receivers.RefreshNotificationsReceiver;
import com.belmenia.android.services.ConfigurationService;
import com.belmenia.android.services.ConnectivityJobService;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.services.NotificationService2;
import com.belmenia.android.services.SyncService2;

import io.pivotal.arca.service.OperationService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/** The background services and the manifest's receivers start and do their job. */
@RunWith(RobolectricTestRunner.class)
public class BackgroundJobsTest {

    /**
     * The application Robolectric sets up for the running test; the field initializer runs on each
     * new test instance, after the runner has built the environment.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Queries every row of the table at uri, with no projection, selection or order, and returns
     * one column as strings in cursor order. getColumnIndexOrThrow fails with
     * IllegalArgumentException when the column is absent, and try-with-resources closes the cursor
     * even if reading fails.
     */
    private List<String> column(android.net.Uri uri, String column) {
        List<String> values = new ArrayList<>();
        try (android.database.Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            while (cursor.moveToNext()) {
                values.add(cursor.getString(cursor.getColumnIndexOrThrow(column)));
            }
        }
        return values;
    }

    /** SyncService2 goes to the foreground and at once starts the sync tasks due now (maps, pixels configuration). */
    @Test
    public void syncServiceStartsTheSyncOperations() throws Exception {
        // create() runs onCreate, which must already have called startForeground, because the
        // shadow records a foreground notification only from that call.
        SyncService2 service = Robolectric.buildService(SyncService2.class).create().get();
        assertTrue(shadowOf(service).getLastForegroundNotification() != null);

        // Distinct simple class names of the operations carried by OperationService start intents;
        // started intents for other services are taken off the queue and ignored.
        Set<String> operations = new HashSet<>();
        long end = System.currentTimeMillis() + 5_000;
        // Stops once two distinct names are seen or after five seconds, whichever comes first.
        while (operations.size() < 2 && System.currentTimeMillis() < end) {
            Intent started = shadowOf(app).getNextStartedService();
            if (started == null) {
                Thread.sleep(20);
            } else if (OperationService.class.getName().equals(started.getComponent().getClassName())) {
                // The operation is an app class stored in the extras, so the bundle needs the
                // test's class loader to resolve it when it unparcels.
                started.setExtrasClassLoader(getClass().getClassLoader());
                operations.add(started.getExtras().get("io.pivotal.arca.service.OPERATION").getClass().getSimpleName());
            }
        }
        // Set equality ignores the order the operations were started in and any repeat starts of
        // the same operation.
        assertEquals(Set.of("MapsOperation", "PixelsConfigurationOperation"), operations);
        // Delivers the stop action as a second command (startId 2); the service must answer it
        // with stopSelf, which the shadow records.
        service.onStartCommand(new Intent(app, SyncService2.class).setAction("SyncService_StopService"), 0, 2);
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    /** An unforced configuration sync copies the stored chat server settings into the preferences. */
    @Test
    public void configurationServicePublishesTheStoredChatSettings() throws Exception {
        // Key/value rows in the configuration table; the service later reads the port back as an
        // int.
        String[][] rows = {{"ChatServerAddress", "chat.ship"}, {"ChatServerDomain", "ship"}, {"ChatServerPort", "5222"}};
        for (String[] row : rows) {
            ContentValues values = new ContentValues();
            values.put("key", row[0]);
            values.put("value", row[1]);
            app.getContentResolver().insert(Uris.CONFIGURATION_TABLE, values);
        }
        // Robolectric only records started services, so syncConfiguration just queues an intent;
        // the next line builds the service from that intent and runs its command.
        ConfigurationService.syncConfiguration(app, false);
        Robolectric.buildService(ConfigurationService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        long end = System.currentTimeMillis() + 5_000;
        // xmpp_host is written last among the settings checked here, so a non-empty value means
        // the copy has run.
        while (CarnivalPreferenceManager.get("xmpp_host", "").isEmpty() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // The stored "5222" is expected back as the int 5222, not as a string.
        assertEquals(5222, (int) CarnivalPreferenceManager.get("xmpp_port", 0));
        assertEquals("chat.ship", CarnivalPreferenceManager.get("xmpp_host", ""));
    }

    /** The alarms' broadcasts restart the notification services: a refresh, and (signed in) an event's notification. */
    @Test
    public void alarmsReachTheNotificationServices() {
        // Explicit intents reach the manifest receivers directly; delivery waits in the main
        // looper until idle() below runs it.
        app.sendBroadcast(new Intent(app, RefreshNotificationsReceiver.class)
                .setAction(RefreshNotificationsReceiver.INTENT_ACTION_REFRESH_NOTIFICATIONS));
        // A session key makes the guest signed in, which the event alarm requires before it starts
        // the notification service.
        CarnivalPreferenceManager.put("session_key", "S1");
        app.sendBroadcast(new Intent(app, NotificationService.AlarmBroadcastReceiver.class)
                .setAction("com.belmenia.android.NotificationService.EVENT_NOTIFY").putExtra("event_id", "E1"));
        shadowOf(Looper.getMainLooper()).idle();

        // Started services come out in the order they were started: the refresh, then the event.
        Intent refresh = shadowOf(app).getNextStartedService();
        assertEquals(NotificationService2.class.getName(), refresh.getComponent().getClassName());
        assertEquals("com.belmenia.android.services.REFRESH_NOTIFICATIONS", refresh.getAction());
        Intent event = shadowOf(app).getNextStartedService();
        assertEquals("action_show_event_notification", event.getAction());
        assertEquals("E1", event.getStringExtra("event_id"));
    }

    /** A dismissed notification's ids are stored as read; a boot clears the stored boot time. */
    @Test
    public void dismissedNotificationsAreReadAndBootClearsTheBootTime() throws Exception {
        // Any value other than -1 would do; 1234 lets the boot's reset be seen.
        CarnivalPreferenceManager.put("last_boot_time", 1234L);
        ArrayList<String> ids = new ArrayList<>(List.of("E1", "E2"));
        // Sending the pending intent broadcasts to the cancel receiver with notification id 1 and
        // the ids E1 and E2.
        CancelNotificationBroadcastReceiver.getPendingIntent(app, 1, ids, android.app.PendingIntent.FLAG_IMMUTABLE).send();
        // setPackage limits the boot broadcast to this app's receivers.
        app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();

        long end = System.currentTimeMillis() + 5_000;
        // The read rows are written off the main thread; wait until both ids are stored.
        while (column(Uris.READ_NOTIFICATIONS_TABLE, "event_id").size() < 2 && System.currentTimeMillis() < end) {
            Thread.sleep(20);
        }
        // List equality also checks that the ids were stored in the order they were sent.
        assertEquals(List.of("E1", "E2"), column(Uris.READ_NOTIFICATIONS_TABLE, "event_id"));
        assertEquals(-1L, (long) CarnivalPreferenceManager.get("last_boot_time", 0L));
    }

    /** A network change reaches the application's Wi-Fi receivers: the network state job is scheduled and, off the cruise network, the state goes back to pre-cruise. */
    @Test
    public void networkChangeSchedulesTheNetworkStateAndResetsThePreCruiseState() throws Exception {
        // The server fixture stays open only while the broadcast is delivered and is closed before
        // the assertions.
        AppServer ship = new AppServer();
        // Starting from CRUISE_WIFI_BANNER makes the reset to PRECRUISE visible.
        CruiseConnectivityState.setState(CruiseConnectivityState.CRUISE_WIFI_BANNER);
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        shadowOf(Looper.getMainLooper()).idle();
        ship.close();

        // The network state job is expected under id 2; if none is pending, getPendingJob returns
        // null and the next line fails with a NullPointerException.
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(2);
        assertEquals(ConnectivityJobService.class.getName(), job.getService().getClassName());
        assertEquals(CruiseConnectivityState.PRECRUISE, CruiseConnectivityState.getCurrentState());
    }
}

/*
 * Robolectric tests that run each of the app's services, job services and the avatar upload the
 * way the app starts them, against the AppServer fixture's server and application. Robolectric
 * only records started services, so the tests take the queued intent and drive the service with a
 * ServiceController. Job services get JobParameters built by reflection in params, and
 * JobIntentService work runs synchronously through handleWork. Asynchronous results are polled by
 * waitFor, which drains the main looper every 20 ms for up to ten seconds. runServices also
 * launches the OperationService and TimeService intents that appear while it polls.
 */
package com.belmenia.android.network;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.Service;
import android.app.job.JobInfo;
import android.app.job.JobParameters;
import android.app.job.JobScheduler;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.PersistableBundle;

import androidx.core.content.FileProvider;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.R;
import com.belmenia.android.activities.PreCruiseOnboardingActivity;
import com.belmenia.android.activities.PrecruiseHandOffPromptActivity;
import com.belmenia.android.enums.CruiseConnectivityState;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.presenters.OnBoardPresenter;
import com.belmenia.android.services.AssetsService;
import com.belmenia.android.services.ConfigurationJobService;
import com.belmenia.android.services.ConnectivityJobService;
import com.belmenia.android.services.ConnectivityService;
import com.belmenia.android.services.ForegroundService;
import com.belmenia.android.services.HandoffRedirectJobIntentService;
import com.belmenia.android.services.PixelsImageDownloadService;
import com.belmenia.android.services.TimeService;
import com.belmenia.android.services.handlers.HandoffRedirectService;
import com.belmenia.android.services.operations.WelcomeMessageOperation;
import com.belmenia.android.utils.ServiceUtil;
import com.belmenia.standin.ShipAndShoreServer;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.OperationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowNetworkInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.time.Instant;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's own services, job services and the avatar upload, each started the way the app starts
 * it, doing its job against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ServicesTest {

    /**
     * A new fixture for each test, closed in tearDown.
     */
    private AppServer fixture;
    /**
     * The fixture's application must be a CarnivalApplication; the hand-off tests call
     * stopActivityTransitionTimer on it.
     */
    private CarnivalApplication app;

    @Before
    public void setUp() throws Exception {
        fixture = new AppServer();
        app = (CarnivalApplication) fixture.app;
        // The file provider keeps the folders of the first test that used it; each test has new ones.
        java.lang.reflect.Field roots = FileProvider.class.getDeclaredField("sCache");
        // The field is private and static, hence setAccessible and get(null).
        roots.setAccessible(true);
        ((java.util.Map<?, ?>) roots.get(null)).clear();
    }

    @After
    public void tearDown() throws Exception {
        // As an @After method this runs even when the test fails, so a failed test does not leave
        // its server open.
        fixture.close();
    }

    /** A response's ship time header reaches TimeService, which stores the ship time and the zone of a "+" offset. */
    @Test
    public void shipTimeHeaderIsStoredByTheTimeService() {
        // The header is added to the server's responses; the "+02:00" offset should give the zone
        // id checked at the end.
        fixture.server.header("Carnival-Ship-Time", "2024-05-02T10:00:00.1234567+02:00");
        fixture.server.put("api/v2/WelcomeMessage", "[{\"Greeting\":\"Hello\"}]");

        // Starting the operation only queues an OperationService intent; runServices runs it and
        // any TimeService command that follows from the response.
        OperationService.start(app, new WelcomeMessageOperation(Uris.WELCOME_MESSAGE_TABLE));

        // Expected value: the header's clock reading taken as UTC, with the fraction and offset
        // dropped, so 10:00:00 on 2024-05-02 gives 1714644000000 ms.
        long shipTime = Instant.parse("2024-05-02T10:00:00Z").toEpochMilli();
        // Polls until TimeService has stored that exact ship time, starting queued services on
        // each pass.
        runServices(() -> CarnivalPreferenceManager.get("last_ship_time", 0L) == shipTime);
        assertEquals(shipTime, EventBus.getDefault().getStickyEvent(TimeService.ShipTime.class).getShipTimeInMillis());
        // The zone id is the offset with a "GMT" prefix.
        assertEquals("GMT+02:00", CarnivalPreferenceManager.get("time_zone_offset_id", ""));
    }

    /** The chat state job posts the chat flag; a later network job without WiFi keeps it and marks the network down. */
    @Test
    public void connectivityJobsPostTheNetworkState() throws Exception {
        // The same service instance handles both jobs, so the second post can see the chat state
        // from the first.
        ConnectivityJobService service = Robolectric.buildService(ConnectivityJobService.class).create().get();
        // Scheduling only registers the job with JobScheduler (id 1 here); onStartJob below is
        // what runs it.
        ServiceUtil.Companion.scheduleConnnectivityJobUpdateChatState(app, true);
        // Parameters built from the pending job carry its extras, where the chat flag travels.
        service.onStartJob(params(pendingJob(1)));
        NetworkState chat = EventBus.getDefault().getStickyEvent(NetworkState.class);
        assertTrue(chat.isConnectedToChat());
        // The first chat post has no earlier state, so the previous chat flag is false.
        assertFalse(chat.wasConnectedToChat());

        // Wi-Fi is reported present but disconnected.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(
                ConnectivityManager.TYPE_WIFI, ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.DISCONNECTED,
                        ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.DISCONNECTED));
        // The network state job is pending under id 2.
        ServiceUtil.scheduleConnnectivityUpdateNetworkState(app);
        service.onStartJob(params(pendingJob(2)));
        NetworkState network = EventBus.getDefault().getStickyEvent(NetworkState.class);
        assertFalse(network.isConnectedToNetwork());
        // The network job does not touch the chat flag: the current flag stays true and the
        // previous flag now records the true from the first job.
        assertTrue(network.isConnectedToChat());
        assertTrue(network.wasConnectedToChat());
    }

    /** A chat state job still pending when a network state job is scheduled is kept: both run and the chat flag is posted. */
    @Test
    public void aNetworkStateJobKeepsThePendingChatStateJob() throws Exception {
        // No Wi-Fi network info at all, as on a device without Wi-Fi.
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        ServiceUtil.Companion.scheduleConnnectivityJobUpdateChatState(app, true);
        ServiceUtil.scheduleConnnectivityUpdateNetworkState(app);

        ConnectivityJobService service = Robolectric.buildService(ConnectivityJobService.class).create().get();
        // Runs every pending job in turn; the chat flag comes out true only if scheduling the
        // network job left the chat job in place.
        for (JobInfo job : ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getAllPendingJobs()) {
            service.onStartJob(params(job));
        }
        NetworkState state = EventBus.getDefault().getStickyEvent(NetworkState.class);
        assertTrue(state.isConnectedToChat());
        assertFalse(state.isConnectedToNetwork());
    }

    /** ConnectivityService, told of the chat connection (as the chat's connection manager does), posts it. */
    @Test
    public void connectivityServicePostsTheChatState() {
        // Queues a start intent carrying the chat state, which the next line runs as the service's
        // first command.
        ConnectivityService.updateChatState(app, true);
        Robolectric.buildService(ConnectivityService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        // The sticky event is checked for null first, since nothing may have been posted yet.
        waitFor(() -> EventBus.getDefault().getStickyEvent(NetworkState.class) != null
                && EventBus.getDefault().getStickyEvent(NetworkState.class).isConnectedToChat());
        assertFalse(EventBus.getDefault().getStickyEvent(NetworkState.class).isConnectedToNetwork());
    }

    /** On a device without WiFi (no WiFi network info at all), ConnectivityService's network check posts the network as down. */
    @Test
    public void connectivityServiceOnADeviceWithoutWifiPostsTheNetworkDown() {
        CarnivalPreferenceManager.put(CarnivalPreferenceManager.SESSION_KEY, "s1");
        shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setNetworkInfo(ConnectivityManager.TYPE_WIFI, null);
        ConnectivityService.updateNetworkState(app);
        Robolectric.buildService(ConnectivityService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        waitFor(() -> EventBus.getDefault().getStickyEvent(NetworkState.class) != null);
        assertFalse(EventBus.getDefault().getStickyEvent(NetworkState.class).isConnectedToNetwork());
    }

    /** A forced configuration job (chat domain known) enqueues the configuration work, which fetches and stores the configuration. */
    @Test
    public void forcedConfigurationJobFetchesTheConfiguration() throws Exception {
        // A known chat domain, which the forced configuration job requires before it enqueues its
        // work.
        CarnivalPreferenceManager.put("xmpp_service", "ship");
        fixture.server.put("api/configurations", "[{\"key\":\"ChatEnabled\",\"value\":\"true\"}]");
        // The configuration job is registered under id 0; its onStartJob enqueues the work under
        // id 1001, which handleWork then runs.
        ServiceUtil.scheduleConfigurationJob(app, true);
        Robolectric.buildService(ConfigurationJobService.class).create().get().onStartJob(params(pendingJob(0)));

        handleWork(pendingJob(1001), new Intent());

        // Waits until the ChatEnabled row is stored; only one value is expected because only one
        // configuration was served.
        fixture.runUntil(() -> fixture.column(Uris.CONFIGURATION_TABLE, "key").contains("ChatEnabled"));
        assertEquals(List.of("true"), fixture.column(Uris.CONFIGURATION_TABLE, "value"));
    }

    /** On the ship's WiFi with the app in front, a pre-cruise guest is sent to the hand-off prompt once. */
    @Test
    public void handoffJobPromptsASignedInGuestOnce() throws Exception {
        // Stopping the timer makes the app count as in front; without it the hand-off only marks
        // CRUISE_WIFI_BACKGROUND, as the next test shows.
        app.stopActivityTransitionTimer();
        RepositoryManager.cclPreferencesManager.setPreCruiseSession("T1", "C1");

        HandoffRedirectJobIntentService.Companion.start(app);
        // The work runs twice; the assertNull below shows the second run started no second prompt.
        handleWork(pendingJob(1000), new Intent());
        handleWork(pendingJob(1000), new Intent());

        assertEquals(CruiseConnectivityState.CRUISE_WIFI_BANNER, CruiseConnectivityState.getCurrentState());
        assertEquals(PrecruiseHandOffPromptActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    /** The hand-off service marks a background app's state; in front, a guest without a session goes to onboarding. */
    @Test
    public void handoffServiceSendsANewGuestToOnboarding() {
        // invokeOnHandleIntent runs the intent handling directly on the test thread.
        HandoffRedirectService service = Robolectric.buildService(HandoffRedirectService.class).create().get();
        service.invokeOnHandleIntent(new Intent());
        assertEquals(CruiseConnectivityState.CRUISE_WIFI_BACKGROUND, CruiseConnectivityState.getCurrentState());
        assertNull(shadowOf(app).getNextStartedActivity());

        app.stopActivityTransitionTimer();
        service.invokeOnHandleIntent(new Intent());
        assertEquals(PreCruiseOnboardingActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }

    /** The weather assets are saved under their ids; one already saved is not fetched again. */
    @Test
    public void assetsServiceSavesTheMissingAssets() throws Exception {
        // moon.svg is written first, so that asset is already saved when the service starts.
        File folder = new File(app.getFilesDir(), "assets/weather");
        folder.mkdirs();
        Files.write(new File(folder, "moon.svg").toPath(), "<svg/>".getBytes());
        String base = fixture.server.url();
        // Both assets are listed, each with an icon address on the fixture's server.
        fixture.server.put("api/GlobalAssets", "[{\"Id\":\"sun\",\"HubAppIconUrl\":\"" + base + "/files/sun.svg\"},"
                + "{\"Id\":\"moon\",\"HubAppIconUrl\":\"" + base + "/files/moon.svg\"}]");
        // Only the sun file is served; any request for moon.svg would still be recorded, which the
        // last assertion rules out.
        fixture.server.putFile("files/sun.svg", "image/svg+xml", "<svg>sun</svg>".getBytes());

        Robolectric.buildService(AssetsService.class, new Intent(app, AssetsService.class)).create().startCommand(0, 1);

        File sun = new File(folder, "sun.svg");
        // The file is written asynchronously; waiting for a non-empty file avoids reading it
        // half-written.
        waitFor(() -> sun.length() > 0);
        assertArrayEquals("<svg>sun</svg>".getBytes(), Files.readAllBytes(sun.toPath()));
        assertTrue(fixture.server.received("files/moon.svg").isEmpty());
    }

    /** A picked photo is downloaded whole into the pictures folder and handed to the gallery through the file provider; one the server lacks is reported failed. */
    @Test
    public void pixelsDownloadSavesThePhotoForTheGallery() throws Exception {
        // A small encoded JPEG, so the saved file can be compared byte for byte.
        byte[] image = jpeg();
        fixture.server.putFile("pixels/Photo1.JPG", "image/jpeg", image);

        // The second address has nothing registered on the server, so that download must fail.
        PixelsImageDownloadService.startDownload(app, new String[]{fixture.server.url() + "/pixels/Photo1.JPG", fixture.server.url() + "/pixels/gone"});
        // startDownload queues two start intents here; both go to the same service instance, the
        // second as startId 2.
        ServiceController<PixelsImageDownloadService> controller =
                Robolectric.buildService(PixelsImageDownloadService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);
        controller.withIntent(shadowOf(app).getNextStartedService()).startCommand(0, 2);

        // Photos are saved in the app's external DCIM folder, in a subfolder named by a string
        // resource.
        File dir = new File(app.getExternalFilesDir(Environment.DIRECTORY_DCIM), app.getString(R.string.pixels_download_directory));
        // The saved name is expected in lower case: Photo1.JPG becomes photo1.jpg.
        File photo = new File(dir, "photo1.jpg");
        NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        String failed = app.getString(R.string.pixels_download_image_failure);
        // Done only when the photo was handed to the media scanner and a notification titled with
        // the failure text exists for the missing file.
        waitFor(() -> ShadowMediaScannerConnection.getSavedPaths().contains(photo.getAbsolutePath())
                && shadowOf(notifications).getAllNotifications().stream().anyMatch(n -> failed.equals(shadowOf(n).getContentTitle())));
        // The scan broadcast's content uri must come from the file provider's authority.
        Intent scan = shadowOf(app).getBroadcastIntents().stream()
                .filter(i -> Intent.ACTION_MEDIA_SCANNER_SCAN_FILE.equals(i.getAction())).findFirst().get();
        assertEquals(app.getString(R.string.file_provider), scan.getData().getAuthority());
        assertArrayEquals(image, Files.readAllBytes(photo.toPath()));
        // No file is left behind for the failed download.
        assertFalse(new File(dir, "gone.jpg").exists());
    }

    /** The foreground service shows its "connected" notification while it runs. */
    @Test
    public void foregroundServiceShowsTheConnectedNotification() {
        // Queues the start intent; the controller below runs onCreate and the first command from
        // it.
        ForegroundService.startService(app);
        ServiceController<ForegroundService> controller =
                Robolectric.buildService(ForegroundService.class, shadowOf(app).getNextStartedService()).create().startCommand(0, 1);

        Notification shown = shadowOf(controller.get()).getLastForegroundNotification();
        assertEquals(app.getString(R.string.connected), shadowOf(shown).getContentText());
        assertEquals(ForegroundService.ANDROID_CHANNEL_ID, shown.getChannelId());
        // Destroying the service ends its foreground state so it does not outlive the test.
        controller.destroy();
    }

    /** Going home after the sign-in uploads the saved avatar (a file provider photo) and gives the profile its new address. */
    @Test
    public void homeScreenUploadsTheSavedAvatar() throws Exception {
        File file = new File(app.getFilesDir(), "avatar.jpg");
        Files.write(file.toPath(), jpeg());
        // The file provider's roots must cover this test's files folder; the cache clearing in
        // setUp makes sure they do.
        Uri photo = FileProvider.getUriForFile(app, app.getString(R.string.file_provider), file);
        CarnivalPreferenceManager.put("avatar_path", photo.toString());
        // The profile row's chat_id matches the user's chat id, so the upload's new address can be
        // written to that row.
        CarnivalPreferenceManager.put("user_xmpp_chat_id", "c1");
        ContentValues profile = new ContentValues();
        profile.put("chat_id", "c1");
        profile.put("last_name", "Diaz");
        app.getContentResolver().insert(Uris.PROFILE_TABLE, profile);

        OnBoardPresenter presenter = new OnBoardPresenter();
        // The second argument is passed as null; only the application is needed for the upload
        // path.
        presenter.initialize(app, null);
        presenter.startHomeScreen();

        // The cleared avatar_path marks the upload as finished.
        waitFor(() -> CarnivalPreferenceManager.get("avatar_path", "").isEmpty());
        ShipAndShoreServer.Received upload = fixture.server.received("api/avatar").get(0);
        assertEquals("PUT", upload.method());
        assertEquals("image/jpeg", upload.header("Content-Type"));
        String avatarUrl = fixture.column(Uris.PROFILE_TABLE, "avatar_url").get(0);
        // The actual address is the failure message, so a mismatch shows what was stored.
        assertTrue(avatarUrl, avatarUrl.startsWith(fixture.server.url() + "/api/avatar/"));
        assertEquals(avatarUrl, CarnivalPreferenceManager.get("avatar_url", ""));
    }

    // ---- helpers ----

    private static byte[] jpeg() throws Exception {
        // An 8 by 6 RGB image, black because it is never drawn on, encoded as JPEG by ImageIO.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        javax.imageio.ImageIO.write(new java.awt.image.BufferedImage(8, 6, java.awt.image.BufferedImage.TYPE_INT_RGB), "jpg", out);
        return out.toByteArray();
    }

    /**
     * Asserts the job is pending, so a missing id fails with a message naming it instead of a
     * later NullPointerException.
     */
    private JobInfo pendingJob(int id) {
        JobInfo job = ((JobScheduler) app.getSystemService(Context.JOB_SCHEDULER_SERVICE)).getPendingJob(id);
        assertTrue("no job " + id, job != null);
        return job;
    }

    /** The parameters the system hands a job service for the job (hidden constructor: the job's id and extras). */
    private static JobParameters params(JobInfo job) throws Exception {
        // Uses the first declared constructor that takes a PersistableBundle. Every int argument
        // gets the job id, longs 0, booleans false, the bundle the job's extras, and any other
        // type null.
        for (Constructor<?> constructor : JobParameters.class.getDeclaredConstructors()) {
            Class<?>[] types = constructor.getParameterTypes();
            if (!List.of(types).contains(PersistableBundle.class)) {
                continue;
            }
            Object[] args = new Object[types.length];
            for (int i = 0; i < types.length; i++) {
                if (types[i] == int.class) {
                    args[i] = job.getId();
                } else if (types[i] == long.class) {
                    args[i] = 0L;
                } else if (types[i] == boolean.class) {
                    args[i] = false;
                } else if (types[i] == PersistableBundle.class) {
                    args[i] = job.getExtras();
                }
            }
            constructor.setAccessible(true);
            return (JobParameters) constructor.newInstance(args);
        }
        // Reached only if no constructor takes a PersistableBundle.
        throw new AssertionError("no JobParameters constructor");
    }

    /** Runs the enqueued work of a JobIntentService job as its job engine would (onHandleWork). */
    @SuppressWarnings("unchecked")
    private void handleWork(JobInfo job, Intent work) throws Exception {
        // Starts the service class the job names; the cast is unchecked because the name comes
        // from the JobInfo.
        Class<? extends Service> type = (Class<? extends Service>) Class.forName(job.getService().getClassName());
        Service service = Robolectric.buildService(type).create().get();
        // onHandleWork is protected, so it is looked up on JobIntentService and made accessible;
        // it runs synchronously on the test thread.
        Method onHandleWork = androidx.core.app.JobIntentService.class.getDeclaredMethod("onHandleWork", Intent.class);
        onHandleWork.setAccessible(true);
        onHandleWork.invoke(service, work);
    }

    /** Runs the started OperationService and TimeService commands until done() holds. */
    private void runServices(BooleanSupplier done) {
        waitFor(() -> {
            Intent started;
            // Each poll empties the started-service queue, running every OperationService or
            // TimeService intent in a new service as startId 1; intents for other services are
            // dropped.
            while ((started = shadowOf(app).getNextStartedService()) != null) {
                String name = started.getComponent().getClassName();
                if (OperationService.class.getName().equals(name)) {
                    Robolectric.buildService(OperationService.class, started).create().startCommand(0, 1);
                } else if (TimeService.class.getName().equals(name)) {
                    Robolectric.buildService(TimeService.class, started).create().startCommand(0, 1);
                }
            }
            return done.getAsBoolean();
        });
    }

    private static void waitFor(BooleanSupplier done) {
        // Checks done before each wait, so an already true condition returns at once; past ten
        // seconds the assertion fails with "timed out".
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Draining the main looper runs handlers and results that services post back to the
            // main thread.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}

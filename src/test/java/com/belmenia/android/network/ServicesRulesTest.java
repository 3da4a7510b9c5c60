package com.belmenia.android.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.belmenia.android.CarnivalContentProvider.Uris;
import com.belmenia.android.eventbus.OfferCardEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.services.TimeService;
import com.belmenia.android.services.network.GetCelebrationsTask;
import com.belmenia.android.services.operations.HomePageOperation;
import com.belmenia.android.tasks.ChatTask;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.OperationService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ServiceController;

import java.time.Duration;
import java.time.Instant;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** The rules the background services rest on: an operation's independent tasks, the ship time after a reboot, the chat restart. */
@RunWith(RobolectricTestRunner.class)
public class ServicesRulesTest {

    private AppServer fixture;

    @Before
    public void setUp() throws Exception {
        fixture = new AppServer();
    }

    @After
    public void tearDown() throws Exception {
        fixture.close();
    }

    /** The home's tasks are independent: the ones the server answers store their data though the others fail. */
    @Test
    public void homeTasksThatSucceedStoreTheirDataWhenOthersFail() {
        fixture.server.put("api/v2/WelcomeMessage", "[{\"Greeting\":\"Welcome aboard\"}]");

        OperationService.start(fixture.app, new HomePageOperation(Uris.HOME_PAGE_VIEW, "2024-05-02"));

        fixture.runUntil(() -> !fixture.column(Uris.WELCOME_MESSAGE_TABLE, "greeting").isEmpty());
        assertEquals(List.of("Welcome aboard"), fixture.column(Uris.WELCOME_MESSAGE_TABLE, "greeting"));
    }

    /** After a reboot the ship time is invalid until a response gives it again; then the timer moves it on from there and keeps its "-" zone. */
    @Test
    public void afterARebootTheShipTimeWaitsForTheServer() {
        CarnivalPreferenceManager.put("first_app_open", false);
        CarnivalPreferenceManager.put("last_boot_time", 5_000L);
        fixture.app.sendBroadcast(new Intent(Intent.ACTION_BOOT_COMPLETED).setPackage(fixture.app.getPackageName()));
        shadowOf(Looper.getMainLooper()).idle();
        TimeService.startService(fixture.app);
        ServiceController<TimeService> time = Robolectric.buildService(TimeService.class, shadowOf(fixture.app).getNextStartedService()).create();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(EventBus.getDefault().getStickyEvent(TimeService.ShipTime.class).isValid());

        TimeService.updateShipTime(fixture.app, "2024-05-02T10:00:00.1234567-05:00");
        time.withIntent(shadowOf(fixture.app).getNextStartedService()).startCommand(0, 2);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30));

        TimeService.ShipTime shipTime = EventBus.getDefault().getStickyEvent(TimeService.ShipTime.class);
        long header = Instant.parse("2024-05-02T10:00:00Z").toEpochMilli();
        assertTrue(shipTime.isValid());
        assertTrue(shipTime.getShipTimeInMillis() > header && shipTime.getShipTimeInMillis() <= header + 30_000);
        assertEquals("GMT-05:00", CarnivalPreferenceManager.get("time_zone_offset_id", ""));
    }

    /** A ship time update leaves the service running, so its timer goes on moving the ship time until it is stopped. */
    @Test
    public void shipTimeServiceKeepsRunningAfterAnUpdate() {
        TimeService.updateShipTime(fixture.app, "2024-05-02T10:00:00.1234567-05:00");
        ServiceController<TimeService> time = Robolectric.buildService(TimeService.class, shadowOf(fixture.app).getNextStartedService()).create().startCommand(0, 1);

        assertFalse(shadowOf(time.get()).isStoppedBySelf());
        time.destroy();
    }

    /** The celebrations sync announces the offers once they are stored: a subscriber reading the offers at the event finds them. */
    @Test
    public void celebrationsEventComesAfterTheOffersAreStored() throws Exception {
        fixture.server.put("api/targetedoffers/celebrations", "{\"Offers\":[{\"SegmentOfferId\":\"S1\",\"TargetedOfferGuestId\":\"G1\"}],"
                + "\"OfferCards\":[],\"CelebrationTakeovers\":[]}");
        OffersAtEvent subscriber = new OffersAtEvent();
        EventBus.getDefault().register(subscriber);

        GetCelebrationsTask task = new GetCelebrationsTask();
        task.onExecuteProcessing(fixture.app, task.onExecuteNetworking(fixture.app));
        EventBus.getDefault().unregister(subscriber);

        assertEquals(List.of(List.of("S1")), subscriber.offers);
    }

    /** Reads the stored offers when the offer card event is posted, on the posting thread. */
    public class OffersAtEvent {
        final List<List<String>> offers = new ArrayList<>();

        public void onEvent(OfferCardEvent event) {
            offers.add(fixture.column(Uris.OFFER_TABLE, "segment_offer_id"));
        }
    }

    /** The foreground service's chat task starts the chat service when it is not running. */
    @Test
    public void chatTaskStartsTheChatServiceWhenItIsNotRunning() {
        List<Runnable> scheduled = new ArrayList<>();
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(1) {
            @Override
            public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
                scheduled.add(command);
                return super.schedule(() -> { }, 1, TimeUnit.DAYS);
            }
        };
        new ChatTask(executor).run();
        scheduled.get(0).run();
        executor.shutdownNow();

        Intent started = shadowOf(fixture.app).getNextStartedService();
        assertEquals(XMPPChatService.class.getName(), started.getComponent().getClassName());
        assertEquals(XMPPChatService.Action.EnsureConnection.name(), started.getAction());
    }
}

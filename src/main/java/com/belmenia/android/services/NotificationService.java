package com.belmenia.android.services;

import android.app.AlarmManager;
import android.app.KeyguardManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.SparseArray;

import androidx.annotation.NonNull;
import androidx.annotation.StringRes;
import androidx.core.app.NotificationCompat;
import androidx.core.app.TaskStackBuilder;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.activities.BoltActivity;
import com.belmenia.android.activities.HomeActivity;
import com.belmenia.android.activities.ShoreExDetailsActivity;
import com.belmenia.android.activities.WhatsHappeningActivity;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.di.providers.CarnivalThreadFactory;
import com.belmenia.android.eventbus.NotificationEvent;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.models.Conversation;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.Subscriber;
import com.belmenia.android.models.notifications.outofapp.OutOfAppNotification;
import com.belmenia.android.models.notifications.outofapp.api.OutOfAppNotificationFromApi;
import com.belmenia.android.receivers.CancelNotificationBroadcastReceiver;
import com.belmenia.android.services.tasks.BaseTask;
import com.belmenia.android.services.tasks.NewMessageNotificationTask;
import com.belmenia.android.services.tasks.OutOfAppNotificationsAlarmTask;
import com.belmenia.android.ui.eventdetails.EventDetailBridgeActivity;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ServiceNotificationUtil;
import com.belmenia.android.utils.StringUtils;
import com.belmenia.android.utils.UriBuilderUtils;
import com.belmenia.cclspa.ui.activities.SpaDetailsActivity;

import de.greenrobot.event.EventBus;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import org.jivesoftware.smack.packet.Message;
import org.jxmpp.util.XmppStringUtils;

/**
 * A subclass of {@link Service} that handles intents for displaying notifications to the user.
 */
@Deprecated
public class NotificationService extends Service {

    private static final long ERROR_THRESHOLD = 1000L; // 1 Second

    public static final String NOTIFICATION_CHANNEL_ID = "10001";
    public static final String NEW_SUBSCRIBER_CHANNEL_ID = "10002";
    public static final String OUT_OF_NOTIFICATION_CHANNEL_ID = "10003";
    public static final String CURRENT_OUT_OF_NOTIFICATION_CHANNEL_ID = "10004";

    public static final int NOTIFICATION_SERVICE_ID = 905;
    public static final int CHAT_SUBSCRIPTION_NOTIFICATION_ID = 1001;
    public static final int CELEBRATION_TAKEOVER_DISMISS_CODE = 5001;

    public static final String NOTIFICATION_CHANNEL_NAME = "Carnival Hub";
    public static final String NEW_SUBSCRIBER_CHANNEL_NAME = "New Subscriber";
    public static final String OUT_OF_NOTIFICATION_CHANNEL_NAME = "Event Notification";
    public static final String CURRENT_OUT_OF_NOTIFICATION_CHANNEL_NAME = "Current Event Notification";

    private static final String TAG = NotificationService.class.getSimpleName();

    private final FavouriteTableObserver mContentObserver = new FavouriteTableObserver();

    private ConcurrentLinkedQueue<Subscriber> mSubscriberList = new ConcurrentLinkedQueue<>();

    private ExecutorService mFavouriteNotificationExecutor;
    private ExecutorService mOfferNotificationsExecutor;

    private ExecutorService mNewMessageNotificationExecutor;

    private String celebrationInboxId;

    @Override
    public void onCreate() {
        super.onCreate();

        // Called first so that a start through startForegroundService is promoted in time.
        startForeground(ServiceNotificationUtil.getServiceNotificationId(), ServiceNotificationUtil.getNotification(this));

        // Each executor has one thread, so tasks of the same kind run one at a time in the order
        // they were sent.
        mFavouriteNotificationExecutor = Executors.newSingleThreadExecutor(new CarnivalThreadFactory("FavouriteNotificationServiceThread"));
        mOfferNotificationsExecutor = Executors.newSingleThreadExecutor(new CarnivalThreadFactory("OfferNotificationServiceThread"));
        mNewMessageNotificationExecutor = Executors.newSingleThreadExecutor(new CarnivalThreadFactory("NewMessageNotificationServiceThread"));

        // One observer watches three URIs, and a change to any of them starts the same alarm
        // rescheduling task. Descendant URIs are not watched.
        getContentResolver().registerContentObserver(
                CarnivalContentProvider.Uris.FAVOURITE_EVENT_VIEW,
                false,
                mContentObserver
        );

        getContentResolver().registerContentObserver(
                CarnivalContentProvider.Uris.PLANNER_NOTIFICATIONS_VIEW,
                false,
                mContentObserver
        );

        getContentResolver().registerContentObserver(
                CarnivalContentProvider.Uris.NOTIFICATIONS_FROM_API_TABLE,
                false,
                mContentObserver
        );

    }

    @Override
    public void onDestroy() {
        getContentResolver().unregisterContentObserver(mContentObserver);
        mFavouriteNotificationExecutor.shutdown();
        mOfferNotificationsExecutor.shutdown();
        mNewMessageNotificationExecutor.shutdown();
        super.onDestroy();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // TODO: Return the communication channel to the service.
        throw new UnsupportedOperationException("Not yet implemented");
    }

    /**
     * Starts the service without an action.
     */
    public static void startUserLoggedIn(Context context) {
        Intent intent = new Intent(context, NotificationService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        if (intent != null) {
            String action = intent.getAction();

            // Set celebration id from celebration takeover
            if (intent.getStringExtra(Arg.ARG_CELEBRATION_ID) != null) {
                celebrationInboxId = intent.getStringExtra(Arg.ARG_CELEBRATION_ID);
            } else {
                // No celebration id, set empty string
                celebrationInboxId = "";
            }

            if (Action.ACTION_NEW_MESSAGE.equals(action)) {
                mNewMessageNotificationExecutor.execute(new NewMessageNotificationTask(this, intent.getExtras()));
            } else if (Action.ACTION_NEW_SUBSCRIBER.equals(action)) {
                // New Subscriber
                // Increasing the current contact count and displaying the status bar
                // notification
                Subscriber subscriber = intent.getParcelableExtra(Extra.EXTRA_SUBSCRIBER);

                // A subscriber with no chat id, or one already in the queue, is ignored. contains
                // relies on Subscriber.equals.
                if (subscriber != null && !TextUtils.isEmpty(subscriber.getChatId()) && !mSubscriberList.contains(subscriber)) {

                    mSubscriberList.add(subscriber);
                    // The whole pending queue is posted sticky, so a subscriber that registers
                    // later still gets the latest list.
                    EventBus.getDefault().postSticky(mSubscriberList);

                    // Only show the status bar notification when the app is in the background
                    if (!((CarnivalApplication) getApplicationContext()).isAppForeground()) {

                        // Opened when the notification has been clicked
                        Intent resultIntent = new Intent(this, HomeActivity.class);

                        TaskStackBuilder stackBuilder = TaskStackBuilder.create(this);

                        stackBuilder.addNextIntent(resultIntent);

                        // Gets a PendingIntent containing the entire back stack
                        PendingIntent resultPendingIntent = stackBuilder.getPendingIntent(subscriber.getChatId().hashCode(), PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
                        String displayName = subscriber.getDisplayName();


                        // The title includes the number of pending requests, while the ticker
                        // below only uses the bare display name.
                        String displayNameWithCount = StringUtils.getSubscriptionString(displayName, mSubscriberList.size());

                        EventBus.getDefault().postSticky(subscriber);

                        Notification.Builder notifBuilder = new Notification.Builder(this)
                                .setContentTitle(String.format(getString(R.string.requested_to_add_you_as_a_contact), displayNameWithCount))
                                .setContentText(getString(R.string.tap_here_to_accept_or_reject)).setTicker(String.format(getString(R.string.requested_to_add_you_as_a_contact), displayName))
                                .setSmallIcon(R.drawable.action_bar_icon_chat).setContentIntent(resultPendingIntent)
                                .setContentInfo(displayName).setOngoing(false).setAutoCancel(true)
                                .setOnlyAlertOnce(false);

                        if (CarnivalPreferenceManager.get("use_custom_notification_sound", Boolean.TRUE)) {
                            // default sound, vibration and lights
                            notifBuilder.setDefaults(Notification.DEFAULT_ALL);
                        } else {
                            // default vibration and lights, no default sound
                            notifBuilder.setDefaults(Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND);
                        }

                        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                        // Creating a channel that already exists only updates its name and
                        // description, so running this on every request is harmless. From Android
                        // O a notification without a channel is not shown.
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            int importance = NotificationManager.IMPORTANCE_HIGH;
                            NotificationChannel mChannel = new NotificationChannel(NEW_SUBSCRIBER_CHANNEL_ID, NEW_SUBSCRIBER_CHANNEL_NAME, importance);

                            mChannel.enableLights(true);
                            mChannel.enableVibration(true);
                            notifBuilder.setChannelId(NEW_SUBSCRIBER_CHANNEL_ID);
                            notificationManager.createNotificationChannel(mChannel);

                        }

                        Notification notification;
                        // Before Jelly Bean, Notification.Builder has no build(), only
                        // getNotification().
                        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN) {
                            notification = notifBuilder.getNotification();
                        } else {
                            notification = notifBuilder.build();
                        }

                        // All subscription requests share this one id, so each new request
                        // replaces the previous notification rather than stacking.
                        notificationManager.notify(CHAT_SUBSCRIPTION_NOTIFICATION_ID,
                                notification);
                    }
                } else {
                    // The subscriber is missing, has no chat id or is already pending
                    ShieldedExceptions.Log.w(TAG, "Subscribe request already received. Do nothing.");
                }
            } else if (Action.ACTION_SHOW_PENDING_SUBSCRIPTIONS.equals(action)) {
                if (mSubscriberList.size() > 0) {
                    EventBus.getDefault().postSticky(mSubscriberList);
                }
            } else if (Action.ACTION_CLEAR_ALL_NOTIFICATIONS.equals(action)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                // Stops the app's background services, this service among them, and then clears
                // every notification of the app.
                Intent configuration = new Intent(getApplicationContext(), ConfigurationService.class);
                getApplicationContext().stopService(configuration);

                Intent connectivity = new Intent(getApplicationContext(), ConnectivityService.class);
                getApplicationContext().stopService(connectivity);

                Intent foreground = new Intent(getApplicationContext(), ForegroundService.class);
                getApplicationContext().stopService(foreground);

                Intent notification = new Intent(getApplicationContext(), NotificationService.class);
                getApplicationContext().stopService(notification);

                notification = new Intent(getApplicationContext(), NotificationService2.class);
                getApplicationContext().stopService(notification);

                Intent time = new Intent(getApplicationContext(), TimeService.class);
                getApplicationContext().stopService(time);

                Intent chatService = new Intent(getApplicationContext(), XMPPChatService.class);
                getApplicationContext().stopService(chatService);

                notificationManager.cancelAll();
            } else if (Action.ACTION_REMOVE_CHAT_NOTIFICAITON.equals(action)) {
                Conversation conversation = intent.getParcelableExtra(Extra.EXTRA_CONVERSATION);

                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                // The id must match the one used when the chat notification was posted: the hash
                // of the conversation id. A missing conversation extra throws here.
                notificationManager.cancel(conversation.getConversationId().hashCode());

            } else if (Action.ACTION_LOGOUT.equals(action)) {

                // Stop event notifications by cancelling alarms.
                AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
                Intent eventIntent = new Intent(this, AlarmBroadcastReceiver.class);
                eventIntent.setAction("com.belmenia.android.NotificationService.EVENT_NOTIFY");
                // alarmManager.cancel only matches if this PendingIntent equals the one used to
                // set the alarm: same receiver, action and request code 0. Extras do not count in
                // that match.
                alarmManager.cancel(PendingIntent.getBroadcast(this, 0, eventIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                Intent celebrationIntent = new Intent(this, AlarmBroadcastReceiver.class);
                celebrationIntent.setAction("com.belmenia.android.NotificationService.ACTION_CELEBRATION_TAKEOVER_NOTIFY");
                alarmManager.cancel(PendingIntent.getBroadcast(this, 0, celebrationIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));

                // Foreground state is dropped before stopSelf so that the service notification
                // goes away with the service.
                stopForeground(true);
                stopSelf();
            } else if (Action.ACTION_SHOW_EVENT_NOTIFICATION.equals(action)) {
                showNotification(intent);
            } else if (Action.ACTION_REMOVE_SUBSCRIPTION_NOTIFICATION.equals(action)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                notificationManager.cancel(CHAT_SUBSCRIPTION_NOTIFICATION_ID);
            } else if (Action.ACTION_SHOW_CELEBRATION_TAKEOVER_NOTIFICATION.equals(action)) {
                showCelebrationTakeover(intent, "");
            } else if (!celebrationInboxId.isEmpty()) {
                showCelebrationTakeover(intent, celebrationInboxId);
            }

        }

        // Returns whatever Service picks by default for restarting the service after it is killed.
        return super.onStartCommand(intent, flags, startId);
    }

    /**
     * Alarm receiver that sets off notifications when alarms ring.
     */
    public static class AlarmBroadcastReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only the two known actions are handled; any other action is only logged.
            if (TextUtils.equals(intent.getAction(), "com.belmenia.android.NotificationService.EVENT_NOTIFY")) {
                ShieldedExceptions.Log.e(TAG, "Received alarm notification.");

                showEventNotification(context, intent);
            } else if (TextUtils.equals(intent.getAction(), "com.belmenia.android.NotificationService.ACTION_CELEBRATION_TAKEOVER_NOTIFY")) {
                createIntentCelebrationTakeover(context, intent);
            } else {
                ShieldedExceptions.Log.e(TAG, "Received invalid alarm notification. Action: " + intent.getAction());
            }
        }
    }

    private static void showEventNotification(Context context, Intent intent) {
        // While logged out an event alarm starts nothing.
        if (CarnivalPreferenceManager.isUserLoggedIn()) {
            Intent showEventNotificationIntent = new Intent(context, NotificationService.class);
            showEventNotificationIntent.setAction(Action.ACTION_SHOW_EVENT_NOTIFICATION);
            // putExtras with a null bundle would throw, so the alarm intent must carry extras.
            showEventNotificationIntent.putExtras(intent.getExtras());

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(showEventNotificationIntent);
            } else {
                context.startService(showEventNotificationIntent);
            }
        }
    }

    private static void createIntentCelebrationTakeover(Context context, Intent intent) {
        Intent showCelebrationTakeover = new Intent(context, NotificationService.class);
        showCelebrationTakeover.setAction(Action.ACTION_SHOW_CELEBRATION_TAKEOVER_NOTIFICATION);
        showCelebrationTakeover.putExtras(intent.getExtras());

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(showCelebrationTakeover);
        } else {
            context.startService(showCelebrationTakeover);
        }

    }


    /**
     * Marks the celebration takeover of the current offers, or of the given celebration,
     * as shown for the logged in folio number.
     */
    private void showCelebrationTakeover(Intent intent, final String celebrationId) {
        BaseTask task = new BaseTask(this) {
            @Override
            public void run() {
                if (!CarnivalPreferenceManager.isUserLoggedIn()) {
                    return;
                }

                String eventStartTime = intent.getStringExtra("extra_event_start_time");
                // Without an event start time and without a celebration id there is nothing to
                // look up.
                if (TextUtils.isEmpty(eventStartTime) && celebrationId.isEmpty()) {
                    return;
                }
                Calendar lookAhead = EventBusUtils.getShipTime().getShipTimeCalendar();


                Calendar styleStart = (Calendar) lookAhead.clone();
                Calendar styleEnd = (Calendar) lookAhead.clone();


                // set values for calendar
                styleStart.add(Calendar.MINUTE, 1);
                styleEnd.add(Calendar.MINUTE, -1);

                String time = DateUtils.calendarToServerDateFormat(lookAhead);
                String timeStart = DateUtils.calendarToServerDateFormat(styleStart);
                DateUtils.calendarToServerDateFormat(styleEnd);

                // The time zone is stripped from both bounds so that they compare as plain strings
                // with start_time and expiry_time in the offer table.
                String startTime = StringUtils.parseOutTimezone(time);
                String startLookAhead = StringUtils.parseOutTimezone(timeStart);

                String orderBy = String.format(
                        "%s ASC",
                        "start_time"
                );

                Cursor cursor;

                if(!celebrationId.isEmpty()){
                    cursor = getContentResolver().query(
                            CarnivalContentProvider.Uris.OFFER_TABLE,
                            null,
                            "start_time<=? AND is_expired !=? AND expiry_time>=? AND segment_type_id ==?",
                            new String[]{startLookAhead, Boolean.TRUE.toString(), startTime, celebrationId},
                            orderBy
                    );
                } else {
                    cursor = getContentResolver().query(
                            CarnivalContentProvider.Uris.OFFER_TABLE,
                            null,
                            "start_time<=? AND is_expired !=? AND expiry_time>=?",
                            new String[]{startLookAhead, Boolean.TRUE.toString(), startTime},
                            orderBy
                    );
                }

                String loggedInFolioNumber = CarnivalPreferenceManager.get("folio_number", "");



                Cursor shownTakeover = getContentResolver().query(
                        CarnivalContentProvider.Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE,
                        null,
                        "folio_number ==?",
                        new String[]{loggedInFolioNumber},
                        null
                );

                ArrayList<String> shownOfferSegmentTypeIds = new ArrayList<>();
                ArrayList<String> offerSegmentTypeIds = new ArrayList<>();

                if (shownTakeover.moveToFirst()) {
                    do {
                        shownOfferSegmentTypeIds.add(shownTakeover.getString(
                                shownTakeover.getColumnIndex("segment_type_id")));
                    } while (shownTakeover.moveToNext());
                }

                shownTakeover.close();

                int length = cursor.getCount();

                // The array is sized to every offer row, but only rows whose segment type id has
                // not been shown yet are written into it, so the tail stays null. Its length is
                // therefore never below the row count, and the check further down only fails when
                // the cursor is empty.
                String[] offerSegmentTypeId = new String[length];

                if (length > 0) {

                    if (cursor.moveToFirst()) {
                        int index = 0;
                        do {
                            String id = cursor.getString(
                                    cursor.getColumnIndex("segment_type_id"));

                            if (!shownOfferSegmentTypeIds.contains(id)) {
                                offerSegmentTypeId[index] = id;
                                index++;
                            }

                        } while (cursor.moveToNext());
                    }

                    // This holds whenever length > 0, even if every offer was already shown; then
                    // notShownIds ends up empty and the IN clause below is "()".
                    if (offerSegmentTypeId.length > 0) {
                        String[] inSelectionArgs;

                        if(!celebrationId.isEmpty()){
                            // Look up only the given celebration
                            inSelectionArgs = new String[]{celebrationId};
                        } else {
                            // Look up the celebrations of the offers not shown yet
                            ArrayList<String> notShownIds = new ArrayList<>();
                            // Skips the null slots left over from the offers that were already
                            // shown.
                            for (String id : offerSegmentTypeId) {
                                if (id != null) {
                                    notShownIds.add(id);
                                }
                            }
                            inSelectionArgs = notShownIds.toArray(new String[0]);
                        }

                        // Builds one placeholder per id, for example three ids give "(?,?,?)", so
                        // the ids go in as bound arguments and not as SQL text.
                        String inSelection = String.format("(%s)",
                                TextUtils.join(",", Collections.nCopies(inSelectionArgs.length, "?")));

                         // Get celebration takeover
                        Cursor celebrationCursor = getContentResolver().query(
                                CarnivalContentProvider.Uris.CELEBRATION_TABLE,
                                null,
                                "segment_type_id IN " + inSelection,
                                inSelectionArgs,
                                null
                        );

                        // Only the first celebration takeover is recorded
                        if (celebrationCursor.moveToFirst()) {
                            String segmentTypeId = celebrationCursor.getString(
                                    celebrationCursor.getColumnIndex("segment_type_id"));

                            offerSegmentTypeIds.add(segmentTypeId);

                        }
                        celebrationCursor.close();

                        // Bulk insert celebrations takeover
                        ContentValues[] values = new ContentValues[offerSegmentTypeIds.size()];

                        for (int i = 0; i < offerSegmentTypeIds.size(); i++) {
                            String offerId = offerSegmentTypeIds.get(i);
                            ContentValues value = new ContentValues();
                            value.put("folio_number", loggedInFolioNumber);
                            value.put("segment_type_id", offerId);
                            values[i] = value;
                        }

                        getContentResolver().bulkInsert(CarnivalContentProvider.Uris.CELEBRATION_TAKEOVER_SHOWN_TABLE, values);
                    }

                } else {
                    ShieldedExceptions.Log.d(TAG, String.format("No favourite events at this time: [%s].", eventStartTime));
                }
                cursor.close();
            }
        };

        execute(mOfferNotificationsExecutor, task);
    }

    /**
     * Shows the out of app notifications that are due at the event start time of the intent.
     *
     * @param intent intent carrying the event start time, boot time and real time extras
     */
    private void showNotification(Intent intent) {
        BaseTask task = new BaseTask(this) {
            private static final int NEVER_GROUP = -1;

            @Override
            public void run() {
                // The boot and real time extras are written when the alarm is set and describe the
                // clock at that moment.
                long deviceTime = intent.getLongExtra("extra_boot_time", -1);
                long zebraTime = intent.getLongExtra("extra_real_time", -1);
                // Both values are an estimate of the wall clock time at boot: now minus time since
                // boot. The alarm stored the same estimate from its own extras, so a difference
                // above ERROR_THRESHOLD means the wall clock was changed after the alarm was set.
                // Example: set at real 10,000,000 with boot 4,000,000 gives 6,000,000; if the
                // clock is moved 5 s forward the live value becomes 6,005,000 and the gap of 5,000
                // ms exceeds 1,000.
                long currentSystemTimeInMillis = System.currentTimeMillis() - SystemClock.elapsedRealtime();
                long zebraSystemTimeInMillis = zebraTime - deviceTime;

                // skip when logged out or when the system time drifted from the alarm's time
                if (CarnivalPreferenceManager.get("last_boot_time", -1L) != -1
                        && (!CarnivalPreferenceManager.isUserLoggedIn()
                        || Math.abs(currentSystemTimeInMillis - zebraSystemTimeInMillis) > ERROR_THRESHOLD)) {
                    return;
                }
                if (TextUtils.isEmpty(intent.getStringExtra("extra_event_start_time"))) {
                    return;
                }

                String eventStartTime = intent.getStringExtra("extra_event_start_time");

                Cursor eventsCursor = getContentResolver().query(
                        UriBuilderUtils.getOutOfAppNotifications(eventStartTime),
                        null,
                        null,
                        null,
                        null
                );

                if (eventsCursor == null) {
                    ShieldedExceptions.Log.d(TAG, String.format("No events at this time: [%s].", eventStartTime));
                    return;
                }

                SparseArray<List<OutOfAppNotification>> notifications = new SparseArray<>();

                // Resets the cursor to before the first row so the loop reads every row.
                eventsCursor.moveToPosition(-1);
                while (eventsCursor.moveToNext()) {
                    OutOfAppNotification notification = OutOfAppNotification.fromCursor(eventsCursor);
                    // Rows are grouped by event type; each group is handled by one
                    // showNotifications call below.
                    int groupCode = notification.getEventType();

                    List<OutOfAppNotification> eventList = notifications.get(groupCode);

                    if (eventList == null) {
                        eventList = new ArrayList<>();
                    }

                    eventList.add(notification);
                    notifications.put(groupCode, eventList);
                }
                eventsCursor.close();

                NotificationManager notificationManager =
                        (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);

                showNotifications(notifications, 1, NEVER_GROUP, 0, notificationManager, eventStartTime);
                // Event type 2 is passed a second time here; showNotifications keeps no record of
                // what it posted, so its notifications are built and posted again under the same
                // ids, which replaces the ones from the earlier call with the same content.
                showNotifications(notifications, 2, NEVER_GROUP, 0, notificationManager, eventStartTime);
                showNotifications(notifications, 3, NEVER_GROUP, 0, notificationManager, eventStartTime);
                showNotifications(notifications, 4, NEVER_GROUP, 0, notificationManager, eventStartTime);
                showNotifications(notifications, 5, NEVER_GROUP, 0, notificationManager, eventStartTime);
                showNotifications(notifications, 2, NEVER_GROUP, 0, notificationManager, eventStartTime);
                showNotifications(notifications, 9, NEVER_GROUP, 0, notificationManager, eventStartTime);

                // A minimumSize of 1 means two or more notifications of this type are merged into
                // one grouped notification. NEVER_GROUP types always post one notification per
                // event.
                showNotifications(notifications, 100, 1, R.string.notification_multiple_excursions, notificationManager, eventStartTime);
                showNotifications(notifications, 300, 1, R.string.notification_multiple_specialty_dining, notificationManager, eventStartTime);
                showNotifications(notifications, 400, NEVER_GROUP, 0, notificationManager, eventStartTime);

                showNotifications(notifications, 500, 1, R.string.notification_multiple_favorites, notificationManager, eventStartTime);
                showNotifications(notifications, 600, NEVER_GROUP, 0, notificationManager, eventStartTime);
                showNotifications(notifications, 200, 1, R.string.notification_multiple_spa_reservations, notificationManager, eventStartTime);
                showNotifications(notifications, 700, 1, R.string.notification_multiple_skyzone_reservations, notificationManager, eventStartTime);
                showNotifications(notifications, 450, 1, R.string.notification_multiple_venue_reservations, notificationManager, eventStartTime);
                showNotifications(notifications, 650, 1, R.string.notification_multiple_bolt_reservations, notificationManager, eventStartTime);
            }


            /**
             * Shows the notifications of the given event type. When minimumSize is not NEVER_GROUP and the
             * list holds more than minimumSize items, one grouped notification is shown whose id is the
             * hashcode of the eventStartTime concatenated with the event type, so a later one with the same
             * eventStartTime and event type replaces it. Otherwise each due notification is shown on its own.
             */
            private void showNotifications(
                    @NonNull SparseArray<List<OutOfAppNotification>> notifications,
                    int eventType,
                    int minimumSize,
                    @StringRes int groupMessage,
                    @NonNull NotificationManager notificationManager,
                    @NonNull String eventStartTime) {

                List<OutOfAppNotification> eventList = notifications.get(eventType);
                if (eventList == null) {
                    return;
                }

                if (minimumSize != NEVER_GROUP && eventList.size() > minimumSize) {
                    // we're showing grouped notifications

                    NotificationCompat.Builder outOfAppNotification = generateNotificationBuilder();
                    generateMultipleEventNotification(
                            outOfAppNotification,
                            getString(groupMessage, eventList.size()),
                            eventList
                    );
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                        int importance = NotificationManager.IMPORTANCE_HIGH;
                        NotificationChannel mChannel = new NotificationChannel(CURRENT_OUT_OF_NOTIFICATION_CHANNEL_ID, CURRENT_OUT_OF_NOTIFICATION_CHANNEL_NAME, importance);

                        mChannel.enableLights(true);
                        mChannel.enableVibration(true);
                        outOfAppNotification.setChannelId(CURRENT_OUT_OF_NOTIFICATION_CHANNEL_ID);
                        notificationManager.createNotificationChannel(mChannel);

                    }

                    // The grouped id only depends on start time and type, so a later run for the
                    // same slot replaces the grouped notification instead of adding one.
                    notificationManager.notify((eventStartTime + eventType).hashCode(), outOfAppNotification.build());
                } else {
                    // singular notification
                    for (OutOfAppNotification notification : eventList) {
                        // notifications from server say when they should fire
                        if (notification.triggerReminder()) {
                            NotificationCompat.Builder builder = generateNotificationBuilder();
                            boolean shouldNotify;
                            switch (eventType) {
                                case 1:
                                case 2:
                                case 3:
                                case 4:
                                case 5:
                                case 9:

                                    shouldNotify = generateOutOfAppNotificationFromApi(builder, notification, eventType);
                                    break;
                                case 100:
                                    shouldNotify = generateShorexNotification(builder, notification);
                                    break;
                                default:
                                    shouldNotify = generateSingleNotification(builder, notification);
                            }

                            if (shouldNotify) {
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

                                    int importance = NotificationManager.IMPORTANCE_HIGH;
                                    NotificationChannel mChannel = new NotificationChannel(OUT_OF_NOTIFICATION_CHANNEL_ID, OUT_OF_NOTIFICATION_CHANNEL_NAME, importance);

                                    mChannel.enableLights(true);
                                    mChannel.enableVibration(true);
                                    builder.setChannelId(OUT_OF_NOTIFICATION_CHANNEL_ID);
                                    notificationManager.createNotificationChannel(mChannel);

                                }
                                // The id combines event id, start time and type, so one event gets
                                // one notification per slot and type; repeated runs replace it.
                                notificationManager.notify((notification.getEventId() + eventStartTime + eventType).hashCode(), builder.build());
                            }
                        }
                    }
                }
            }

            //1,2,3,4,5,9
            private boolean generateOutOfAppNotificationFromApi(@NonNull NotificationCompat.Builder builder, @NonNull OutOfAppNotification oon, int groupCode) {
                // Types 1 to 5 and 9 must come from the API table; any other object is logged and
                // skipped.
                if (!(oon instanceof OutOfAppNotificationFromApi)) {
                    ShieldedExceptions.Log.e(TAG, "Notification object from DB was wrong type!");
                    return false;
                }

                OutOfAppNotificationFromApi notification = ((OutOfAppNotificationFromApi) oon);

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle()
                        .bigText(notification.getReminderText());

                builder.setContentText(notification.getReminderText())
                        .setTicker(notification.getReminderText())
                        .setContentIntent(notification.getContentIntent(getContext()))
                        .setSmallIcon(R.drawable.ccl_icon_notification_white)
                        .setStyle(bigTextStyle);


                if (!CarnivalApplication.getContext().isAppForeground()) {
                    builder.setPriority(Notification.PRIORITY_HIGH);
                }

                KeyguardManager myKM = (KeyguardManager) getSystemService(Context.KEYGUARD_SERVICE);
                boolean isLocked = myKM.inKeyguardRestrictedInputMode();
                // Type 1 rings with the ringtone and vibrates when the screen is locked, and only
                // alerts once when it is not locked. Other types use all defaults when locked and
                // only the default sound when not.
                if (groupCode == 1) {
                    if (isLocked) {
                        builder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                                .setVibrate(NotificationService2.VIBRATION_SETTING)
                                .setDefaults(Notification.DEFAULT_LIGHTS);
                    } else {
                        builder.setOnlyAlertOnce(true);
                    }
                } else {
                    if (isLocked) {
                        builder.setDefaults(Notification.DEFAULT_ALL);
                    } else {
                        builder.setDefaults(Notification.DEFAULT_SOUND);
                    }
                }
                return true;
            }

            private boolean generateShorexNotification(final NotificationCompat.Builder builder, final OutOfAppNotification notification) {
                String title = StringUtils.getEmptyIfNull(notification.getTitle());
                String startTime = StringUtils.getEmptyIfNull(notification.getStartTime());
                String endTime = StringUtils.getEmptyIfNull(notification.getEndTime());
                String eventId = StringUtils.getEmptyIfNull(notification.getEventId());
                String remindertext = StringUtils.getEmptyIfNull(notification.getReminderText());
                String guestInReservationNumber = StringUtils.getEmptyIfNull(notification.getGuestInReservation());

                // This id is also the request code for the delete and content PendingIntents, so
                // distinct events do not overwrite each other's extras.
                int notificationId = (eventId + startTime).hashCode();

                String providerPortNumber = null;
                String providerPortDay = null;
                String providerPortDate = null;
                String providerPortCode = null;

                Cursor cursor = getContentResolver().query(UriBuilderUtils.getShorexWebViewUri(eventId), null, null, null, null);
                // The port fields stay null when the web view row is missing, and shouldNotify is
                // then false. When the cursor is not null but empty it is left unclosed.
                if (cursor != null && cursor.getCount() > 0) {
                    cursor.moveToFirst();

                    providerPortNumber = cursor.getString(cursor.getColumnIndex("port_number"));
                    providerPortDay = cursor.getString(cursor.getColumnIndex("port_day"));
                    providerPortDate = cursor.getString(cursor.getColumnIndex("port_date"));
                    providerPortCode = cursor.getString(cursor.getColumnIndex("port_code"));

                    cursor.close();
                }

                ArrayList<String> eventList = new ArrayList<>();
                eventList.add(eventId);

                PendingIntent cancelIntent = CancelNotificationBroadcastReceiver.getPendingIntent(
                        getApplicationContext(),
                        notificationId,
                        eventList,
                        PendingIntent.FLAG_IMMUTABLE
                );

                final String message = StringUtils.parseNotificationTitleOrGetDefault(
                        NotificationService.this,
                        remindertext,
                        title,
                        startTime,
                        endTime,
                        guestInReservationNumber
                );

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(message);

                builder.setOnlyAlertOnce(true)
                        .setContentText(message)
                        .setTicker(message)
                        .setAutoCancel(true)
                        .setDeleteIntent(cancelIntent)
                        .setStyle(bigTextStyle);

                Calendar startTimeCal = DateUtils.dateStringToCalendar(startTime);

                // A shore excursion is only shown when the event id, a parsable start time and all
                // four port fields are present, because the details screen needs all of them.
                boolean shouldNotify = !TextUtils.isEmpty(eventId) && startTimeCal != null && !TextUtils.isEmpty(providerPortNumber) && !TextUtils.isEmpty(providerPortDay)
                        && !TextUtils.isEmpty(providerPortDate) && !TextUtils.isEmpty(providerPortCode);

                if (shouldNotify) {
                    String targetOfferId = eventId;

                    Bundle intentBundle = new Bundle();
                    intentBundle.putString("pre_sale_id", targetOfferId);
                    intentBundle.putString("port_number", providerPortNumber);
                    intentBundle.putString("port_day", providerPortDay);
                    intentBundle.putString("port_code", providerPortCode);
                    intentBundle.putString("date", providerPortDate);

                    Intent intent = new Intent(getContext(), ShoreExDetailsActivity.class);
                    intent.putExtras(intentBundle);

                    PendingIntent excursionIntent = PendingIntent.getActivity(
                            getContext(),
                            notificationId,
                            intent,
                            PendingIntent.FLAG_IMMUTABLE
                    );

                    builder.setContentIntent(excursionIntent);
                }
                return shouldNotify;
            }

            /**
             * Single notification for one event.
             *
             * @param builder builder to fill in
             * @param oon     notification to show
             */
            private boolean generateSingleNotification(final NotificationCompat.Builder builder,
                                                       final OutOfAppNotification oon) { // returns false if the event id or start time is missing

                String title = StringUtils.getEmptyIfNull(oon.getTitle());
                String startTime = StringUtils.getEmptyIfNull(oon.getStartTime());
                String endTime = StringUtils.getEmptyIfNull(oon.getEndTime());
                String eventId = StringUtils.getEmptyIfNull(oon.getEventId());
                String remindertext = StringUtils.getEmptyIfNull(oon.getReminderText());
                String guestInReservationNumber = StringUtils.getEmptyIfNull(oon.getGuestInReservation());

                int notificationId = (eventId + startTime).hashCode();

                ArrayList<String> eventList = new ArrayList<>();
                eventList.add(eventId);

                PendingIntent cancelIntent = CancelNotificationBroadcastReceiver.getPendingIntent(
                        getApplicationContext(),
                        notificationId,
                        eventList,
                        PendingIntent.FLAG_IMMUTABLE
                );

                final String message = StringUtils.parseNotificationTitleOrGetDefault(
                        NotificationService.this,
                        remindertext,
                        title,
                        startTime,
                        endTime,
                        guestInReservationNumber
                );

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(message);

                builder.setOnlyAlertOnce(true)
                        .setContentText(message)
                        .setTicker(message)
                        .setAutoCancel(true)
                        .setDeleteIntent(cancelIntent)
                        .setStyle(bigTextStyle);

                Calendar startTimeCal = DateUtils.dateStringToCalendar(startTime);

                // this is the return value
                boolean canNotifyUser = !TextUtils.isEmpty(eventId) && startTimeCal != null;

                if (canNotifyUser) {

                    // Type 200 opens spa details and type 650 opens Bolt; the event id is passed
                    // for both the merchant id and the pre-sale id.
                    if (oon.getEventType() == 200) {

                        String targetMerchantId = eventId;
                        String targetPreSaleId = eventId;

                        PendingIntent spaIntent = SpaDetailsActivity.Companion.getPendingIntent(
                                getContext(),
                                notificationId,
                                targetMerchantId,
                                targetPreSaleId,
                                true
                        );
                        builder.setContentIntent(spaIntent);
                    } else    if (oon.getEventType() == 650) {
                        String targetPreSaleId = eventId;

                        PendingIntent boltIntent = BoltActivity.Companion.getPendingIntent(
                                getContext(),
                                notificationId,
                                targetPreSaleId
                        );
                        builder.setContentIntent(boltIntent);
                    } else {

                        PendingIntent intent = EventDetailBridgeActivity.getPendingIntent(
                                getContext(),
                                notificationId,
                                eventId,
                                PendingIntent.FLAG_IMMUTABLE
                        );
                        builder.setContentIntent(intent);

                    }
                }

                return canNotifyUser;

            }

            private NotificationCompat.Builder generateMultipleEventNotification(
                    NotificationCompat.Builder builder,
                    String message,
                    List<OutOfAppNotification> eventList) {

                NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle().bigText(message);

                ArrayList<String> eventIdList = new ArrayList<>();

                StringBuilder builderTemp = new StringBuilder();
                for (OutOfAppNotification eventItem : eventList) {
                    String eventId = eventItem.getEventId();

                    builderTemp.append(eventId);
                    eventIdList.add(eventId);

                }
                // The id is built from all event ids joined in list order, so the same set in
                // another order gives another id. A null event id is appended as the text "null".
                int notificationId = builderTemp.toString().hashCode();

                PendingIntent cancelIntent = CancelNotificationBroadcastReceiver.getPendingIntent(
                        getApplicationContext(),
                        notificationId,
                        eventIdList,
                        PendingIntent.FLAG_IMMUTABLE
                );

                PendingIntent notificationTarget = WhatsHappeningActivity.getPendingIntent(
                        getContext(),
                        notificationId,
                        eventIdList,
                        PendingIntent.FLAG_IMMUTABLE
                );

                builder.setOnlyAlertOnce(true)
                        .setContentText(message)
                        .setContentIntent(notificationTarget)
                        .setAutoCancel(true)
                        .setDeleteIntent(cancelIntent)
                        .setTicker(message)
                        .setStyle(bigTextStyle);

                return builder;
            }

            private NotificationCompat.Builder generateNotificationBuilder() {
                NotificationCompat.Builder builder = new NotificationCompat.Builder(getContext());
                builder.setSmallIcon(R.drawable.favorite_check);
                builder.setAutoCancel(true);
                builder.setOngoing(false);
                // The preference defaults to true, so all default alerts are used unless it is
                // turned off. Turning it off drops only the default sound.
                if (CarnivalPreferenceManager.get("use_custom_notification_sound", Boolean.TRUE)) {
                    // default sound, vibration and lights
                    builder.setDefaults(Notification.DEFAULT_ALL);
                } else {
                    // default vibration and lights, no default sound
                    builder.setDefaults(Notification.DEFAULT_ALL & ~Notification.DEFAULT_SOUND);
                }

                builder.setContentTitle(getContext().getString(R.string.carnival_app_name));
                return builder;
            }

            private PendingIntent generateMultipleEventTargetPendingIntent() {
                // notification has been clicked
                Intent resultIntent = new Intent(getContext(), HomeActivity.class);
                resultIntent.putExtra("target_fragment", DrawerItem.DrawerItemType.Planner.name());
                resultIntent.putExtra("is_favourites", true);

                resultIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

                return PendingIntent.getActivity(getContext(), 0, resultIntent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
            }
        };

        execute(mFavouriteNotificationExecutor, task);
    }

    private static NotificationCompat.Builder generateMultipleEventNotification(
            NotificationCompat.Builder builder, final int eventsCount) {
        builder.setOnlyAlertOnce(false);
        final String message = String.format(
                "You have %s activities starting soon.",
                eventsCount
        );

        builder.setContentText(message);
        builder.setTicker(message);
        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));

        final String msg = String
                .format("You have %s activities starting soon.",
                        eventsCount);

        Bundle mBundle=new Bundle();
        mBundle.putString("message",msg);

        EventBus.getDefault().post(new NotificationEvent(mBundle));

        return builder;
    }

    private static NotificationCompat.Builder generateSingleEventNotification(
            NotificationCompat.Builder builder, Cursor eventsCursor, String startTime) {

        // Callers must pass a cursor with at least one row; an empty one throws.
        if (!eventsCursor.moveToFirst()) {
            throw new IllegalStateException("Events cursor should contain an item.");
        }

        final String eventId = eventsCursor.getString(
                eventsCursor.getColumnIndex("event_id")
        );

        final String eventName = eventsCursor.getString(
                eventsCursor.getColumnIndex("title")
        );

        final String message = String.format(
                "%s starts at %s",
                eventName,
                DateUtils.convertDateStringToNewFormat(startTime, "yyyy-MM-dd'T'HH:mm:ss", "h:mma")
        );

        builder.setOnlyAlertOnce(true);
        builder.setContentText(message);
        builder.setTicker(String.format("%s is starting soon", eventName));

        builder.setStyle(new NotificationCompat.BigTextStyle().bigText(message));



        String msg = String.format("%s is starting soon", eventName);
        Bundle mBundle=new Bundle();
        mBundle.putString("message",msg);
        mBundle.putString("event_id",eventId);
        mBundle.putString("event_title",eventName);
        mBundle.putString("event_start_time",startTime);
        EventBus.getDefault().post(new NotificationEvent(mBundle));

        return builder;
    }

    protected void execute(Executor executor, BaseTask task) {
        // Callers that override this change how every task of this service is run.
        executor.execute(task);
    }

    private class FavouriteTableObserver extends ContentObserver {

        public FavouriteTableObserver() {
            // new Handler() binds to the looper of the thread creating the service, the main
            // thread, so onChange runs there and hands the work to the executor.
            super(new Handler());
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);

            // This task runs on the same single thread as the event notifications, so rescheduling
            // alarms never runs at the same time as posting favourites.
            if (!mFavouriteNotificationExecutor.isShutdown()) {
                execute(mFavouriteNotificationExecutor, new OutOfAppNotificationsAlarmTask(NotificationService.this));
            }
        }

    }

    public static void notifyNewMessage(Context context, Message msg) {
        // Notify user when new message is received.
        Intent notifyReceivedMessage = new Intent(context, NotificationService.class);
        notifyReceivedMessage.setAction(Action.ACTION_NEW_MESSAGE);

        final boolean isGroupChat = (msg.getType() == Message.Type.groupchat);
        String userId = "";

        if (isGroupChat) {
            final String from = msg.getFrom().toString();
            // In group chat the sender is taken from the resource part of the from address, up to
            // the first '#'. For a one to one chat it is the local part, and for any other type it
            // stays empty.
            final String jID = XmppStringUtils.parseResource(from);
            userId = jID.split("#")[0];
        } else if (msg.getType() == Message.Type.chat) {
            userId = XmppStringUtils.parseLocalpart(msg.getFrom().toString());
        }

        notifyReceivedMessage.putExtra(Extra.EXTRA_MESSAGE_IS_GROUP_CHAT, isGroupChat);
        notifyReceivedMessage.putExtra(Extra.EXTRA_MESSAGE_USER_ID, userId);
        notifyReceivedMessage.putExtra(Extra.EXTRA_MESSAGE_MESSAGE, msg.getBody());
        // The conversation id is the local part of the from address, for group chats as well;
        // removeChatNotification cancels by the hash of that id.
        notifyReceivedMessage.putExtra(Extra.EXTRA_MESSAGE_CONVERSATION_ID, XmppStringUtils.parseLocalpart(msg.getFrom().toString()));

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(notifyReceivedMessage);
        } else {
            context.startService(notifyReceivedMessage);
        }

    }

    public static void notifyNewSubscription(Context context, Subscriber subscriber) {
        Intent intent = new Intent(context, NotificationService.class);
        // All static helpers start the service in the foreground from Android O on; onCreate must
        // call startForeground for each of them in time, which it does on every creation.
        intent.setAction(Action.ACTION_NEW_SUBSCRIBER);
        intent.putExtra(Extra.EXTRA_SUBSCRIBER, subscriber);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void cancelAllNotifications(Context context) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(Action.ACTION_CLEAR_ALL_NOTIFICATIONS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void removeChatNotification(Context context, Conversation conversation) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(Action.ACTION_REMOVE_CHAT_NOTIFICAITON);
        intent.putExtra(Extra.EXTRA_CONVERSATION, conversation);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void removeSubscriptionNotification(Context context) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(Action.ACTION_REMOVE_SUBSCRIPTION_NOTIFICATION);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * Cancels the notification alarms and stops this service.
     */
    public static void logout(Context context) {
        Intent intent = new Intent(context, NotificationService.class);
        intent.setAction(Action.ACTION_LOGOUT);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public class Arg {
        public static final String ARG_CELEBRATION_ID = "celebration_id";
    }

    public class Action {
        public static final String ACTION_NEW_MESSAGE = "action_new_message";
        public static final String ACTION_NEW_SUBSCRIBER = "action_new_subscriber";
        public static final String ACTION_SHOW_EVENT_NOTIFICATION = "action_show_event_notification";
        public static final String ACTION_LOGOUT = "action_logout";
        public static final String ACTION_SHOW_PENDING_SUBSCRIPTIONS = "action_show_pending_subscriptions";
        public static final String ACTION_CLEAR_ALL_NOTIFICATIONS = "action_clear_all_notifications";
        public static final String ACTION_REQUEUE_SUBSCRIPTION = "action_requeue_subscription";
        public static final String ACTION_REMOVE_CHAT_NOTIFICAITON = "action_remove_chat_notification";
        public static final String ACTION_REMOVE_SUBSCRIPTION_NOTIFICATION = "action_remove_subscription_notification";
        public static final String ACTION_SHOW_CELEBRATION_TAKEOVER_NOTIFICATION = "action_show_celebration_takeover_notification";

    }

    public class Extra {
        public static final String EXTRA_SUBSCRIBER = "extra_subscriber";
        public static final String EXTRA_MESSAGE_IS_GROUP_CHAT = "extra_message_is_group_chat";
        public static final String EXTRA_MESSAGE_USER_ID = "extra_message_user_id";
        public static final String EXTRA_MESSAGE_MESSAGE = "extra_message_message";
        public static final String EXTRA_MESSAGE_CONVERSATION_ID = "extra_message_conversation_id";
        public static final String EXTRA_CONVERSATION = "extra_conversation";

    }

}

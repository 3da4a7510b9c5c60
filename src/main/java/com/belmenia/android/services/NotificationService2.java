package com.belmenia.android.services;

import android.app.AlarmManager;
import android.app.IntentService;
import android.app.KeyguardManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.database.Cursor;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.contracts.NotificationsServiceContract;
import com.belmenia.android.datasets.NotificationTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.notifications.InvitationGroupNotification;
import com.belmenia.android.models.notifications.Notification;
import com.belmenia.android.models.notifications.NotificationsUtil;
import com.belmenia.android.models.notifications.inapp.CarnivalNotification;
import com.belmenia.android.models.notifications.inapp.api.CarnivalNotificationFromApi;
import com.belmenia.android.models.notifications.inapp.local.FavoriteGroupNotification;
import com.belmenia.android.models.notifications.inapp.local.GiftCardGroupNotification;
import com.belmenia.android.models.notifications.inapp.local.GroupNotification;
import com.belmenia.android.models.notifications.inapp.local.SpecialtyDiningGroupNotification;
import com.belmenia.android.models.notifications.outofapp.api.OutOfAppNotificationFromApi;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.receivers.RefreshNotificationsReceiver;
import com.belmenia.android.utils.CursorUtils;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.ExactAlarmUtil;
import com.belmenia.android.utils.ServiceNotificationUtil;
import com.belmenia.android.utils.UriBuilderUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class NotificationService2 extends IntentService implements NotificationsServiceContract.Presenter {

    private static final String TAG = NotificationService2.class.getSimpleName();

    public static final String NOTIFICATION2_CHANNEL_ID = "10003";
    public static final String NOTIFICATION2_CHANNEL_NAME = "Carnival Hub";

    private static final int INITIAL_DELAY_TIME = 0;

    private static final String INTENT_ACTION_ADD_NOTIFICATION = "com.belmenia.android.services.INTENT_ACTION_ADD_NOTIFICATION";
    private static final String INTENT_ACTION_ADD_NOTIFICATIONS = "com.belmenia.android.services.INTENT_ACTION_ADD_NOTIFICATIONS";
    private static final String INTENT_ACTION_RESET_ALARMS = "com.belmenia.android.services.INTENT_ACTION_RESET_ALARMS";
    private static final String INTENT_ACTION_DISMISS_NOTIFICATION = "com.belmenia.android.services.INTENT_ACTION_DISMISS_NOTIFICATION";
    private static final String INTENT_ACTION_REMOVE_NOTIFICATION = "com.belmenia.android.services.INTENT_ACTION_REMOVE_NOTIFICATION";
    private static final String INTENT_ACTION_REFRESH = "com.belmenia.android.services.REFRESH_NOTIFICATIONS";
    private static final String INTENT_ACTION_REMOVE_OLD_NOTIFICATIONS = "com.belmenia.android.services.INTENT_ACTION_REMOVE_OLD_NOTIFICATIONS";
    private static final String INTENT_ACTION_DISMISS_NOTIFICATIONS_FROM_API_TABLE = "com.belmenia.android.services.INTENT_ACTION_DISMISS_NOTIFICATION_FROM_API_TABLE";
    private static final String INTENT_ACTION_REMOVE_OUT_OF_APP_BY_TYPES = "com.belmenia.android.services.INTENT_ACTION_REMOVE_OUT_OF_APP_BY_TYPES";

    /**
     * This caps the combined number of entries and group entries passed to container views.
     */
    private static final int MAXIMUM_NOTIFICATIONS = 3;
    private static final int SLEEP_TIME = 1000;

    private static final String INTENT_KEY_ADD_NOTIFICATION = "intent_key_add_notification";
    private static final String INTENT_KEY_ADD_NOTIFICATIONS = "intent_key_add_notifications";
    private static final String INTENT_KEY_DISMISS_NOTIFICATION_ID = "intent_key_dismiss_notification";
    private static final String INTENT_KEY_DISMISS_NOTIFICATIONS_FROM_API_TABLE = "intent_key_remove_notification_type_array";
    private static final String INTENT_KEY_REMOVE_NOTIFICATION_ID = "intent_key_remove_notification";
    private static final String INTENT_KEY_REMOVE_NOTIFICATION_TYPE = "intent_key_remove_notification_type";
    private static final String INTENT_KEY_REMOVE_OUT_OF_APP_BY_TYPES = "intent_key_remove_out_of_app_by_types";
    private static final String INTENT_KEY_FORCE_NOTIFICATION = "intent_key_force_notification";

    private static final int VIBRATION_TIME = 1000;
    /**
     * The pattern is a 0 ms delay followed by thirty alternating 1000 ms vibrate and pause steps,
     * about 30 s in all.
     */
    public static final long[] VIBRATION_SETTING = {0, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME, VIBRATION_TIME};

    private static NotificationChannel notificationChannel = null;

    @NonNull
    private static Set<PendingIntent> pendingAlarmIntents = new HashSet<>();
    @NonNull
    private List<NotificationsServiceContract.ContainerView> containerViews = new CopyOnWriteArrayList<>();

    @Nullable
    private NotificationObserver contentObserver;
    @Nullable
    private NotificationBinder binder;

    ExactAlarmUtil alarmUtil = RepositoryManager.INSTANCE.getAlarmUtil();

    public NotificationService2() {
        super(TAG);
    }

    /**
     * The request is sent only for a logged-in user. Otherwise it is silently dropped.
     */
    public static void addNotification(@NonNull Context context, @NonNull CarnivalNotification notification, boolean forceNotification) {
        if (CarnivalPreferenceManager.isUserLoggedIn()) {
            Intent intent = new Intent(context, NotificationService2.class);
            intent.setAction(INTENT_ACTION_ADD_NOTIFICATION);
            intent.putExtra(INTENT_KEY_ADD_NOTIFICATION, notification);
            intent.putExtra(INTENT_KEY_FORCE_NOTIFICATION, forceNotification);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    public static void addNotifications(@NonNull Context context, @NonNull ArrayList<CarnivalNotification> notifications) {
        if (CarnivalPreferenceManager.isUserLoggedIn()) {
            Intent intent = new Intent(context, NotificationService2.class);
            intent.setAction(INTENT_ACTION_ADD_NOTIFICATIONS);
            intent.putParcelableArrayListExtra(INTENT_KEY_ADD_NOTIFICATIONS, notifications);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        }
    }

    public static void removeOldNotifications(@NonNull Context context) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_REMOVE_OLD_NOTIFICATIONS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void removeNotification(@NonNull Context context, @NonNull String id) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_REMOVE_NOTIFICATION);
        intent.putExtra(INTENT_KEY_REMOVE_NOTIFICATION_ID, id);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void removeNotificationsByType(@NonNull Context context, int type) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_REMOVE_NOTIFICATION);
        // The type is sent as a String because removeNotification reads it with getStringExtra.
        intent.putExtra(INTENT_KEY_REMOVE_NOTIFICATION_TYPE, String.valueOf(type));
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    /**
     * This uses startService even on O and later, unlike most of the other entry points.
     */
    public static void removeOutOfAppNotifications(@NonNull Context context, @NonNull int[] notificationTypes) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_REMOVE_OUT_OF_APP_BY_TYPES);
        intent.putExtra(INTENT_KEY_REMOVE_OUT_OF_APP_BY_TYPES, notificationTypes);
        context.startService(intent);
    }

    public static void dismissNotification(Context context, String id) {
        dismissNotifications(context, new String[]{id});
    }

    public static void dismissNotifications(Context context, String[] ids) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_DISMISS_NOTIFICATION);
        intent.putExtra(INTENT_KEY_DISMISS_NOTIFICATION_ID, ids);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void dismissNotificationsFromApiTable(@NonNull Context context, @NonNull int[] ids) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_DISMISS_NOTIFICATIONS_FROM_API_TABLE);
        intent.putExtra(INTENT_KEY_DISMISS_NOTIFICATIONS_FROM_API_TABLE, ids);
        context.startService(intent);
    }

    public static void resetAlarms(Context context) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_RESET_ALARMS);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    public static void refreshNotifications(Context context) {
        Intent intent = new Intent(context, NotificationService2.class);
        intent.setAction(INTENT_ACTION_REFRESH);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(intent);
        } else {
            context.startService(intent);
        }
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public void onCreate() {
        ShieldedExceptions.Log.d(TAG, "onCreate");
        // The service goes to the foreground first, since callers on O and later use
        // startForegroundService and must be matched by a startForeground call soon after.
        startForeground(ServiceNotificationUtil.getServiceNotificationId(), ServiceNotificationUtil.getNotification(this));
        binder = new NotificationBinder(this);
        contentObserver = new NotificationObserver(this);
        // Both tables are observed, with descendant URIs included, so any change in either one
        // reaches onChange.
        getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, true, contentObserver);
        getContentResolver().registerContentObserver(CarnivalContentProvider.Uris.NOTIFICATIONS_FROM_API_TABLE, true, contentObserver);
        super.onCreate();
    }

    @Override
    protected void onHandleIntent(@Nullable Intent intent) {
        ShieldedExceptions.Log.d(TAG, "onHandleIntent");
        if (intent == null) return;

        String action = intent.getAction();
        if (action != null) {
            switch (action) {
                case INTENT_ACTION_ADD_NOTIFICATION:
                    addNotification(intent);
                    break;
                case INTENT_ACTION_ADD_NOTIFICATIONS:
                    addNotifications(intent);
                    break;
                case INTENT_ACTION_REFRESH:
                    retrieveData();
                    break;
                case INTENT_ACTION_REMOVE_OLD_NOTIFICATIONS:
                    removeOldNotifications();
                    break;
                case INTENT_ACTION_REMOVE_NOTIFICATION:
                    removeNotification(intent);
                    break;
                case INTENT_ACTION_REMOVE_OUT_OF_APP_BY_TYPES:
                    removeOutOfAppNotification(intent);
                    break;
                case INTENT_ACTION_DISMISS_NOTIFICATION:
                    dismissNotification(intent);
                    break;
                case INTENT_ACTION_DISMISS_NOTIFICATIONS_FROM_API_TABLE:
                    dismissNotificationsFromApiTable(intent);
                    break;
                case INTENT_ACTION_RESET_ALARMS:
                    resetAlarms();
                    break;
            }
        }
    }

    @Override
    public void onChange() {
        ShieldedExceptions.Log.d(TAG, "onChange");
        // Data is re-read only while a binder exists and some view is attached. Changes with no
        // listener are ignored.
        if (binder != null && binder.isBinderAlive()) {
            if (!containerViews.isEmpty()) {
                ShieldedExceptions.Log.d(TAG, "service is bound with notification views");
                retrieveData();
            }
        }
    }

    @Override
    public void addContainerView(@NonNull NotificationsServiceContract.ContainerView view) {
        ShieldedExceptions.Log.d(TAG, "addContainerView");
        // A view is added at most once, and it gets data right away even if it was already
        // present.
        if (!containerViews.contains(view)) {
            containerViews.add(view);
        }
        retrieveData();
    }

    @Override
    public void removeContainerView(@NonNull NotificationsServiceContract.ContainerView view) {
        containerViews.remove(view);
    }

    @Override
    public void onDestroy() {
        ShieldedExceptions.Log.d(TAG, "onDestroy");
        // The observer and binder drop their service references so a late callback or a client
        // holding the binder cannot reach a destroyed service.
        if (contentObserver != null) {
            getContentResolver().unregisterContentObserver(contentObserver);
            contentObserver.clearService();
            contentObserver = null;
        }

        if (binder != null) {
            binder.clearService();
            binder = null;
        }
        super.onDestroy();
    }

    /**
     * Schedules a refresh at the given ship-time date. Empty dates, a missing or invalid ship
     * time, or an unparsable date all return without scheduling.
     */
    private void setAlarm(@Nullable String dateString) {
        if (TextUtils.isEmpty(dateString)) return;
        if (EventBusUtils.getShipTime() == null) return;
        if (!EventBusUtils.getShipTime().isValid()) return;

        Intent alarmIntent = new Intent(this, RefreshNotificationsReceiver.class);
        alarmIntent.setAction("com.belmenia.android.receivers.REFRESH_NOTIFICATIONS");

        // The request code is the hash of the date string, so two notifications with the same date
        // share one PendingIntent. FLAG_UPDATE_CURRENT then replaces the earlier one instead of
        // adding a second alarm.
        int alarmRequestId = dateString.hashCode();
        alarmIntent.putExtra("alarm_request_id", alarmRequestId);

        PendingIntent pendingAlarmIntent = PendingIntent.getBroadcast(this, alarmRequestId, alarmIntent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        // The intent is recorded before the expiry checks below, so resetAlarms also cancels
        // intents whose alarm was never scheduled.
        pendingAlarmIntents.add(pendingAlarmIntent);

        // This is the phone clock minus the ship clock, saved earlier. Adding it shifts a
        // ship-time alarm onto the phone clock. For example, a phone 3600000 ms ahead of the ship
        // moves a 15:00 ship alarm to 16:00 on the phone.
        long timeDifference = CarnivalPreferenceManager.get("last_phone_time", 0L) - CarnivalPreferenceManager.get("last_ship_time", 0L);     //  set the alarm to go off at the given time but converted into phone time
        Calendar currentTime = EventBusUtils.getShipTime().getShipTimeCalendar();
        Calendar alarmTime = DateUtils.dateStringToCalendar(dateString);
        if (alarmTime == null || currentTime == null) return;
        // Dates at or before the current ship time get no alarm.
        if (currentTime.compareTo(alarmTime) >= 0) return;        //  don't bother setting alarm if it's already expired

        alarmUtil.scheduleAlarmForNotification(alarmTime.getTimeInMillis() + timeDifference, pendingAlarmIntent);
    }

    /**
     * Builds the list shown to bound container views, at most MAXIMUM_NOTIFICATIONS entries, and
     * pushes it to every view. Nothing is queried when no view is attached.
     */
    private void retrieveData() {
        ContentResolver contentResolver = getContentResolver();
        if (contentResolver == null) return;
        if (containerViews.isEmpty()) return;

        Uri uri = UriBuilderUtils.getInAppNotificationsUriWithCurrentDate();
        Cursor cursor = contentResolver.query(uri, null, null, null, null);
        if (cursor == null) return;

        List<CarnivalNotification> notifications = new ArrayList<>();
        // A LinkedHashMap keeps types in the order they first appear in the query results.
        Map<Integer, List<CarnivalNotification>> localNotificationMap = new LinkedHashMap<>();
        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            CarnivalNotification notification = CarnivalNotification.fromCursor(this, cursor);
            int type = notification.getType();
            // API notifications that say they should not display are skipped before grouping, so
            // they never count toward a type's size or the overall limit.
            if (notification instanceof CarnivalNotificationFromApi && !((CarnivalNotificationFromApi) notification).shouldDisplay()) continue;
            if (localNotificationMap.get(type) == null) {
                localNotificationMap.put(type, new ArrayList<>());
            }
            localNotificationMap.get(type).add(notification);
        }
        cursor.close();

        for (int key : localNotificationMap.keySet()) {
            List<CarnivalNotification> notificationList = localNotificationMap.get(key);

            // The max size comes from the first row of the group, and all rows of the same type
            // are assumed to share it. Every list in the map has at least one element, so get(0)
            // cannot fail here.
            int maxsize = notificationList.get(0).getMaxSize();

            CarnivalNotification firstElement = notificationList.get(0);
            // A type is collapsed into one group entry only when it has more rows than its own max
            // size, is not type 200, and asks to be grouped. Otherwise its rows are added one by
            // one.
            if (notificationList.size() > maxsize && firstElement.getType() != 200
                    && firstElement.shouldGroupOnHomepage()) {
                String[] ids = new String[notificationList.size()];
                for (int i = 0; i < ids.length; i++) {
                    ids[i] = notificationList.get(i).getId();
                }
                GroupNotification groupNotification;
                // Only types 600, 300, 400 and 800 have a group form. Any other type that
                // qualifies for grouping is dropped entirely from the result rather than listed
                // individually.
                switch (key) {
                    case 600:
                        groupNotification = new FavoriteGroupNotification(this, firstElement.getDisplayDate(), firstElement.getExpiryDate(), ids);
                        break;
                    case 300:
                        groupNotification = new SpecialtyDiningGroupNotification(this, firstElement.getDisplayDate(), firstElement.getExpiryDate(), ids);
                        break;
                    case 400:
                        groupNotification = new InvitationGroupNotification(this, ids);
                        break;
                    case 800:
                        groupNotification = new GiftCardGroupNotification(this, firstElement.getDisplayDate(), firstElement.getExpiryDate(), ids);
                        break;
                    default:
                        groupNotification = null;
                        break;
                }
                if (groupNotification != null) {
                    notifications.add(groupNotification);
                }
            } else {
                // When the group cannot be collapsed, only as many items are taken as still fit
                // under MAXIMUM_NOTIFICATIONS. With 2 already collected and 5 in this group, 3 - 2
                // = 1 item is added.
                int toAdd = Math.min(notificationList.size(), MAXIMUM_NOTIFICATIONS - notifications.size());
                // subList gives a view of the list, and addAll copies its elements into the
                // result.
                notifications.addAll(notificationList.subList(0, toAdd));
            }
            // Types are visited in the order they first appeared in the cursor, because the map is
            // a LinkedHashMap, so earlier types win the remaining slots. A group notification
            // counts as one slot.
            if (notifications.size() >= MAXIMUM_NOTIFICATIONS) {
                break;
            }
        }

        new Handler(Looper.getMainLooper()).post(() -> {
            for (NotificationsServiceContract.ContainerView view : containerViews) {
                view.onChange(notifications);
            }
        });
    }

    private void addNotification(@NonNull Intent intent) {
        if (!intent.hasExtra(INTENT_KEY_ADD_NOTIFICATION)) {
            throw new IllegalArgumentException();
        }

        int rowsAffected = 0;

        ContentResolver contentResolver = getContentResolver();
        CarnivalNotification notification = intent.getParcelableExtra(INTENT_KEY_ADD_NOTIFICATION);
        ContentValues values = NotificationTable.getContentValues(notification);
        boolean forceNotification = intent.getBooleanExtra(INTENT_KEY_FORCE_NOTIFICATION, false);
        // A forced add skips the update and always inserts. Without force, the row with this id is
        // updated in place, and a new row is inserted only when no row matched.
        if (!forceNotification) {
            rowsAffected = contentResolver.update(UriBuilderUtils.notificationsWithId(notification.getId()), values, null, null);
        }
        if (rowsAffected == 0) {
            contentResolver.insert(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, values);
        }

        // The change is notified even when nothing changed, so observers always re-read after an
        // add.
        contentResolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);
        setAlarm(notification.getDisplayDate());    //  create alarms for display and expiry date
        setAlarm(notification.getExpiryDate());
    }

    private void addNotifications(@NonNull Intent intent) {
        if (!intent.hasExtra(INTENT_KEY_ADD_NOTIFICATIONS)) {
            throw new IllegalArgumentException();
        }

        ContentResolver contentResolver = getContentResolver();
        List<CarnivalNotification> notifications = intent.getParcelableArrayListExtra(INTENT_KEY_ADD_NOTIFICATIONS);
        ContentValues[] values = new ContentValues[notifications.size()];
        for (int i = 0; i < notifications.size(); i++) {
            values[i] = NotificationTable.getContentValues(notifications.get(i));
        }

        // Alarms are rebuilt from the whole table only when at least one row went in. Rebuilding
        // cancels every alarm this process tracked first.
        int rowsInserted = contentResolver.bulkInsert(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, values);
        if (rowsInserted > 0) {
            contentResolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);
            resetAlarms();  //  create alarms for display and expiry date
        }
    }

    private void removeOutOfAppNotification(Intent intent) {
        if (!intent.hasExtra(INTENT_KEY_REMOVE_OUT_OF_APP_BY_TYPES)) {
            throw new IllegalArgumentException();
        }
        removeOutOfAppNotification(intent.getIntArrayExtra(INTENT_KEY_REMOVE_OUT_OF_APP_BY_TYPES));
    }

    private void removeOutOfAppNotification(@NonNull int[] types) {
        for (int type : types) {
            Uri deleteOutOfAppNotification = UriBuilderUtils.getNotificationsByType(new int[]{type});
            ContentResolver contentResolver = getContentResolver();
            Cursor outOfAppNotificationCursor = contentResolver.query(deleteOutOfAppNotification, null, null, null, null);
            // A fresh query runs per type. The cursor is closed whether or not it held rows.
            if (CursorUtils.isNonEmpty(outOfAppNotificationCursor)) {
                NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
                outOfAppNotificationCursor.moveToPosition(-1);
                while (outOfAppNotificationCursor.moveToNext()) {
                    // The system notification id is rebuilt as the hash of deep_link_id +
                    // display_date + type, concatenated as strings. This must match the id the
                    // notification was posted with, or cancel() misses it.
                    int deepLinkId = (outOfAppNotificationCursor.getString(outOfAppNotificationCursor.getColumnIndex("deep_link_id"))
                            + outOfAppNotificationCursor.getString(outOfAppNotificationCursor.getColumnIndex("display_date"))
                            + outOfAppNotificationCursor.getString(outOfAppNotificationCursor.getColumnIndex("type"))).hashCode();
                    notificationManager.cancel(deepLinkId);
                }
            }
            if (outOfAppNotificationCursor != null) {
                outOfAppNotificationCursor.close();
            }
        }
    }

    /**
     * Posts a system notification only when the typed API result exists and asks for a reminder.
     */
    public static void generateAndshowOutOfAppNotification(@NonNull Notification notification, @NonNull Context context) {
        OutOfAppNotificationFromApi lastResult = NotificationsUtil.getTypedOutOfAppNotificationFromApi(notification);
        if (lastResult == null || !lastResult.triggerReminder()) return;   //  nothing to show unless there is a reminder to be displayed

        NotificationCompat.BigTextStyle bigTextStyle = new NotificationCompat.BigTextStyle();
        bigTextStyle.bigText(lastResult.getReminderText());

        KeyguardManager km = (KeyguardManager) context.getSystemService(Context.KEYGUARD_SERVICE);
        boolean isLocked = km.inKeyguardRestrictedInputMode();    //  check if device is on lockscreen

        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);
        notificationBuilder.setContentText(lastResult.getReminderText())
                .setTicker(lastResult.getReminderText())
                .setAutoCancel(true)
                .setContentIntent(lastResult.getContentIntent(context))
                .setSmallIcon(R.drawable.ccl_icon_notification_white)
                .setStyle(bigTextStyle);

        // High priority is used only while the app is in the background.
        if (!CarnivalApplication.getContext().isAppForeground()) {
            notificationBuilder.setPriority(NotificationCompat.PRIORITY_HIGH);
        }

        // The channel is recreated on every call and stored in a static field.
        // createNotificationChannel below relies on it being non-null on O and later.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            notificationChannel = new NotificationChannel(NOTIFICATION2_CHANNEL_ID, NOTIFICATION2_CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH); //  prepare a notification channel
            notificationChannel.enableLights(true);
            notificationChannel.enableVibration(true);
            notificationBuilder.setChannelId(NOTIFICATION2_CHANNEL_ID);
        }

        //  Set the notification's vibrate and sound settings
        switch (notification.getType()) {
            case 1:
                if (isLocked) {
                    notificationBuilder.setSound(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_RINGTONE))
                            .setVibrate(VIBRATION_SETTING);
                } else {
                    notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                }
                break;
            case 2:
            case 3:
            case 4:
            case 5:
            case 9:
            case 11:
            case 12:
                if (isLocked) {
                    notificationBuilder.setDefaults(NotificationCompat.DEFAULT_ALL);
                } else {
                    notificationBuilder.setDefaults(NotificationCompat.DEFAULT_SOUND);
                }
                break;
        }

        android.app.Notification androidNotification = notificationBuilder.build();

        NotificationManager notificationManager = (NotificationManager) context.getSystemService(NOTIFICATION_SERVICE);
        if (notificationManager != null) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                notificationManager.createNotificationChannel(notificationChannel);
            }

            // The id is the hash of event id + start time + event type, so a repeat of the same
            // event replaces the earlier system notification instead of stacking.
            int notificationId = (lastResult.getEventId() + lastResult.getStartTime() + lastResult.getEventType()).hashCode();
            notificationManager.notify(notificationId, androidNotification);
        }
    }

    private void removeNotification(@NonNull Intent intent) {
        // At least one of id or type is required. With both, only rows matching both are deleted.
        // With only one, all rows matching it are deleted.
        if (!intent.hasExtra(INTENT_KEY_REMOVE_NOTIFICATION_ID) && !intent.hasExtra(INTENT_KEY_REMOVE_NOTIFICATION_TYPE)) {
            throw new IllegalArgumentException();
        }

        int rowsDeleted = 0;
        ContentResolver contentResolver = getContentResolver();

        if (intent.hasExtra(INTENT_KEY_REMOVE_NOTIFICATION_ID)) {
            String id = intent.getStringExtra(INTENT_KEY_REMOVE_NOTIFICATION_ID);

            if (intent.hasExtra(INTENT_KEY_REMOVE_NOTIFICATION_TYPE)) {
                String type = intent.getStringExtra(INTENT_KEY_REMOVE_NOTIFICATION_TYPE);
                rowsDeleted = contentResolver.delete(UriBuilderUtils.notificationWithTypeAndId(type, id), null, null);
            } else {
                rowsDeleted = contentResolver.delete(UriBuilderUtils.notificationsWithId(id), null, null);
            }
        } else {
            String type = intent.getStringExtra(INTENT_KEY_REMOVE_NOTIFICATION_TYPE);
            rowsDeleted = contentResolver.delete(UriBuilderUtils.notificationsWithType(type), null, null);
        }

        if (rowsDeleted > 0) {
            contentResolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);
        }
    }

    private void dismissNotificationsFromApiTable(@NonNull Intent intent) {
        if (!intent.hasExtra(INTENT_KEY_DISMISS_NOTIFICATIONS_FROM_API_TABLE)) {
            throw new IllegalArgumentException();
        }

        // This repeats the check above, so it is always true at this point.
        if (intent.hasExtra(INTENT_KEY_DISMISS_NOTIFICATIONS_FROM_API_TABLE)) {
            dismissNotification(intent.getIntArrayExtra(INTENT_KEY_DISMISS_NOTIFICATIONS_FROM_API_TABLE));
        }
    }

    private void removeOldNotifications() {
        int rowsDeleted = 0;
        ContentResolver contentResolver = getContentResolver();
        rowsDeleted = contentResolver.delete(UriBuilderUtils.getOldFavouriteNotifications(), null, null);

        if (rowsDeleted > 0) {
            contentResolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);
        }
    }

    private void dismissNotification(@NonNull Intent intent) {
        if (!intent.hasExtra(INTENT_KEY_DISMISS_NOTIFICATION_ID)) {
            throw new IllegalArgumentException();
        }
        dismissNotification(intent.getStringArrayExtra(INTENT_KEY_DISMISS_NOTIFICATION_ID), null);
    }

    /**
     * Each id is marked dismissed in three ways: by id in the notification table, by id in the API
     * table, and by deep-link id, filtered by types, in the API table. Both tables are notified if
     * any row changed.
     */
    private void dismissNotification(@NonNull String[] ids, @Nullable int[] types) {
        ContentResolver contentResolver = getContentResolver();
        int rowsDismissed = 0;
        for (String id : ids) {
            rowsDismissed += contentResolver.update(UriBuilderUtils.dismissNotificationsWithId(id), null, null, null);
            rowsDismissed += contentResolver.update(UriBuilderUtils.dismissNotificationsWithIdFromApiTable(id), null, null, null);
            rowsDismissed += contentResolver.update(UriBuilderUtils.dismissNotificationsWithDeepLinkIdAndTypeFromApiTable(id, types), null, null, null);
        }
        if (rowsDismissed > 0) {
            contentResolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null);
            contentResolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATIONS_FROM_API_TABLE, null);
        }
    }

    /**
     * An empty deep-link id is passed, so the update is limited only by the given types.
     */
    private void dismissNotification(@Nullable int[] types) {
        ContentResolver contentResolver = getContentResolver();
        int rowsDismissedFromApiTable = 0;
        rowsDismissedFromApiTable += contentResolver.update(UriBuilderUtils.dismissNotificationsWithDeepLinkIdAndTypeFromApiTable("", types), null, null, null);
        if (rowsDismissedFromApiTable > 0) {
            contentResolver.notifyChange(CarnivalContentProvider.Uris.NOTIFICATIONS_FROM_API_TABLE, null);
        }
    }

    /**
     * Every tracked alarm is cancelled and the set cleared before alarms are recreated from the
     * in-app notifications view. The set is static, so it spans service instances within one
     * process.
     */
    private void resetAlarms() {
        AlarmManager alarmManager = (AlarmManager) getSystemService(ALARM_SERVICE);
        for (PendingIntent intent : pendingAlarmIntents) {
            alarmManager.cancel(intent);
        }
        pendingAlarmIntents.clear();

        Cursor cursor = getContentResolver().query(CarnivalContentProvider.Uris.IN_APP_NOTIFICATIONS_VIEW, null, null, null, null);
        if (cursor == null) return;

        cursor.moveToPosition(-1);
        while (cursor.moveToNext()) {
            CarnivalNotification notification = new CarnivalNotification(cursor);
            setAlarm(notification.getDisplayDate());
            setAlarm(notification.getExpiryDate());
        }
        cursor.close();
    }

    public static void sendTakeOverBroadcast(@NonNull Context context) {
         Intent broadast = new Intent(context, NotificationService.AlarmBroadcastReceiver.class);
         broadast.setAction("com.belmenia.android.NotificationService.ACTION_CELEBRATION_TAKEOVER_NOTIFY");
         // The fixed start time is written in ISO local date-time form.
         broadast.putExtra("extra_event_start_time", "2018-03-28T15:00:00");  //  year-month-day hour:minute:second
         context.sendBroadcast(broadast);
    }

    /**
     * The observer holds a nullable service reference that is cleared in onDestroy, and its
     * callbacks run on the Handler of the thread that created it.
     */
    private static class NotificationObserver extends ContentObserver implements NotificationsServiceContract.NotificationObserver {

        @Nullable
        private NotificationService2 service;

        private NotificationObserver(@Nullable NotificationService2 service) {
            super(new Handler());
            this.service = service;
        }

        @Override
        public void onChange(boolean selfChange) {
            super.onChange(selfChange);
            if (service != null) {
                service.onChange();
            }
        }

        @Override
        public void clearService() {
            service = null;
        }
    }

    /**
     * The binder hands clients the service, and returns null after clearService.
     */
    private static class NotificationBinder extends Binder implements NotificationsServiceContract.NotificationBinder {

        @Nullable
        private NotificationService2 service;

        private NotificationBinder(NotificationService2 service) {
            this.service = service;
        }

        @Override
        public NotificationService2 getService() {
            return service;
        }

        @Override
        public void clearService() {
            service = null;
        }
    }
}

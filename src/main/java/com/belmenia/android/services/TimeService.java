package com.belmenia.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.SystemClock;

import androidx.annotation.NonNull;

import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.LogoutUtil;
import com.belmenia.android.utils.ServiceNotificationUtil;

import de.greenrobot.event.EventBus;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.TimeUnit;

import org.apache.http.Header;

/**
 * Keeps an estimate of ship time by carrying forward the last known ship time with elapsed time
 * since boot. The phone's wall clock, which the user can change, is not used for this.
 */
public class TimeService extends Service {

    private final static String ACTION_UPDATE_SHIP_TIME = "action_update_ship_time";
    private final static String EXTRA_SHIP_TIME = "extra_ship_time";
    private final static String EXTRA_SHIP_FULL_TIME = "extra_ship_full_time";
    private static final long TIMER_TICK_INTERVAL_SECONDS = 30; // every 30 s
    private static final String TAG = TimeService.class.getSimpleName();
    public static final int TIMESERVICE_NOTIFICATIONL_ID = 907;

    private Handler mHandler;
    private TimerTaskRunnable mHandlerTask;
    private Clock mClock;
    private static final String HEADER_KEY = "Carnival-Ship-Time";

    /**
     * Runs on the main-thread Handler every 30 s. Each run posts the current ship time as sticky
     * EventBus events and saves it.
     */
    static class TimerTaskRunnable implements Runnable {

        private Context mContext;
        private Clock mClock;
        private long mLastKnownPhoneTime;
        private long mLastKnownBootTime;
        private long mLastKnownShipTime;
        private Handler mHandler;

        TimerTaskRunnable(@NonNull Context context, @NonNull Clock clock, long shipTime,
                          long bootTime, long phoneTime, @NonNull Handler handler) {
            mContext = context;
            mClock = clock;
            mLastKnownShipTime = shipTime;
            mLastKnownBootTime = bootTime;
            mLastKnownPhoneTime = phoneTime;
            mHandler = handler;
        }

        @Override
        public void run() {
            /*
            if last boot time is not positive
                a) if it is first app open, allow compute
                b) post sticky invalid ship time and don't compute

             */
            if (CarnivalPreferenceManager.get("last_boot_time", -1L) > 0 ||
                    CarnivalPreferenceManager.get("first_app_open", true)) {

                //We have a valid last boot time or this is first ever app open
                CarnivalPreferenceManager.put("first_app_open", false);

                long phoneTime = mClock.currentTimeInMillis();
                long bootTime = mClock.currentBootTime();

                //This is returning us the elapsed time since the last known boot time
                long bootTimeDelta = bootTime - mLastKnownBootTime;

                //add this delta to last known ship time and re-compute the latest ship time to save
                long shipTime = mLastKnownShipTime + bootTimeDelta;

                // When the logout path is taken, nothing is posted or saved for this tick, but the
                // timer still reschedules itself.
                if (CarnivalPreferenceManager.isUserLoggedIn() && isPastEndOfVoyage(new ShipTime(shipTime).getShipTimeCalendar())) {
                    LogoutUtil.goToEndOfVoyageLogout(mContext);
                } else {
                    //post shipTime update to all interested components - fires perpetually
                    EventBus.getDefault().postSticky(shipTime);
                    //update last known values
                    updateAndPostShipTime(phoneTime, shipTime, bootTime);
                }
            }
            else {
                ShipTime resultShipTime = new ShipTime(mLastKnownShipTime);
                resultShipTime.setInvalid();
                EventBus.getDefault().postSticky(resultShipTime);
            }
            // Reschedules on every branch, so the timer runs until cancel() or onDestroy removes
            // the callback.
            mHandler.postDelayed(this, TimeUnit.SECONDS.toMillis(TIMER_TICK_INTERVAL_SECONDS));
        }

        /**
         * After this call, running again would throw because mHandler and mClock are null.
         */
        public void cancel() {
            mHandler.removeCallbacks(this);
            mHandler = null;
            mContext = null;
            mClock = null;
        }

        /**
         * Synchronized because onStartCommand calls it directly from outside the timer. The
         * in-memory values and the stored preferences change together.
         */
        synchronized void updateAndPostShipTime(long phoneTime, long shipTime, long bootTime) {
            mLastKnownPhoneTime = phoneTime;
            mLastKnownShipTime = shipTime;
            mLastKnownBootTime = bootTime;

            CarnivalPreferenceManager.put("last_phone_time", mLastKnownPhoneTime);
            CarnivalPreferenceManager.put("last_ship_time", mLastKnownShipTime);
            CarnivalPreferenceManager.put("last_boot_time", mLastKnownBootTime);

            //Sticky event that updates perpetually
            EventBus.getDefault().postSticky(new ShipTime(mLastKnownShipTime));
        }

        private boolean isPastEndOfVoyage(Calendar shipTimeCalendar) {
            try {
                Calendar voyageEndDate = CarnivalPreferenceManager.getEndOfVoyage();
                // If end of voyage date is before the current ship time we are logging out.
                return voyageEndDate.before(shipTimeCalendar);
            } catch (ParseException e) {
                Logger.e(TAG, "Voyage end date could not be parsed.");
                e.printStackTrace();
            }

            // An end date that cannot be parsed counts as "not past", so no logout happens.
            return false;
        }
    }

    public static void startService(@NonNull Context context) {
        Intent serviceIntent = new Intent(context, TimeService.class);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }
    }

    /**
     * Method for updating ship time based on response header values from an HTTPResponse
     * @param context current Context
     * @param headers header array from HTTPResponse object
     */
    public static void updateShipTime(@NonNull Context context, @NonNull Header[] headers) {
        // Only the first header named Carnival-Ship-Time is used, and the name match is
        // case-sensitive. If there is no such header, nothing happens.
        for (Header header : headers) {
            if (HEADER_KEY.equals(header.getName())) {
                updateShipTime(context, header.getValue());
                break;
            }
        }
    }

    /**
     * Method for updating ship time based on an ISO8601 date string
     * @param context current Context
     * @param fullTimeISO8601 full Date string in ISO8601 format
     */
    public static void updateShipTime(@NonNull Context context, @NonNull String fullTimeISO8601) {
        // Strips the fraction and anything after it, including the zone, for the seconds-only
        // parse. For example, "2020-01-02T10:00:00.1234567-05:00" becomes "2020-01-02T10:00:00". A
        // string with no "." is passed through unchanged.
        int millisIndex = fullTimeISO8601.indexOf(".");
        String timeISO8601;
        if (millisIndex > 0) {
            timeISO8601 = fullTimeISO8601.substring(0, millisIndex);
        } else {
            timeISO8601 = fullTimeISO8601;
        }
        Intent serviceIntent = new Intent(context, TimeService.class);
        serviceIntent.setAction(ACTION_UPDATE_SHIP_TIME);
        serviceIntent.putExtra(EXTRA_SHIP_TIME, timeISO8601);
        serviceIntent.putExtra(EXTRA_SHIP_FULL_TIME, fullTimeISO8601);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.startForegroundService(serviceIntent);
        } else {
            context.startService(serviceIntent);
        }

    }

    public static ShipTime getShipTimeBasedOnCore() {
        /*
        This will get the ship time based on Core's ship time offset as opposed
        to our locally computed ship time
        */
        long shiptTime = System.currentTimeMillis() + RepositoryManager.cclPreferencesManager.getShipTimeOffset();
        return new ShipTime(shiptTime);
    }

    /**
     * A static estimate that needs no running service. The delta is clamped at 0, so a reboot
     * never moves ship time backwards. With no stored values, it falls back to the phone clock.
     */
    public static ShipTime getEstimatedShipTime() {

        Clock clock = new Clock();
        // The default passed here is a second call to currentBootTime. A missing key therefore
        // gives a delta of about 0.
        long bootTimeDelta = Math.max(0, clock.currentBootTime() - CarnivalPreferenceManager.get(
                "last_boot_time", clock.currentBootTime()));

        //add this delta to last known ship time
        return new ShipTime(
                CarnivalPreferenceManager.get("last_ship_time",
                        clock.currentTimeInMillis()) + bootTimeDelta);
    }

    public TimeService() {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onCreate() {
        super.onCreate();

        startForeground(ServiceNotificationUtil.getServiceNotificationId(),
                ServiceNotificationUtil.getNotification(this));

        mClock = new Clock();
        mHandler = new Handler();
        mHandlerTask = new TimerTaskRunnable(
                this,
                mClock,
                CarnivalPreferenceManager.get(
                        "last_ship_time",
                        mClock.currentTimeInMillis()),
                CarnivalPreferenceManager.get(
                        "last_boot_time",
                        mClock.currentBootTime()),
                CarnivalPreferenceManager.get(
                        "last_phone_time",
                        mClock.currentTimeInMillis()),
                mHandler
        );
        mHandler.post(mHandlerTask);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // The service keeps running after the command, so the timer goes on moving the ship
        // time; START_NOT_STICKY leaves a killed service to the next update to start again.
        super.onStartCommand(intent, flags, startId);

        if (intent != null) {
            String action = intent.getAction();
            if (ACTION_UPDATE_SHIP_TIME.equals(action)) {
                String timeISO8601 = intent.getStringExtra(EXTRA_SHIP_TIME);
                String fullTimeISO8601 = intent.getStringExtra(EXTRA_SHIP_FULL_TIME);
                try {
                    // The string has no zone, so the result depends on how DateUtils interprets
                    // the time.
                    Calendar shipTimeCal = DateUtils.getCalendarFromString(timeISO8601, "yyyy-MM-dd'T'HH:mm:ss");
                    long shipTime = shipTimeCal.getTimeInMillis(); //the shipTime we want to use
                    long phoneTime = mClock.currentTimeInMillis(); //the phone time we want to use
                    long bootTime = mClock.currentBootTime(); //the boot time we want to use
                    mHandlerTask.updateAndPostShipTime(phoneTime, shipTime, bootTime);
                    // Any ParseException from the first parse skips saving the zone offset as
                    // well.
                    parseAndSaveTimeZoneOffset(fullTimeISO8601);

                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
        }
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        // Removes the callback before cancel(), so no tick runs after mHandler has been cleared.
        mHandler.removeCallbacks(mHandlerTask);
        mHandler = null;
        mHandlerTask.cancel();
        mHandlerTask = null;

        super.onDestroy();
    }

    /**
     * Works out the offset from the last "-" or "+". For "...-05:00" this gives the zone id
     * GMT-05:00. A parse failure is only logged, and the id is then not saved.
     */
    private synchronized void parseAndSaveTimeZoneOffset(String fullTimeISO8601) {
        try {
            // The date part contains "-" as well, so a "+hh:mm" offset is looked for first.
            int index = fullTimeISO8601.lastIndexOf("+");
            if (index < 0) {
                index = fullTimeISO8601.lastIndexOf("-");
            }
            if (index < 0) {
                return;
            }
            TimeZone timeZone = TimeZone.getTimeZone("GMT"+fullTimeISO8601.substring(index));
            SimpleDateFormat isoDateFormat =
                    new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSSSSS", Locale.ROOT);
            isoDateFormat.setTimeZone(timeZone);
            Date timeReceivedFromBackgroundDate = isoDateFormat.parse(fullTimeISO8601);
            Calendar gmtCalendar = Calendar.getInstance();
            gmtCalendar.setTimeZone(timeZone);
            gmtCalendar.setTime(timeReceivedFromBackgroundDate);

            CarnivalPreferenceManager.put(
                    "time_zone_offset_id",
                    timeZone.getID());
        } catch (ParseException pe) {
            Logger.e(TAG, "Unable to parse the date from the header correctly");
        }
    }

    public static class ShipTime {
        private final long mShipTime;
        private final Calendar dateCalendar;
        private final Calendar mCalendar;
        /**
         * Moving the time back 3 hours and then setting the hour to noon puts times before 03:00
         * on the previous day. For example, 02:00 moves to 23:00 of the previous day and then
         * becomes 12:00 on that day.
         */
        private final static int HOURS_TO_ADD = -3; // hours added to the time before picking the day
        private final static int NOON = 12; // the time we would like to use set current date to

        private boolean mIsValid;

        /**
         * Both calendars are GMT. The day calendar keeps its minutes and seconds; only the hour is
         * set to noon.
         */
        ShipTime(long shipTime) {
            mShipTime = shipTime;
            mCalendar = DateUtils.getGmtCalendar();
            mCalendar.setTimeInMillis(shipTime);

            dateCalendar = DateUtils.getGmtCalendar();
            dateCalendar.setTimeInMillis(shipTime);
            dateCalendar.add(Calendar.HOUR_OF_DAY, HOURS_TO_ADD);
            dateCalendar.set(Calendar.HOUR_OF_DAY, NOON);

            mIsValid = true;
        }

        public long getShipTimeInMillis() {
            return mShipTime;
        }

        public Calendar getShipTimeCalendar() {
            return mCalendar;
        }

        public Calendar getDayForShipTimeCalendar() {
            return dateCalendar;
        }

        public void setInvalid() {
            mIsValid = false;
        }

        public boolean isValid() {
            return mIsValid;
        }
    }

    public static class Clock {

        long currentTimeInMillis() {
            return System.currentTimeMillis();
        }

        long currentBootTime() {
            return SystemClock.elapsedRealtime();
        }
    }
}

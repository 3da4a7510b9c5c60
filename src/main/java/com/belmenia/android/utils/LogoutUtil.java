package com.belmenia.android.utils;

import android.content.Context;
import android.content.Intent;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.activities.EndOfVoyageActivity;
import com.belmenia.android.activities.LogoutDialogActivity;
import com.belmenia.android.activities.PrecruiseSplashScreenActivity;
import com.belmenia.android.datasets.EventCategoryTable;
import com.belmenia.android.debug.ShieldedExceptions;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatService;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.network.CarnivalRetrofitClient;
import com.belmenia.android.receivers.PrecruiseWifiChangeBroadcastReceiver;
import com.belmenia.android.services.NotificationService;
import com.belmenia.android.services.SyncService2;
import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.CclMqttManager;
import com.belmenia.cclcommonfeature.background.services.foreground.CclForegroundService;
import com.belmenia.cclcore.manager.repository.callback.GlobalRepository;

import java.net.HttpURLConnection;

public class LogoutUtil {
    private static final String TAG = "LogoutUtil";

    /**
     * The application object reports the foreground state, for any context of the app (an
     * Activity included).
     */
    private static boolean isAppForegrounded(Context context) {
        if (!(context.getApplicationContext() instanceof CarnivalApplication)) {
            return false;
        }
        return ((CarnivalApplication) context.getApplicationContext()).isAppForeground();
    }

    /**
     * Stop services and clear session info
     */
    public static void clearFullSession(final Context context) {
        // Services stop before preferences and stored data are cleared, so sync, chat and MQTT
        // cannot write session data back after it is wiped.
        stopServices(context);

        CarnivalPreferenceManager.invalidate();
        clearUserData(context);
    }

    /**
     * Depending on http status of a request handle unauthorized users
     */
    public static void showLogoutDialogIfUnauthorized(final Context context, int code) {
        if (code == HttpURLConnection.HTTP_UNAUTHORIZED) {
            showLogoutDialog(context);
        }
    }

    public static void showLogoutDialog(final Context context) {
        // Skips everything while the logout dialog is already up, so repeated unauthorized
        // responses do not clear the session or open the dialog twice.
        if (!LogoutDialogActivity.sIsShowing) {
            // Clears and prompts only when the preference manager still reports a logged in
            // user.
            if (CarnivalPreferenceManager.isUserLoggedIn()) {
                ShieldedExceptions.Log.e(TAG, "User is not Authorized! Logging user out" + " of chat and application.");
                clearFullSession(context);
                // The dialog starts only from a foregrounded application context; in the
                // background the session is still cleared but nothing is shown.
                if (LogoutUtil.isAppForegrounded(context)) {
                    // present the logout dialog
                    LogoutDialogActivity.startActivity(context);
                }
            }
        }
    }

    /**
     * User has reached end of voyage
     */
    public static void goToEndOfVoyageLogout(final Context context) {
        clearFullSession(context);
        ShieldedExceptions.Log.i(TAG, "End of voyage reached; logging out.");
        final Intent intent = new Intent(context, EndOfVoyageActivity.class);
        // NEW_TASK is needed because the context may not be an Activity; CLEAR_TASK drops the back
        // stack so the user cannot navigate back into session screens.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }

    public static void toPreCruiseOnboardingPage(final Context context) {
        // Connectivity state is refreshed before navigating, whether or not the app is in the
        // foreground.
        PrecruiseWifiChangeBroadcastReceiver.Companion.updateCruiseConnectivityState(context.getApplicationContext(), CarnivalRetrofitClient.getInstance(), context.getContentResolver());

        if (isAppForegrounded(context)) {
            Intent intent = new Intent(context, PrecruiseSplashScreenActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);

            context.startActivity(intent);
        }
    }

    public static void onManualLogout(final Context context) {
        ShieldedExceptions.Log.w(TAG, "Manually signing out of app.");
        clearFullSession(context);
        toPreCruiseOnboardingPage(context);
    }

    /**
     * Stop all of our services
     */
    private static void stopServices(final Context context) {
        // Stop sync services
        SyncService2.stopService(context);

        NotificationService.logout(context);

        disconnectFromChat(context);

        CclForegroundService.Companion.stopEndlessServiceIntent(context);

        // The MQTT manager is a static field that may be null when no connection was ever set up.
        CclMqttManager cclMqttManager = RepositoryManager.mqttManager;
        if (cclMqttManager != null) {
            cclMqttManager.disconnect();
        }
    }

    public static void clearDataAndLogout(final Context context) {
        // Returns early if the logout dialog is showing, leaving the clear and navigation to that
        // dialog's flow.
        if (LogoutDialogActivity.sIsShowing) {
            return;
        }
        clearFullSession(context);
        toPreCruiseOnboardingPage(context);
    }

    /**
     * Clear all of the data from the content provider
     */
    private static void clearUserData(final Context c) {
        // clear out notifications
        NotificationService.cancelAllNotifications(c);
        // The session key is removed first among the stored data so later requests have no session
        // to send.
        CarnivalPreferenceManager.unSet("session_key");
        c.getContentResolver().delete(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.READ_NOTIFICATIONS_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_FAVORITE_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_SHOREX_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_MANDATORY_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_ATTENDEE_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_ATTENDEE_JOIN_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_ASSIGNED_DINING_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_VENUE_RESERVATION_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_BOLT_RESERVATION_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_OFFER_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.PLANNER_EVENT_TYPE_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.FAVOURITE_SYNC_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.FAVOURITE_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.GUEST_LIST_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.ACCOUNT_SUMMARY_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.FOLIO_CHARGE_TABLE, null, null);
        c.getContentResolver().delete(CarnivalContentProvider.Uris.NOTIFICATION_TABLE, null, null);

        // We want to clear out all the event categories
        EventCategoryTable.reset(c);
        // Dropping the shared Retrofit client makes the next caller build a fresh one without the
        // old session state.
        CarnivalRetrofitClient.clearInstance();

        coreIntegrationClearData();
    }

    private static void coreIntegrationClearData() {

        CarnivalPreferenceManager.unSet("events_expiry_time");
        RepositoryManager.INSTANCE.getGlobalRepository().clearAllData();
    }

    /**
     * Pre-cruise logout clears repository session and data plus pre-cruise preferences, but does
     * not stop services or delete content provider tables.
     */
    public static void logoutPrecruiseUser() {
        RepositoryManager repositoryManager = RepositoryManager.INSTANCE;
        GlobalRepository globalRepository = repositoryManager.getGlobalRepository();
        globalRepository.clearPreCruiseSession();
        globalRepository.clearAllData();

        CarnivalPreferenceManager.unSet("should_show_leaving_app_modal");
        CarnivalPreferenceManager.unSet("entered_through_booking_number_ship_name");
        CarnivalPreferenceManager.unSet("did_skip_login");
        CarnivalPreferenceManager.unSet("manual_sail_date");
        CarnivalPreferenceManager.unSet("has_seen_handoff_prompt");
        CarnivalPreferenceManager.unSet("avatar_path");
        CarnivalPreferenceManager.unSet("olc_complete_check_in");
        CarnivalPreferenceManager.unSet("olc_remaining_date");
        CarnivalPreferenceManager.unSet("olc_booking_number");
        CarnivalPreferenceManager.unSet("booking_api_daily_cache_date");

        repositoryManager.getHubAppNotificationManager().resetBadgeCounterAndNotifications();
    }

    /**
     * Disconnect from chat if it is currently running
     */
    private static void disconnectFromChat(final Context context) {
        ShieldedExceptions.Log.w(TAG, "Disconnecting from chat.");
        XMPPChatService.disconnectFromChat(context);
    }
}

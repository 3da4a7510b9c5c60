package com.belmenia.android.managers;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.text.TextUtils;

import androidx.annotation.StringDef;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.models.BetaPreference;
import com.belmenia.android.models.ConfigType.ConfigKey;
import com.belmenia.android.models.User;
import com.belmenia.android.models.pixels.PixelsTnCResponse;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.modularization.integration.sharedpreferences.SharedPreferencesIntegration;
import com.belmenia.android.utils.DateUtils;
import com.belmenia.android.utils.EventBusUtils;
import com.belmenia.android.utils.LogoutUtil;
import com.belmenia.android.utils.StringUtils;

import java.text.ParseException;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class CarnivalPreferenceManager {

    /**
     * Limits the heartbeat begin timestamp keys to the two listed in
     * FAST_NOTIFICATION_HEARTBEAT_BEGIN_TIMESTAMP_KEYS.
     */
    @StringDef({FAST_NOTIFICATION_HEARTBEAT_BEGIN_YTD_TIMESTAMP_MILLIS,
            FAST_NOTIFICATION_HEARTBEAT_BEGIN_PIZZA_TIMESTAMP_MILLIS})
    public @interface FastNotificationHeartbeatKey {
    }

    /**
     * The three values a beta feature may take; the default for every entry in BETA_KEYS is
     * middleware.
     */
    @StringDef({BETA_FEATURE_STATE_FORCE_OFF, BETA_FEATURE_STATE_MW, BETA_FEATURE_STATE_FORCE_ON})
    public @interface BetaFeatureState {
    }

    public @interface BetaFeatureKey {
    }

    public static final String HAS_SEEN_ONBOARDING = "has_seen_onboarding";
    public static final String HAS_SEEN_PREBOARD_WALKTHROUGH = "has_seen_preboard_walkthrough";
    public static final String HAS_SEEN_HANDOFF_PROMPT = "has_seen_handoff_prompt";
    public static final String SESSION_KEY = "session_key";
    public static final String AGE = "age";
    public static final String USER_XMPP_PASSWORD = "user_xmpp_password";
    public static final String ALLOW_CHAT = "allow_chat";
    public static final String DID_SKIP_LOGIN = "did_skip_login";
    public static final String VOYAGE_ID = "voyage_id";
    public static final String FIRST_NAME = "first_name";
    public static final String LAST_NAME = "last_name";
    public static final String BOOKING_NUMBER = "booking_number";
    public static final String BOOKING_SEQUENCE_NUMBER = "booking_sequence_number";
    public static final String VOYAGE_START_DATE = "voyage_start_date";
    public static final String VOYAGE_END_DATE = "voyage_end_date";
    public static final String AVATAR_PATH = "avatar_path";
    public static final String AVATAR_URL = "avatar_url";
    public static final String IS_RESPONSIBLE_PARTY = "is_responsible_party";
    public static final String NUM_PEOPLE_RESPONSIBLE_FOR = "num_of_people_i_am_responsible_for";
    public static final String CRUISE_DATE = "cruise_date";
    public static final String IS_IN_PREVIEW_MODE = "is_in_preview_mode";
    public static final String USE_SHIP_TIME = "use_device_time_as_ship_time";
    public static final String USER_XMPP_CHAT_ID = "user_xmpp_chat_id";
    public static final String USER_XMPP_RESOURCE_ID = "user_xmpp_resource_id";
    public static final String USER_XMPP_HOST = "xmpp_host";
    public static final String USER_XMPP_PORT = "xmpp_port";
    public static final String USER_XMPP_SERVICE = "xmpp_service";
    public static final String USER_FULL_NAME = "user_full_name";
    public static final String USER_AGE = "user_age";
    public static final String NOTIFICATIONS_STATUS_EVENT = "event_notifications_status";
    public static final String NOTIFICATIONS_STATUS_DISASTER_RELIEF = "disaster_relief_notifications_status";
    public static final String NOTIFICATIONS_STATUS_CELEBRATION = "celebration_notifications_status";
    public static final String NOTIFICATIONS_STATUS_INVITE = "invite_notifications_status";
    public static final String CURRENT_SERVERSET = "current_serverset";
    public static final String DATE_OF_BIRTH = "day_of_birth";
    public static final String SHIP_TIME_ZONE_ID = "time_zone_offset_id";
    public static final String IS_CABIN_DELIVERY_SUPPORTED = "is_cabin_delivery_supported";
    public static final String PIXELS_TNC_HAS_RESPONDED = "pixels_tnc_has_responded";
    public static final String PIXELS_TNC_HAS_ACCEPTED = "pixels_tnc_has_accepted";
    public static final String PIXELS_WEB_APP_HEADER_DISMISSED_DAY = "pixels_web_app_header_dismissed_day";
    public static final String PIXELS_WEB_APP_UP_SELL_DISMISSED_DAY = "pixels_web_app_up_sell_dismissed_day";
    public static final String PIXELS_WEB_APP_FEEDBACK_DISMISSED_DAY = "pixels_web_app_feedback_dismissed_day";
    public static final String PIXELS_WELCOME_MESSAGE_SEEN = "pixels_welcome_message_seen";
    public static final String PIXELS_WEB_APP_BACK_URL = "pixels_web_app_back_url";
    public static final String LAST_DECK_ID = "last_deck_id";
    public static final String BETA_FEATURE_DRINKS_ORDER = "feature_drinks_order";
    public static final String BETA_FEATURE_PIZZA_ORDER = "feature_pizza_order";
    public static final String BETA_FEATURE_PIZZA_V2 = "feature_pizza_v2";
    public static final String BETA_FEATURE_CHOOSE_GUEST_SEARCH = "feature_choose_guest_search";
    public static final String BETA_FEATURE_NOTIFICATIONS = "feature_poll_notifications";
    public static final String BETA_FEATURE_YTD = "feature_ytd";
    public static final String BETA_FEATURE_WHATS_HAPPENING_FILTER = "feature_whats_happening_filter";
    public static final String BETA_FEATURE_YOUTH_FILTER = "feature_youth_filter";
    public static final String BETA_FEATURE_CACHE_ENABLED = "feature_cache_enabled";
    public static final String BETA_FEATURE_SIDE_MENU_HIDE_KIDS_AND_TEENS = "feature_side_menu_hide_kids_and_teens";
    public static final String BETA_FEATURE_SIDE_MENU_CASINO = "feature_side_menu_hide_casino";
    public static final String BETA_FEATURE_HIDE_SPA = "feature_hide_spa";
    public static final String BETA_FEATURE_HIDE_BOLT = "feature_hide_bolt";
    public static final String BETA_FEATURE_HIDE_VIRTUAL_QUEUE = "feature_hide_virtual_queue";
    public static final String BETA_FEATURE_HIDE_SKYZONE = "feature_hide_skyzone";
    public static final String BETA_FEATURE_HIDE_SAFETY_BRIEFING = "feature_hide_safety_briefing";
    public static final String LAST_PHONE_TIME = "last_phone_time";
    public static final String LAST_SHIP_TIME = "last_ship_time";
    public static final String HAS_HIDDEN_RELIEF_KEY = "hasShownDisasterRelief";
    public static final String YTD_TABLE_READY_TAKEOVER_EVENT_ID = "ytd_table_ready_takeover_event_id";
    public static final String SHOULD_SHOW_TIP_TAKEOVER = "should_show_tip_takeover";
    public static final String FOLIO_NUMBER = "folio_number";
    public static final String EVENTS_EXPIRY_TIME = "events_expiry_time";
    public static final String YOUTH_OPEN_TIMES_EXPIRY_TIME = "youth_open_times_expiry_time";
    public static final String YOUTH_LOCATION_EXPIRY_TIME = "youth_location_expiry_time";
    public static final String PRECUISE_SALESFORCE_EMAIL = "precruise_salesforce_email";
    public static final String LAST_PLANNER_RETRIEVAL_TIME = "planner_last_retrieval_time";
    public static final String HAS_EVENT_FILTER = "has_event_filter";
    public static final String USE_CUSTOM_NOTIFICATION_SOUND = "use_custom_notification_sound";
    public static final String FIRST_APP_OPEN = "first_app_open";
    public static final String SINGLE_PAGE = "single_page";
    /**
     * Same string as EVENTS_EXPIRY_TIME, so both constants read and write one stored entry.
     */
    public static final String ALL_EVENT_EXPIRATION_TIME = "events_expiry_time";
    /**
     * Prefix only; callers append their own suffix to form the full key.
     */
    public static final String HAS_SEEN_PIZZA_SELFIE_TAKEOVER_PREFIX = "has_seen_pizza_selfie_takeover_";
    public static final String SETTLE_BY_ACKNOWLEDGED = "settle_by_acknowledged";
    public static final String RECEIPT_DAY = "receipt_day";
    public static final String RECEIPT_NUMBER = "receipt_number";
    public static final String RECEIPT_TIME = "receipt_time";

    public static final String BOOKING_API_DAILY_CACHE_DATE = "booking_api_daily_cache_date";
    public static final String OLC_BOOKING_NUMBER = "olc_booking_number";
    public static final String OLC_COMPLETE_CHECK_IN = "olc_complete_check_in";
    public static final String OLC_REMAINING_DATE = "olc_remaining_date";
    public static final String ENTERED_THROUGH_BOOKING_NUMBER = "entered_through_booking_number_ship_name";
    public static final String CRUISE_CONNECTIVITY_STATE = "cruise_connectivity_state";
    public static final String DID_AUSTRALIAN_SAILING = "did_australian_sailing";
    public static final String SELFIE_URL = "selfie_url";

    public static final String SHOULD_SHOW_LEAVING_APP_MODAL = "should_show_leaving_app_modal";
    public static final String USER_XMPP_JID = "user_xmpp_user_id";


    public static final String BETA_FEATURE_STATE_FORCE_OFF = "force_off";
    public static final String BETA_FEATURE_STATE_MW = "middleware";
    public static final String BETA_FEATURE_STATE_FORCE_ON = "force_on";

    public static final String END_OF_VOYAGE_SURVEY_URL = "end_of_voyage_survey_url";

    public static final String CLEAR_DATA_PRE_CRUISE_USER = "clear_data_pre_cruise_user";

    public static final String FULL_NAME = "full_name";

    public static final String FOLIO_TYPE = "folio_type";
    public static final String FOLIO_TYPE_CREW = "C";

    public static final String LOCATION_DETAILS = "location_details";


    public static final int DEFAULT_FAST_NOTIFICATION_SERVICE_HEARTBEAT_EXPIRATION_MINUTES = 60;

    public static final String MANUAL_SAIL_DATE = "manual_sail_date";

    public static final String ENDPOINT_BASE = "endpoint_base";
    public static final String ENDPOINT_BASE_PRECRUISE = "endpoint_base_precruise";

    /**
     * Sentinel for an unset time; -1 cannot be a real epoch-millis reading from the present.
     */
    public static final long INVALID_TIME_MILLIS = -1;


    /**
     * Indicates that boot time is invalid.
     */
    public static final long INVALID_BOOT_TIME = -1;

    public static final String LAST_BOOT_TIME = "last_boot_time";

    /**
     * Millis
     * UTC representing the time the pizza fast heartbeats were started
     */
    public static final String FAST_NOTIFICATION_HEARTBEAT_BEGIN_PIZZA_TIMESTAMP_MILLIS = "fast_notification_heartbeat_begin_pizza_timestamp";
    /**
     * Millis
     * UTC representing the time the YTD fast heartbeats were started
     */
    public static final String FAST_NOTIFICATION_HEARTBEAT_BEGIN_YTD_TIMESTAMP_MILLIS = "fast_notification_heartbeat_begin_ytd_timestamp";
    /**
     * All fast notification heartbeat(s) begin timestamp keys
     */
    public static final String[] FAST_NOTIFICATION_HEARTBEAT_BEGIN_TIMESTAMP_KEYS = new String[]{
            FAST_NOTIFICATION_HEARTBEAT_BEGIN_YTD_TIMESTAMP_MILLIS,
            FAST_NOTIFICATION_HEARTBEAT_BEGIN_PIZZA_TIMESTAMP_MILLIS
    };

    private static final String TAG = CarnivalPreferenceManager.class.getSimpleName();

    /**
     * Parsed as "HH:mm" by getEndOfVoyage, so it must keep exactly one colon and numeric parts.
     */
    public static final String DEFAULT_LOGOUT_TIME = "10:30";

    /**
     * LinkedHashMap keeps insertion order, so iteration follows the order of the puts below.
     */
    public static final Map<String, BetaPreference> BETA_KEYS = new LinkedHashMap<>();

    /**
     * Maps each beta state string to its display string resource.
     */
    public static final HashMap<String, Integer> betaFeatureDisplayKeys = new HashMap<>();

    static {
        betaFeatureDisplayKeys.put(CarnivalPreferenceManager.BETA_FEATURE_STATE_FORCE_OFF, R.string.beta_state_force_off);
        betaFeatureDisplayKeys.put(CarnivalPreferenceManager.BETA_FEATURE_STATE_MW, R.string.beta_state_middleware);
        betaFeatureDisplayKeys.put(CarnivalPreferenceManager.BETA_FEATURE_STATE_FORCE_ON, R.string.beta_state_force_on);
    }

    static {
        // BETA_KEYS is iterated by invalidate(), so every key added here is cleared on logout.
        BETA_KEYS.put(BETA_FEATURE_YTD, new BetaPreference(
                BETA_FEATURE_YTD,
                R.string.beta_ytd_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.DiningYTDEnabled));
        BETA_KEYS.put(BETA_FEATURE_PIZZA_ORDER, new BetaPreference(
                BETA_FEATURE_PIZZA_ORDER,
                R.string.beta_pizza_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.FoodOrderEnabled));
        BETA_KEYS.put(BETA_FEATURE_DRINKS_ORDER, new BetaPreference(
                BETA_FEATURE_DRINKS_ORDER,
                R.string.beta_drink_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.DrinksOrderEnabled));
        BETA_KEYS.put(BETA_FEATURE_PIZZA_V2, new BetaPreference(
                BETA_FEATURE_PIZZA_V2,
                R.string.beta_pizza_v2_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.PizzaV2Enabled));
        // This feature has no configuration key, so nothing from configuration backs its
        // middleware state.
        BETA_KEYS.put(BETA_FEATURE_NOTIFICATIONS, new BetaPreference(
                BETA_FEATURE_NOTIFICATIONS,
                R.string.beta_poll_notifications,
                BETA_FEATURE_STATE_MW,
                null));
        BETA_KEYS.put(BETA_FEATURE_CHOOSE_GUEST_SEARCH, new BetaPreference(
                BETA_FEATURE_CHOOSE_GUEST_SEARCH,
                R.string.beta_choose_guest_search_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.ChooseGuestSearch));
        BETA_KEYS.put(BETA_FEATURE_WHATS_HAPPENING_FILTER, new BetaPreference(
                BETA_FEATURE_WHATS_HAPPENING_FILTER,
                R.string.beta_whats_happening_filter_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.WhatsHappeningFilterEnabled));
        BETA_KEYS.put(BETA_FEATURE_YOUTH_FILTER, new BetaPreference(
                BETA_FEATURE_YOUTH_FILTER,
                R.string.beta_youth_filter_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.YouthFilterEnabled));
        BETA_KEYS.put(BETA_FEATURE_CACHE_ENABLED, new BetaPreference(
                BETA_FEATURE_CACHE_ENABLED,
                R.string.beta_cache_enabled_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.CacheEnabled));
        BETA_KEYS.put(BETA_FEATURE_SIDE_MENU_HIDE_KIDS_AND_TEENS, new BetaPreference(
                BETA_FEATURE_SIDE_MENU_HIDE_KIDS_AND_TEENS,
                R.string.beta_hide_kids_teens,
                BETA_FEATURE_STATE_MW,
                ConfigKey.SideMenuHideKidsAndTeens));
        BETA_KEYS.put(BETA_FEATURE_SIDE_MENU_CASINO, new BetaPreference(
                BETA_FEATURE_SIDE_MENU_CASINO,
                R.string.beta_hide_casino_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.SideMenuHideCasino));
        BETA_KEYS.put(BETA_FEATURE_HIDE_SPA, new BetaPreference(
                BETA_FEATURE_HIDE_SPA,
                R.string.beta_spa_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.SideMenuHideSpa));
        BETA_KEYS.put(BETA_FEATURE_HIDE_SKYZONE, new BetaPreference(
                BETA_FEATURE_HIDE_SKYZONE,
                R.string.beta_skyzone_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.SideMenuHideSkyZone));
        BETA_KEYS.put(BETA_FEATURE_HIDE_SAFETY_BRIEFING, new BetaPreference(
                BETA_FEATURE_HIDE_SAFETY_BRIEFING,
                R.string.beta_safety_briefing_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.SideMenuHideSafetyBriefing));
        BETA_KEYS.put(BETA_FEATURE_HIDE_VIRTUAL_QUEUE, new BetaPreference(
                BETA_FEATURE_HIDE_VIRTUAL_QUEUE,
                R.string.beta_virtual_queue_description,
                BETA_FEATURE_STATE_MW,
                ConfigKey.SideMenuHideVirtualQueues));
    }

    /**
     * Stores a key-value in the Preference Manager.
     * <br/>Effectively overrides previous value (same key) if any.
     * <br/>Calls {@link SharedPreferences.Editor#apply()}
     *
     * @param key
     * @param value
     * @return true if the value was set, false on unsupported type
     */
    public static boolean put(String key, Object value) {
        // A value of null or of another type writes nothing and leaves any earlier value for the
        // key in place.
        boolean committed = true;

        Context context = CarnivalApplication.getContext();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        if (value instanceof String) {
            editor.putString(key, (String) value);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else {
            committed = false;
        }

        // apply() writes asynchronously, so the return value does not reflect disk success, only
        // type support.
        editor.apply();
        return committed;
    }


    public static <T> T get(String key) {
        // With a null default, a missing key returns null; unboxing that into a primitive throws.
        return (T) get(key, null);
    }

    /**
     * Fetch from preference manager
     *
     * @param key key of the value searched
     * @param value the result if the value was not found
     * @param <T>
     * @return the stored value, or value if the key is not set
     */
    @SuppressWarnings("unchecked")
    public static <T> T get(String key, T value) {
        Context context = CarnivalApplication.getContext();
        // getAll() copies the whole preference map on each call; the key is then looked up in that
        // copy.
        Object valueFetched = PreferenceManager.getDefaultSharedPreferences(context).getAll().get(key);
        // The cast is unchecked here, so a stored type that differs from T fails with
        // ClassCastException at the caller.
        return valueFetched != null ? (T) valueFetched : value;
    }

    public static boolean isSet(String key) {
        Context context = CarnivalApplication.getContext();
        return PreferenceManager.getDefaultSharedPreferences(context).contains(key);
    }

    /**
     * Unset a key
     *
     * @param key key to unset, all the values for this key would be removed
     */
    public static void unSet(String key) {
        Context context = CarnivalApplication.getContext();
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(context).edit();
        editor.remove(key);
        editor.apply();
    }

    public static boolean isUserLoggedIn() {
        // A missing or empty session key both count as logged out.
        String sessionKey = get(CarnivalPreferenceManager.SESSION_KEY, "");

        return !TextUtils.isEmpty(sessionKey);
    }

    public static boolean isAuthTokenNotEmpty() {
        String sessionKey = RepositoryManager.INSTANCE.getCclPreferencesManager().getPreCruiseSessionKey();

        return !TextUtils.isEmpty(sessionKey);
    }

    public static boolean isContactKeyPushedInSalesForce() {
        return !TextUtils.isEmpty(get(CarnivalPreferenceManager.PRECUISE_SALESFORCE_EMAIL, ""));
    }

    public static void setContactKeyPushedInSalesForce(String email) {
        put(CarnivalPreferenceManager.PRECUISE_SALESFORCE_EMAIL, email);
    }

    public static Calendar getEndOfVoyage() throws ParseException {
        // A missing end date passes an empty string, which the parser must reject or handle.
        Calendar calendar = DateUtils.getCalendarFromString(get(VOYAGE_END_DATE, ""), "yyyy-MM-dd");
        // The configured time is split on ":", e.g. "10:30" gives hour 10 and minute 30; a value
        // without a colon throws ArrayIndexOutOfBoundsException.
        String[] parts = EventBusUtils.getConfigurationWrapper().get(ConfigKey.AutomaticLogoutTime)
                .getValue(DEFAULT_LOGOUT_TIME).split(":");
        int hour = Integer.parseInt(parts[0]);
        int minute = Integer.parseInt(parts[1]);
        // Seconds and milliseconds keep whatever values the date parse gave them.
        calendar.set(Calendar.HOUR_OF_DAY, hour);
        calendar.set(Calendar.MINUTE, minute);
        return calendar;
    }

    public static boolean isAllowedToChat() {
        return get(ALLOW_CHAT, false);
    }

    public static boolean isResponsibleParty() {
        return get(IS_RESPONSIBLE_PARTY, false);
    }

    public static boolean isInPreviewMode() {
        return get(IS_IN_PREVIEW_MODE, false);
    }

    public static boolean isMinor() {
        // The adult age falls back to 16 when configuration has no value.
        int adultAge = EventBusUtils.getConfigurationWrapper().get(ConfigKey.ChatAdultAge)
                .getValueAsInt(16);
        // AGE is read as a String; a missing age becomes "0", which counts as a minor, and
        // non-numeric text throws NumberFormatException.
        return Integer.parseInt(get(AGE, "0")) < adultAge;
    }

    public static void updateUserProfile(User user) {
        String chatId = user.getChatId();
        String chatPassword = user.getChatPassword();

        CarnivalPreferenceManager.put(SESSION_KEY, user.getSessionKey());
        // Chat is allowed only when it is both provisioned and purchased.
        CarnivalPreferenceManager.put(ALLOW_CHAT, user.getIsChatProvisioned() && user.getIsChatPurchased());
        CarnivalPreferenceManager.put(USER_XMPP_CHAT_ID, chatId);
        // The JID is derived from the chat id at login, so both must be updated together.
        CarnivalPreferenceManager.put(USER_XMPP_JID, StringUtils.getJIDFromID(chatId));
        CarnivalPreferenceManager.put(USER_XMPP_PASSWORD, chatPassword);
        CarnivalPreferenceManager.put(IS_RESPONSIBLE_PARTY, user.getResponsibleParty());
        CarnivalPreferenceManager.put(FOLIO_NUMBER, user.getFolioNumber());
        CarnivalPreferenceManager.put(FOLIO_TYPE, user.getFolioType());

        CarnivalPreferenceManager.put(FIRST_NAME, user.getFirstName());
        CarnivalPreferenceManager.put(LAST_NAME, user.getLastName());

        // The avatar URL is stored through another store, not through this class, so it is removed
        // separately in invalidate().
        new SharedPreferencesIntegration().updateUserAvatarUrl(user.getAvatarUrl());

        CarnivalPreferenceManager.put(AGE, user.getAge());
        CarnivalPreferenceManager.put(VOYAGE_ID, user.getVoyageId());
        CarnivalPreferenceManager.put(BOOKING_NUMBER, user.getBookingNumber());
        CarnivalPreferenceManager.put(BOOKING_SEQUENCE_NUMBER, user.getBookingSequenceNumber());

        CarnivalPreferenceManager.put(VOYAGE_START_DATE, user.getVoyageStartDate());
        CarnivalPreferenceManager.put(VOYAGE_END_DATE, user.getVoyageEndDate());
    }

    public static void updatePixelsTnCStatus(PixelsTnCResponse tncResponse) {
        CarnivalPreferenceManager.put(PIXELS_TNC_HAS_RESPONDED, tncResponse.hasResponded());
        CarnivalPreferenceManager.put(PIXELS_TNC_HAS_ACCEPTED, tncResponse.hasAccepted());
    }

    /**
     * Clears session and user data on logout; keys not listed here, such as onboarding flags and
     * booking number, survive.
     */
    public static void invalidate() {

        CarnivalPreferenceManager.unSet(SESSION_KEY);
        CarnivalPreferenceManager.unSet(USER_XMPP_CHAT_ID);
        CarnivalPreferenceManager.unSet(USER_XMPP_JID);
        CarnivalPreferenceManager.unSet(USER_XMPP_PASSWORD);
        CarnivalPreferenceManager.unSet(LAST_DECK_ID);
        CarnivalPreferenceManager.unSet(HAS_EVENT_FILTER);
        CarnivalPreferenceManager.unSet(ALLOW_CHAT);
        CarnivalPreferenceManager.unSet(FOLIO_TYPE);
        CarnivalPreferenceManager.unSet(AGE);
        CarnivalPreferenceManager.unSet(FIRST_NAME);
        CarnivalPreferenceManager.unSet(LAST_NAME);
        CarnivalPreferenceManager.unSet(VOYAGE_ID);
        CarnivalPreferenceManager.unSet(VOYAGE_START_DATE);
        CarnivalPreferenceManager.unSet(VOYAGE_END_DATE);
        CarnivalPreferenceManager.unSet(AVATAR_PATH);
        new SharedPreferencesIntegration().removeUserAvatarUrl();
        CarnivalPreferenceManager.unSet(IS_RESPONSIBLE_PARTY);
        CarnivalPreferenceManager.unSet(NUM_PEOPLE_RESPONSIBLE_FOR);
        CarnivalPreferenceManager.unSet(CRUISE_DATE);
        CarnivalPreferenceManager.unSet(IS_IN_PREVIEW_MODE);
        CarnivalPreferenceManager.unSet(USE_SHIP_TIME);
        CarnivalPreferenceManager.unSet(DATE_OF_BIRTH);
        CarnivalPreferenceManager.unSet(PIXELS_WELCOME_MESSAGE_SEEN);
        CarnivalPreferenceManager.unSet(PIXELS_TNC_HAS_RESPONDED);
        CarnivalPreferenceManager.unSet(PIXELS_TNC_HAS_ACCEPTED);
        CarnivalPreferenceManager.unSet(PIXELS_WEB_APP_HEADER_DISMISSED_DAY);
        CarnivalPreferenceManager.unSet(PIXELS_WEB_APP_UP_SELL_DISMISSED_DAY);
        CarnivalPreferenceManager.unSet(PIXELS_WEB_APP_FEEDBACK_DISMISSED_DAY);

        // Resets every beta feature override, so features return to their defaults after logout.
        for (String key : BETA_KEYS.keySet()) {
            CarnivalPreferenceManager.unSet(key);
        }

        // Runs after local keys are cleared, so pre-cruise logout sees no remaining session.
        LogoutUtil.logoutPrecruiseUser();
    }

    public static String fullName() {
        // Missing names give surrounding spaces, e.g. only a first name "Ann" yields "Ann ".
        return CarnivalPreferenceManager.get(FIRST_NAME, "") + " " + CarnivalPreferenceManager.get(LAST_NAME, "");
    }

    public static String folioNumber() {
        return CarnivalPreferenceManager.get(FOLIO_NUMBER, "");
    }

    public static boolean isCrewMember() {
        // Crew is matched case-insensitively on "C"; a missing folio type is treated as not crew.
        return CarnivalPreferenceManager.get(FOLIO_TYPE, "").equalsIgnoreCase(FOLIO_TYPE_CREW);
    }
}

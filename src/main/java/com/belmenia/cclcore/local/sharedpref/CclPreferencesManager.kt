/*
 * Wraps two SharedPreferences files behind typed getters and setters. Session, endpoint and
 * beta-override values are only read from the app's default file, apart from clearing the session
 * key; everything else is read from and written to the core file. Objects go through
 * SharedPreferencesHelper as JSON, and backend configuration items are stored under a "config_"
 * prefix so the typed getters can find them by their backend key. Values that screens observe are
 * exposed as PreferenceLiveData, which re-reads its key on each change while it is observed. Some
 * state is scoped to the voyage by adding the profile's voyage id to the key, so it depends on a
 * profile being stored first.
 */
package com.belmenia.cclcore.local.sharedpref

import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.belmenia.cclcore.local.model.user.UserProfileEntity
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * The core module's preferences. [defaultPreferences] is the app's default SharedPreferences, which
 * the app's own preference manager writes (session, endpoints, beta switches); [corePreferences]
 * ("cclcore_shared_pref") holds what the core modules keep: the user profile, the configuration
 * items the backend sends (saved under their own keys) and the state of the core features.
 */
class CclPreferencesManager(
    private val context: Context,
    private val defaultPreferences: SharedPreferences,
    private val corePreferences: SharedPreferences,
    private val sharedPreferencesHelper: SharedPreferencesHelper,
    private val gson: Gson
) {

    // ---- user profile ----

    var userProfile: UserProfileEntity?
        @JvmName("userProfileValue") get() = getUserProfile()
        set(value) = sharedPreferencesHelper.putObject(corePreferences, KEY_USER_PROFILE, value)

    /**
     * Gives null both when no profile was ever stored and when the stored JSON fails to parse,
     * because the helper swallows the parse error; the userProfile property reads through here,
     * and assigning null to it removes the key.
     */
    fun getUserProfile(): UserProfileEntity? =
        sharedPreferencesHelper.getObject(corePreferences, KEY_USER_PROFILE, UserProfileEntity::class.java)

    /** Replaces the avatar of the stored profile; nothing happens without a profile. */
    fun updateAvatarUser(avatarUrl: String?) {
        // Rewrites the whole stored JSON with only avatarUrl changed; a null avatarUrl is stored
        // as a null field and does not remove the profile.
        getUserProfile()?.let { userProfile = it.copy(avatarUrl = avatarUrl) }
    }

    /**
     * The getter gets another JVM name because its default name getVoyageId would clash with the
     * function below; the other property-and-function pairs in this class use the same pattern.
     */
    val voyageId: String
        @JvmName("voyageIdValue") get() = getVoyageId()

    /**
     * Empty when there is no profile or the profile has no voyage id; keyForVoyage builds its
     * per-voyage keys from this value.
     */
    fun getVoyageId(): String = getUserProfile()?.voyageId ?: ""

    /**
     * The dedicated key wins, and the profile's loyalty number is the fallback. Assigning null
     * removes the key, because putString with null acts as remove, and the profile value then
     * shows through again.
     */
    var loyaltyNumber: String?
        get() = corePreferences.getString(KEY_LOYALTY_NUMBER, null) ?: getUserProfile()?.loyaltyNumber
        set(value) = corePreferences.edit().putString(KEY_LOYALTY_NUMBER, value).apply()

    /** The loyalty number as it changes (empty when there is none). */
    fun getUserLoyaltyNumber(): LiveData<String> =
        PreferenceLiveData(corePreferences, KEY_LOYALTY_NUMBER) { loyaltyNumber.orEmpty() }

    // ---- session and endpoints (written by the app's preference manager) ----

    fun getSessionKey(): String = defaultPreferences.getString(KEY_SESSION_KEY, null) ?: ""

    val preCruiseSessionKey: String
        get() = corePreferences.getString(KEY_PRE_CRUISE_SESSION_KEY, null) ?: ""

    /** The pre-cruise session cookie ("Set-Cookie" of the sign-in), for the pre-cruise web pages. */
    val preCruiseSessionCookie: String
        get() = corePreferences.getString(KEY_PRE_CRUISE_SESSION_COOKIE, null) ?: ""

    /**
     * Both values go through one editor and one apply, so a reader never sees a new token paired
     * with an old cookie.
     */
    fun setPreCruiseSession(authToken: String, sessionCookie: String) {
        corePreferences.edit()
            .putString(KEY_PRE_CRUISE_SESSION_KEY, authToken)
            .putString(KEY_PRE_CRUISE_SESSION_COOKIE, sessionCookie)
            .apply()
    }

    /**
     * Removes token and cookie together in one edit, the reverse of setPreCruiseSession.
     */
    fun clearPreCruiseSession() {
        corePreferences.edit().remove(KEY_PRE_CRUISE_SESSION_KEY).remove(KEY_PRE_CRUISE_SESSION_COOKIE).apply()
    }

    /** Forgets the on-board session key: the next calls go out unauthenticated until a new sign-in. */
    fun clearSessionKey() {
        // The only edit this class makes to the default preferences; every other value there is
        // only read.
        defaultPreferences.edit().remove(KEY_SESSION_KEY).apply()
    }

    /** Base URL of the on-board services. */
    val endpoint: String
        get() = defaultPreferences.getString(KEY_ENDPOINT_BASE, null) ?: ""

    /** Base URL of the pre-cruise services. */
    val preCruiseEndpoint: String
        get() = defaultPreferences.getString(KEY_ENDPOINT_BASE_PRE_CRUISE, null) ?: ""

    fun getPlatform(): String = PLATFORM

    /**
     * Reads this app's own package info; any exception, or a null versionName, gives an empty
     * string instead of a failure.
     */
    fun getAppVersion(): String = try {
        context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
    } catch (e: Exception) {
        ""
    }

    /** Ship time minus device time, in milliseconds. */
    fun getShipTimeOffset(): Long = corePreferences.getLong(KEY_SHIP_TIME_OFFSET, 0L)

    // ---- configuration items from the backend ----

    /** Keeps a configuration item; the getters below read them by their backend key. */
    fun saveConfigurationItem(key: String, value: String) {
        // Example: key "ShipName" with value "X" is stored as "config_ShipName", which shipName
        // reads back through config().
        corePreferences.edit().putString(CONFIG_PREFIX + key, value).apply()
        // Nothing in this class sets the flag back to false, so isConfigChanged reports true from
        // the first saved item on.
        corePreferences.edit().putBoolean(KEY_CONFIG_CHANGED, true).apply()
    }

    /** True once a configuration item has been saved. */
    fun isConfigChanged(): LiveData<Boolean> =
        PreferenceLiveData(corePreferences, KEY_CONFIG_CHANGED) { it.getBoolean(KEY_CONFIG_CHANGED, false) }

    /**
     * Null when the backend never sent the item; the public getters turn that into an empty
     * string, 0 or false.
     */
    private fun config(key: String): String? = corePreferences.getString(CONFIG_PREFIX + key, null)

    /**
     * Trims and compares with "true" ignoring case: " TRUE " gives true, "yes" or "1" gives false,
     * and a missing item gives default.
     */
    private fun configFlag(key: String, default: Boolean = false): Boolean =
        config(key)?.trim()?.equals("true", ignoreCase = true) ?: default

    val isPlannerEnabled: Boolean
        @JvmName("isPlannerEnabledValue") get() = isPlannerEnabled()

    /**
     * Backs both the property above and Java callers; false unless a true flag was saved.
     */
    fun isPlannerEnabled(): Boolean = configFlag(CONFIG_PLANNER_ENABLED)

    val isPlannerInvitationsEnabled: Boolean
        get() = configFlag(CONFIG_PLANNER_INVITATIONS_ENABLED)

    val isInboxEnabled: Boolean
        get() = configFlag(CONFIG_INBOX_ENABLED)

    fun isChatEnabled(): Boolean = configFlag(CONFIG_CHAT_ENABLED)

    /**
     * An unset item gives an empty string, the same rule every string getter below follows.
     */
    fun getChatActivePlatform(): String = config(CONFIG_CHAT_ACTIVE_PLATFORM) ?: ""

    fun getChatPriceForAdult(): String = config(CONFIG_CHAT_PRICE_ADULT) ?: ""

    fun getChatProductFeatureId(): String = config(CONFIG_CHAT_FEATURE_ID) ?: ""

    fun isLocalPushEnabled(): Boolean = configFlag(CONFIG_LOCAL_PUSH_ENABLED)

    fun isPepsiBannerCheersAndBubblesEnabled(): Boolean = configFlag(CONFIG_PEPSI_BANNER_ENABLED)

    fun getMqttHost(): String = config(CONFIG_MQTT_HOST) ?: ""

    /**
     * The port stays text, so callers parse it themselves; an unset port is an empty string.
     */
    fun getMqttPort(): String = config(CONFIG_MQTT_PORT) ?: ""

    val shipName: String
        get() = config(CONFIG_SHIP_NAME) ?: ""

    val analyticsEnabled: Boolean
        get() = configFlag(CONFIG_ANALYTICS_ENABLED)

    val analyticsTrafficType: String
        get() = config(CONFIG_ANALYTICS_TRAFFIC_TYPE) ?: ""

    /** Minutes before a bolt reservation until which it can be cancelled. */
    val boltCutOffCancellationTime: Long
        get() = config(CONFIG_BOLT_CUT_OFF_CANCELLATION_TIME)?.trim()?.toLongOrNull() ?: 0L

    /** How many events the activities screen carousel shows. */
    val activityScreenEventsToDisplay: Int
        get() = config(CONFIG_ACTIVITY_SCREEN_EVENTS_TO_DISPLAY)?.trim()?.toIntOrNull() ?: 0

    /**
     * As with the other numeric items, text that does not parse as an Int after trimming gives 0:
     * " 5 " gives 5, "five" gives 0.
     */
    fun getYtdTableReadySystemNotificationCount(): Int =
        config(CONFIG_YTD_SYSTEM_NOTIFICATION_COUNT)?.trim()?.toIntOrNull() ?: 0

    fun getSafetyProductFeatureId(): String = config(CONFIG_SAFETY_FEATURE_ID) ?: ""

    fun getCasinoProductFeatureId(): String = config(CONFIG_CASINO_FEATURE_ID) ?: ""

    fun getDebarkationProductFeatureId(): String = config(CONFIG_DEBARKATION_FEATURE_ID) ?: ""

    fun getGlobalAssetsFeatureId(): String = config(CONFIG_GLOBAL_ASSETS_FEATURE_ID) ?: ""

    fun getVirtualQueueProductFeatureId(): String = config(CONFIG_VIRTUAL_QUEUE_FEATURE_ID) ?: ""

    val foodOrderProductFeatureId: String
        @JvmName("foodOrderProductFeatureIdValue") get() = getFoodOrderProductFeatureId()

    fun getFoodOrderProductFeatureId(): String = config(CONFIG_FOOD_ORDER_FEATURE_ID) ?: ""

    val loginTakeoverProductFeatureId: String
        @JvmName("loginTakeoverProductFeatureIdValue") get() = getLoginTakeoverProductFeatureId()

    fun getLoginTakeoverProductFeatureId(): String = config(CONFIG_LOGIN_TAKEOVER_FEATURE_ID) ?: ""

    val invitationTakeoverProductFeatureId: String
        get() = config(CONFIG_INVITATION_TAKEOVER_FEATURE_ID) ?: ""

    // ---- beta switches (app's default preferences) ----

    val isWhatsHappeningFilterEnabled: Boolean
        @JvmName("isWhatsHappeningFilterEnabledValue") get() = isWhatsHappeningFilterEnabled()

    fun isWhatsHappeningFilterEnabled(): Boolean = betaFeature(KEY_BETA_WHATS_HAPPENING_FILTER)

    fun isYouthFilterEnabled(): Boolean = betaFeature(KEY_BETA_YOUTH_FILTER)

    /** A beta switch forced on or off in the debug settings, else what the backend says. */
    private fun betaFeature(key: String): Boolean =
        when (defaultPreferences.getString(key, null)) {
            // A debug override in the default file wins: "force_on" gives true and "force_off"
            // gives false. Any other value, or none, falls through to configFlag with the same
            // key, which therefore reads "config_" plus the beta key, e.g.
            // "config_feature_youth_filter".
            BETA_FORCE_ON -> true
            BETA_FORCE_OFF -> false
            else -> configFlag(key)
        }

    // ---- chat state ----

    val isChatConnected: Boolean
        get() = corePreferences.getBoolean(KEY_CHAT_CONNECTED, false)

    /**
     * Observers of getIsChatConnectedLiveData receive the new value through the change listener of
     * PreferenceLiveData.
     */
    fun setIsChatConnected(isConnected: Boolean) {
        corePreferences.edit().putBoolean(KEY_CHAT_CONNECTED, isConnected).apply()
    }

    fun getIsChatConnectedLiveData(): LiveData<Boolean> =
        PreferenceLiveData(corePreferences, KEY_CHAT_CONNECTED) { it.getBoolean(KEY_CHAT_CONNECTED, false) }

    fun setChatBadge(count: Int) {
        corePreferences.edit().putInt(KEY_CHAT_BADGE, count).apply()
    }

    /** The unread chat count; with [distinct] a write of the same count is not emitted again. */
    fun getChatBadgeLiveData(distinct: Boolean): LiveData<Int> =
        PreferenceLiveData(corePreferences, KEY_CHAT_BADGE, distinct) { it.getInt(KEY_CHAT_BADGE, 0) }

    /** The last chat message, as JSON. */
    fun getChatMessageLiveData(): LiveData<String?> =
        PreferenceLiveData(corePreferences, KEY_CHAT_MESSAGE) { it.getString(KEY_CHAT_MESSAGE, null) }

    /** The error code of the last failed chat purchase; gives nothing while no error is stored. */
    fun getChatPurchaseErrorLiveData(): LiveData<String?> = MediatorLiveData<String?>().apply {
        // Null values from the source are dropped, so removing the stored error leaves observers
        // on the last code instead of clearing it. The inner source is only observed while this
        // mediator has active observers.
        addSource(PreferenceLiveData(corePreferences, KEY_CHAT_PURCHASE_ERROR) { it.getString(KEY_CHAT_PURCHASE_ERROR, null) }) {
            if (it != null) value = it
        }
    }

    // ---- favourites and planner ----

    fun getFavoriteEventsLiveData(): LiveData<List<String>> =
        PreferenceLiveData(corePreferences, KEY_FAVORITE_EVENTS) {
            val json = it.getString(KEY_FAVORITE_EVENTS, null)
            // A missing key and a JSON literal null both give an empty list; STRING_LIST_TYPE
            // supplies the element type that erasure would otherwise lose.
            if (json == null) emptyList() else gson.fromJson<List<String>>(json, STRING_LIST_TYPE) ?: emptyList()
        }

    fun setFavoriteEvents(eventIds: List<String>) {
        // Stores the whole list as one JSON array, replacing the previous one; observers re-read
        // and re-parse it on the change.
        corePreferences.edit().putString(KEY_FAVORITE_EVENTS, gson.toJson(eventIds)).apply()
    }

    /**
     * Stored as given; getPlannerLiveData gives an empty string until a date is set.
     */
    fun setPlannerDate(shortDate: String) {
        corePreferences.edit().putString(KEY_PLANNER_DATE, shortDate).apply()
    }

    /** The day (short date) the planner shows. */
    fun getPlannerLiveData(): LiveData<String> =
        PreferenceLiveData(corePreferences, KEY_PLANNER_DATE) { it.getString(KEY_PLANNER_DATE, null) ?: "" }

    // ---- muster ----

    fun isTheGuestCompletedMusterStation(): Boolean =
        corePreferences.getBoolean(keyForVoyage(KEY_MUSTER_COMPLETED), false)

    /**
     * Uses a per-voyage key, e.g. voyage id "ABC" gives "muster_station_completed_ABC", so a
     * completed muster reads as not completed once the profile's voyage id changes. Without a
     * profile the key ends in a bare underscore.
     */
    fun setTheGuestCompletedMusterStation(completed: Boolean) {
        corePreferences.edit().putBoolean(keyForVoyage(KEY_MUSTER_COMPLETED), completed).apply()
    }

    fun forceMusterStationDepartureTimeEnabled(): Boolean =
        corePreferences.getBoolean(KEY_FORCE_MUSTER_DEPARTURE_TIME, false)

    fun setForceMusterStationDepartureTime(enabled: Boolean) {
        corePreferences.edit().putBoolean(KEY_FORCE_MUSTER_DEPARTURE_TIME, enabled).apply()
    }

    fun setMusterStationDepartureTime(longValue: Long) {
        corePreferences.edit().putLong(KEY_MUSTER_DEPARTURE_TIME, longValue).apply()
    }

    // ---- debarkation ----

    var reservationStatusApiHasBeenCalled: Boolean
        get() = corePreferences.getBoolean(keyForVoyage(KEY_RESERVATION_STATUS_CALLED), false)
        set(value) = corePreferences.edit().putBoolean(keyForVoyage(KEY_RESERVATION_STATUS_CALLED), value).apply()

    /**
     * Per voyage like the reservation-status flag above, so the banner state starts over when the
     * voyage id changes.
     */
    fun hasGuestClickedScheduleDebarkationOnActionRequiredBanner(): Boolean =
        corePreferences.getBoolean(keyForVoyage(KEY_DEBARKATION_BANNER_CLICKED), false)

    fun setGuestClickedScheduleDebarkationOnActionRequiredBanner(hasClicked: Boolean) {
        corePreferences.edit().putBoolean(keyForVoyage(KEY_DEBARKATION_BANNER_CLICKED), hasClicked).apply()
    }

    // ---- table ready take-over ----

    fun setYTDTakeOverNotification(boolean: Boolean) {
        corePreferences.edit().putBoolean(KEY_YTD_TAKEOVER_NOTIFICATION, boolean).apply()
    }

    /** Per-voyage state: a new voyage starts from the defaults. */
    private fun keyForVoyage(key: String) = key + "_" + getVoyageId()

    /** A LiveData of one preference, updated on every change of that key while it has observers. */
    private class PreferenceLiveData<T>(
        private val preferences: SharedPreferences,
        private val key: String,
        private val distinct: Boolean = false,
        private val read: (SharedPreferences) -> T
    ) : LiveData<T>() {

        // Kept as a field because SharedPreferences holds registered listeners only weakly, so an
        // inline lambda could be collected and stop delivering changes. Changes to other keys in
        // the same file are ignored.
        private val listener = SharedPreferences.OnSharedPreferenceChangeListener { _, changedKey ->
            if (changedKey == key) update()
        }

        private fun update() {
            val newValue = read(preferences)
            // With distinct, a value equal to the one held is not emitted again, e.g. a badge of 3
            // read on reactivation while 3 is held. The first read always emits because nothing is
            // held yet. Without distinct every read is emitted.
            if (!distinct || !isInitialized || newValue != value) value = newValue
        }

        override fun onActive() {
            // Reads before registering, so a new observer gets the current value even if the key
            // never changes and catches changes made while inactive.
            update()
            preferences.registerOnSharedPreferenceChangeListener(listener)
        }

        // Stops listening when the last observer leaves, so an unobserved instance neither reads
        // nor stays registered.
        override fun onInactive() {
            preferences.unregisterOnSharedPreferenceChangeListener(listener)
        }
    }

    companion object {
        /**
         * File name of corePreferences; the only public constant here.
         */
        const val CORE_PREFERENCES_NAME = "cclcore_shared_pref"
        private const val PLATFORM = "Android"

        private const val KEY_USER_PROFILE = "user_profile"
        private const val KEY_LOYALTY_NUMBER = "loyalty_number"
        private const val KEY_SESSION_KEY = "session_key"
        private const val KEY_PRE_CRUISE_SESSION_KEY = "pre_cruise_session_key"
        private const val KEY_PRE_CRUISE_SESSION_COOKIE = "pre_cruise_session_cookie"
        private const val KEY_ENDPOINT_BASE = "endpoint_base"
        private const val KEY_ENDPOINT_BASE_PRE_CRUISE = "endpoint_base_precruise"
        private const val KEY_SHIP_TIME_OFFSET = "ship_time_offset"
        private const val KEY_CONFIG_CHANGED = "config_changed"
        private const val KEY_CHAT_CONNECTED = "chat_connected"
        private const val KEY_CHAT_BADGE = "chat_badge"
        private const val KEY_CHAT_MESSAGE = "chat_message"
        private const val KEY_CHAT_PURCHASE_ERROR = "chat_purchase_error"
        private const val KEY_FAVORITE_EVENTS = "favorite_events"
        private const val KEY_PLANNER_DATE = "planner_date"
        private const val KEY_MUSTER_COMPLETED = "muster_station_completed"
        private const val KEY_FORCE_MUSTER_DEPARTURE_TIME = "force_muster_station_departure_time"
        private const val KEY_MUSTER_DEPARTURE_TIME = "muster_station_departure_time"
        private const val KEY_RESERVATION_STATUS_CALLED = "debarkation_reservation_status_called"
        private const val KEY_DEBARKATION_BANNER_CLICKED = "debarkation_action_required_banner_clicked"
        private const val KEY_YTD_TAKEOVER_NOTIFICATION = "ytd_takeover_notification"
        private const val KEY_BETA_WHATS_HAPPENING_FILTER = "feature_whats_happening_filter"
        private const val KEY_BETA_YOUTH_FILTER = "feature_youth_filter"
        private const val BETA_FORCE_ON = "force_on"
        private const val BETA_FORCE_OFF = "force_off"

        /**
         * Prefixed to every backend configuration key so those items stay apart from the core
         * file's own keys such as "chat_badge".
         */
        private const val CONFIG_PREFIX = "config_"
        private const val CONFIG_PLANNER_ENABLED = "PlannerEnabled"
        private const val CONFIG_PLANNER_INVITATIONS_ENABLED = "PlannerInvitationsEnabled"
        private const val CONFIG_INBOX_ENABLED = "InboxEnabled"
        private const val CONFIG_CHAT_ENABLED = "ChatEnabled"
        private const val CONFIG_CHAT_ACTIVE_PLATFORM = "ChatActivePlatform"
        private const val CONFIG_CHAT_PRICE_ADULT = "ChatPriceForAdult"
        private const val CONFIG_CHAT_FEATURE_ID = "ChatProductFeatureId"
        private const val CONFIG_LOCAL_PUSH_ENABLED = "LocalPushEnabled"
        private const val CONFIG_PEPSI_BANNER_ENABLED = "PepsiBannerCheersAndBubblesEnabled"
        private const val CONFIG_MQTT_HOST = "MqttHost"
        private const val CONFIG_MQTT_PORT = "MqttPort"
        private const val CONFIG_SHIP_NAME = "ShipName"
        private const val CONFIG_ANALYTICS_ENABLED = "AnalyticsEnabled"
        private const val CONFIG_ANALYTICS_TRAFFIC_TYPE = "AnalyticsTrafficType"
        private const val CONFIG_BOLT_CUT_OFF_CANCELLATION_TIME = "BoltCutOffCancellationTime"
        private const val CONFIG_ACTIVITY_SCREEN_EVENTS_TO_DISPLAY = "ActivityScreenEventsToDisplay"
        private const val CONFIG_YTD_SYSTEM_NOTIFICATION_COUNT = "YtdTableReadySystemNotificationCount"
        private const val CONFIG_SAFETY_FEATURE_ID = "SafetyProductFeatureId"
        private const val CONFIG_CASINO_FEATURE_ID = "CasinoProductFeatureId"
        private const val CONFIG_DEBARKATION_FEATURE_ID = "DebarkationProductFeatureId"
        private const val CONFIG_GLOBAL_ASSETS_FEATURE_ID = "GlobalAssetsProductFeatureId"
        private const val CONFIG_VIRTUAL_QUEUE_FEATURE_ID = "VirtualQueueProductFeatureId"
        private const val CONFIG_FOOD_ORDER_FEATURE_ID = "FoodOrderProductFeatureId"
        private const val CONFIG_LOGIN_TAKEOVER_FEATURE_ID = "LoginTakeoverProductFeatureId"
        private const val CONFIG_INVITATION_TAKEOVER_FEATURE_ID = "InvitationTakeoverProductFeatureId"

        /**
         * Built once; the anonymous TypeToken subclass captures the generic List<String> type for
         * Gson.
         */
        private val STRING_LIST_TYPE = object : TypeToken<List<String>>() {}.type
    }
}

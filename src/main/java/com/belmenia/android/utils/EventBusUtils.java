/*
 * Each getter asks the default EventBus for the sticky event of its type. When it gets null, it
 * builds the value from the database, the time service's estimate or the connectivity manager,
 * without posting it. Switches read one key each through config(), which fetches the wrapper anew
 * on every call. Those routed through betaOrConfig first consult the preference manager's stored
 * beta option state. The class holds only two default constants, so static and instance switches
 * behave alike and each result reflects the state at the moment of the call.
 */
package com.belmenia.android.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.BetaPreference;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigType.ConfigKey;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.models.NetworkState;
import com.belmenia.android.models.pixels.PixelsConfigurationWrapper;
import com.belmenia.android.services.ConfigurationService;
import com.belmenia.android.services.TimeService;

import de.greenrobot.event.EventBus;

/**
 * Reads the latest state the services post as sticky events (configuration, ship time, network
 * state, pixels configuration), with a fallback when nothing was posted yet, and the feature
 * switches derived from the configuration. A beta option forced on or off (beta options screen)
 * wins over the configuration.
 */
public class EventBusUtils {

    /** Guest folio numbers are this long unless the configuration says otherwise. */
    private static final int DEFAULT_FOLIO_MAX_LENGTH = 7;
    /**
     * Used when the configuration gives no count of kids and teens promotions.
     */
    private static final int DEFAULT_KIDS_AND_TEENS_PROMOTIONS_TO_DISPLAY = 5;

    /**
     * Read afresh on every call, so each switch below sees the latest posted configuration. The
     * database fallback is not posted here, so later calls try the sticky event again.
     */
    public static ConfigurationWrapper getConfigurationWrapper() {
        ConfigurationWrapper wrapper = EventBus.getDefault().getStickyEvent(ConfigurationWrapper.class);
        if (wrapper == null) {
            wrapper = ConfigurationService.getConfigurationWrapperFromDatabase();
        }
        return wrapper;
    }

    public static PixelsConfigurationWrapper getPixelsConfigurationWrapper() {
        PixelsConfigurationWrapper wrapper = EventBus.getDefault().getStickyEvent(PixelsConfigurationWrapper.class);
        if (wrapper == null) {
            // With no sticky pixels configuration, the stored configurations are wrapped in a new
            // wrapper on each call.
            wrapper = new PixelsConfigurationWrapper(PixelsUtils.getConfigurationsFromDatabase());
        }
        return wrapper;
    }

    /** The ship time last posted by the time service, else the estimate from the stored values. */
    public static TimeService.ShipTime getShipTime() {
        TimeService.ShipTime shipTime = EventBus.getDefault().getStickyEvent(TimeService.ShipTime.class);
        if (shipTime == null) {
            shipTime = TimeService.getEstimatedShipTime();
        }
        return shipTime;
    }

    /** The state last posted by the connectivity service, else the device's current connection. */
    @SuppressWarnings("deprecation")
    public static NetworkState getNetworkState() {
        NetworkState networkState = EventBus.getDefault().getStickyEvent(NetworkState.class);
        if (networkState == null) {
            // Uses the application context, so no caller context is needed; a missing connectivity
            // service counts as disconnected.
            ConnectivityManager manager = (ConnectivityManager) CarnivalApplication.getContext()
                    .getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = manager != null ? manager.getActiveNetworkInfo() : null;
            boolean connected = info != null && info.isConnected();
            // The fallback knows only whether some network is connected, so that one flag fills
            // the first two constructor values and the other two are false.
            networkState = new NetworkState(connected, connected, false, false);
        }
        return networkState;
    }

    /**
     * Looks the key up in the current configuration at call time; nothing is cached.
     */
    private static ConfigType config(ConfigKey key) {
        return getConfigurationWrapper().get(key);
    }

    /**
     * The beta option's state decides when forced; in the middleware state the configuration flag
     * (or defaultValue when the flag is not set) does.
     */
    private static boolean betaOrConfig(String betaKey, ConfigKey key, boolean defaultValue) {
        BetaPreference preference = CarnivalPreferenceManager.BETA_KEYS.get(betaKey);
        // A beta key with no stored option counts as the middleware state, which leaves the
        // decision to the configuration.
        String state = preference != null ? preference.getState() : CarnivalPreferenceManager.BETA_FEATURE_STATE_MW;
        if (CarnivalPreferenceManager.BETA_FEATURE_STATE_FORCE_ON.equals(state)) {
            // Forced on wins even when the configuration says false, and forced off likewise wins
            // over true.
            return true;
        }
        if (CarnivalPreferenceManager.BETA_FEATURE_STATE_FORCE_OFF.equals(state)) {
            return false;
        }
        return config(key).getValueAsBoolean(defaultValue);
    }

    public static boolean isPizzaV2Enabled() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_PIZZA_V2, ConfigKey.PizzaV2Enabled, false);
    }

    public static boolean isDrinkOrderEnabled() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_DRINKS_ORDER, ConfigKey.DrinksOrderEnabled, false);
    }

    public static boolean isWeatherEnabled() {
        // Inverted: HideWeather set to true turns weather off, and an unset key shows it.
        return !config(ConfigKey.HideWeather).getValueAsBoolean(false);
    }

    public static boolean isCompressEnabled() {
        // CompressEnabled, like the next two switches, has no beta option, so only the
        // configuration decides.
        return config(ConfigKey.CompressEnabled).getValueAsBoolean(false);
    }

    public static boolean isChatAvailable() {
        // Defaults to true, so chat is offered when the configuration does not mention it, unlike
        // the other flags.
        return config(ConfigKey.Chat_Available).getValueAsBoolean(true);
    }

    public static boolean isWomSSOEnabled() {
        return config(ConfigKey.WomMiddlewareSsoEnabled).getValueAsBoolean(false);
    }

    public static boolean isSpaHidden() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_HIDE_SPA, ConfigKey.SideMenuHideSpa, false);
    }

    public static boolean isSkyZoneHidden() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_HIDE_SKYZONE, ConfigKey.SideMenuHideSkyZone, false);
    }

    public static boolean isSafetyBriefingHidden() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_HIDE_SAFETY_BRIEFING,
                ConfigKey.SideMenuHideSafetyBriefing, false);
    }

    public static boolean isVirtualQueueHidden() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_HIDE_VIRTUAL_QUEUE,
                ConfigKey.SideMenuHideVirtualQueues, false);
    }

    /** The new account summary is hidden (and the sail and sign statement shown) unless configured. */
    public static boolean isAccountSummaryHidden() {
        return config(ConfigKey.SideMenuHideNewAccountSummary).getValueAsBoolean(true);
    }

    public static int getFolioMaxLength() {
        return config(ConfigKey.GuestFolioMaxLength).getValueAsInt(DEFAULT_FOLIO_MAX_LENGTH);
    }

    /** Food ordering (pizza) is offered. */
    public boolean isPizzaEnabled() {
        // From here on the switches are instance methods, so callers need an EventBusUtils object.
        // They use no instance state, so any instance gives the same result.
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_PIZZA_ORDER, ConfigKey.FoodOrderEnabled, false);
    }

    /** The planner replaces the favourites when the configuration has PlannerEnabled set and not "false". */
    public boolean isMyPlannerActive() {
        ConfigurationWrapper wrapper = getConfigurationWrapper();
        // containsKey is checked first, so a configuration without PlannerEnabled gives false
        // before its value is read.
        return wrapper.containsKey(ConfigKey.PlannerEnabled)
                && !wrapper.get(ConfigKey.PlannerEnabled).getValueAsBooleanSupportingString();
    }

    public boolean isCacheEnabled() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_CACHE_ENABLED, ConfigKey.CacheEnabled, false);
    }

    public boolean isYouthFilterEnabled() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_YOUTH_FILTER, ConfigKey.YouthFilterEnabled, false);
    }

    public boolean isWhatsHappeningFilterEnabled() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_WHATS_HAPPENING_FILTER,
                ConfigKey.WhatsHappeningFilterEnabled, false);
    }

    public boolean isKidsAndTeensHidden() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_SIDE_MENU_HIDE_KIDS_AND_TEENS,
                ConfigKey.SideMenuHideKidsAndTeens, false);
    }

    public boolean isCasinoHidden() {
        return betaOrConfig(CarnivalPreferenceManager.BETA_FEATURE_SIDE_MENU_CASINO, ConfigKey.SideMenuHideCasino, false);
    }

    public int getKidsAndTeensScreenPromotionsToDisplay() {
        return config(ConfigKey.KidsAndTeensScreenPromotionsToDisplay)
                .getValueAsInt(DEFAULT_KIDS_AND_TEENS_PROMOTIONS_TO_DISPLAY);
    }
}

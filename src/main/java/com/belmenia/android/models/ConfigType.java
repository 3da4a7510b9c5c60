package com.belmenia.android.models;

import android.text.TextUtils;

/**
 * The type Config type.
 */
public class ConfigType {

    private final ConfigKey mKey;

    private final String mValue;

    private final String mDescription;


    /**
     * Instantiates a new Config type.
     *
     * @param key         the key
     * @param value       the value
     * @param description the description
     */
    public ConfigType(ConfigKey key, String value, String description) {
        mKey = key;
        mValue = value;
        mDescription = description;
    }

    /**
     * Gets key.
     *
     * @return the key
     */
    public ConfigKey getKey() {
        return mKey;
    }

    /**
     * Gets value as boolean.
     *
     * @return the value as boolean
     */
    public boolean getValueAsBoolean() {
        // Boolean.valueOf(String) yields true only for "true" in any letter case. Null, empty or
        // any other text such as "1" or "yes" yields false.
        return Boolean.valueOf(mValue);
    }


    /**
     * Gets value as boolean.
     *
     * @param defaultValue the default value
     * @return the value as boolean
     */
    public boolean getValueAsBoolean(boolean defaultValue) {
        // Empty or null falls back to defaultValue. Any other non-"true" text, such as "no", still
        // yields false rather than the default.
        return !TextUtils.isEmpty(mValue) ? Boolean.valueOf(mValue) : defaultValue;
    }

    /**
     * Returns true only when the value is the string "false".
     *
     * @return the value as boolean
     */
    public boolean getValueAsBooleanSupportingString() {
        // The match is exact and case-sensitive, so "False" yields false. A null value is turned
        // into the text "null" and also yields false.
        return String.valueOf(mValue).equals("false");
    }

    /**
     * Gets Value as boolean only if it contains correct input like true or false else it will be default value
     *
     * @param defaultValue the default value
     * @return parse str  boolean
     */
    public boolean getValueAsBooleanOnlyOrDefault(boolean defaultValue) {
        // Both checks ignore letter case. Anything other than "true" or "false", such as "1",
        // returns defaultValue.
        if ("true".equalsIgnoreCase(mValue))
            return true;
        else if ("false".equalsIgnoreCase(mValue)) return false;
        return defaultValue;
    }


    /**
     * Gets value.
     *
     * @param defaultValue the default value
     * @return the value
     */
    public String getValue(String defaultValue) {
        // A null or empty value returns defaultValue, so callers never receive an empty string
        // unless they pass one as the default.
        return !TextUtils.isEmpty(mValue) ? mValue : defaultValue;
    }

    /**
     * Gets value as int.
     *
     * @param defaultValue the default value
     * @return the value as int
     */
    public int getValueAsInt(int defaultValue) {
        // An empty or null value and unparsable text both return defaultValue. For example, "12"
        // gives 12, while "12.5" or "" gives the default.
        if (!TextUtils.isEmpty(mValue)) {
            try {
                // Surrounding whitespace and values beyond the int range make parseInt throw, so
                // these also fall back to the default.
                return Integer.parseInt(mValue);
            } catch (NumberFormatException e) {
                return defaultValue;
            }


        } else {
            return defaultValue;
        }
    }


    /**
     * Gets description.
     *
     * @param defaultValue the default value
     * @return the description
     */
    public String getDescription(String defaultValue) {
        // A null or empty description returns defaultValue.
        return !TextUtils.isEmpty(mDescription) ? mDescription : defaultValue;
    }


    /**
     * Enum for every config item.
     */
    public enum ConfigKey {
        /**
         * Keys are matched by their exact constant names, so renaming a constant changes which
         * stored key it refers to. Mixed spellings such as directwh and
         * Pizza_delivery_failed_message must stay as written.
         */
        ShipName,
        ChatPriceAdult,
        ChatPriceChild,
        ChatPriceCrew,
        ChatServerDomain,
        DiningEnabled,
        PizzaEnabled,
        PizzaOrderEnabled,
        PlannerEnabled,
        PlannerClickRefreshThreshold,
        PlannerBackgroundRefreshInterval,
        ActivityScreenEventsToDisplay,
        FoodScreenPromotionsToDisplay,
        UrlWoM,
        UrlFeedbackSite,
        UrlInternetSite,
        TermsConditionsApp,
        TermsConditionsChat,
        SideMenuHideChat,
        SideMenuHideContacts,
        SideMenuHideWhatsHappening,
        SideMenuHideFoodAndDrink,
        SideMenuHideOpenTimes,
        SideMenuHideMaps,
        SideMenuHideSailAndSign,
        SideMenuHideFYI,
        SideMenuHideAppSettings,
        SideMenuHideKidsAndTeens,
        SideMenuHideCasino,
        HomePageHideCasino,
        SideMenuHideSpa,
        ChatServerAddress,
        ChatServerPort,
        ChatAdultAge,
        DrinkScreenPromotionsToDisplay,
        HomeScreenActivityPhoto,
        HomeScreenActivity,
        HomeScreenOfferPhoto,
        HomeScreenOffer,
        DisplayHomeScreenChat,
        EndOfVoyageFeedbackURL,
        SettingsHideCnBTermsAndCondition,
        HideCheers,
        HideBubbles,
        HideShipTime,
        AutomaticLogoutTime,
        HomepageHideWhatsHappening,
        HomepageHideFoodAndDrink,
        HomepageHideYouMayLike,
        HomepageHideCruisePackages,
        HomepageHideDinnerAttire,
        HomepageHidePlanner,
        HomepageEventsExpiryTime,
        TargetedMarketingInvitationsEnabled,
        TargetedMarketingCelebrationsEnabled,
        HomePageShoreExExcursionsToDisplay,
        TargetedMarketingShoreExEnabled,
        TargetedMarketingYouMayLikeEnabled,
        SideMenuHideShoreEx,
        SideMenuHidePixels,
        HomePageHideShorex,
        HomePageHideShorexDeepLink,
        SideMenuHideSkyZone,
        ProfilePageReloadTime,
        ShoreExWebViewTitle,
        ShoreExUrl,
        TicketingURL,
        ReliefHomescreenEnabled,
        ReliefNavigationEnabled,
        ReliefTitle,
        ReliefUrl,
        ReliefBackgroundColor,
        ReliefTextColor,
        directwh,
        SSLEnabled,
        Dining_CurrentShipYtdCode,
        DiningSharedTableThreshold,
        NotificationServiceHeartbeat,
        FastNotificationServiceHeartbeat,
        FastNotificationServiceHeartbeatExpiration,
        DiningYTDEnabled,
        AccountSummaryEnabled,
        ChooseGuestSearch,
        YtdTableReadyLocalNotifications,
        YtdTableReadyLocalNotificationFrequency,
        EventCacheExpireTime,
        GuestFolioMaxLength,
        YouthEnabled,
        WhatsHappeningFilterEnabled,
        YouthFilterEnabled,
        CacheEnabled,
        CompressEnabled,
        DefaultHubAppTimeOut,
        TransactionHubAppTimeOut,
        AutoLoginEnabled,
        KidsAndTeensScreenPromotionsToDisplay,
        CampDetailsScreenEventsToDisplay,
        HideWeather,
        Pizza_delivery_failed_message,
        Pizza_Estimated_DeliveryTime,
        DrinksOrderEnabled,
        PizzaV2Enabled,
        HidePlannerInvitations,
        WomMiddlewareSsoEnabled,
        CheersAvailablityVoyageDays,
        ClubDetailsScreenEventsToDisplay,
        HomePageHideSpaDeepLink,
        nativeNavigation,
        HomeScreenEventsToDisplay,
        SideMenuHideSafetyBriefing,
        SideMenuHideVirtualQueues,
        FoodOrderEnabled,
        SideMenuHideBolt,
        BoltURL,
        Chat_Available,
        SideMenuHideNewAccountSummary
    }
}

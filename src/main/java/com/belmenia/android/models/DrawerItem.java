package com.belmenia.android.models;

import android.content.Context;

import com.belmenia.android.R;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.utils.EventBusUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * A side-menu entry: display title, two drawable resource ids, the section it is grouped under and
 * the enum key that ties it to a config flag and an analytics label.
 */
public class DrawerItem {

    /**
     * These duplicate the config keys of Favorites and Planner in DrawerItemType; change both
     * places together or lookups by constant and by enum will diverge.
     */
    public static final String SIDE_MENU_KEY_HIDE_FAVORITES = "SideMenuHideFavorites";
    public static final String SIDE_MENU_KEY_HIDE_PLANNER = "SideMenuHidePlanner";

    /**
     * Each constant carries the remote-config key that toggles its menu entry and the label
     * reported to analytics. Renaming a constant changes getDrawerKey(), which returns name(), so
     * any stored or compared drawer keys change with it.
     */
    public enum DrawerItemType {
        /**
         * None and Home use plain names rather than a SideMenu key, so a config lookup with these
         * keys matches no hide flag unless one is defined under that exact name.
         */
        None("None", "None"),
        Home("Home", "Home"),
        Contacts("SideMenuHideContacts", "People"),
        Chat("SideMenuHideChat", "Chat"),
        WhatsHappening("SideMenuHideWhatsHappening", "What's Happening"),
        FoodAndDrink("SideMenuHideFoodAndDrink", "Food & Drinks"),
        KidsAndTeens("SideMenuHideKidsAndTeens", "Kids & Teens"),
        /**
         * Casino, Profile and Inbox use keys without "Hide" and PizzaOrderStatus uses its own
         * name; these strings must match the config source exactly as written.
         */
        Casino("SideMenuCasino", "Casino"),
        OpenTimes("SideMenuHideOpenTimes", "Open Times"),
        ShipsMaps("SideMenuHideMaps", "Ship Maps"),
        WallOfMoments("SideMenuHideWoM", "Wall of Moments"),
        SkyZone("SideMenuHideSkyZone", "Sky Zone"),
        Pixels("SideMenuHidePixels", "Photos"),
        /**
         * The analytics label differs from the constant name; reports keyed by label follow this
         * string, not the enum name.
         */
        SailAndSign("SideMenuHideSailAndSign", "Old Account Summary"),
        FYI("SideMenuHideFYI", "Good to Know"),
        SafetyBriefing("SideMenuHideSafetyBriefing", "Safety Briefing"),
        InternetPackages("SideMenuHideInternet", "Internet Packages"),
        Feedback("SideMenuHideFeedback", "Feedback"),
        Settings("SideMenuHideAppSettings", "Settings"),
        Planner("SideMenuHidePlanner", "My Planner"),
        Favorites("SideMenuHideFavorites", "Favorites"),
        Profile("SideMenuProfile", "Profile"),
        ShoreEx("SideMenuHideShoreEx", "Shore Excursions"),
        Spa("SideMenuHideSpa", "Spa"),
        PizzaOrderStatus("PizzaOrderStatus", "OrderStatus"),

        VirtualQueues("SideMenuHideVirtualQueues", "Virtual Queues"),
        Inbox("SideMenuInbox", "Inbox"),
        Bolt("SideMenuHideBolt", "Bolt"),

        /**
         * Separate key from SailAndSign, so the old and new account summaries can be shown or
         * hidden independently.
         */
        AccountSummary("SideMenuHideNewAccountSummary", "Account Summary");

        private final String configString;
        private final String analyticsString;

        DrawerItemType(String configString, String analyticsString) {
            this.configString = configString;
            this.analyticsString = analyticsString;
        }

        public String getConfigKey() {
            return configString;
        }

        public String getAnalyticsLabel() {
            return analyticsString;
        }
    }
    /**
     * Group identifiers used to section the drawer; items are placed by comparing against these
     * strings.
     */
    public static final class Groups {

        public static final String SECTION_1 = "section_1";
        public static final String SECTION_2 = "section_2";
        public static final String SECTION_3 = "section_3";
        public static final String SECTION_4 = "section_4";
    }

    private String mTitle;
    private int mIcon;
    private int mIconHl;
    private String mGroup;
    private DrawerItemType mKey;

    public DrawerItem(DrawerItemType key, String title, int iconResId, int iconHlResId, String group) {
        this.mTitle = title;
        this.mIcon = iconResId;
        this.mIconHl = iconHlResId;
        this.mGroup = group;
        this.mKey = key;
    }

    /**
     * Built once and shared for the life of the process. Titles are resolved from the Context on
     * the first call only, so a later locale change is not reflected until the process restarts.
     */
    private static List<DrawerItem> sDrawerItems;

    /**
     * Returns the same mutable list on every call; callers that remove or reorder entries change
     * it for all later callers. Insertion order is display order, and items of one section are
     * kept contiguous here.
     */
    public static List<DrawerItem> getDefaultDrawerItemsList(Context context) {

        // No synchronization: two threads arriving while the list is null can each build and
        // assign a list.
        if (sDrawerItems == null) {
            sDrawerItems = new ArrayList<>();
            sDrawerItems.add(new DrawerItem(DrawerItemType.Home, context.getString(R.string.navmenu_home), R.drawable.side_menu_icon_home, R.drawable.side_menu_icon_home, Groups.SECTION_1));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Contacts, context.getString(R.string.navmenu_contacts), R.drawable.side_menu_icon_contacts, R.drawable.side_menu_icon_contacts, Groups.SECTION_1));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Chat, context.getString(R.string.navmenu_chat), R.drawable.side_menu_icon_chat, R.drawable.side_menu_icon_chat, Groups.SECTION_1));
            // Favorites reuses the planner icons.
            sDrawerItems.add(new DrawerItem(DrawerItemType.Favorites, context.getString(R.string.navmenu_favorites), R.drawable.side_menu_icon_planner, R.drawable.side_menu_icon_planner, Groups.SECTION_1));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Planner, context.getString(R.string.navmenu_planner), R.drawable.side_menu_icon_planner, R.drawable.side_menu_icon_planner, Groups.SECTION_1));
            sDrawerItems.add(new DrawerItem(DrawerItemType.WhatsHappening, context.getString(R.string.navmenu_whats_happening), R.drawable.side_menu_icon_happening, R.drawable.side_menu_icon_happening, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.FoodAndDrink, context.getString(R.string.navmenu_food_and_drinks), R.drawable.side_menu_icon_food_drink, R.drawable.side_menu_icon_food_drink, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.KidsAndTeens, context.getString(R.string.navmenu_kids_and_teens), R.drawable.side_menu_icon_kids_teens, R.drawable.side_menu_icon_kids_teens, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Casino, context.getString(R.string.navmenu_casino), R.drawable.ic_side_menu_icon_casino, R.drawable.ic_side_menu_icon_casino, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Pixels, context.getString(R.string.navmenu_photos), R.drawable.side_menu_icon_photos, R.drawable.side_menu_icon_photos, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.ShoreEx, context.getString(R.string.navmenu_shore_ex), R.drawable.side_menu_icon_shore_ex, R.drawable.side_menu_icon_shore_ex, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Spa, context.getString(R.string.navmenu_spa), R.drawable.side_menu_icon_spa, R.drawable.side_menu_icon_spa, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.WallOfMoments, context.getString(R.string.navmenu_ship_wofm), R.drawable.side_menu_icon_moment, R.drawable.side_menu_icon_moment, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.SkyZone, context.getString(R.string.navmenu_skyZone), R.drawable.side_menu_icon_sky_zone, R.drawable.side_menu_icon_sky_zone, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Bolt, context.getString(R.string.navmenu_bolt), R.drawable.ic_bolt_coaster_menu, R.drawable.ic_bolt_coaster_menu, Groups.SECTION_2));
            sDrawerItems.add(new DrawerItem(DrawerItemType.VirtualQueues, context.getString(R.string.navmenu_virtual_queues), R.drawable.ic_virtual_queues, R.drawable.ic_virtual_queues, Groups.SECTION_3));
            sDrawerItems.add(new DrawerItem(DrawerItemType.ShipsMaps, context.getString(R.string.navmenu_ship_maps), R.drawable.side_menu_icon_shipmap, R.drawable.side_menu_icon_shipmap, Groups.SECTION_3));
            sDrawerItems.add(new DrawerItem(DrawerItemType.OpenTimes, context.getString(R.string.navmenu_open_times), R.drawable.side_menu_icon_opentimes, R.drawable.side_menu_icon_opentimes, Groups.SECTION_3));
            sDrawerItems.add(new DrawerItem(DrawerItemType.FYI, context.getString(R.string.navmenu_good_to_know), R.drawable.side_menu_icon_info, R.drawable.side_menu_icon_info, Groups.SECTION_3));
            sDrawerItems.add(new DrawerItem(DrawerItemType.SafetyBriefing, context.getString(R.string.navmenu_safety_briefing), R.drawable.side_menu_icon_safety_briefing, R.drawable.side_menu_icon_safety_briefing, Groups.SECTION_3));
            sDrawerItems.add(new DrawerItem(DrawerItemType.SailAndSign, context.getString(R.string.navmenu_sail_and_sign), R.drawable.side_menu_icon_sailsign, R.drawable.side_menu_icon_sailsign, Groups.SECTION_3));
            // AccountSummary shares the SailAndSign icons; both can appear in section 3 at once
            // unless config hides one.
            sDrawerItems.add(new DrawerItem(DrawerItemType.AccountSummary, context.getString(R.string.navmenu_account_summary), R.drawable.side_menu_icon_sailsign, R.drawable.side_menu_icon_sailsign, Groups.SECTION_3));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Feedback, context.getString(R.string.navmenu_feedback), R.drawable.side_menu_icon_feedback, R.drawable.side_menu_icon_feedback, Groups.SECTION_4));
            sDrawerItems.add(new DrawerItem(DrawerItemType.InternetPackages, context.getString(R.string.navmenu_internet_packages), R.drawable.side_menu_icon_internet, R.drawable.side_menu_icon_internet, Groups.SECTION_4));
            sDrawerItems.add(new DrawerItem(DrawerItemType.Settings, context.getString(R.string.navmenu_settings), R.drawable.side_menu_icon_settings, R.drawable.side_menu_icon_settings, Groups.SECTION_4));
        }

        return sDrawerItems;
    }

    public String getTitle() {
        return mTitle;
    }

    public int getIcon() {
        return mIcon;
    }

    public int getHighlightedIcon() {
        return mIconHl;
    }

    public String getGroup() {
        return mGroup;
    }

    public String getConfigKey() {
        return mKey.getConfigKey();
    }

    public String getDrawerKey() {
        // The enum constant name, e.g. "ShoreEx", not the config key.
        return mKey.name();
    }

    public DrawerItemType getKeyEnum() {
        return mKey;
    }

    /**
     * Any failure reading the Pixels config, including a missing entry, is treated as hidden, so
     * the entry defaults to off.
     */
    private static boolean isPixelsHidden() {
        try {
            return EventBusUtils.getPixelsConfigurationWrapper().get(PixelsConfigType.ConfigKey.SideMenuHidePixels).getValueAsBoolean(); //TODO Should this still be SideMenuHide pixels, now we use pixels config keys
        } catch(Exception e) {
            return true;
        }
    }

    /**
     * Same fallback as Pixels: an error while reading the flag hides Shore Excursions.
     */
    private static boolean isShoreExHidden() {
        try {
            return EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideShoreEx).getValueAsBoolean();
        } catch(Exception e) {
            return true;
        }
    }

    /**
     * Not wrapped in try: a failure here propagates to the caller. The true default means a flag
     * with no usable value hides Kids & Teens.
     */
    private  static boolean isKidsAndTeensSideMenuEnabled() {
        return !EventBusUtils.getConfigurationWrapper().get(ConfigType.ConfigKey.SideMenuHideKidsAndTeens).getValueAsBoolean(true);
    }

}

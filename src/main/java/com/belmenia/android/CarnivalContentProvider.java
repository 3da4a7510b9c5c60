package com.belmenia.android;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

import com.belmenia.android.datasets.AccountSummaryTable;
import com.belmenia.android.datasets.AttendanceTable;
import com.belmenia.android.datasets.BookingTable;
import com.belmenia.android.datasets.CelebrationTable;
import com.belmenia.android.datasets.CelebrationTakeoversShownTable;
import com.belmenia.android.datasets.ConfigurationTable;
import com.belmenia.android.datasets.DailyEventsCategoriesTable;
import com.belmenia.android.datasets.DailyEventsTargetsTable;
import com.belmenia.android.datasets.DeckTable;
import com.belmenia.android.datasets.DrawerItemTable;
import com.belmenia.android.datasets.EnterWithBookingNumberTable;
import com.belmenia.android.datasets.EventCacheMetaTable;
import com.belmenia.android.datasets.EventCategoryLinkTable;
import com.belmenia.android.datasets.EventCategoryTable;
import com.belmenia.android.datasets.EventMenuTable;
import com.belmenia.android.datasets.EventNotificationTable;
import com.belmenia.android.datasets.EventTable;
import com.belmenia.android.datasets.EventTagsTable;
import com.belmenia.android.datasets.ExcursionTable;
import com.belmenia.android.datasets.FavouriteSyncTable;
import com.belmenia.android.datasets.FavouriteTable;
import com.belmenia.android.datasets.FolioChargeTable;
import com.belmenia.android.datasets.GoodToKnowTable;
import com.belmenia.android.datasets.GuestListTable;
import com.belmenia.android.datasets.InvitationTable;
import com.belmenia.android.datasets.NotificationTable;
import com.belmenia.android.datasets.NotificationsFromApiTable;
import com.belmenia.android.datasets.OfferCardTable;
import com.belmenia.android.datasets.OfferTable;
import com.belmenia.android.datasets.OffersNotificationTable;
import com.belmenia.android.datasets.OffersShownTable;
import com.belmenia.android.datasets.OnlineCheckInStatusTable;
import com.belmenia.android.datasets.PixelsConfigurationTable;
import com.belmenia.android.datasets.PizzaAttributesTable;
import com.belmenia.android.datasets.PizzaMetadataTable;
import com.belmenia.android.datasets.PizzaOrderStatusTable;
import com.belmenia.android.datasets.PizzaOrderTable;
import com.belmenia.android.datasets.PizzaTable;
import com.belmenia.android.datasets.PlannerAssignedDiningTable;
import com.belmenia.android.datasets.PlannerAttendeeJoinTable;
import com.belmenia.android.datasets.PlannerAttendeeTable;
import com.belmenia.android.datasets.PlannerBoltReservationTable;
import com.belmenia.android.datasets.PlannerEventTypeTable;
import com.belmenia.android.datasets.PlannerFavoriteTable;
import com.belmenia.android.datasets.PlannerInvitationTable;
import com.belmenia.android.datasets.PlannerMandatoryTable;
import com.belmenia.android.datasets.PlannerOfferTable;
import com.belmenia.android.datasets.PlannerShorexTable;
import com.belmenia.android.datasets.PlannerSkyZoneDetailsTable;
import com.belmenia.android.datasets.PlannerSpaReservationTable;
import com.belmenia.android.datasets.PlannerSpecialtyDiningTable;
import com.belmenia.android.datasets.PlannerVenueReservationTable;
import com.belmenia.android.datasets.PoiCategoryLinkTable;
import com.belmenia.android.datasets.PoiTable;
import com.belmenia.android.datasets.PortDetailsTable;
import com.belmenia.android.datasets.ProfileTable;
import com.belmenia.android.datasets.PromoTable;
import com.belmenia.android.datasets.ReadNotificationsTable;
import com.belmenia.android.datasets.ReceiptDetailItemTable;
import com.belmenia.android.datasets.ReceiptDetailTable;
import com.belmenia.android.datasets.SailAndSignStatementTable;
import com.belmenia.android.datasets.SearchListTable;
import com.belmenia.android.datasets.VoyageInfoTable;
import com.belmenia.android.datasets.WelcomeMessageTable;
import com.belmenia.android.datasets.YouMayLikeEventTable;
import com.belmenia.android.datasets.YouMayLikePromoTable;
import com.belmenia.android.datasets.programs.ProgramImagesTable;
import com.belmenia.android.datasets.programs.ProgramInfoTable;
import com.belmenia.android.datasets.programs.ProgramStatusTable;
import com.belmenia.android.datasets.programs.ProgramStringsTable;
import com.belmenia.android.datasets.views.AccountSummaryBalanceView;
import com.belmenia.android.datasets.views.ClubInfoView;
import com.belmenia.android.datasets.views.ConfigurationView;
import com.belmenia.android.datasets.views.DrawerItemView;
import com.belmenia.android.datasets.views.EventDetailView;
import com.belmenia.android.datasets.views.EventFilterView;
import com.belmenia.android.datasets.views.EventLocationView;
import com.belmenia.android.datasets.views.FavouriteEventView;
import com.belmenia.android.datasets.views.FavouriteView;
import com.belmenia.android.datasets.views.FilterTargetView;
import com.belmenia.android.datasets.views.HomePageView;
import com.belmenia.android.datasets.views.InAppNotificationsView;
import com.belmenia.android.datasets.views.NotificationToDeleteView;
import com.belmenia.android.datasets.views.OutOfAppNotificationsView;
import com.belmenia.android.datasets.views.PlannerAttendeeEventsView;
import com.belmenia.android.datasets.views.PlannerAttendeeJoinView;
import com.belmenia.android.datasets.views.PlannerAttendeeView;
import com.belmenia.android.datasets.views.PlannerEventsView;
import com.belmenia.android.datasets.views.PlannerExternalAllFavouriteView;
import com.belmenia.android.datasets.views.PlannerExternalAttendeeFavouriteView;
import com.belmenia.android.datasets.views.PlannerExternalFavouriteIdsView;
import com.belmenia.android.datasets.views.PlannerExternalFavouriteView;
import com.belmenia.android.datasets.views.PlannerFavoriteView;
import com.belmenia.android.datasets.views.PlannerInnerAttendeeView;
import com.belmenia.android.datasets.views.PlannerNonattendeeEventsView;
import com.belmenia.android.datasets.views.PlannerNotificationsView;
import com.belmenia.android.datasets.views.PlannerView;
import com.belmenia.android.datasets.views.PoiListView;
import com.belmenia.android.datasets.views.PromoEventView;
import com.belmenia.android.datasets.views.ShoreExView;
import com.belmenia.android.datasets.views.YouMayLikeEventView;
import com.belmenia.android.datasets.views.YouMayLikeView;
import com.belmenia.android.datasets.youth.ClubAgeTable;
import com.belmenia.android.datasets.youth.ClubExtraFeeTimeTable;
import com.belmenia.android.datasets.youth.ClubRuleTable;
import com.belmenia.android.datasets.youth.ClubStaffTable;
import com.belmenia.android.datasets.youth.ClubTable;
import com.belmenia.android.datasets.youth.KidTable;
import com.belmenia.android.datasets.youth.YouthOpenTimesTable;
import com.belmenia.android.datasets.youth.YouthOpenTimesVoyageInfoView;

import io.pivotal.arca.provider.DatabaseConfiguration;
import io.pivotal.arca.provider.DatabaseProvider;

public class CarnivalContentProvider extends DatabaseProvider {

    /**
     * Schema version handed to the database configuration below. On Android, opening an existing
     * database file with a higher number than it was created with runs the upgrade path, so raise
     * this whenever a registered table or view changes shape. Lowering it makes SQLite refuse to
     * open an existing file.
     */
    public static final int DATABASE_VERSION = 125;
    public static final String AUTHORITY = "com.belmenia.android.CarnivalContentProvider";
    /**
     * Scheme prefix for the URIs in Uris. The "/" is not part of it, so each URI adds its own
     * before the path.
     */
    private static final String CONTENT = "content://";

    /**
     * Binds each path to the table or view class that serves it. Requests under AUTHORITY reach a
     * dataset only through a path registered here; a path that appears in Paths or Uris but not
     * here has nothing to serve it.
     */
    @Override
    public boolean onCreate() {
        registerDataset(AUTHORITY, Paths.NOTIFICATION_TABLE, NotificationTable.class);
        registerDataset(AUTHORITY, Paths.NOTIFICATION_TO_DELETE_VIEW, NotificationToDeleteView.class);
        registerDataset(AUTHORITY, Paths.NOTIFICATIONS_FROM_API_TABLE, NotificationsFromApiTable.class);
        registerDataset(AUTHORITY, Paths.CONFIGURATION_TABLE, ConfigurationTable.class);
        registerDataset(AUTHORITY, Paths.CONFIGURATION_TABLE + "/*", ConfigurationTable.class);
        registerDataset(AUTHORITY, Paths.FAVOURITE_TABLE, FavouriteTable.class);
        registerDataset(AUTHORITY, Paths.FAVOURITE_SYNC_TABLE, FavouriteSyncTable.class);
        registerDataset(AUTHORITY, Paths.FAVOURITE_VIEW, FavouriteView.class);
        registerDataset(AUTHORITY, Paths.YOU_MAY_LIKE_EVENT_VIEW, YouMayLikeEventView.class);
        registerDataset(AUTHORITY, Paths.YOU_MAY_LIKE_VIEW, YouMayLikeView.class);
        registerDataset(AUTHORITY, Paths.FAVOURITE_EVENT_VIEW, FavouriteEventView.class);
        registerDataset(AUTHORITY, Paths.DECK_TABLE, DeckTable.class);
        registerDataset(AUTHORITY, Paths.EVENT_TABLE, EventTable.class);
        // Same pattern: a URI with one segment after event_table still reaches EventTable.
        registerDataset(AUTHORITY, Paths.EVENT_TABLE + "/*", EventTable.class);
        registerDataset(AUTHORITY, Paths.YOU_MAY_LIKE_EVENT_TABLE, YouMayLikeEventTable.class);
        registerDataset(AUTHORITY, Paths.YOU_MAY_LIKE_EVENT_TABLE + "/*", YouMayLikeEventTable.class);
        registerDataset(AUTHORITY, Paths.YOU_MAY_LIKE_PROMO_TABLE, YouMayLikePromoTable.class);
        registerDataset(AUTHORITY, Paths.YOU_MAY_LIKE_PROMO_TABLE + "/*", YouMayLikePromoTable.class);
        registerDataset(AUTHORITY, Paths.SHORE_EXCURSIONS_TABLE, ExcursionTable.class);
        registerDataset(AUTHORITY, Paths.SHORE_EXCURSIONS_TABLE + "/*", ExcursionTable.class);
        registerDataset(AUTHORITY, Paths.SHORE_EXCURSIONS_VIEW, ShoreExView.class);
        registerDataset(AUTHORITY, Paths.SHORE_EXCURSIONS_VIEW + "/*", ShoreExView.class);
        registerDataset(AUTHORITY, Paths.PORT_DETAILS_TABLE, PortDetailsTable.class);
        registerDataset(AUTHORITY, Paths.PORT_DETAILS_TABLE + "/*", PortDetailsTable.class);
        registerDataset(AUTHORITY, Paths.EXCURSION_MESSAGES_TABLE, ExcursionMessagesTable.class);
        registerDataset(AUTHORITY, Paths.EXCURSION_MESSAGES_TABLE + "/*", ExcursionMessagesTable.class);
        registerDataset(AUTHORITY, Paths.INVITATION_TABLE, InvitationTable.class);
        registerDataset(AUTHORITY, Paths.INVITATION_TABLE + "/*", InvitationTable.class);
        registerDataset(AUTHORITY, Paths.CELEBRATION_TABLE, CelebrationTable.class);
        registerDataset(AUTHORITY, Paths.CELEBRATION_TABLE + "/*", CelebrationTable.class);
        registerDataset(AUTHORITY, Paths.CELEBRATION_TAKEOVER_SHOWN_TABLE, CelebrationTakeoversShownTable.class);
        registerDataset(AUTHORITY, Paths.CELEBRATION_TAKEOVER_SHOWN_TABLE + "/*", CelebrationTakeoversShownTable.class);
        registerDataset(AUTHORITY, Paths.OFFERS_SHOWN_TABLE, OffersShownTable.class);
        registerDataset(AUTHORITY, Paths.OFFERS_SHOWN_TABLE + "/*", OffersShownTable.class);
        registerDataset(AUTHORITY, Paths.OFFERS_NOTIFICATION_TABLE, OffersNotificationTable.class);
        registerDataset(AUTHORITY, Paths.OFFERS_NOTIFICATION_TABLE + "/*", OffersNotificationTable.class);
        registerDataset(AUTHORITY, Paths.OFFER_CARD_TABLE, OfferCardTable.class);
        registerDataset(AUTHORITY, Paths.OFFER_CARD_TABLE + "/*", OfferCardTable.class);
        registerDataset(AUTHORITY, Paths.OFFER_TABLE, OfferTable.class);
        registerDataset(AUTHORITY, Paths.OFFER_TABLE + "/*", OfferTable.class);
        registerDataset(AUTHORITY, Paths.EVENT_NOTIFICATION_TABLE, EventNotificationTable.class);
        registerDataset(AUTHORITY, Paths.EVENT_NOTIFICATION_TABLE + "/*", EventNotificationTable.class);
        registerDataset(AUTHORITY, Paths.ATTENDANCE_TABLE, AttendanceTable.class);
        registerDataset(AUTHORITY, Paths.ATTENDANCE_TABLE + "/*", AttendanceTable.class);
        registerDataset(AUTHORITY, Paths.EVENT_CATEGORY_TABLE, EventCategoryTable.class);
        registerDataset(AUTHORITY, Paths.EVENT_MENU_TABLE, EventMenuTable.class);
        registerDataset(AUTHORITY, Paths.EVENT_CATEGORY_LINK_TABLE, EventCategoryLinkTable.class);
        registerDataset(AUTHORITY, Paths.EVENT_FILTER_VIEW, EventFilterView.class);
        registerDataset(AUTHORITY, Paths.EVENT_FILTER_VIEW + "/*", EventFilterView.class);
        registerDataset(AUTHORITY, Paths.EVENT_LOCATION_VIEW, EventLocationView.class);
        registerDataset(AUTHORITY, Paths.EVENT_LOCATION_VIEW + "/*", EventLocationView.class);
        registerDataset(AUTHORITY, Paths.READ_NOTIFICATIONS_TABLE, ReadNotificationsTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_EVENT_TYPE_TABLE, PlannerEventTypeTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_FAVORITE_TABLE, PlannerFavoriteTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_FAVORITE_VIEW, PlannerFavoriteView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_SHOREX_TABLE, PlannerShorexTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_MANDATORY_TABLE, PlannerMandatoryTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_ATTENDEE_TABLE, PlannerAttendeeTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_ATTENDEE_JOIN_TABLE, PlannerAttendeeJoinTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_ASSIGNED_DINING_TABLE, PlannerAssignedDiningTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_SPA_RESERVATION_TABLE, PlannerSpaReservationTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_SKYZONE_DETAILS_TABLE, PlannerSkyZoneDetailsTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_SPECIALTY_DINING_TABLE, PlannerSpecialtyDiningTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_VENUE_RESERVATION_TABLE, PlannerVenueReservationTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_BOLT_RESERVATION_TABLE, PlannerBoltReservationTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_OFFER_TABLE, PlannerOfferTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_INVITATION_TABLE, PlannerInvitationTable.class);
        registerDataset(AUTHORITY, Paths.PLANNER_NONATTENDEE_VIEW, PlannerNonattendeeEventsView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_ATTENDEE_EVENTS_VIEW, PlannerAttendeeEventsView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_INNER_ATTENDEE_VIEW, PlannerInnerAttendeeView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_ATTENDEE_VIEW, PlannerAttendeeView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_ATTENDEE_JOIN_VIEW, PlannerAttendeeJoinView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_EXTERNAL_FAVOURITE_IDS_VIEW, PlannerExternalFavouriteIdsView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_EXTERNAL_ATTENDEE_FAVOURITE_VIEW, PlannerExternalAttendeeFavouriteView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_EXTERNAL_FAVOURITE_VIEW, PlannerExternalFavouriteView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_EXTERNAL_ALL_FAVOURITE_VIEW, PlannerExternalAllFavouriteView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_EVENTS_VIEW, PlannerEventsView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_VIEW, PlannerView.class);
        registerDataset(AUTHORITY, Paths.PLANNER_NOTIFICATIONS_VIEW, PlannerNotificationsView.class);
        registerDataset(AUTHORITY, Paths.OUT_OF_APP_NOTIFICATIONS_VIEW, OutOfAppNotificationsView.class);
        registerDataset(AUTHORITY, Paths.IN_APP_NOTIFICATIONS_VIEW, InAppNotificationsView.class);
        registerDataset(AUTHORITY, Paths.PROMO_TABLE, PromoTable.class);
        registerDataset(AUTHORITY, Paths.PROMO_TABLE + "/*", PromoTable.class);
        registerDataset(AUTHORITY, Paths.PIXELS_CONFIGURATION_TABLE, PixelsConfigurationTable.class);
        registerDataset(AUTHORITY, Paths.PIXELS_CONFIGURATION_TABLE + "/*", PixelsConfigurationTable.class);
        registerDataset(AUTHORITY, Paths.CONFIGURATION_VIEW, ConfigurationView.class);
        registerDataset(AUTHORITY, Paths.DRAWERITEM_TABLE, DrawerItemTable.class);
        registerDataset(AUTHORITY, Paths.DRAWERITEM_VIEW, DrawerItemView.class);
        registerDataset(AUTHORITY, Paths.PROFILE_TABLE, ProfileTable.class);
        // A second path that resolves to the same ProfileTable class as PROFILE_TABLE.
        // clearDatabases deletes through both URIs.
        registerDataset(AUTHORITY, Paths.PROFILE_TABLE_CHAT_ACTIVATED, ProfileTable.class);
        registerDataset(AUTHORITY, Paths.CLUB_TABLE, ClubTable.class);
        registerDataset(AUTHORITY, Paths.CLUB_AGE_TABLE, ClubAgeTable.class);
        registerDataset(AUTHORITY, Paths.CLUB_RULE_TABLE, ClubRuleTable.class);
        registerDataset(AUTHORITY, Paths.KID_TABLE, KidTable.class);
        registerDataset(AUTHORITY, Paths.CLUB_STAFF_TABLE, ClubStaffTable.class);
        registerDataset(AUTHORITY, Paths.CLUB_EXTRA_FEE_TIME_TABLE, ClubExtraFeeTimeTable.class);
        registerDataset(AUTHORITY, Paths.FILTER_TARGET_VIEW, FilterTargetView.class);
        registerDataset(AUTHORITY, Paths.CLUB_INFO_VIEW, ClubInfoView.class);
        registerDataset(AUTHORITY, Paths.PROMO_EVENT_VIEW, PromoEventView.class);
        registerDataset(AUTHORITY, Paths.YOUTH_OPEN_TIMES_VOYAGE_INFO_VIEW, YouthOpenTimesVoyageInfoView.class);
        registerDataset(AUTHORITY, Paths.YOUTH_OPEN_TIMES_TABLE, YouthOpenTimesTable.class);
        registerDataset(AUTHORITY, Paths.POI_TABLE, PoiTable.class);
        registerDataset(AUTHORITY, Paths.POI_CATEGORY_LINK_TABLE, PoiCategoryLinkTable.class);
        registerDataset(AUTHORITY, Paths.POI_LIST_VIEW, PoiListView.class);
        registerDataset(AUTHORITY, Paths.EVENT_DETAIL_VIEW, EventDetailView.class);
        registerDataset(AUTHORITY, Paths.WELCOME_MESSAGE_TABLE, WelcomeMessageTable.class);
        registerDataset(AUTHORITY, Paths.HOME_PAGE_VIEW, HomePageView.class);
        registerDataset(AUTHORITY, Paths.ACCOUNT_SUMMARY_TABLE, AccountSummaryTable.class);
        registerDataset(AUTHORITY, Paths.GUEST_LIST_TABLE, GuestListTable.class);
        registerDataset(AUTHORITY, Paths.FOLIO_CHARGE_TABLE, FolioChargeTable.class);
        registerDataset(AUTHORITY, Paths.FOLIO_CHARGE_TABLE + "/*", FolioChargeTable.class);
        registerDataset(AUTHORITY, Paths.ACCOUNT_SUMMARY_BALANCE_VIEW, AccountSummaryBalanceView.class);
        registerDataset(AUTHORITY, Paths.GOOD_TO_KNOW_TABLE, GoodToKnowTable.class);
        registerDataset(AUTHORITY, Paths.GOOD_TO_KNOW_TABLE + "/*", GoodToKnowTable.class);
        registerDataset(AUTHORITY, Paths.VOYAGE_INFO_TABLE, VoyageInfoTable.class);
        registerDataset(AUTHORITY, Paths.VOYAGE_INFO_TABLE + "/*", VoyageInfoTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_IMAGES_TABLE, ProgramImagesTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_IMAGES_TABLE + "/*", ProgramImagesTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_INFO_TABLE, ProgramInfoTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_INFO_TABLE + "/*", ProgramInfoTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_STRINGS_TABLE, ProgramStringsTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_STRINGS_TABLE + "/*", ProgramStringsTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_STATUS_TABLE, ProgramStatusTable.class);
        registerDataset(AUTHORITY, Paths.PROGRAM_STATUS_TABLE + "/*", ProgramStatusTable.class);
        registerDataset(AUTHORITY, Paths.SEARCH_LIST_TABLE, SearchListTable.class);
        registerDataset(AUTHORITY, Paths.SEARCH_LIST_TABLE + "/*", SearchListTable.class);
        registerDataset(AUTHORITY, Paths.RECEIPT_DETAIL_ITEM_TABLE, ReceiptDetailItemTable.class);
        registerDataset(AUTHORITY, Paths.RECEIPT_DETAIL_ITEM_TABLE + "/*", ReceiptDetailItemTable.class);
        registerDataset(AUTHORITY, Paths.RECEIPT_DETAIL_TABLE, ReceiptDetailTable.class);
        registerDataset(AUTHORITY, Paths.RECEIPT_DETAIL_TABLE + "/*", ReceiptDetailTable.class);
        registerDataset(AUTHORITY, Paths.SAIL_AND_SIGN_STATEMENT_TABLE, SailAndSignStatementTable.class);
        registerDataset(AUTHORITY, Paths.SAIL_AND_SIGN_STATEMENT_TABLE + "/*", SailAndSignStatementTable.class);
        registerDataset(AUTHORITY, Paths.PIZZA_TABLE, PizzaTable.class);
        registerDataset(AUTHORITY, Paths.PIZZA_METADATA_TABLE, PizzaMetadataTable.class);
        registerDataset(AUTHORITY, Paths.PIZZA_ATTRIBUTES_TABLE, PizzaAttributesTable.class);
        registerDataset(AUTHORITY, Paths.PIZZA_ORDER_STATUS_TABLE, PizzaOrderStatusTable.class);
        registerDataset(AUTHORITY, Paths.PIZZA_ORDER_TABLE, PizzaOrderTable.class);

        registerDataset(AUTHORITY, Paths.EVENT_CACHE_META_TABLE, EventCacheMetaTable.class);
        registerDataset(AUTHORITY, Paths.BOOKING_TABLE, BookingTable.class);
        registerDataset(AUTHORITY, Paths.ONLINE_CHECK_IN_STATUS_TABLE, OnlineCheckInStatusTable.class);
        registerDataset(AUTHORITY, Paths.ENTER_WITH_BOOKING_NUMBER_TABLE, EnterWithBookingNumberTable.class);

        registerDataset(AUTHORITY, Paths.DAILY_EVENTS_CATEGORIES_TABLE, DailyEventsCategoriesTable.class);
        registerDataset(AUTHORITY, Paths.DAILY_EVENTS_TARGETS_TABLE, DailyEventsTargetsTable.class);

        registerDataset(AUTHORITY, Paths.EVENT_TAGS_TABLE, EventTagsTable.class);

        return true;
    }

    @Override
    public DatabaseConfiguration onCreateDatabaseConfiguration() {
        // Starts from the library's default configuration and overrides only the file name and the
        // version. Everything else comes from DefaultDatabaseConfiguration.
        return new DatabaseConfiguration.DefaultDatabaseConfiguration(this.getContext()) {
            @Override
            public String getDatabaseName() {
                // The database file takes the authority string as its name. Changing AUTHORITY
                // therefore also points the provider at a different, empty database file.
                return AUTHORITY;
            }

            @Override
            public int getDatabaseVersion() {
                // Returning the constant keeps the version in one place, next to the authority.
                return DATABASE_VERSION;
            }
        };
    }

    /**
     * Path segments, one per dataset. They are used both for registration in onCreate and for
     * building the URIs in Uris. The class is private, so outside code reaches these values only
     * through Uris. A value must be the same string in both places, or a URI resolves to nothing.
     */
    private static final class Paths {

        public static final String RECEIPT_DETAIL_TABLE = "guest_receipt_details_table";
        public static final String RECEIPT_DETAIL_ITEM_TABLE = "guest_receipt_details_item_table";
        public static final String SEARCH_LIST_TABLE = "search_list_table";
        public static final String VOYAGE_INFO_TABLE = "voyage_info_table";
        public static final String GOOD_TO_KNOW_TABLE = "good_to_know_table";
        public static final String FOLIO_CHARGE_TABLE = "folio_charge_table";
        public static final String PIXELS_CONFIGURATION_TABLE = "pixels_configuration_table";
        public static final String WELCOME_MESSAGE_TABLE = "welcome_message_table";
        public static final String ACCOUNT_SUMMARY_TABLE = "account_summary_table";
        public static final String GUEST_LIST_TABLE = "guest_list_table";
        public static final String FAVOURITE_TABLE = "favourite_table";
        public static final String FAVOURITE_SYNC_TABLE = "favourite_sync_table";
        public static final String YOU_MAY_LIKE_EVENT_TABLE = "you_may_like_event_table";
        public static final String YOU_MAY_LIKE_EVENT_VIEW = "you_may_like_event_view";
        public static final String YOU_MAY_LIKE_PROMO_TABLE = "you_may_like_promo_table";
        public static final String SHORE_EXCURSIONS_TABLE = "shore_excursions_table";
        public static final String DRAWERITEM_TABLE = "draweritem_table";
        public static final String BOOKING_TABLE = "booking_table";
        public static final String PROFILE_TABLE = "profile_table";
        /**
         * Lives in its own path but is served by ProfileTable, as registered in onCreate.
         */
        public static final String PROFILE_TABLE_CHAT_ACTIVATED = "profile_table_chat_activated";
        public static final String PLANNER_FAVORITE_TABLE = "planner_favorite_table";
        /**
         * The value is spelled "favourite" while the constant name says "FAVORITE". Callers depend
         * on the string, not the constant name, so neither can be renamed on its own.
         */
        public static final String PLANNER_FAVORITE_VIEW = "planner_favourite_view";
        public static final String PLANNER_EVENT_TYPE_TABLE = "planner_event_type_table";
        public static final String PLANNER_SHOREX_TABLE = "planner_shorex_table";
        public static final String PLANNER_SKYZONE_DETAILS_TABLE = "planner_skyzone_details_table";
        public static final String PLANNER_MANDATORY_TABLE = "planner_mandatory_table";
        public static final String PLANNER_ATTENDEE_TABLE = "planner_attendee_table";
        public static final String PLANNER_ATTENDEE_JOIN_TABLE = "planner_attendee_join_table";
        public static final String PLANNER_ASSIGNED_DINING_TABLE = "planner_assigned_dining_table";
        public static final String PLANNER_SPA_RESERVATION_TABLE = "planner_spa_reservation_table";
        public static final String PLANNER_SPECIALTY_DINING_TABLE = "planner_specialty_dining_table";
        public static final String PLANNER_VENUE_RESERVATION_TABLE = "planner_venue_reservation_table";
        public static final String PLANNER_BOLT_RESERVATION_TABLE = "planner_bolt_reservation_table";
        public static final String PLANNER_OFFER_TABLE = "planner_offer_table";
        public static final String PLANNER_INVITATION_TABLE = "planner_invitation_table";
        public static final String PLANNER_NONATTENDEE_VIEW = "planner_nonattendee_view";
        public static final String PLANNER_ATTENDEE_EVENTS_VIEW = "planner_attendee_events_view";
        public static final String PLANNER_INNER_ATTENDEE_VIEW = "planner_inner_attendee_view";
        public static final String PLANNER_ATTENDEE_JOIN_VIEW = "planner_attendee_join_view";
        public static final String PLANNER_ATTENDEE_VIEW = "planner_attendee_view";
        public static final String PLANNER_EXTERNAL_FAVOURITE_IDS_VIEW = "planner_external_favourite_ids_view";
        public static final String PLANNER_EXTERNAL_ATTENDEE_FAVOURITE_VIEW = "planner_external_attendee_favourite_view";
        public static final String PLANNER_EXTERNAL_FAVOURITE_VIEW = "planner_external_favourite_view";
        public static final String PLANNER_EXTERNAL_ALL_FAVOURITE_VIEW = "planner_external_all_favourite_view";
        public static final String PLANNER_EVENTS_VIEW = "planner_events_view";
        public static final String PLANNER_VIEW = "planner_view";
        public static final String EVENT_TABLE = "event_table";
        public static final String EVENT_CACHE_META_TABLE = "event_cache_meta_table";
        public static final String EVENT_MENU_TABLE = "event_menu_table";
        /**
         * The only table path without a "_table" suffix. It still serves as a table in onCreate
         * and clearDatabases.
         */
        public static final String EXCURSION_MESSAGES_TABLE = "excursion_messages";
        public static final String INVITATION_TABLE = "invitation_table";
        public static final String CELEBRATION_TABLE = "celebration_table";
        public static final String CELEBRATION_TAKEOVER_SHOWN_TABLE = "celebration_takeover_shown_table";
        public static final String OFFERS_SHOWN_TABLE = "offers_shown_table";
        public static final String OFFERS_NOTIFICATION_TABLE = "offers_notification_table";
        public static final String OFFER_CARD_TABLE = "offer_card_table";
        public static final String OFFER_TABLE = "offer_table";
        public static final String EVENT_NOTIFICATION_TABLE = "event_notifications_table";
        public static final String NOTIFICATION_TABLE = "notification_table";
        public static final String NOTIFICATION_TO_DELETE_VIEW = "notification_to_delete_view";
        public static final String NOTIFICATIONS_FROM_API_TABLE = "notifications_from_api_table";
        public static final String PROMO_TABLE = "promo_table";
        public static final String ATTENDANCE_TABLE = "attendance_table";
        public static final String PIZZA_TABLE = "pizza_table";
        public static final String PIZZA_METADATA_TABLE = "pizza_metadata_table";
        public static final String PIZZA_ATTRIBUTES_TABLE = "pizza_attributes_table";
        public static final String PIZZA_ORDER_STATUS_TABLE = "pizza_order_status_table";
        public static final String PIZZA_ORDER_TABLE = "pizza_order_table";
        public static final String EVENT_CATEGORY_TABLE = "event_category_table";
        public static final String EVENT_CATEGORY_LINK_TABLE = "event_category_link_table";
        public static final String EVENT_LOCATION_VIEW = "event_location_view";
        public static final String EVENT_FILTER_VIEW = "event_filter_view";
        public static final String YOU_MAY_LIKE_VIEW = "you_may_like_view";
        public static final String SHORE_EXCURSIONS_VIEW = "shore_excursions_view";
        public static final String READ_NOTIFICATIONS_TABLE = "read_notifications_table";
        public static final String DECK_TABLE = "deck_table";
        public static final String PROGRAM_STATUS_TABLE = "program_status_table";
        public static final String PROGRAM_STRINGS_TABLE = "program_strings_table";
        public static final String PROGRAM_INFO_TABLE = "program_info_table";
        public static final String PROGRAM_IMAGES_TABLE = "program_images_table";
        public static final String PORT_DETAILS_TABLE = "port_details_table";
        public static final String CONFIGURATION_TABLE = "configuration_table";
        /**
         * No dataset is registered for this path in onCreate. It exists only as the basis of
         * Uris.PIXELS_TNC.
         */
        public static final String PIXELS_TNC = "pixels_tnc";
        public static final String FAVOURITE_VIEW = "favourite_view";
        public static final String FAVOURITE_EVENT_VIEW = "favourite_event_view";
        /**
         * Not registered in onCreate. It is used only to build Uris.TIMER_TICK.
         */
        public static final String TIMER_TICK = "timer_tick";
        /**
         * Not registered in onCreate. It is used only to build Uris.IS_GUARDIAN.
         */
        public static final String IS_GUARDIAN = "is_guardian";
        public static final String ONLINE_CHECK_IN_STATUS_TABLE = "online_check_in_status_table";
        public static final String ENTER_WITH_BOOKING_NUMBER_TABLE = "enter_with_booking_number_table";

        // Planner Views
        public static final String PLANNER_NOTIFICATIONS_VIEW = "planner_notifications_view";
        public static final String OUT_OF_APP_NOTIFICATIONS_VIEW = "out_of_app_notifications_view";
        public static final String IN_APP_NOTIFICATIONS_VIEW = "in_app_notifications_view";

        public static final String DRAWERITEM_VIEW = "draweritem_view";
        public static final String CONFIGURATION_VIEW = "configuration_view";
        //Youth
        public static final String CLUB_TABLE = "ClubTable";
        public static final String CLUB_AGE_TABLE = "ClubAgeTable";
        public static final String CLUB_STAFF_TABLE = "ClubStaffTable";
        public static final String CLUB_RULE_TABLE = "ClubRuleTable";
        public static final String KID_TABLE = "KidTable";
        public static final String CLUB_EXTRA_FEE_TIME_TABLE = "ClubExtraFeeTimeTable";
        public static final String FILTER_TARGET_VIEW = "FilterTargetView";
        public static final String CLUB_INFO_VIEW = "ClubInfoView";
        public static final String PROMO_EVENT_VIEW = "PromoEventView";
        public static final String YOUTH_OPEN_TIMES_VOYAGE_INFO_VIEW = "YouthOpenTimesVoyageInfoView";
        public static final String YOUTH_OPEN_TIMES_TABLE = "YouthOpenTimesTable";
        //POI
        public static final String POI_TABLE = "PoiTable";
        /**
         * Unlike POI_TABLE just above, this path and the next use snake_case.
         */
        public static final String POI_CATEGORY_LINK_TABLE = "poi_category_link_table";
        public static final String POI_LIST_VIEW = "poi_list_view";
        //HomePage
        public static final String EVENT_DETAIL_VIEW = "event_detail_view";
        public static final String HOME_PAGE_VIEW = "home_page_view";

        public static final String ACCOUNT_SUMMARY_BALANCE_VIEW = "account_summary_balance_view";
        /**
         * The value says "sailandsign" as one word, while the constant name splits it.
         */
        public static final String SAIL_AND_SIGN_STATEMENT_TABLE = "sailandsign_statement_table";
        public static final String DAILY_EVENTS_CATEGORIES_TABLE = "daily_events_categories_table";
        public static final String DAILY_EVENTS_TARGETS_TABLE = "daily_events_targets_table";
        public static final String EVENT_TAGS_TABLE = "event_tags_table";
    }

    public static class Uris {

        public static final Uri CONFIGURATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CONFIGURATION_TABLE);
        public static final Uri EVENT_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_TABLE);
        public static final Uri YOU_MAY_LIKE_EVENT_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.YOU_MAY_LIKE_EVENT_TABLE);
        public static final Uri YOU_MAY_LIKE_EVENT_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.YOU_MAY_LIKE_EVENT_VIEW);
        public static final Uri YOU_MAY_LIKE_PROMO_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.YOU_MAY_LIKE_PROMO_TABLE);
        public static final Uri SHORE_EXCURSIONS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.SHORE_EXCURSIONS_TABLE);
        public static final Uri PORT_DETAILS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PORT_DETAILS_TABLE);
        public static final Uri EXCURSION_MESSAGES_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EXCURSION_MESSAGES_TABLE);
        public static final Uri INVITATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.INVITATION_TABLE);
        public static final Uri CELEBRATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CELEBRATION_TABLE);
        public static final Uri CELEBRATION_TAKEOVER_SHOWN_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CELEBRATION_TAKEOVER_SHOWN_TABLE);
        public static final Uri OFFERS_SHOWN_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.OFFERS_SHOWN_TABLE);
        public static final Uri OFFERS_NOTIFICATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.OFFERS_NOTIFICATION_TABLE);
        public static final Uri OFFER_CARD_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.OFFER_CARD_TABLE);
        public static final Uri OFFER_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.OFFER_TABLE);
        public static final Uri EVENT_NOTIFICATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_NOTIFICATION_TABLE);
        public static final Uri NOTIFICATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.NOTIFICATION_TABLE);
        public static final Uri NOTIFICATIONS_FROM_API_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.NOTIFICATIONS_FROM_API_TABLE);
        public static final Uri EVENT_LOCATION_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_LOCATION_VIEW);
        public static final Uri PROMO_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROMO_TABLE);
        public static final Uri DRAWERITEM_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.DRAWERITEM_TABLE);
        public static final Uri DRAWERITEM_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.DRAWERITEM_VIEW);
        public static final Uri PROFILE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROFILE_TABLE);
        public static final Uri PROFILE_TABLE_CHAT_ACTIVATED = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROFILE_TABLE_CHAT_ACTIVATED);
        public static final Uri EVENT_CATEGORY_LINK_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_CATEGORY_LINK_TABLE);
        public static final Uri EVENT_FILTER_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_FILTER_VIEW);
        public static final Uri YOU_MAY_LIKE_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.YOU_MAY_LIKE_VIEW);
        public static final Uri SHORE_EXCURSIONS_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.SHORE_EXCURSIONS_VIEW);
        public static final Uri EVENT_CATEGORY_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_CATEGORY_TABLE);
        public static final Uri EVENT_MENU_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_MENU_TABLE);
        public static final Uri DECK_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.DECK_TABLE);
        public static final Uri READ_NOTIFICATIONS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.READ_NOTIFICATIONS_TABLE);
        public static final Uri PLANNER_EVENT_TYPE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_EVENT_TYPE_TABLE);
        public static final Uri PLANNER_FAVORITE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_FAVORITE_TABLE);
        public static final Uri PLANNER_SHOREX_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_SHOREX_TABLE);
        public static final Uri PLANNER_SKYZONE_DETAILS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_SKYZONE_DETAILS_TABLE);
        public static final Uri PLANNER_MANDATORY_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_MANDATORY_TABLE);
        public static final Uri PLANNER_ATTENDEE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_ATTENDEE_TABLE);
        public static final Uri PLANNER_ATTENDEE_JOIN_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_ATTENDEE_JOIN_TABLE);
        public static final Uri PLANNER_ASSIGNED_DINING_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_ASSIGNED_DINING_TABLE);
        public static final Uri PLANNER_SPA_RESERVATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_SPA_RESERVATION_TABLE);
        public static final Uri PLANNER_SPECIALTY_DINING_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_SPECIALTY_DINING_TABLE);
        public static final Uri PLANNER_VENUE_RESERVATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_VENUE_RESERVATION_TABLE);
        public static final Uri PLANNER_BOLT_RESERVATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_BOLT_RESERVATION_TABLE);
        public static final Uri PLANNER_OFFER_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_OFFER_TABLE);
        public static final Uri PLANNER_INVITATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_INVITATION_TABLE);
        public static final Uri PLANNER_NOTIFICATIONS_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_NOTIFICATIONS_VIEW);
        public static final Uri PLANNER_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PLANNER_VIEW);
        public static final Uri OUT_OF_APP_NOTIFICATIONS_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.OUT_OF_APP_NOTIFICATIONS_VIEW);
        public static final Uri IN_APP_NOTIFICATIONS_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.IN_APP_NOTIFICATIONS_VIEW);
        public static final Uri CLUB_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CLUB_TABLE);
        public static final Uri CLUB_AGE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CLUB_AGE_TABLE);
        public static final Uri CLUB_STAFF_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CLUB_STAFF_TABLE);
        public static final Uri CLUB_RULE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CLUB_RULE_TABLE);
        public static final Uri KID_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.KID_TABLE);
        public static final Uri CLUB_EXTRA_FEE_TIME_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CLUB_EXTRA_FEE_TIME_TABLE);
        public static final Uri FILTER_TARGET_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.FILTER_TARGET_VIEW);
        public static final Uri CLUB_INFO_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.CLUB_INFO_VIEW);
        public static final Uri PROMO_EVENT_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROMO_EVENT_VIEW);
        public static final Uri YOUTH_OPEN_TIMES_VOYAGE_INFO_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.YOUTH_OPEN_TIMES_VOYAGE_INFO_VIEW);
        public static final Uri YOUTH_OPEN_TIMES_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.YOUTH_OPEN_TIMES_TABLE);
        public static final Uri POI_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.POI_TABLE);
        public static final Uri POI_CATEGORY_LINK_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.POI_CATEGORY_LINK_TABLE);
        public static final Uri POI_LIST_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.POI_LIST_VIEW);
        public static final Uri WELCOME_MESSAGE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.WELCOME_MESSAGE_TABLE);
        public static final Uri HOME_PAGE_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.HOME_PAGE_VIEW);
        public static final Uri EVENT_DETAIL_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_DETAIL_VIEW);
        public static final Uri FAVOURITE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.FAVOURITE_TABLE);
        public static final Uri FAVOURITE_SYNC_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.FAVOURITE_SYNC_TABLE);
        public static final Uri FAVOURITE_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.FAVOURITE_VIEW);
        public static final Uri FAVOURITE_EVENT_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.FAVOURITE_EVENT_VIEW);
        public static final Uri ACCOUNT_SUMMARY_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.ACCOUNT_SUMMARY_TABLE);
        public static final Uri GUEST_LIST_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.GUEST_LIST_TABLE);
        public static final Uri FOLIO_CHARGE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.FOLIO_CHARGE_TABLE);
        public static final Uri ACCOUNT_SUMMARY_BALANCE_VIEW = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.ACCOUNT_SUMMARY_BALANCE_VIEW);
        public static final Uri GOOD_TO_KNOW_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.GOOD_TO_KNOW_TABLE);
        public static final Uri ATTENDANCE_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.ATTENDANCE_TABLE);
        public static final Uri VOYAGE_INFO_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.VOYAGE_INFO_TABLE);
        public static final Uri SEARCH_LIST_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.SEARCH_LIST_TABLE);
        /**
         * Built from a path that onCreate does not register.
         */
        public static final Uri TIMER_TICK = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.TIMER_TICK);
        /**
         * Built from a path that onCreate does not register.
         */
        public static final Uri IS_GUARDIAN = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.IS_GUARDIAN);
        // CONFIGURATION
        public static final Uri PIXELS_TNC = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PIXELS_TNC);
        public static final Uri PIXELS_CONFIGURATION_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PIXELS_CONFIGURATION_TABLE);
        //PROGRAM
        public static final Uri PROGRAM_IMAGES_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROGRAM_IMAGES_TABLE);
        public static final Uri PROGRAM_INFO_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROGRAM_INFO_TABLE);
        public static final Uri PROGRAM_STRINGS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROGRAM_STRINGS_TABLE);
        public static final Uri PROGRAM_STATUS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PROGRAM_STATUS_TABLE);
        //GUEST RECEIPT DETAIL
        public static final Uri CHARGE_RECEIPT_DETAIL = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.RECEIPT_DETAIL_TABLE);
        public static final Uri CHARGE_RECEIPT_DETAIL_ITEM = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.RECEIPT_DETAIL_ITEM_TABLE);
        //SAIL AND SIGN
        public static final Uri SAIL_AND_SIGN_STATEMENT = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.SAIL_AND_SIGN_STATEMENT_TABLE);
        //PIZZA
        public static final Uri PIZZA_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PIZZA_TABLE);
        public static final Uri PIZZA_METADATA_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PIZZA_METADATA_TABLE);
        public static final Uri PIZZA_ATTRIBUTES_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PIZZA_ATTRIBUTES_TABLE);
        public static final Uri PIZZA_ORDER_STATUS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PIZZA_ORDER_STATUS_TABLE);
        public static final Uri PIZZA_ORDER_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.PIZZA_ORDER_TABLE);
        public static final Uri EVENT_CACHE_META_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_CACHE_META_TABLE);
        public static final Uri BOOKING_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.BOOKING_TABLE);

        public static final Uri ONLINE_CHECK_IN_STATUS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.ONLINE_CHECK_IN_STATUS_TABLE);
        public static final Uri ENTER_WITH_BOOKING_NUMBER_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.ENTER_WITH_BOOKING_NUMBER_TABLE);
        public static final Uri DAILY_EVENTS_CATEGORIES_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.DAILY_EVENTS_CATEGORIES_TABLE);

        public static final Uri DAILY_EVENTS_TARGETS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.DAILY_EVENTS_TARGETS_TABLE);
        public static final Uri EVENT_TAGS_TABLE = Uri.parse(CONTENT + AUTHORITY + "/" + Paths.EVENT_TAGS_TABLE);
    }

    /**
     * Empties the listed tables by sending a delete with a null selection to each one. Under the
     * ContentResolver contract, a null selection means every row in that dataset.
     */
    public static void clearDatabases(Context context) {
        // Each delete goes through the resolver and runs synchronously on the calling thread, so
        // avoid calling this from the main thread.
        ContentResolver cr = context.getContentResolver();
        // The deletes are separate calls, not one transaction. If one throws, the tables before it
        // are already empty and the ones after it are untouched.
        cr.delete(Uris.NOTIFICATION_TABLE, null, null);
        cr.delete(Uris.NOTIFICATIONS_FROM_API_TABLE, null, null);
        cr.delete(Uris.EVENT_TABLE, null, null);
        cr.delete(Uris.PROMO_TABLE, null, null);
        cr.delete(Uris.YOU_MAY_LIKE_EVENT_TABLE, null, null);
        cr.delete(Uris.YOU_MAY_LIKE_PROMO_TABLE, null, null);
        cr.delete(Uris.SHORE_EXCURSIONS_TABLE, null, null);
        cr.delete(Uris.PORT_DETAILS_TABLE, null, null);
        cr.delete(Uris.EXCURSION_MESSAGES_TABLE, null, null);
        cr.delete(Uris.INVITATION_TABLE, null, null);
        cr.delete(Uris.CELEBRATION_TABLE, null, null);
        cr.delete(Uris.OFFER_CARD_TABLE, null, null);
        cr.delete(Uris.OFFER_TABLE, null, null);
        cr.delete(Uris.PROFILE_TABLE, null, null);
        // Both profile URIs resolve to ProfileTable, so this second delete runs against the same
        // dataset as the one above it.
        cr.delete(Uris.PROFILE_TABLE_CHAT_ACTIVATED, null, null);
        cr.delete(Uris.EVENT_CATEGORY_LINK_TABLE, null, null);
        cr.delete(Uris.EVENT_CATEGORY_TABLE, null, null);
        cr.delete(Uris.EVENT_MENU_TABLE, null, null);
        cr.delete(Uris.DECK_TABLE, null, null);
        cr.delete(Uris.READ_NOTIFICATIONS_TABLE, null, null);
        cr.delete(Uris.PLANNER_EVENT_TYPE_TABLE, null, null);
        cr.delete(Uris.PLANNER_FAVORITE_TABLE, null, null);
        cr.delete(Uris.PLANNER_SHOREX_TABLE, null, null);
        cr.delete(Uris.PLANNER_MANDATORY_TABLE, null, null);
        cr.delete(Uris.PLANNER_ATTENDEE_TABLE, null, null);
        cr.delete(Uris.PLANNER_ATTENDEE_JOIN_TABLE, null, null);
        cr.delete(Uris.PLANNER_ASSIGNED_DINING_TABLE, null, null);
        cr.delete(Uris.PLANNER_SPECIALTY_DINING_TABLE, null, null);
        cr.delete(Uris.PLANNER_VENUE_RESERVATION_TABLE, null, null);
        cr.delete(Uris.PLANNER_BOLT_RESERVATION_TABLE, null, null);
        cr.delete(Uris.PLANNER_OFFER_TABLE, null, null);
        cr.delete(Uris.PLANNER_INVITATION_TABLE, null, null);
        cr.delete(Uris.CLUB_TABLE, null, null);
        cr.delete(Uris.CLUB_AGE_TABLE, null, null);
        cr.delete(Uris.CLUB_STAFF_TABLE, null, null);
        cr.delete(Uris.CLUB_RULE_TABLE, null, null);
        cr.delete(Uris.KID_TABLE, null, null);
        cr.delete(Uris.CLUB_EXTRA_FEE_TIME_TABLE, null, null);
        cr.delete(Uris.YOUTH_OPEN_TIMES_TABLE, null, null);
        cr.delete(Uris.POI_TABLE, null, null);
        cr.delete(Uris.POI_CATEGORY_LINK_TABLE, null, null);
        cr.delete(Uris.WELCOME_MESSAGE_TABLE, null, null);
        cr.delete(Uris.FAVOURITE_TABLE, null, null);
        cr.delete(Uris.FAVOURITE_SYNC_TABLE, null, null);
        cr.delete(Uris.ACCOUNT_SUMMARY_TABLE, null, null);
        cr.delete(Uris.GUEST_LIST_TABLE, null, null);
        cr.delete(Uris.FOLIO_CHARGE_TABLE, null, null);
        cr.delete(Uris.GOOD_TO_KNOW_TABLE, null, null);
        cr.delete(Uris.ATTENDANCE_TABLE, null, null);
        cr.delete(Uris.VOYAGE_INFO_TABLE, null, null);
        // Only PROGRAM_STATUS_TABLE among the program tables is cleared here. The program images,
        // info and strings tables keep their rows.
        cr.delete(Uris.PROGRAM_STATUS_TABLE, null, null);
        cr.delete(Uris.SEARCH_LIST_TABLE, null, null);
        cr.delete(Uris.SAIL_AND_SIGN_STATEMENT, null, null);
        cr.delete(Uris.PIZZA_TABLE, null, null);
        cr.delete(Uris.PIZZA_METADATA_TABLE, null, null);
        cr.delete(Uris.PIZZA_ATTRIBUTES_TABLE, null, null);
        cr.delete(Uris.PIZZA_ORDER_STATUS_TABLE, null, null);
        cr.delete(Uris.PIZZA_ORDER_TABLE, null, null);
        // Clearing the event cache metadata alongside EVENT_TABLE means no record of cached events
        // is left once the events themselves are gone.
        cr.delete(Uris.EVENT_CACHE_META_TABLE, null, null);
        cr.delete(Uris.BOOKING_TABLE, null, null);
        cr.delete(Uris.ONLINE_CHECK_IN_STATUS_TABLE, null, null);
        cr.delete(Uris.ENTER_WITH_BOOKING_NUMBER_TABLE, null, null);
        cr.delete(Uris.DAILY_EVENTS_CATEGORIES_TABLE, null, null);
        cr.delete(Uris.DAILY_EVENTS_TARGETS_TABLE, null, null);
        cr.delete(Uris.EVENT_TAGS_TABLE, null, null);
    }

}

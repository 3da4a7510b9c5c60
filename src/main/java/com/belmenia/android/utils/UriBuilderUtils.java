/*
 * Builds content Uris for the app's content providers. Each static method copies a base Uri
 * constant from CarnivalContentProvider or XMPPChatContentProvider into a Uri.Builder, adds query
 * parameters or one path segment, and returns the built Uri. The methods keep no state and never
 * query a provider themselves. Dates arrive either as a Calendar, formatted here through
 * DateUtils, or as a preformatted string that is passed through unchanged. A few methods also read
 * inputs at call time: ship time, stored preferences or the map list sort order.
 */
package com.belmenia.android.utils;

import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.GoodToKnowTable;
import com.belmenia.android.adapters.MapListCursorAdapter;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.messaging.XMPPChatContentProvider;

import java.util.Calendar;
import java.util.List;

/**
 * Holds only static helpers. buildUpon() copies the base constant into a fresh builder, so
 * appending parameters here never alters the shared Uri constants. Parameter keys are plain string
 * literals, so renaming one here changes the Uri that its reader receives.
 */
public class UriBuilderUtils {

    /**
     * Returns a Uri to query Home Page content.
     *
     * @param calendar that dictates the part of the day we want to query
     * @return a content Uri containing the query calendar data
     */
    public static Uri getWelcomeMessageUri(Calendar calendar) {
        // Both parameters come from the same Calendar but through different DateUtils formatters.
        // DAY gets the request format and END_TIME gets the server format, so the Uri carries two
        // renderings of one instant.
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.HOME_PAGE_VIEW.buildUpon();
        uriBuilder.appendQueryParameter(
                "DAY",
                DateUtils.calendarToServerRequestDateFormat(calendar));
        uriBuilder.appendQueryParameter(
                "END_TIME",
                DateUtils.calendarToServerDateFormat(calendar));
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query the good-to-know notes of one day.
     *
     * @param calendar containing the day whose notes to return
     * @return a content Uri for a good-to-know query
     */
    public static Uri getGoodToKnowUri(Calendar calendar) {
        // The key of the parameter below is the column constant GoodToKnowTable.Columns.DATE
        // rather than a literal, so it follows that constant if it changes.
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.GOOD_TO_KNOW_TABLE.buildUpon();
        // The notes are stored under their day alone ("yyyy-MM-dd"), see GetGoodToKnowTask.
        uriBuilder.appendQueryParameter(
                GoodToKnowTable.Columns.DATE,
                DateUtils.calendarToServerRequestDateFormat(calendar));
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Event Filter content.
     *
     * @param calendar containing the day for which to return events
     * @return a content Uri for an Event Filter query
     */
    public static Uri getEventFilterUri(Calendar calendar) {
        // Here the day key is formatted with calendarToServerDateFormat, not the request format
        // used by getGoodToKnowUri and getPromoUri. A reader of day must therefore expect the
        // server format.
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.EVENT_FILTER_VIEW.buildUpon();
        uriBuilder.appendQueryParameter(
                "day",
                DateUtils.calendarToServerDateFormat(calendar));
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query You May Like Events
     *
     * @param calendar containing the day for which to return events
     * @return a content Uri for an Event query
     */
    public static Uri getYouMayLikeUri(Calendar calendar) {
        // Uses the same key and formatter as getEventFilterUri; only the base view Uri differs.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.YOU_MAY_LIKE_VIEW.buildUpon();
        uriBuilder.appendQueryParameter(
                "day",
                DateUtils.calendarToServerDateFormat(calendar));
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query ShoreExcursions
     *
     * @param calendar not used
     * @return a content Uri for a shore excursion query
     */
    public static Uri getShorexUri(Calendar calendar) {
        // The calendar argument is never read, so every call returns the bare
        // SHORE_EXCURSIONS_VIEW Uri. getShorexWebViewUri extends this same base with a pre-sale
        // id.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.SHORE_EXCURSIONS_VIEW.buildUpon();

        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Events within a Planner item's start time and end time.
     *
     * @param date containing the date associated to Planner items that join Event entries.
     * @return a content Uri for a Planner joined with Event query
     */
    public static Uri getDeleteAttendeeJoinUri(String date) {

        // The date string is appended verbatim apart from Uri encoding, so the caller decides its
        // format. All the getDelete*Uri helpers below share this shape and differ only in their
        // base table Uri.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_ATTENDEE_JOIN_TABLE.buildUpon();
        // appendQueryParameter percent-encodes the value and getQueryParameter decodes it, so a
        // value of "a b" appears as "a%20b" in the Uri string and reads back as "a b".
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Favorite planner items.
     *
     * @param date containing the date associated to Favorite planner items.
     * @return a content Uri for a Favorite Planner item
     */
    public static Uri getDeleteFavoriteUri(String date) {

        // Uses the same date key as the other planner helpers, so one date string can be reused
        // across all of them.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_FAVORITE_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Assigned Dining planner items.
     *
     * @param date containing the date associated to Assigned Dining planner items.
     * @return a content Uri for an Assigned Dining Planner item
     */
    public static Uri getDeleteAssignedDiningUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the assigned dining planner table.
        Uri.Builder uriBuilder  = CarnivalContentProvider
                .Uris.PLANNER_ASSIGNED_DINING_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Specialty Dining planner items.
     *
     * @param date containing the date associated to Specialty Dining planner items.
     * @return a content Uri for a Specialty Dining Planner item
     */
    public static Uri getDeleteSpecialtyDiningUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the specialty dining planner table.
        Uri.Builder uriBuilder  = CarnivalContentProvider
                .Uris.PLANNER_SPECIALTY_DINING_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Shorex planner items.
     *
     * @param date containing the date associated to Shorex planner items.
     * @return a content Uri for a Shorex Planner item
     */
    public static Uri getDeleteShorexUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the shorex planner table.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_SHOREX_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Mandatory planner items.
     *
     * @param date containing the date associated to Mandatory planner items.
     * @return a content Uri for a Mandatory Planner item
     */
    public static Uri getDeleteMandatoryUri(String date) {

        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_MANDATORY_TABLE.buildUpon();
        // Only one date pair is added. Calling appendQueryParameter again with the same key would
        // add a second pair rather than replace the first.
        uriBuilder.appendQueryParameter("date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query SkyZoneSessionDetails planner items.
     *
     * @param date containing the date associated to SkyZoneSessionDetails
     * planner items.
     * @return a content Uri for a SkyZoneSessionDetails Planner item
     */
    public static Uri getDeleteSkyZoneDetailsUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the SkyZone details planner table.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_SKYZONE_DETAILS_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query SpaReservation planner items.
     *
     * @param date containing the date associated to SpaReservation planner items.
     * @return a content Uri for a Planner item
     */
    public static Uri getDeleteSpaReservationUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the spa reservation planner table.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_SPA_RESERVATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query VenueReservation planner items.
     *
     * @param date containing the date associated to VenueReservation planner items.
     * @return a content Uri for a Planner item
     */
    public static Uri getDeleteVenueReservationUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the venue reservation planner table.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_VENUE_RESERVATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query BoltReservation planner items.
     *
     * @param date containing the date associated to BoltReservation planner items.
     * @return a content Uri for a Planner item
     */
    public static Uri getDeleteBoltReservationUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the bolt reservation planner table.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_BOLT_RESERVATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to query Invitation Reservation planner items.
     *
     * @param date containing the date associated to InvitationReservation planner items.
     * @return a content Uri for a Planner item
     */
    public static Uri getDeleteInvitationUri(String date) {

        // Built the same way as getDeleteFavoriteUri, on the invitation planner table.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PLANNER_INVITATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter(
                "date", date);
        return uriBuilder.build();
    }

    /**
     * Returns a Uri to delete all events.
     *
     * @return the Uri used to delete Event table
     */
    public static Uri getDeleteAllEventsUri() {
        // No parameters are added, so the result equals EVENT_TABLE itself. Any narrowing to
        // particular rows has to come from the caller's own selection.
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.EVENT_TABLE.buildUpon();

        return uriBuilder.build();
    }

    /**
     * Addresses a row by path rather than by query parameter, unlike the other helpers here.
     */
    public static Uri getFolioChargeUri(String id) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.FOLIO_CHARGE_TABLE.buildUpon();

        // appendPath encodes id as a single extra segment. An id of "42" yields the table Uri
        // followed by "/42", and a "/" inside id is escaped rather than starting a new segment.
        uriBuilder.appendPath(id);

        return uriBuilder.build();
    }

    public static Uri getInAppNotificationsUriWithCurrentDate() {
        // Ship time, not the device clock, is read at call time and formatted to whole seconds
        // with no zone or offset. A Uri kept from an earlier call therefore still carries the time
        // it was built with.
        String dateString = DateUtils.getFormattedStringFromCalendar(
                EventBusUtils.getShipTime().getShipTimeCalendar(),
                "yyyy-MM-dd'T'HH:mm:ss");
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.IN_APP_NOTIFICATIONS_VIEW.buildUpon();
        uriBuilder.appendQueryParameter("current_date", dateString);
        return uriBuilder.build();
    }

    /**
     * Integer.toString gives the plain decimal form, so an appEvent of 3 becomes event_type=3, and
     * negative values keep their minus sign.
     */
    public static Uri getOutOfAppNotifications(int appEvent) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.OUT_OF_APP_NOTIFICATIONS_VIEW.buildUpon();
        uriBuilder.appendQueryParameter(
                "event_type", Integer.toString(appEvent));
        return uriBuilder.build();
    }

    /**
     * This overload keys by start_time instead of event_type. The string is passed through
     * unchanged, so its format is the caller's concern.
     */
    public static Uri getOutOfAppNotifications(@NonNull String startTime) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.OUT_OF_APP_NOTIFICATIONS_VIEW.buildUpon();
        uriBuilder.appendQueryParameter(
                "start_time",
                startTime);
        return uriBuilder.build();
    }

    /**
     * The notification helpers below all start from NOTIFICATION_TABLE and differ only in which
     * keys they add: id, type, dismiss or clear_old_favourites.
     */
    public static Uri notificationsWithId(String uuId) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("id", uuId);
        return uriBuilder.build();
    }

    public static Uri notificationWithTypeAndId(@NonNull String type, @NonNull String uuId) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATION_TABLE.buildUpon();
        // Appends id before type. This order matters only to code that reads the raw query string,
        // since getQueryParameter looks up values by key.
        uriBuilder.appendQueryParameter("id", uuId);
        uriBuilder.appendQueryParameter("type", type);
        return uriBuilder.build();
    }

    public static Uri notificationsWithType(String type) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("type", type);
        return uriBuilder.build();
    }

    /**
     * Uses the same id key as notificationsWithId plus a dismiss flag, so the two Uris differ only
     * by dismiss=true.
     */
    public static Uri dismissNotificationsWithId(String uuId) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("id", uuId);
        uriBuilder.appendQueryParameter("dismiss", "true");
        return uriBuilder.build();
    }

    public static Uri dismissNotificationsWithDeepLinkIdAndTypeFromApiTable(
            @NonNull String deepLinkId,
            @Nullable int[] types) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATIONS_FROM_API_TABLE
                .buildUpon();
        // The order is deep_link_id first, then one types pair per array entry, then dismiss last.
        uriBuilder.appendQueryParameter(
                "deep_link_id",
                deepLinkId);
        // A null array adds no types key at all, and an empty array adds none either. An array {2,
        // 5} gives types=2&types=5, because each repeated key becomes a new pair instead of
        // replacing the last one.
        if (types != null) {
            for (int type : types) {
                uriBuilder.appendQueryParameter(
                        "types",
                        Integer.toString(type));
            }
        }

        uriBuilder.appendQueryParameter("dismiss", UriUtils.TRUE);

        return uriBuilder.build();
    }

    /**
     * Builds the same repeated types pairs as the dismiss variant, but with no deep link id and no
     * dismiss flag.
     */
    public static Uri getNotificationsByType(@NonNull int[] type) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATIONS_FROM_API_TABLE
                .buildUpon();

        // An empty array yields the bare table Uri. A null array throws NullPointerException here,
        // because the for-each loop dereferences it.
        for (int notificationType : type) {
            uriBuilder.appendQueryParameter(
                    "types",
                    Integer.toString(notificationType));
        }
        return uriBuilder.build();
    }

    /**
     * This is the id-based counterpart of the deep-link dismissal, on the API notifications table
     * rather than NOTIFICATION_TABLE.
     */
    public static Uri dismissNotificationsWithIdFromApiTable(@NonNull String uuId) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATIONS_FROM_API_TABLE
                .buildUpon();
        uriBuilder.appendQueryParameter("id", uuId);
        uriBuilder.appendQueryParameter("dismiss", UriUtils.TRUE);
        return uriBuilder.build();
    }

    /**
     * Takes no input; the only parameter is the clear_old_favourites flag.
     */
    public static Uri getOldFavouriteNotifications() {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.NOTIFICATION_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("clear_old_favourites", "true");
        return uriBuilder.build();
    }


    public static Uri getReceiptDetailItemsUri(String folioNumber, String receiptNumber) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.CHARGE_RECEIPT_DETAIL_ITEM.buildUpon();

        // Appends folio_number and then receipt_number, both as given apart from encoding.
        uriBuilder.appendQueryParameter(
                "folio_number",
                folioNumber);
        uriBuilder.appendQueryParameter(
                "receipt_number",
                receiptNumber);

        return uriBuilder.build();
    }

    /**
     * Adds nothing; the result is the SAIL_AND_SIGN_STATEMENT constant rebuilt through a new
     * builder.
     */
    public static Uri getSailAndSignStatementUri() {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.SAIL_AND_SIGN_STATEMENT.buildUpon();
        return uriBuilder.build();
    }

    /**
     * Adds nothing; the result is the VOYAGE_INFO_TABLE constant rebuilt through a new builder.
     */
    public static Uri getVoyageInfoUri() {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.VOYAGE_INFO_TABLE.buildUpon();
        return uriBuilder.build();
    }

    public static Uri getYouthOpenTimesWithVoyageInfoUri(@NonNull List<String> locationIdList) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.YOUTH_OPEN_TIMES_VOYAGE_INFO_VIEW.buildUpon();

        // Adds one location_id pair per list entry, in list order. An empty list yields the bare
        // view Uri, and duplicates are kept, so a list of ["A", "A"] gives location_id=A twice.
        for (String locationId : locationIdList) {
            uriBuilder.appendQueryParameter(
                    "location_id",
                    locationId);
        }
        return uriBuilder.build();
    }

    public static Uri getPromoUri(Calendar calendar) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PROMO_TABLE.buildUpon();
        // The day value here uses calendarToServerRequestDateFormat, as in getGoodToKnowUri,
        // unlike the day key of the event filter and You May Like Uris.
        uriBuilder.appendQueryParameter(
                "day",
                DateUtils.calendarToServerRequestDateFormat(calendar));
        return uriBuilder.build();
    }

    public static Uri getPromoEventByTargetAndStartTimeUri(String targetCode, String eventDate) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PROMO_EVENT_VIEW.buildUpon();
        // eventDate is sent verbatim under the key day, and no formatting happens here.
        uriBuilder.appendQueryParameter("target", targetCode);
        uriBuilder.appendQueryParameter("day", eventDate);
        return uriBuilder.build();
    }


    public static Uri getChatProfilesUpdateUri() {

        // Built on XMPPChatContentProvider rather than CarnivalContentProvider. The flag value is
        // the uppercase literal "TRUE".
        Uri.Builder uriBuilder = XMPPChatContentProvider
                .Uris.CHAT_CONTACTS_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("update_or_insert", "TRUE");
        return uriBuilder.build();
    }

    public static Uri getShorexWebViewUri(String validExcursionPreSaleId) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.SHORE_EXCURSIONS_VIEW.buildUpon();
        // The pre-sale id is appended unchanged apart from encoding, on the same view that
        // getShorexUri returns bare.
        uriBuilder.appendQueryParameter(
                "excursion_pre_sale_id",
                validExcursionPreSaleId);
        return uriBuilder.build();
    }

    public static Uri getPizzaDeckListUri() {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.DECK_TABLE.buildUpon();
        // The flag value comes from UriUtils.TRUE here, while the POI and pizza helpers below
        // write String.valueOf(true), which is the string "true".
        uriBuilder.appendQueryParameter("is_pizza_enabled", UriUtils.TRUE);
        return uriBuilder.build();
    }

    public static Uri getDeckItemUri(@NonNull String deckId) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.DECK_TABLE.buildUpon();
        // Uses the same deck_id key that getPoiPizzaEnabledUri sends to the POI table.
        uriBuilder.appendQueryParameter("deck_id", deckId);
        return uriBuilder.build();
    }

    public static Uri getPoiPizzaEnabledUri(@NonNull String deckId) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.POI_TABLE.buildUpon();
        // Combines deck_id with the pizza flag, where getPoiLocationPizzaEnabledCoordinatesUri
        // uses location_id instead.
        uriBuilder.appendQueryParameter("deck_id", deckId);
        uriBuilder.appendQueryParameter("is_pizza_enabled", String.valueOf(true));
        return uriBuilder.build();
    }

    public static Uri getPoiLocationPizzaEnabledCoordinatesUri(@NonNull String locationId) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.POI_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("location_id", locationId);
        uriBuilder.appendQueryParameter(
                "is_pizza_enabled",
                String.valueOf(true));
        return uriBuilder.build();
    }

    public static Uri getPoiLocationCoordinatesUri(@NonNull String locationId) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.POI_TABLE.buildUpon();
        // This is getPoiLocationPizzaEnabledCoordinatesUri without the pizza flag.
        uriBuilder.appendQueryParameter("location_id", locationId);
        return uriBuilder.build();
    }

    public static Uri getCheapestFoodPizzaUri() {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PIZZA_TABLE.buildUpon();
        // Adds only a flag; no price or pizza id is supplied.
        uriBuilder.appendQueryParameter("cheapest_price", String.valueOf(true));
        return uriBuilder.build();
    }

    public static Uri getPoiPizzaEnabledNameLikeUriSortByCategory(@NonNull String filter,
            @Nullable String deckId) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.POI_LIST_VIEW.buildUpon();
        // The parameter order is the pizza flag, the name filter, the optional deck and finally
        // the sort order.
        uriBuilder.appendQueryParameter("is_pizza_enabled", String.valueOf(true));
        // The filter is appended as given, and no wildcard characters are added here.
        uriBuilder.appendQueryParameter(
                "poi_name_like",
                filter);
        // TextUtils.isEmpty treats null and the empty string alike, so either one omits deck_id
        // entirely rather than appending it with an empty value.
        if (!TextUtils.isEmpty(deckId)) {
            uriBuilder.appendQueryParameter("deck_id", deckId);
        }
        // The sort order is read from MapListCursorAdapter at call time, so a change there affects
        // only Uris built afterwards.
        uriBuilder.appendQueryParameter("sort_order", MapListCursorAdapter.getSortOrder());
        return uriBuilder.build();
    }

    public static Uri getCabinNumber() {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PROFILE_TABLE.buildUpon();
        // No cabin number is passed in; the key carries the flag value "true" on the profile
        // table.
        uriBuilder.appendQueryParameter("cabin_number", String.valueOf(true));
        return uriBuilder.build();
    }

    public static Uri updatePizzaQuantity(String pizzaId, String pizzaQuantity) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PIZZA_TABLE.buildUpon();
        // Appends id and quantity as strings, so no numeric check happens here.
        uriBuilder.appendQueryParameter("id", pizzaId);
        uriBuilder.appendQueryParameter("quantity", pizzaQuantity);
        return uriBuilder.build();
    }

    public static Uri resetPizzaQuantity(String pizzaQuantity) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.PIZZA_TABLE.buildUpon();
        // Shares the quantity key with updatePizzaQuantity but carries no id, so it names no
        // single pizza row.
        uriBuilder.appendQueryParameter("quantity", pizzaQuantity);
        return uriBuilder.build();
    }

    public static Uri getDeckPoiUri(@NonNull String locationId) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.POI_LIST_VIEW.buildUpon();
        // Uses the same location_id key as the POI table helpers, but on POI_LIST_VIEW.
        uriBuilder.appendQueryParameter("location_id", locationId);
        return uriBuilder.build();

    }

    public static Uri getEventCacheMetaItemQuery(@NonNull String target,
            @NonNull String eventDate) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.EVENT_CACHE_META_TABLE.buildUpon();

        // Appends target and then event_date, both verbatim.
        uriBuilder.appendQueryParameter("target", target);
        uriBuilder.appendQueryParameter("event_date", eventDate);

        return uriBuilder.build();
    }

    public static Uri getBookingsSailDateSortedUri() {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.BOOKING_TABLE.buildUpon();
        // Adds only the sail_date_ascending flag, with value "true".
        uriBuilder.appendQueryParameter("sail_date_ascending",
                String.valueOf(true));
        return uriBuilder.build();
    }

    public static Uri updateBookingActiveStatus(String sailDate, String bookingStatus) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.BOOKING_TABLE.buildUpon();
        // Both values are passed through as strings; bookingStatus is not restricted to "true" or
        // "false" here.
        uriBuilder.appendQueryParameter("sail_date", sailDate);
        uriBuilder.appendQueryParameter("active_booking", bookingStatus);
        return uriBuilder.build();
    }

    public static Uri getOnlineCheckInStatusForBooking(String bookingNumber) {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.ONLINE_CHECK_IN_STATUS_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("booking_number",
                bookingNumber);
        return uriBuilder.build();
    }

    public static Uri getEnterWithBookingNumberUri() {
        Uri.Builder uriBuilder = CarnivalContentProvider
                .Uris.ENTER_WITH_BOOKING_NUMBER_TABLE.buildUpon();
        return uriBuilder.build();
    }

    public static Uri getUser() {
        // Returns PROFILE_TABLE unchanged; getCabinNumber builds on the same base with a flag.
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.PROFILE_TABLE.buildUpon();
        return uriBuilder.build();
    }

    public static Uri getTargetsForDate(@NonNull String date) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.FILTER_TARGET_VIEW.buildUpon();
        uriBuilder.appendQueryParameter("date", date);
        return uriBuilder.build();
    }

    public static Uri getAllClubs() {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.CLUB_INFO_VIEW.buildUpon();
        return uriBuilder.build();
    }

    public static Uri getTagsForEventId(@NonNull String eventId) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.EVENT_TAGS_TABLE.buildUpon();
        // Adds one event_id pair. Callers needing several events would call this once per id.
        uriBuilder.appendQueryParameter("event_id", eventId);
        return uriBuilder.build();
    }

    public static Uri getClubRules(@NonNull String targetCode) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.CLUB_RULE_TABLE.buildUpon();
        // Uses the same target key as getClubStaff and getPromoEventByTargetAndStartTimeUri.
        uriBuilder.appendQueryParameter("target", targetCode);
        return uriBuilder.build();
    }

    public static Uri getClubStaff(@NonNull String targetCode) {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.CLUB_STAFF_TABLE.buildUpon();
        uriBuilder.appendQueryParameter("target", targetCode);
        return uriBuilder.build();
    }

    public static Uri getRegisteredKids() {
        Uri.Builder uriBuilder = CarnivalContentProvider.Uris.KID_TABLE.buildUpon();
        // Both values are read from CarnivalPreferenceManager at call time, with the same default.
        // Both parameters are appended even when nothing is stored.
        String bookingNumber = CarnivalPreferenceManager.get(
                "booking_number",
                "");
        String bookingSequenceNumber = CarnivalPreferenceManager.get(
                "booking_sequence_number",
                "");
        uriBuilder.appendQueryParameter("requester_booking_number", bookingNumber);
        uriBuilder.appendQueryParameter(
                "requester_booking_sequence_number",
                bookingSequenceNumber);
        return uriBuilder.build();
    }
}

package com.belmenia.android.datasets.views;

import android.annotation.SuppressLint;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import com.belmenia.android.datasets.PlannerSpecialtyDiningTable;
import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.provider.SQLiteView;

public class OutOfAppNotificationsView extends SQLiteView {

    public static final String VIEW_NAME = "out_of_app_notifications_view";

    private static final String FAVORITE_REMINDER_MINUTE_OFFSET_DEFAULT = "15";
    private static final String FAVORITE_TRIGGER_REMINDER_DEFAULT = "1";

    public interface Columns {
        String END_TIME = "end_time";
        String EVENT_ID = "event_id";
        String EVENT_TYPE = "event_type";
        String IS_CANCELLED = "is_cancelled";
        String REMINDER_MINUTE_OFFSET = "reminder_minute_offset";
        String REMINDER_TEXT = "reminder_text";
        String START_TIME = "start_time";
        String TITLE = "title";
        String TRIGGER_REMINDER = "trigger_reminder";
        String PARAMETERS = "parameters"; //null for most events, needed only for notifications from api
        String DEEP_LINK_DATE = "deep_link_date";
        String METHOD = "method";
        String GUEST_IN_RESERVATION = "guest_in_reservation";
    }

    public interface QueryParams {
        String START_TIME = "start_time";
        String EVENT_TYPE = "event_type";
    }

    // event type codes: 100 shore ex, 200 spa, 300 specialty dining, 400 assigned dining,
    // 450 venue reservation, 500 favorite, 600 mandatory, 650 bolt reservation
    private static final String PROJECTION_SHORE_EX = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "planner_shorex_table", "start_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "planner_shorex_table", "pre_sale_id", Columns.EVENT_ID),
            String.format("%s AS %s", 100, Columns.EVENT_TYPE),
            String.format("%s AS %s", String.format("CASE WHEN %s.%s IS NOT NULL THEN 1 ELSE 0 END", "planner_shorex_table", "message"), Columns.IS_CANCELLED),
            String.format("%s.%s AS %s", "planner_event_type_table", "reminder_minute_offset", Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s.%s AS %s", "planner_event_type_table", "reminder_text", Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "planner_shorex_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "planner_shorex_table", "title", Columns.TITLE),
            String.format("%s.%s AS %s", "planner_event_type_table", "trigger_reminder", Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    /**
     * Favorites are the one kind that gets hard defaults (15 minutes, trigger on) when
     * planner_event_type_table has no row for type 500. This matters because that table is reached
     * through a LEFT JOIN and its columns may be NULL.
     */
    private static final String PROJECTION_FAVORITE = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "event_table", "end_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "event_table", "event_id", Columns.EVENT_ID),
            String.format("%s AS %s", 500, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s AS %s", String.format("CASE WHEN %s.%s IS NOT NULL THEN %s.%s ELSE %s END", "planner_event_type_table", "reminder_minute_offset", "planner_event_type_table", "reminder_minute_offset", FAVORITE_REMINDER_MINUTE_OFFSET_DEFAULT), Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s.%s AS %s", "planner_event_type_table", "reminder_text", Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "event_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "event_table", "title", Columns.TITLE),
            String.format("%s AS %s", String.format("CASE WHEN %s.%s IS NOT NULL THEN %s.%s ELSE %s END", "planner_event_type_table", "trigger_reminder", "planner_event_type_table", "trigger_reminder", FAVORITE_TRIGGER_REMINDER_DEFAULT), Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    /**
     * This matches PROJECTION_FAVORITE, taking event_type as the literal 500, so the type stays
     * set even when planner_event_type_table has no row for type 500.
     */
    private static final String PROJECTION_FAVORITE_SYNC = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "event_table", "end_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "event_table", "event_id", Columns.EVENT_ID),
            String.format("%s AS %s", 500, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s AS %s", String.format("CASE WHEN %s.%s IS NOT NULL THEN %s.%s ELSE %s END", "planner_event_type_table", "reminder_minute_offset", "planner_event_type_table", "reminder_minute_offset", FAVORITE_REMINDER_MINUTE_OFFSET_DEFAULT), Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s.%s AS %s", "planner_event_type_table", "reminder_text", Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "event_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "event_table", "title", Columns.TITLE),
            String.format("%s AS %s", String.format("CASE WHEN %s.%s IS NOT NULL THEN %s.%s ELSE %s END", "planner_event_type_table", "trigger_reminder", "planner_event_type_table", "trigger_reminder", FAVORITE_TRIGGER_REMINDER_DEFAULT), Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    private static final String PROJECTION_MANDATORY = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "planner_mandatory_table", "end_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "planner_mandatory_table", "event_id", Columns.EVENT_ID),
            String.format("%s AS %s", 600, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s AS %s",
                    String.format("CASE WHEN %1$s.%2$s = \"\" THEN %3$s.%4$s WHEN %1$s.%2$s = 0 THEN %3$s.%4$s WHEN %1$s.%2$s IS NULL THEN %3$s.%4$s ELSE %1$s.%2$s END",
                            "planner_mandatory_table", "reminder_minutes_offset",
                            "planner_event_type_table", "reminder_minute_offset"),
                            Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_mandatory_table", "reminder_text",
                            "planner_mandatory_table", "reminder_text",
                            "planner_event_type_table", "reminder_text"),
                            Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "planner_mandatory_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "planner_mandatory_table", "title", Columns.TITLE),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_mandatory_table", "trigger_reminder",
                            "planner_mandatory_table", "trigger_reminder",
                            "planner_event_type_table", "trigger_reminder"),
                            Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    private static final String PROJECTION_SPA_RESERVATION = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "planner_spa_reservation_table", "end_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "planner_spa_reservation_table", "service_id", Columns.EVENT_ID),
            String.format("%s AS %s", 200, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s AS %s",
                    String.format("CASE WHEN %1$s.%2$s = \"\" THEN %3$s.%4$s WHEN %1$s.%2$s = 0 THEN %3$s.%4$s WHEN %1$s.%2$s IS NULL THEN %3$s.%4$s ELSE %1$s.%2$s END",
                            "planner_spa_reservation_table", "reminder_minutes_offset",
                            "planner_event_type_table", "reminder_minute_offset"),
                            Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_spa_reservation_table", "reminder_text",
                            "planner_spa_reservation_table", "reminder_text",
                            "planner_event_type_table", "reminder_text"),
                            Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "planner_spa_reservation_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "planner_spa_reservation_table", "title", Columns.TITLE),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_spa_reservation_table", "trigger_reminder",
                            "planner_spa_reservation_table", "trigger_reminder",
                            "planner_event_type_table", "trigger_reminder"),
                            Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    private static final String PROJECTION_ASSIGNED_DINING = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "planner_assigned_dining_table", "end_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "planner_assigned_dining_table", "event_id", Columns.EVENT_ID),
            String.format("%s AS %s", 400, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s AS %s",
                    String.format("CASE WHEN %1$s.%2$s = \"\" THEN %3$s.%4$s WHEN %1$s.%2$s = 0 THEN %3$s.%4$s WHEN %1$s.%2$s IS NULL THEN %3$s.%4$s ELSE %1$s.%2$s END",
                            "planner_assigned_dining_table", "reminder_minutes_time_offset",
                            "planner_event_type_table", "reminder_minute_offset"),
                            Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_assigned_dining_table", "reminder_custom_text",
                            "planner_assigned_dining_table", "reminder_custom_text",
                            "planner_event_type_table", "reminder_text"),
                            Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "planner_assigned_dining_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "planner_assigned_dining_table", "title", Columns.TITLE),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_assigned_dining_table", "trigger_reminder",
                            "planner_assigned_dining_table", "trigger_reminder",
                            "planner_event_type_table", "trigger_reminder"),
                            Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    private static final String PROJECTION_SPECIALTY_DINING = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", PlannerSpecialtyDiningTable.TABLE_NAME, "start_time", Columns.END_TIME),
            String.format("%s.%s AS %s", PlannerSpecialtyDiningTable.TABLE_NAME, "event_id", Columns.EVENT_ID),
            String.format("%s AS %s", 300, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s.%s AS %s", "planner_event_type_table", "reminder_minute_offset", Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s.%s AS %s", "planner_event_type_table", "reminder_text", Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", PlannerSpecialtyDiningTable.TABLE_NAME, "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", PlannerSpecialtyDiningTable.TABLE_NAME, "title", Columns.TITLE),
            String.format("%s.%s AS %s", "planner_event_type_table", "trigger_reminder", Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    /**
     * The event type comes from the stored type column rather than a fixed code. The reminder
     * offset is UriUtils.FALSE, so these notifications fire at their display date, and the trigger
     * is always UriUtils.TRUE.
     */
    @SuppressLint("DefaultLocale")
    private static final String PROJECTION_NOTIFICATIONS_FROM_API = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "notifications_from_api_table", "expire_date", Columns.END_TIME),
            String.format("%s.%s AS %s", "notifications_from_api_table", "deep_link_id", Columns.EVENT_ID),
            String.format("%s.%s AS %s", "notifications_from_api_table", "type", Columns.EVENT_TYPE),
            String.format("%s AS %s", UriUtils.FALSE, Columns.IS_CANCELLED),
            String.format("%s AS %s", UriUtils.FALSE, Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s.%s AS %s", "notifications_from_api_table", "content", Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "notifications_from_api_table", "display_date", Columns.START_TIME),
            String.format("%s.%s AS %s", "notifications_from_api_table", "header", Columns.TITLE),
            String.format("%s AS %s", UriUtils.TRUE, Columns.TRIGGER_REMINDER),
            String.format("%s.%s AS %s", "notifications_from_api_table", "parameters", Columns.PARAMETERS),
            String.format("%s.%s AS %s", "notifications_from_api_table", "deep_link_date", Columns.DEEP_LINK_DATE),
            String.format("%s.%s AS %s", "notifications_from_api_table", "method", Columns.METHOD),
            String.format("NULL AS %s", Columns.GUEST_IN_RESERVATION));

    private static final String PROJECTION_VENUE_RESERVATIONS = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "planner_venue_reservation_table", "start_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "planner_venue_reservation_table", "event_id", Columns.EVENT_ID),
            String.format("%s AS %s", 450, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s AS %s",
                    String.format("CASE WHEN %1$s.%2$s = \"\" THEN %3$s.%4$s WHEN %1$s.%2$s = 0 THEN %3$s.%4$s WHEN %1$s.%2$s IS NULL THEN %3$s.%4$s ELSE %1$s.%2$s END",
                            "planner_venue_reservation_table", "reminder_minutes_time_offset",
                            "planner_event_type_table", "reminder_minute_offset"),
                            Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_venue_reservation_table", "reminder_custom_text",
                            "planner_venue_reservation_table", "reminder_custom_text",
                            "planner_event_type_table", "reminder_text"),
                            Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "planner_venue_reservation_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "planner_venue_reservation_table", "title", Columns.TITLE),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_venue_reservation_table", "trigger_reminder",
                            "planner_venue_reservation_table", "trigger_reminder",
                            "planner_event_type_table", "trigger_reminder"),
                            Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("%s.%s AS %s", "planner_venue_reservation_table", "guest_in_reservation", Columns.GUEST_IN_RESERVATION));

    private static final String PROJECTION_BOLT_RESERVATIONS = String.format("%s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s, %s",
            String.format("%s.%s AS %s", "planner_bolt_reservation_table", "start_time", Columns.END_TIME),
            String.format("%s.%s AS %s", "planner_bolt_reservation_table", "id", Columns.EVENT_ID),
            String.format("%s AS %s", 650, Columns.EVENT_TYPE),
            String.format("%s AS %s", "0", Columns.IS_CANCELLED),
            String.format("%s AS %s",
                    String.format("CASE WHEN %1$s.%2$s = \"\" THEN %3$s.%4$s WHEN %1$s.%2$s = 0 THEN %3$s.%4$s WHEN %1$s.%2$s IS NULL THEN %3$s.%4$s ELSE %1$s.%2$s END",
                            "planner_bolt_reservation_table", "reminder_minutes_time_offset",
                            "planner_event_type_table", "reminder_minute_offset"),
                            Columns.REMINDER_MINUTE_OFFSET),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_bolt_reservation_table", "reminder_custom_text",
                            "planner_bolt_reservation_table", "reminder_custom_text",
                            "planner_event_type_table", "reminder_text"),
                            Columns.REMINDER_TEXT),
            String.format("%s.%s AS %s", "planner_bolt_reservation_table", "start_time", Columns.START_TIME),
            String.format("%s.%s AS %s", "planner_bolt_reservation_table", "title", Columns.TITLE),
            String.format("%s AS %s",
                    String.format("CASE WHEN %s.%s <> \"\" THEN %s.%s ELSE %s.%s END",
                            "planner_bolt_reservation_table", "trigger_reminder",
                            "planner_bolt_reservation_table", "trigger_reminder",
                            "planner_event_type_table", "trigger_reminder"),
                            Columns.TRIGGER_REMINDER),
            String.format("NULL AS %s", Columns.PARAMETERS),
            String.format("NULL AS %s", Columns.DEEP_LINK_DATE),
            String.format("NULL AS %s", Columns.METHOD),
            String.format("%s.%s AS %s", "planner_bolt_reservation_table", "guest_in_reservation", Columns.GUEST_IN_RESERVATION));

    /**
     * When a favourite has no matching event_table row, this LEFT JOIN still keeps it, with NULL
     * in every event column, including event_id.
     */
    private static final String JOIN_FAVORITE_EVENT = String.format("LEFT JOIN %s ON %s.%s = %s.%s", "event_table", "event_table", "event_id", "favourite_table", "event_id");
    private static final String JOIN_FAVORITE_SYNC_EVENT = String.format("LEFT JOIN %s ON %s.%s = %s.%s", "event_table", "event_table", "event_id", "favourite_sync_table", "event_id");
    /**
     * Each type join has no condition tying it to the driving row. It pairs every row with every
     * planner_event_type_table row of that type, so more than one row per type would repeat each
     * event, and UNION would collapse only the identical copies. With no row for the type, the
     * LEFT JOIN keeps the events with NULL type columns.
     */
    private static final String JOIN_EVENT_TYPE_SHOREX = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 100);
    private static final String JOIN_EVENT_TYPE_FAVORITE = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 500);
    private static final String JOIN_EVENT_TYPE_SPECIALTY_DINING = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 300);
    private static final String JOIN_EVENT_TYPE_ASSIGNED_DINING = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 400);
    private static final String JOIN_EVENT_TYPE_MANDATORY = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 600);
    private static final String JOIN_EVENT_TYPE_SPA_RESERVATION = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 200);
    private static final String JOIN_EVENT_TYPE_VENUE_RESERVATION = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 450);
    private static final String JOIN_EVENT_TYPE_BOLT_RESERVATION = String.format("LEFT JOIN %s ON %s = %s", "planner_event_type_table", String.format("%s.%s", "planner_event_type_table", "event_type"), 650);

    /**
     * Only rows flagged 1 count, so unfavourited rows stay in the table but never produce a
     * notification.
     */
    private static final String WHERE_IS_FAVORITED = String.format("%s.%s = %s", "favourite_table", "is_favourited", "1");
    private static final String WHERE_IS_SYNC_FAVORITED = String.format("%s.%s = %s", "favourite_sync_table", "is_favourited", "1");

    private static final String SHORE_EX_SELECT = String.format("SELECT %s FROM %s %s", PROJECTION_SHORE_EX, "planner_shorex_table", JOIN_EVENT_TYPE_SHOREX);
    private static final String FAVORITE_SELECT = String.format("SELECT %s FROM %s %s %s WHERE %s", PROJECTION_FAVORITE, "favourite_table", JOIN_FAVORITE_EVENT, JOIN_EVENT_TYPE_FAVORITE, WHERE_IS_FAVORITED);
    private static final String FAVORITE_SYNC_SELECT = String.format("SELECT %s FROM %s %s %s WHERE %s", PROJECTION_FAVORITE_SYNC, "favourite_sync_table", JOIN_FAVORITE_SYNC_EVENT, JOIN_EVENT_TYPE_FAVORITE, WHERE_IS_SYNC_FAVORITED);
    private static final String SPA_RESERVATION_SELECT = String.format("SELECT %s FROM %s %s", PROJECTION_SPA_RESERVATION, "planner_spa_reservation_table", JOIN_EVENT_TYPE_SPA_RESERVATION);
    private static final String MANDATORY_SELECT = String.format("SELECT %s FROM %s %s", PROJECTION_MANDATORY, "planner_mandatory_table", JOIN_EVENT_TYPE_MANDATORY);
    private static final String SPECIALTY_DINING_SELECT = String.format("SELECT %s FROM %s %s", PROJECTION_SPECIALTY_DINING, PlannerSpecialtyDiningTable.TABLE_NAME, JOIN_EVENT_TYPE_SPECIALTY_DINING);
    private static final String ASSIGNED_DINING_SELECT = String.format("SELECT %s FROM %s %s", PROJECTION_ASSIGNED_DINING, "planner_assigned_dining_table", JOIN_EVENT_TYPE_ASSIGNED_DINING);

    /**
     * API notifications with no display date are left out entirely, because display_date becomes
     * start_time and a row without it could not be scheduled or matched by START_TIME_SELECT.
     */
    private static final String WHERE_DISPLAY_DATE_IS_NOT_NULL_OR_EMPTY = String.format("%1$s.%2$s IS NOT NULL AND %1$s.%2$s <> \"\"", "notifications_from_api_table", "display_date");
    private static final String NOTIFICATIONS_FROM_API_SELECT = String.format("SELECT %s FROM %s WHERE %s", PROJECTION_NOTIFICATIONS_FROM_API, "notifications_from_api_table", WHERE_DISPLAY_DATE_IS_NOT_NULL_OR_EMPTY);

    private static final String VENUE_RESERVATIONS_SELECT = String.format("SELECT %s FROM %s %s", PROJECTION_VENUE_RESERVATIONS, "planner_venue_reservation_table", JOIN_EVENT_TYPE_VENUE_RESERVATION);
    private static final String BOLT_RESERVATIONS_SELECT = String.format("SELECT %s FROM %s %s", PROJECTION_BOLT_RESERVATIONS, "planner_bolt_reservation_table", JOIN_EVENT_TYPE_BOLT_RESERVATION);

    /**
     * Dismissal is matched on event_id alone, with no event type, so an id read for one kind of
     * event also hides any other kind that shares that id. If read_notifications_table holds a
     * NULL event_id, NOT IN yields no true result for any row, and the view comes back empty.
     */
    private static final String WHERE_NOT_DISMISSED = String.format("WHERE %s NOT IN (SELECT %s FROM %s)", Columns.EVENT_ID, "event_id", "read_notifications_table");
    /**
     * UNION (not UNION ALL) drops rows that are identical in every column, so the same event
     * reaching the view through two branches appears once, but rows that differ in any column (for
     * example a reminder offset) all stay. Every branch must list its thirteen columns in the same
     * order, because a UNION matches columns by position, not by alias.
     */
    private static final String OUTER_SELECT = String.format("SELECT * FROM (%s UNION %s UNION %s UNION %s UNION %s UNION %s UNION %s UNION %s UNION %s UNION %s) %s", SHORE_EX_SELECT, SPECIALTY_DINING_SELECT, ASSIGNED_DINING_SELECT, FAVORITE_SELECT, SPA_RESERVATION_SELECT, FAVORITE_SYNC_SELECT, MANDATORY_SELECT, NOTIFICATIONS_FROM_API_SELECT, VENUE_RESERVATIONS_SELECT, BOLT_RESERVATIONS_SELECT, WHERE_NOT_DISMISSED);

    private static final String CREATE_QUERY = String.format("CREATE VIEW IF NOT EXISTS %s AS %s", VIEW_NAME, OUTER_SELECT);

    /**
     * This compares the stored value as given, so the caller must pass start_time in exactly the
     * stored format for it to match.
     */
    private static final String START_TIME_SELECT = String.format("%s = ?", Columns.START_TIME);
    /**
     * The argument reaches SQLite as text, so it is cast to match the numeric type codes. Without
     * the cast, "500" would not compare equal to 500.
     */
    private static final String EVENT_TYPE_SELECT = String.format("%s = CAST(? AS NUMERIC)", Columns.EVENT_TYPE);

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // IF NOT EXISTS leaves an existing view unchanged, so a changed definition takes effect
        // only after the old view is dropped.
        db.execSQL(CREATE_QUERY);
    }

    @Override
    public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {

        String startTime = uri.getQueryParameter(QueryParams.START_TIME);
        String eventType = uri.getQueryParameter(QueryParams.EVENT_TYPE);

        if (!TextUtils.isEmpty(startTime)) {
            return super.query(uri, projection, START_TIME_SELECT, new String[] { startTime }, sortOrder);
        } else if (!TextUtils.isEmpty(eventType)){
            return super.query(uri, projection, EVENT_TYPE_SELECT, new String[] { eventType }, sortOrder);
        } else {
            return super.query(uri, projection, selection, selectionArgs, sortOrder);
        }
    }

}

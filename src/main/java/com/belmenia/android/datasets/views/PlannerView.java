package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.OrderBy;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

/**
 * Builds the planner list from planner_events_view, enriched by left joins, so an event is kept
 * even when no type, attendee, location, favourite or excursion row matches.
 */
public class PlannerView extends SQLiteView {

  public static final String VIEW_NAME = "planner_view";

  // Query Parameters
  public interface QueryParams {
    String DATE = "date";
  }

  @Override
  public String getName() {
    return VIEW_NAME;
  }

  /**
   * Excursions are joined on pre_sale_id, and port details are joined through the excursion's
   * port_number; non-excursion events get NULL port columns.
   */
  @Joins({
    "LEFT JOIN planner_event_type_table ON planner_events_view.event_type = planner_event_type_table.event_type",
    "LEFT JOIN planner_attendee_view ON planner_events_view.chat_id = planner_attendee_view.chat_id",
    "LEFT JOIN PoiTable ON planner_events_view.location_id = PoiTable.location_id",
    "LEFT JOIN favourite_table ON planner_events_view.event_id = favourite_table.event_id",
    "LEFT JOIN excursion_table ON planner_events_view.event_id = excursion_table.pre_sale_id",
    "LEFT JOIN port_details_table ON excursion_table.port_number = port_details_table.number"
  })
  @OrderBy("start_time ASC, "
    + "event_type ASC, "
    + "end_time ASC, "
    + "title ASC, "
    + "first_name ASC"
  )
  @SelectFrom("planner_events_view")
  public interface Columns {
    @Column(Column.Type.TEXT)
    @Select("action")
    String ACTION = "action";

    @Column(Column.Type.TEXT)
    @Select("avatar_url")
    String AVATAR_URL = "avatar_url";

    // Taken from the attendee view, so it is NULL when no attendee matches, even if the event row
    // itself has a chat_id.
    @Column(Column.Type.TEXT)
    @Select("planner_attendee_view.chat_id")
    String CHAT_ID = "chat_id";

    @Column(Column.Type.TEXT)
    @Select("daily_offer_guest_detail_id")
    String DAILY_OFFER_GUEST_DETAIL_ID = "daily_offer_guest_detail_id";

    @Column(Column.Type.TEXT)
    @Select("date_time")
    String DATE_TIME = "date_time";

    @Column(Column.Type.INTEGER)
    @Select("dining_table")
    String DINING_TABLE = "dining_table";

    @Column(Column.Type.TEXT)
    @Select("display_time")
    String DISPLAY_TIME = "display_time";

    @Column(Column.Type.TEXT)
    @Select("end_time")
    String END_TIME = "end_time";

    // Same source as EVENT_ID, exposed again under a second name.
    @Column(Column.Type.TEXT)
    @Select("planner_events_view.event_id")
    String EVENT_GROUPING_ID = "event_grouping_id";

    @Column(Column.Type.TEXT)
    @Select("planner_events_view.event_id")
    String EVENT_ID = "event_id";

    @Column(Column.Type.INTEGER)
    @Select("planner_events_view.event_type")
    String EVENT_TYPE = "event_type";

    @Column(Column.Type.TEXT)
    @Select("first_name")
    String FIRST_NAME = "first_name";

    @Column(Column.Type.TEXT)
    @Select("guest_in_reservation")
    String GUEST_IN_RESERVATION = "guest_in_reservation";

    @Column(Column.Type.TEXT)
    @Select("icon_url")
    String ICON_URL = "icon_url";

    @Column(Column.Type.INTEGER)
    @Select("is_favourited")
    String IS_FAVOURITED = "is_favourited";

    @Column(Column.Type.INTEGER)
    @Select("is_removable")
    String IS_REMOVABLE = "is_removable";

    @Column(Column.Type.INTEGER)
    @Select("is_travel_with")
    String IS_TRAVEL_WITH = "is_travel_with";

    @Column(Column.Type.TEXT)
    @Select("label_color")
    String LABEL_COLOR = "label_color";

    @Column(Column.Type.TEXT)
    @Select("label_icon_url")
    String LABEL_ICON_URL = "label_icon_url";

    // The constant name and the column name differ: the view column is label_name.
    @Column(Column.Type.TEXT)
    @Select("label_text")
    String LABEL_TEXT = "label_name";

    @Column(Column.Type.TEXT)
    @Select("last_name")
    String LAST_NAME = "last_name";

    @Column(Column.Type.TEXT)
    @Select("planner_events_view.location_id")
    String LOCATION_ID = "location_id";

    @Column(Column.Type.TEXT)
    @Select("PoiTable.name")
    String LOCATION_NAME = "location_name";

    @Column(Column.Type.TEXT)
    @Select("PoiTable.location_text")
    String LOCATION_TEXT = "location_text";

    @Column(Column.Type.TEXT)
    @Select("planner_subheader")
    String PLANNER_SUBHEADER = "planner_subheader";

    @Column(Column.Type.TEXT)
    @Select("port_details_table.code")
    String PORT_CODE = "port_code";

    @Column(Column.Type.TEXT)
    @Select("port_details_table.date")
    String PORT_DATE = "port_date";

    @Column(Column.Type.TEXT)
    @Select("port_details_table.day")
    String PORT_DAY = "port_day";

    @Column(Column.Type.TEXT)
    @Select("excursion_table.port_number")
    String PORT_NUMBER = "port_number";

    // Two reminder offsets are exposed: one set on the event itself and one default from its event
    // type; both stay available instead of being merged here.
    @Column(Column.Type.INTEGER)
    @Select("planner_events_view.reminder_minute_offset")
    String REMINDER_MINUTE_OFFSET_EVENT = "reminder_minute_offset_event";

    @Column(Column.Type.INTEGER)
    @Select("planner_event_type_table.reminder_minute_offset")
    String REMINDER_MINUTE_OFFSET_EVENT_TYPE = "reminder_minute_offset_event_type";

    @Column(Column.Type.TEXT)
    @Select("planner_events_view.reminder_text")
    String REMINDER_TEXT = "reminder_text";

    @Column(Column.Type.TEXT)
    @Select("planner_events_view.specialty_dining_event_id")
    String SPECIALTY_DINING_EVENT_ID = "specialty_dining_event_id";

    @Column(Column.Type.TEXT)
    @Select("start_time")
    String START_TIME = "start_time";

    @Column(Column.Type.TEXT)
    @Select("title")
    String TITLE = "title";

    @Column(Column.Type.INTEGER)
    @Select("planner_events_view.trigger_reminder")
    String TRIGGER_REMINDER = "trigger_reminder";

    @Column(Column.Type.INTEGER)
    @Select("PoiTable.use_location_name_only")
    String USE_LOCATION_NAME_ONLY = "use_location_name_only";
  }
}

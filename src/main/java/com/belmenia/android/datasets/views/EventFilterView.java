package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.net.Uri;

import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;
import io.pivotal.arca.utils.ArrayUtils;
import io.pivotal.arca.utils.StringUtils;

/**
 * Events joined with their categories, location and attendance count, for filtering. An event
 * linked to several categories appears once per category with the same _id.
 */
public class EventFilterView extends SQLiteView {

  public static final String VIEW_NAME = "EventFilterView";
  private static final String ATTENDANCE_COUNT = "at_count";

  @Override
  public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
    // A URI with more than two path segments is treated as addressing a single event. Its last
    // segment is used as the event id, e.g. .../EventFilterView/42 filters event_id = 42.
    if (uri.getPathSegments().size() > 2) {
      // The filter is ANDed onto any caller selection, and the id is appended last to line up with
      // the added ?.
      selection = StringUtils.append(selection, EventFilterView.Columns.EVENT_ID + "=?", " AND ");
      selectionArgs = ArrayUtils.append(selectionArgs, new String[] {uri.getLastPathSegment()});
    }

    return super.query(uri, projection, selection, selectionArgs, sortOrder);
  }

  @SelectFrom("event_table")
  @Joins({
          "LEFT JOIN EventCategoryLinkTable ON event_table.event_id = EventCategoryLinkTable.event_id",
          "LEFT JOIN EventCategoryTable ON EventCategoryTable.category_id = EventCategoryLinkTable.category",
          "LEFT JOIN PoiTable ON event_table.location_id = PoiTable.location_id",
          "LEFT JOIN (SELECT count(*) as " + ATTENDANCE_COUNT + ", event_id FROM attendance_table GROUP BY event_id) a_table " +
                  "ON a_table.event_id = event_table.event_id"

  })
  public interface Columns {
    @Select(ATTENDANCE_COUNT)
    String NUM_OF_ATTENDEES_FOR_EVENT = "num_attendees_for_event";

    @Select("event_table._id")
    public static final String _ID = "_id";

    @Select("event_table.event_id")
    public static final String EVENT_ID = "event_id";

    @Select("event_table.day")
    public static final String DAY = "day";

    @Select("event_table.target")
    public static final String TARGET = "target";

    @Select("event_table.target_type")
    public static final String TARGET_TYPE = "target_type";

    @Select("event_table.title")
    public static final String TITLE = "title";

    @Select("event_table.start_time")
    public static final String START_TIME = "start_time";

    @Select("event_table.end_time")
    public static final String END_TIME = "end_time";

    @Select("event_table.display_time")
    public static final String DISPLAY_TIME = "display_time";

    @Select("event_table.image")
    public static final String IMAGE = "image";

    @Select("event_table.description")
    public static final String DESCRIPTION = "description";

    @Select("event_table.extra_fee")
    public static final String EXTRA_FEE = "extra_fee";

    @Select("event_table.reservation_req")
    public static final String RESERVATION_REQUIRED = "reservation_req";

    @Select("event_table.price")
    public static final String PRICE = "price";

    @Select("event_table.telephone_ext")
    public static final String TELEPHONE_EXT = "telephone_ext";

    @Select("event_table.grouping_type")
    public static final String GROUPING_TYPE = "grouping_type";

    @Select("event_table.ages")
    public static final String AGES = "ages";

    // This comes from a LEFT JOIN, so active and category are null for events with no category
    // link.
    @Select("EventCategoryTable.active")
    public static final String ACTIVE = "active";

    @Select("EventCategoryTable.category_id")
    public static final String CATEGORY = "category";

    @Select("PoiTable.name")
    public static final String LOCATION_NAME = "location_name";

    @Select("PoiTable.location_text")
    public static final String LOCATION_TEXT = "location_text";
  }
}

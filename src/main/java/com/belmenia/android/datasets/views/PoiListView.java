package com.belmenia.android.datasets.views;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.belmenia.android.models.PoiItem;
import com.belmenia.android.utils.UriUtils;

import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

import java.util.ArrayList;
import java.util.List;

public class PoiListView extends SQLiteView {

  public static final String VIEW_NAME = "poi_list_view";

  /**
   * URI query parameters read by query(); they take precedence over the caller's selection as
   * described there.
   */
  public interface QueryParams {
    String LOCATION_ID = "location_id";
    String POI_NAME_LIKE = "poi_name_like";
    String IS_PIZZA_ENABLED = "is_pizza_enabled";
    String DECK_ID = "deck_id";
    String SORT_ORDER = "sort_order";
  }

  /**
   * The category link join can give one row per category for a POI, so the same POI may appear
   * more than once.
   */
  @Joins({
    "LEFT JOIN PoiCategoryLinkTable ON PoiTable.location_id"
      + " = PoiCategoryLinkTable.location_id",
    "LEFT JOIN deck_table ON PoiTable.deck_id"
      + " = deck_table.deck_id"
  })
  @SelectFrom("PoiTable")
  public interface Columns {

    @Select("PoiTable._id")
    String _ID = "_id";

    @Select("PoiTable.name")
    String POI_NAME = "name";
    @Select("PoiTable.deck_id")
    String DECK_ID = "deck_id";
    @Select("PoiTable.location_id")
    String LOCATION_ID = "location_id";
    @Select("PoiTable.location_text")
    String LOCATION_TEXT = "location_text";
    @Select("PoiTable.is_pizza_enabled")
    String IS_PIZZA_ENABLED = "is_pizza_enabled";
    @Select("PoiTable.x_coord")
    String X_COORD = "x_coord";
    @Select("PoiTable.y_coord")
    String Y_COORD = "y_coord";
    @Select("PoiTable.thumbnail")
    String THUMBNAIL = "thumbnail";
    @Select("PoiTable.tags")
    String TAGS = "tags";
    @Select("PoiTable.use_location_name_only")
    String USE_LOCATION_NAME_ONLY = "use_location_name_only";

    @Select("PoiTable.visible")
    String VISIBLE = "Visible";

    @Select("deck_table.is_pizza_enabled")
    String DECK_IS_PIZZA_ENABLED = "deck_is_pizza_enabled";
    @Select("deck_table.image")
    String DECK_IMAGE = "deck_image";
    @Select("deck_table.image_height")
    String DECK_IMAGE_HEIGHT = "deck_image_height";
    @Select("deck_table.image_width")
    String DECK_IMAGE_WIDTH = "deck_image_width";

    @Select("PoiCategoryLinkTable.category_id")
    String CATEGORY = "category";
  }

  /**
   * Rows match only when the deck's own pizza flag is true as well as the POI flag and name
   * pattern.
   */
  private static final String SELECT_IS_PIZZA_ENABLED_AND_POI_NAME_LIKE = String.format("%1$s=? AND %2$s LIKE ? AND %3$s=%4$s", Columns.IS_PIZZA_ENABLED, Columns.POI_NAME,
    Columns.DECK_IS_PIZZA_ENABLED, UriUtils.TRUE);

  private static final String SELECT_IS_PIZZA_ENABLED_AND_POI_NAME_LIKE_AND_WITH_DECK_ID = String.format("%1$s=? AND %2$s LIKE ? AND %3$s=? AND %4$s=%5$s", Columns.IS_PIZZA_ENABLED, Columns.POI_NAME,
    Columns.DECK_ID, Columns.DECK_IS_PIZZA_ENABLED, UriUtils.TRUE);

  /**
   * An exact location_id match.
   */
  private static final String SELECT_WITH_LOCATION_ID = String.format("%1$s=?", Columns.LOCATION_ID);


  @Override
  public void onDrop(final SQLiteDatabase db) {
    final String sql = String.format("DROP VIEW IF EXISTS %s;", getName());
    db.execSQL(sql);
  }

  /**
   * Precedence: a location_id parameter wins; otherwise a poi_name_like parameter applies the name
   * filter; only when both are empty is the caller's selection used.
   */
  @Override
  public Cursor query(Uri uri, String[] columns, String where, String[] selectionArgs, String sortOrder) {
    final String locationId = uri.getQueryParameter(QueryParams.LOCATION_ID);
    if (!TextUtils.isEmpty(locationId)) {
      final String[] args = {locationId};
      return super.query(uri, columns, SELECT_WITH_LOCATION_ID, args, sortOrder);
    } else {
      final String poiNameLike = uri.getQueryParameter(QueryParams.POI_NAME_LIKE);

      if (!TextUtils.isEmpty(poiNameLike)) {
        // A missing or unparsable is_pizza_enabled parameter counts as false, so the filter then
        // asks for POIs that are not pizza-enabled.
        final boolean isNotNaked = uri.getBooleanQueryParameter(QueryParams.IS_PIZZA_ENABLED, false);
        final String deckId = uri.getQueryParameter(QueryParams.DECK_ID);
        final String finalSortOrder = uri.getQueryParameter(QueryParams.SORT_ORDER);

        final List<String> args = new ArrayList<>();
        args.add(isNotNaked ? UriUtils.TRUE : UriUtils.FALSE);
        // Wrapped in % on both sides for a substring match; a % or _ typed in the name acts as a
        // LIKE wildcard.
        args.add("%" + poiNameLike + "%");

        // Adding a deck_id switches to the selection with a third placeholder, so the argument
        // order must stay flag, name, deck.
        if (!TextUtils.isEmpty(deckId)) {
          args.add(deckId);
          // A sort_order parameter overrides the caller's sortOrder only when it is non-empty.
          return super.query(uri, columns, SELECT_IS_PIZZA_ENABLED_AND_POI_NAME_LIKE_AND_WITH_DECK_ID, args.toArray(new String[args.size()]),
            !TextUtils.isEmpty(finalSortOrder) ? finalSortOrder : sortOrder);
        } else {
          return super.query(uri, columns, SELECT_IS_PIZZA_ENABLED_AND_POI_NAME_LIKE, args.toArray(new String[args.size()]),
            !TextUtils.isEmpty(finalSortOrder) ? finalSortOrder : sortOrder);
        }
      }
    }
    return super.query(uri, columns, where, selectionArgs, sortOrder);
  }

  /**
   * Throws or misreads if the cursor was built without the category column.
   */
  @Nullable
  public static String getCategory(@NonNull final Cursor cursor) {
    return cursor.getString(cursor.getColumnIndex(Columns.CATEGORY));
  }

  /**
   * Reads only name, deck, location, coordinates, location text and thumbnail; the cursor must
   * contain those columns.
   */
  public static PoiItem readPoiItem(final Cursor cursor) {
    final PoiItem poiItem = new PoiItem();

    poiItem.setName(cursor.getString(cursor.getColumnIndex(Columns.POI_NAME)));
    poiItem.setDeckId(cursor.getString(cursor.getColumnIndex(Columns.DECK_ID)));
    poiItem.setLocationId(cursor.getString(cursor.getColumnIndex(Columns.LOCATION_ID)));
    poiItem.setCoordinates(cursor.getFloat(cursor.getColumnIndex(Columns.X_COORD)), cursor.getFloat(cursor.getColumnIndex(Columns.Y_COORD)));
    poiItem.setLocationText(cursor.getString(cursor.getColumnIndex(Columns.LOCATION_TEXT)));
    poiItem.setThumbnail(cursor.getString(cursor.getColumnIndex(Columns.THUMBNAIL)));

    return poiItem;
  }

}

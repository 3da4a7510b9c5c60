package com.belmenia.android.adapters;

import android.content.Context;
import android.database.Cursor;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.R;
import com.belmenia.android.datasets.views.PoiListView;
import com.belmenia.android.models.PoiItem;

/**
 * Cursor adapter for map points of interest, with section headers grouped by the "category"
 * column.
 */
public class MapListCursorAdapter extends SectionCursorAdapter<PoiItem> {


  public MapListCursorAdapter(Context context) {
    // Starts with no cursor. Rows appear once a cursor is supplied.
    super(context, null, R.layout.list_item_section_header, R.id.list_group_header_title, "category");
  }

  /**
   * Meant as the ORDER BY clause for the query behind this adapter, so rows with the same category
   * stay together, as the section grouping needs.
   */
  public static String getSortOrder() {
    // uncategorized entries go last
    return String.format("%s, %s", "CASE WHEN category is null THEN 1 ELSE 0 END", "category COLLATE NOCASE");
  }

  @Override
  public String getGroupFormattedLabel(Object groupName) {
    // Assumes group names are Strings. Any other type throws ClassCastException.
    return getGroupIdentifier((String) groupName);
  }

  @Override
  protected String getGroupIdentifier(String category) {
    // Null and empty categories both map to the localized uncategorized label.
    return TextUtils.isEmpty(category) ?
        CarnivalApplication
            .getContext()
            .getString(R.string.uncategorized_map_poi) :
        category;
  }

  @Override
  protected PoiItem convertCursorToItem(Cursor cursor) {
    return PoiListView.readPoiItem(cursor);
  }

  @Override
  public View newView(Context context, Cursor cursor, ViewGroup group) {
    return LayoutInflater.from(context).inflate(R.layout.list_item_map_list, group, false);
  }

  @Override
  public void bindView(View view, Context context, Cursor cursor) {

    final ViewGroup listItem = (ViewGroup) view;
    TextView nameView = (TextView) listItem.findViewById(R.id.name);
    TextView locationView = (TextView) listItem.findViewById(R.id.map_item_location);

    // Assumes the cursor has "name" and "location_text" columns.
    String listName = cursor.getString(cursor.getColumnIndex("name"));
    String locationText = cursor.getString(cursor.getColumnIndex("location_text"));

    nameView.setText(listName);
    locationView.setText(locationText);
  }

  /**
   * There is only one kind of non-header row, and its type index is 0 out of a count of 1.
   */
  @Override
  int getNonHeaderViewType(int position) {
    return 0;
  }

  @Override
  int getNonHeaderViewTypeCount() {
    return 1;
  }
}

package com.belmenia.android.datasets;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.models.DrawerItem;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;

import java.util.ArrayList;
import java.util.List;

/**
 * This class implements a table holding the items shown in the navigation drawer.
 */
public class DrawerItemTable extends SQLiteTable {

    /**
     * @see SQLiteTable#getName()
     */
    public static final String TABLE_NAME = "DrawerItemTable";

    /**
     * Columns of {@link DrawerItemTable}
     */
    public interface Columns extends SQLiteTable.Columns {

        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        String CONFIG_KEY = "config_key";

        @Column(Column.Type.TEXT)
        String DRAWER_KEY = "drawer_key";

        @Column(Column.Type.TEXT)
        String TITLE = "title";

        @Column(Column.Type.INTEGER)
        String ICON = "icon";

        @Column(Column.Type.INTEGER)
        String ICON_HL = "icon_hl";

        @Column(Column.Type.TEXT)
        String SECTION = "section";
    }

    /**
     * @see SQLiteTable#getName()
     */
    @Override
    public String getName() {
        return TABLE_NAME;
    }

    /**
     * Inserts the current set of default items into the database
     *
     * @param context the {@link android.content.Context} to use to retrieve default items
     */
    public static void insertDefaults(final Context context) {

        final ContentResolver contentResolver = context.getContentResolver();

        final List<DrawerItem> drawerItems = DrawerItem.getDefaultDrawerItemsList(context);
        // Defaults are converted before the delete, so a failure while building the values leaves
        // the existing rows in place.
        final ContentValues[] values = getContentValues(drawerItems.toArray(new DrawerItem[drawerItems.size()]));

        // Clearing the table first means the drawer holds exactly the default set afterwards. The
        // delete and the insert are two separate resolver calls, so a reader between them can see
        // an empty table.
        contentResolver.delete(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, null, null);
        contentResolver.bulkInsert(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, values);
    }

    /**
     * Deletes all items from the Drawer table, then inserts new items
     *
     * @param context the {@link android.content.Context} to use to retrieve content resolver
     */
    public static void updateItems(final Context context, final List<DrawerItem> items) {
        final ContentResolver contentResolver = context.getContentResolver();
        // Same delete-then-insert replacement as insertDefaults. An empty list leaves the table
        // empty.
        final ContentValues[] values = getContentValues(items.toArray(new DrawerItem[items.size()]));

        contentResolver.delete(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, null, null);
        contentResolver.bulkInsert(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, values);
    }

    /**
     * Gets the {@link ContentValues} that will be used to fill the
     * {@link DrawerItemTable} table
     *
     * @param newItem the {@link DrawerItem} to convert to a ContentValues object
     * @return the {@link ContentValues} for inserting into a database
     */
    private static ContentValues getContentValues(final DrawerItem newItem) {
        // One row per drawer item. The model's group is stored in the SECTION column.
        ContentValues values = new ContentValues();

        values.put(Columns.CONFIG_KEY, newItem.getConfigKey());
        values.put(Columns.DRAWER_KEY, newItem.getDrawerKey());
        values.put(Columns.TITLE, newItem.getTitle());
        values.put(Columns.ICON, newItem.getIcon());
        values.put(Columns.ICON_HL, newItem.getHighlightedIcon());
        values.put(Columns.SECTION, newItem.getGroup());

        return values;
    }

    /**
     * @param context the {@link android.content.Context} to use
     * @return a list of default {@link DrawerItem}
     */
    public static List<DrawerItem> getDefaultDrawerItems(Context context) {
        // Returns the defaults without touching the database.
        return DrawerItem.getDefaultDrawerItemsList(context);
    }

    /**
     * Converts a collection of {@link DrawerItem} objects to a set of {@link ContentValues} ready
     * for insertion into a SQLite database
     *
     * @param drawerItems the collection of {@link DrawerItem} to be converted
     * @return a set of {@link ContentValues} for inserting into a database
     */
    private static ContentValues[] getContentValues(final DrawerItem[] drawerItems) {

        // Items with a repeated config_key still produce one entry each. On insert the later row
        // replaces the earlier one through the unique constraint.
        final List<ContentValues> values = new ArrayList<>();

        for (DrawerItem drawerItem : drawerItems) {
            values.add(getContentValues(drawerItem));
        }

        return values.toArray(new ContentValues[drawerItems.length]);
    }
}

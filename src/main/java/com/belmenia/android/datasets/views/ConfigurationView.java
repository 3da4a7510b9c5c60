package com.belmenia.android.datasets.views;

import android.database.sqlite.SQLiteDatabase;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.SQLiteView;

/**
 * This view calculates the hide values by checking if the planner is enabled or not.
 * In addition, it unions the PixelsConfigurationTable with the ConfigurationTable so any
 * inserts, updates, deletes into those tables are reflected here.
 */
public class ConfigurationView extends SQLiteView {

    public static final String VIEW_NAME = "ConfigurationView";
    private static final String CREATE_VIEW = "CREATE VIEW IF NOT EXISTS %s AS %s";
    private static final String SELECT_STMT = "%s UNION %s UNION %s UNION %s";
    private static final String SUB_SELECT_SIMPLE = "SELECT %s AS %s, %s AS %s FROM %s";
    /**
     * The aggregate returns exactly one row even when no PlannerEnabled row exists. COUNT(value) <
     * 1 treats a missing key like 'false'.
     */
    private static final String SUB_SELECT_PLANNER = "SELECT '%s' AS %s, CASE WHEN COUNT(%s) < 1 OR %s = '%s' THEN '%s' ELSE '%s' END AS %s FROM %s WHERE %s = '%s'";
    private static final String TRUE = "true";
    private static final String FALSE = "false";
    private static final String PLANNER_ENABLED_KEY = "PlannerEnabled";

    public interface Columns {
        @Column(Column.Type.TEXT)
        public static final String KEY = "key";

        @Column(Column.Type.TEXT)
        public static final String VALUE = "value";
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // The plain sub-selects copy every key/value pair from both tables unchanged. UNION also
        // drops exact duplicate pairs.
        String subSelectCfgTable = String.format(SUB_SELECT_SIMPLE, Columns.KEY, Columns.KEY, Columns.VALUE, Columns.VALUE, "ConfigurationTable");
        String subSelectListsPixelsTable = String.format(SUB_SELECT_SIMPLE, Columns.KEY, Columns.KEY, Columns.VALUE, Columns.VALUE, "PixelsConfigurationTable");
        // This gives value 'true' when PlannerEnabled is missing or 'false', and 'false'
        // otherwise, so the planner is hidden unless it is enabled.
        String subSelectSideMenuHidePlanner = String.format(SUB_SELECT_PLANNER, "SideMenuHidePlanner", Columns.KEY, Columns.VALUE, Columns.VALUE, FALSE, TRUE, FALSE, Columns.VALUE, "ConfigurationTable", Columns.KEY, PLANNER_ENABLED_KEY);
        // These are the same arguments with THEN and ELSE swapped, so favorites are hidden
        // ('true') only when PlannerEnabled is present and not 'false'.
        String subSelectSideMenuHideFavorites = String.format(SUB_SELECT_PLANNER, "SideMenuHideFavorites", Columns.KEY, Columns.VALUE, Columns.VALUE, FALSE, FALSE, TRUE, Columns.VALUE, "ConfigurationTable", Columns.KEY, PLANNER_ENABLED_KEY);
        String selectString = String.format(SELECT_STMT, subSelectCfgTable, subSelectListsPixelsTable, subSelectSideMenuHidePlanner, subSelectSideMenuHideFavorites);
        String createView = String.format(CREATE_VIEW, VIEW_NAME, selectString);
        // IF NOT EXISTS keeps an existing view, so a changed definition only takes effect after
        // the view is dropped.
        db.execSQL(createView);
    }

    @Override
    public String getName() {
        return VIEW_NAME;
    }
}

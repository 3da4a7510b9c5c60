package com.belmenia.android.datasets.views;

import io.pivotal.arca.provider.Joins;
import io.pivotal.arca.provider.OrderBy;
import io.pivotal.arca.provider.SQLiteView;
import io.pivotal.arca.provider.Select;
import io.pivotal.arca.provider.SelectFrom;

public class DrawerItemView extends SQLiteView {

    public static final String VIEW_NAME = "DrawerItemView";

    @Override
    public String getName() {
        return VIEW_NAME;
    }

    /**
     * LEFT JOIN keeps drawer items whose config_key has no match in ConfigurationView. Their hide
     * value is then null.
     */
    @SelectFrom("DrawerItemTable")
    @Joins("LEFT JOIN " + ConfigurationView.VIEW_NAME + " ON DrawerItemTable.config_key = " + ConfigurationView.VIEW_NAME + "." + ConfigurationView.Columns.KEY)
    @OrderBy("section ASC")
    public interface Columns {
        @Select("DrawerItemTable._id")
        String ID = "_id";

        /**
         * This is unqualified, so "value" must exist in only one joined source, ConfigurationView,
         * for the select to stay unambiguous.
         */
        @Select(ConfigurationView.Columns.VALUE)
        String HIDE = "hide";

        @Select("icon")
        String ICON = "icon";

        @Select("icon_hl")
        String ICON_HL = "icon_hl";

        @Select("section")
        String SECTION = "section";

        @Select("drawer_key")
        String DRAWER_KEY = "drawer_key";

        @Select("title")
        String TITLE = "title";
    }
}

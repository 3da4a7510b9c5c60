package com.belmenia.android.datasets;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.debug.LoginValues;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigurationItem;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;

import io.pivotal.arca.provider.Column;
import io.pivotal.arca.provider.DataUtils;
import io.pivotal.arca.provider.SQLiteTable;
import io.pivotal.arca.provider.Unique;
import io.reactivex.functions.Function;

public class ConfigurationTable extends SQLiteTable
{
	public interface Columns extends SQLiteTable.Columns
    {
        @Column(Column.Type.TEXT)
        @Unique(Unique.OnConflict.REPLACE)
        public static final String KEY = "key";

        @Column(Column.Type.TEXT)
        public static final String VALUE = "value";

        @Column(Column.Type.TEXT)
        public static final String DESCRIPTION = "description";
    }

    public static final String TABLE_NAME = "ConfigurationTable";

    @Override
    public String getName()
    {
        return TABLE_NAME;
    }

	public static ContentValues getContentValues(ConfigurationItem itemToSave)
    {
        if (itemToSave == null)
        {
            return new ContentValues();
        }

		return DataUtils.getContentValues(itemToSave);
	}

    /**
     * Null array gives an empty array; null elements become empty ContentValues, so output length
     * always matches input length.
     */
    public static ContentValues[] getContentValues(ConfigurationItem[] itemToSave)
    {
        if (itemToSave == null)
        {
            return new ContentValues[0];
        }

        ContentValues[] values = new ContentValues[itemToSave.length];

        for (int i = 0; i < itemToSave.length; i++)
        {
            values[i] = getContentValues(itemToSave[i]);
        }
        return values;
    }

    public static class ContentValuesFunction implements Function<ConfigurationItem, ContentValues> {

        @Override
        public ContentValues apply(ConfigurationItem configurationItemBackendModel) throws Exception {

            // Besides producing table values, each item with both key and value set is also
            // mirrored into the shared preferences store.
            CclPreferencesManager cclPreferencesManager = CarnivalApplication.getContext().cclPreferencesManager;
            if (configurationItemBackendModel.key != null && configurationItemBackendModel.value != null) {
                cclPreferencesManager.saveConfigurationItem(configurationItemBackendModel.key, configurationItemBackendModel.value);
            }
            return ConfigurationTable.getContentValues(configurationItemBackendModel);
        }
    }

    /**
     * After the schema upgrade, cached preferences and the stored endpoint are cleared and the
     * default endpoints are reinstalled.
     */
    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion)
    {
        super.onUpgrade(db, oldVersion, newVersion);

        CarnivalPreferenceManager.invalidate();
        CarnivalPreferenceManager.unSet("endpoint_base");
        LoginValues.setCurrentServerSet(
                LoginValues.getDefaultEndpoint(CarnivalApplication.getContext()),
                LoginValues.getDefaultPrecruiseEndpoint(CarnivalApplication.getContext()));
    }
}

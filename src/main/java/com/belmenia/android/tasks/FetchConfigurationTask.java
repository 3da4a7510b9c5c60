package com.belmenia.android.tasks;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.net.Uri;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.datasets.ConfigurationTable;
import com.belmenia.android.models.ConfigurationItem;
import com.belmenia.android.network.CarnivalEndpoints;

import io.pivotal.arca.threading.Identifier;

/**
 * Fetches the configuration list from the server and writes it to the configuration table through
 * the content provider.
 */
public class FetchConfigurationTask extends CarnivalTask<ConfigurationItem[]> {

    private static final String TAG = FetchConfigurationTask.class.getSimpleName();

    //============================================================================================
    // Abstracts
    //============================================================================================
    @Override
    public ConfigurationItem[] onExecuteNetworking(Context context) throws Exception {
        return ((ConfigurationItem[]) createGetRequest(CarnivalEndpoints.getConfigurationEndpoint(), context)
                .getTypedResponse());
    }

    @Override
    protected Class<ConfigurationItem[]> getConversionClass() {
        return ConfigurationItem[].class;
    }

    @Override
    protected void putToDatabase(ConfigurationItem[] response, Context context) throws Exception {
        // A null or empty response leaves the stored configuration as it is and sends no change
        // notifications.
        if (response != null && response.length > 0) {
            ContentValues[] contentValues = ConfigurationTable.getContentValues(response);

            ContentResolver contentResolver = context.getContentResolver();
            Uri uri = CarnivalContentProvider.Uris.CONFIGURATION_TABLE;
            contentResolver.bulkInsert(uri, contentValues);
            contentResolver.notifyChange(uri, null);
            // Drawer item observers are notified as well as configuration observers, so those
            // lists reload after the configuration changes.
            contentResolver.notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, null);
            contentResolver.notifyChange(CarnivalContentProvider.Uris.DRAWERITEM_VIEW, null);
        }
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        // The base URL is part of the identifier, so fetches against different base URLs get
        // different identifiers.
        return new Identifier<>(FetchConfigurationTask.class.getCanonicalName() + "_" + CarnivalEndpoints.getBaseUrl());
    }
}

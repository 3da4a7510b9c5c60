package com.belmenia.android.services.network;

import android.content.ContentValues;
import android.content.Context;

import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.R;
import com.belmenia.android.common.network.Request;
import com.belmenia.android.datasets.PixelsConfigurationTable;
import com.belmenia.android.models.DrawerItem;
import com.belmenia.android.models.pixels.PixelsConfigType;
import com.belmenia.android.models.pixels.PixelsConfigurationResponse;
import com.belmenia.android.models.pixels.PixelsConfigurationWrapper;
import com.belmenia.android.network.CarnivalRequestBuilder;
import com.belmenia.android.utils.PixelsUtils;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.threading.Identifier;

/**
 * Stores the pixels configuration, posts it as a sticky event, and renames the Pixels drawer item
 * from the config.
 */
public class GetPixelsConfigurationTask extends BaseArcaTask<PixelsConfigurationResponse> {

    public static final String ENDPOINT = "/api/pixels/config";

    @Override
    protected Request<PixelsConfigurationResponse> getRequest() {
        CarnivalRequestBuilder request = CarnivalRequestBuilder.getGETRequestBuilder(PixelsConfigurationResponse.class);
        request.setRequestPath(ENDPOINT);
        request.setAuthHeader();
        return request.build();
    }

    @Override
    public Identifier<?> onCreateIdentifier() {
        return new Identifier<>(GetPixelsConfigurationTask.class.getCanonicalName());
    }

    @Override
    public void onExecuteProcessing(Context context, PixelsConfigurationResponse result) throws Exception {
        // An empty or missing configuration list keeps the stored rows and the drawer title as
        // they are.
        if(result == null || result.getConfigurations() == null || result.getConfigurations().length == 0) {
            return;
        }

        ContentValues[] contentValuesArray = PixelsConfigurationTable.getContentValues(result.getConfigurations());
        context.getContentResolver().bulkInsert(CarnivalContentProvider.Uris.PIXELS_CONFIGURATION_TABLE, contentValuesArray);

        // The wrapper is rebuilt from the database rather than from the response, so it also
        // includes rows that were stored earlier.
        PixelsConfigurationWrapper wrapper = new PixelsConfigurationWrapper(PixelsUtils.getConfigurationsFromDatabase());
        EventBus.getDefault().postSticky(wrapper);

        // Falls back to the navmenu_photos string when no value is configured. This assumes get()
        // returns an entry for this key.
        String style = wrapper.get(PixelsConfigType.ConfigKey.PixelsLeftNavigationDrawer)
                .getValue(context.getString(R.string.navmenu_photos));
        ContentValues values = new ContentValues();
        values.put("title", style);

        // Only the drawer row whose config_key matches the Pixels item type is updated.
        String selectionWhere = "config_key = ?";
        String[] selectionArgs = new String[] {DrawerItem.DrawerItemType.Pixels.getConfigKey()};

        context.getContentResolver()
                .update(CarnivalContentProvider.Uris.DRAWERITEM_TABLE, values, selectionWhere, selectionArgs);
    }
}

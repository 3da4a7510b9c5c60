package com.belmenia.android.services;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.os.IBinder;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.android.CarnivalContentProvider;
import com.belmenia.android.common.debug.Logger;
import com.belmenia.android.di.providers.CarnivalThreadFactory;
import com.belmenia.android.managers.CarnivalPreferenceManager;
import com.belmenia.android.models.ConfigType;
import com.belmenia.android.models.ConfigurationWrapper;
import com.belmenia.android.services.operations.ConfigurationOperation;

import de.greenrobot.event.EventBus;

import io.pivotal.arca.service.OperationService;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConfigurationService extends Service {
    private static final String TAG = ConfigurationService.class.getSimpleName();

    public static String ACTION_SYNC = "action_sync";
    public static String EXTRA_FORCE = "extra_force";

    private ExecutorService mExecutor;

    /**
     * A forced sync runs a ConfigurationOperation; an unforced one only republishes the
     * configuration already stored.
     */
    public static void syncConfiguration(final Context context, final boolean forceSync) {
        Logger.i(TAG, String.format("Syncing configuration -- Forced: [%s]", forceSync));

        final Intent intent = new Intent(context, ConfigurationService.class);
        intent.setAction(ACTION_SYNC);
        intent.putExtra(EXTRA_FORCE, forceSync);

        context.startService(intent);
    }


    @Override
    public void onCreate() {
        super.onCreate();

        // One worker thread, so unforced syncs run one at a time in the order requested.
        mExecutor = Executors.newSingleThreadExecutor(new CarnivalThreadFactory("ConfigurationServiceThread"));
    }

    @Override
    public int onStartCommand(final Intent intent, final int flags, final int startId) {
        super.onStartCommand(intent, flags, startId);

        if (intent != null) {
            final String action = intent.getAction();

            if (ACTION_SYNC.equals(action)) {
                // The extra defaults to false, so an intent without it takes the unforced path.
                if (intent.getBooleanExtra(EXTRA_FORCE, false)) {
                    OperationService.start(this, new ConfigurationOperation(CarnivalContentProvider.Uris.CONFIGURATION_TABLE));
                } else {
                    mExecutor.execute(new Runnable() {
                        @Override
                        public void run() {
                            syncAndPostConfigurations();
                        }
                    });
                }
            }
        }

        // Not sticky: if the process is killed, the system does not restart this service with a
        // null intent.
        return START_NOT_STICKY;
    }

    @Nullable
    @Override
    public IBinder onBind(final Intent intent) {
        return null;
    }

    /**
     * Runs on the worker thread; reads stored configuration, copies chat settings into
     * preferences, then posts the whole wrapper as a sticky event.
     */
    void syncAndPostConfigurations() {
        ConfigurationWrapper storedConfigWrapper = getConfigurationWrapperFromDatabase();
        String chatServerAddress = storedConfigWrapper.get(ConfigType.ConfigKey.ChatServerAddress).getValue("");
        String chatServerDomain = storedConfigWrapper.get(ConfigType.ConfigKey.ChatServerDomain).getValue("");
        int chatServerPort = storedConfigWrapper.get(ConfigType.ConfigKey.ChatServerPort).getValueAsInt(0);

        Logger.d(TAG, String.format("syncAndPostConfigurations chatServerAddr: %s, domain: %s, port: %s",
                chatServerAddress, chatServerDomain, chatServerPort));

        // The three chat preferences are written together or not at all, so a partly stored
        // configuration never replaces working values with blanks or port 0.
        if (TextUtils.isEmpty(chatServerAddress) ||
                TextUtils.isEmpty(chatServerDomain) ||
                chatServerPort == 0) {
            Logger.d(TAG, "Stored XMPP Configurations were null, not updated SharedPrefs.");

        } else {
            CarnivalPreferenceManager.put("xmpp_port", chatServerPort);
            CarnivalPreferenceManager.put("xmpp_service", chatServerDomain);
            CarnivalPreferenceManager.put("xmpp_host", chatServerAddress);
        }

        // The resource id and survey url are written on every run, whether or not the chat
        // settings were valid.
        CarnivalPreferenceManager.put("user_xmpp_resource_id",
                    CarnivalApplication.getDeviceResourceId(this));

        CarnivalPreferenceManager.put(
                "end_of_voyage_survey_url",
                storedConfigWrapper.get(ConfigType.ConfigKey.EndOfVoyageFeedbackURL).getValue(
                        "http://belmenia.com"));

        // Posted sticky, so subscribers that register later still get the latest configuration.
        EventBus.getDefault().postSticky(storedConfigWrapper);
    }

    public static ConfigurationWrapper getConfigurationWrapperFromDatabase() {
        return new ConfigurationWrapper(getConfigurationsFromDatabase());
    }

    private static HashMap<ConfigType.ConfigKey, ConfigType> getConfigurationsFromDatabase() {
        HashMap<ConfigType.ConfigKey, ConfigType> configs = new HashMap<>();
        Cursor queryCursor = CarnivalApplication.getContext().getContentResolver().query(
                CarnivalContentProvider.Uris.CONFIGURATION_TABLE, null, null, null, null);

        // An empty table yields an empty map; the cursor is closed either way.
        if (queryCursor.moveToFirst()) {
            do {
                try{
                    final String keyString = queryCursor.getString(queryCursor.getColumnIndex("key"));
                    final String valueString = queryCursor.getString(queryCursor.getColumnIndex("value"));
                    final String descriptionString = queryCursor.getString(queryCursor.getColumnIndex("description"));

                    // valueOf throws IllegalArgumentException for a key that has no enum constant;
                    // such rows are dropped by the catch below.
                    final ConfigType.ConfigKey configKey = ConfigType.ConfigKey.valueOf(keyString);
                    configs.put(configKey, new ConfigType(configKey, valueString, descriptionString));
                } catch (IllegalArgumentException ignored) {
                    // Unknown config keys are skipped
                }
            } while (queryCursor.moveToNext());
        }
        queryCursor.close();
        return configs;
    }


}

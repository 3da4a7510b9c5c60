/*
 * Two abstract Binds map a supertype or interface to what the graph already holds, and two static
 * Provides build objects. The preferences manager is the only scoped binding, and it takes the
 * Context and a Gson from the other bindings.
 */
package com.belmenia.android.di;

import android.content.Context;
import android.preference.PreferenceManager;

import com.belmenia.android.CarnivalApplication;
import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.CclMqttManager;
import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.CclMqttManagerImpl;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper;
import com.google.gson.Gson;

import javax.inject.Singleton;

import dagger.Binds;
import dagger.Module;
import dagger.Provides;

/**
 * What the graph takes from the application: its context, the core preferences kept in it, the
 * JSON converter the modules share and the local push (MQTT) client the application holds.
 */
@Module
public abstract class AppModule {

    @Binds
    abstract Context bindContext(CarnivalApplication application);

    @Binds
    abstract CclMqttManager bindMqttManager(CclMqttManagerImpl manager);

    /**
     * Unscoped, so each injection point that asks for Gson gets a new instance. The preferences
     * manager receives one and shares it with its helper.
     */
    @Provides
    static Gson provideGson() {
        return new Gson();
    }

    /**
     * One instance for the process: it reads the app's default preferences (written by the app's
     * own preference manager) and the core modules' preferences.
     */
    @Provides
    @Singleton
    @SuppressWarnings("deprecation")
    static CclPreferencesManager provideCclPreferencesManager(Context context, Gson gson) {
        // Context.MODE_PRIVATE keeps the core preferences file readable only by this app.
        return new CclPreferencesManager(
                context,
                PreferenceManager.getDefaultSharedPreferences(context),
                context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
                new SharedPreferencesHelper(gson),
                gson);
    }
}

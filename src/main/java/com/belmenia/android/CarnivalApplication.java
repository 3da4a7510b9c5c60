/*
 * Serves as the process-wide entry point. onCreate stores the instance for static lookup, builds
 * the Dagger component and injects itself, which also runs fillRepositoryManager to copy the
 * graph's objects into RepositoryManager, and then registers two connectivity receivers. Static
 * helpers answer locale, device-id and running-service questions from anywhere. Activities drive
 * the foreground flag by calling stopActivityTransitionTimer on resume and
 * startActivityTransitionTimer on pause. If a pause is not followed by a resume within two
 * seconds, a timer thread marks the app as in the background, and isAppForeground reads that flag.
 */
package com.belmenia.android;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.icu.util.LocaleData;
import android.icu.util.ULocale;
import android.provider.Settings;

import com.belmenia.android.di.DaggerAppComponent;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.modularization.integration.productfeature.BaseProductFeatureManager;
import com.belmenia.android.modularization.notification.HubAppNotificationManager;
import com.belmenia.android.receivers.CarnivalWifiBroadcastReceiver;
import com.belmenia.android.receivers.PrecruiseWifiChangeBroadcastReceiver;
import com.belmenia.android.utils.ExactAlarmUtil;
import com.belmenia.cclanalytics.helper.FirebaseAnalyticsWebviewHelper;
import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.CclMqttManager;
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager;
import com.belmenia.cclcore.manager.repository.callback.ConfigurationsRepository;
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository;
import com.belmenia.cclcore.manager.repository.callback.EventRepository;
import com.belmenia.cclcore.manager.repository.callback.FoodRepository;
import com.belmenia.cclcore.manager.repository.callback.GlobalRepository;
import com.belmenia.cclcore.manager.repository.callback.OpenTimesRepository;
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository;
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository;
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository;
import com.belmenia.cclcore.remote.RetrofitManager;

import java.util.Timer;
import java.util.TimerTask;

import javax.inject.Inject;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.HasAndroidInjector;

/**
 * The app's Application: holds the static context, builds the Dagger component (the dagger-android
 * root) and tells whether the app is in the foreground.
 */
public class CarnivalApplication extends Application implements HasAndroidInjector {

    /** An activity that does not resume within this time after another paused means the app left. */
    private static final long MAX_ACTIVITY_TRANSITION_TIME_MS = 2000;

    /**
     * Set first thing in onCreate, before injection, so code run during injection already sees it;
     * until then it is null and getContext returns null.
     */
    private static CarnivalApplication instance;

    /**
     * Returned by androidInjector, so dagger-android finds the per-class injectors of activities,
     * fragments and services through the application.
     */
    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /** The core modules' preferences (read through the application by some screens). */
    @Inject
    public CclPreferencesManager cclPreferencesManager;

    /**
     * Timer of the most recent pause; stopActivityTransitionTimer cancels and clears it.
     */
    private Timer activityTransitionTimer;
    /**
     * Written on the timer's thread and read on the main thread, hence volatile. Starts true, so
     * isAppForeground is false until the first activity resumes.
     */
    private volatile boolean wasInBackground = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        // Injection writes the fields first and then calls the @Inject method, so
        // cclPreferencesManager is already set when fillRepositoryManager hands it over.
        DaggerAppComponent.factory().create(this).inject(this);
        // The Wi-Fi change receivers: the network state update on board, the cruise network check before it.
        IntentFilter connectivityChange = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
        // Both receivers share one CONNECTIVITY_ACTION filter and stay registered for the life of
        // the process; they are registered only after RepositoryManager has been filled.
        registerReceiver(new CarnivalWifiBroadcastReceiver(), connectivityChange);
        registerReceiver(new PrecruiseWifiChangeBroadcastReceiver(), connectivityChange);
    }

    /** Hands the graph's repositories and managers to RepositoryManager, where the app's older code reads them. */
    @Inject
    void fillRepositoryManager(RetrofitManager retrofitManager, VoyageInformationRepository voyageInformationRepository,
                               EventRepository eventRepository, FoodRepository foodRepository,
                               VoyageLocationRepository locationRepository, GlobalRepository globalRepository,
                               OpenTimesRepository openTimesRepository, ConfigurationsRepository configurationRepository,
                               ProductFeatureRepository productFeatureRepository, CclMqttManager mqttManager,
                               HubAppNotificationManager hubAppNotificationManager,
                               BaseProductFeatureManager productFeatureManager, PlannerRepository plannerRepository,
                               EventFavoriteRepository favoriteRepository,
                               FirebaseAnalyticsWebviewHelper firebaseAnalyticsWebviewHelper, ExactAlarmUtil alarmUtil) {
        // The preferences are taken from the injected field rather than from a parameter; every
        // other object comes straight from the parameters.
        RepositoryManager manager = RepositoryManager.INSTANCE;
        manager.setRetrofitManager(retrofitManager);
        manager.setVoyageInformationRepository(voyageInformationRepository);
        manager.setEventRepository(eventRepository);
        manager.setFoodRepository(foodRepository);
        manager.setLocationRepository(locationRepository);
        manager.setGlobalRepository(globalRepository);
        manager.setOpenTimesRepository(openTimesRepository);
        manager.setConfigurationRepository(configurationRepository);
        manager.setProductFeatureRepository(productFeatureRepository);
        manager.setMqttManager(mqttManager);
        manager.setHubAppNotificationManager(hubAppNotificationManager);
        manager.setProductFeatureManager(productFeatureManager);
        manager.setCclPreferencesManager(cclPreferencesManager);
        manager.setPlannerRepository(plannerRepository);
        manager.setFavoriteRepository(favoriteRepository);
        manager.setFirebaseAnalyticsWebviewHelper(firebaseAnalyticsWebviewHelper);
        manager.setAlarmUtil(alarmUtil);
    }

    public static CarnivalApplication getContext() {
        return instance;
    }

    @Override
    public AndroidInjector<Object> androidInjector() {
        return dispatchingAndroidInjector;
    }

    /** Celsius unless the device's locale measures in US units. */
    public static boolean isTempInCelsius() {
        // getMeasurementSystem gives SI, US or UK, and only US means Fahrenheit. A US English
        // locale gives false, while a British English or French locale gives true.
        return LocaleData.getMeasurementSystem(ULocale.getDefault()) != LocaleData.MeasurementSystem.US;
    }

    /** The id of this device, used as the resource part of the guest's chat address. */
    public static String getDeviceResourceId(Context context) {
        // ANDROID_ID is a hex string that is fixed per device, user and app signing key, so
        // repeated calls on this device give the same value.
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
        // Integer.MAX_VALUE asks for every running service, and a match is made by fully qualified
        // class name. On recent Android versions the list holds only this app's own services.
        for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE)) {
            if (serviceClass.getName().equals(service.service.getClassName())) {
                return true;
            }
        }
        return false;
    }

    public boolean isAppForeground() {
        return !wasInBackground;
    }

    /** Called when an activity pauses: unless another resumes soon, the app counts as in the background. */
    public void startActivityTransitionTimer() {
        // The delay absorbs quick switches. If activity A pauses at 0 ms and B resumes at 300 ms,
        // this task is cancelled and the flag never turns true. If no activity resumes by 2000 ms,
        // the task runs on the timer's thread and sets the flag.
        activityTransitionTimer = new Timer();
        activityTransitionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                wasInBackground = true;
            }
        }, MAX_ACTIVITY_TRANSITION_TIME_MS);
    }

    /** Called when an activity resumes. */
    public void stopActivityTransitionTimer() {
        // Cancelling drops the pending task, so a resume right after a pause keeps the app in the
        // foreground. Clearing the field makes a second resume do nothing more here.
        if (activityTransitionTimer != null) {
            activityTransitionTimer.cancel();
            activityTransitionTimer = null;
        }
        // Set even when no timer was pending, so the first resume after launch moves the app to
        // the foreground.
        wasInBackground = false;
    }
}

package com.belmenia.android;

import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.icu.util.LocaleData;
import android.icu.util.ULocale;
import android.provider.Settings;

import com.belmenia.android.di.DaggerAppComponent;
import com.belmenia.android.modularization.integration.RepositoryManager;
import com.belmenia.android.modularization.integration.productfeature.BaseProductFeatureManager;
import com.belmenia.android.modularization.notification.HubAppNotificationManager;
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

    private static CarnivalApplication instance;

    @Inject
    DispatchingAndroidInjector<Object> dispatchingAndroidInjector;

    /** The core modules' preferences (read through the application by some screens). */
    @Inject
    public CclPreferencesManager cclPreferencesManager;

    private Timer activityTransitionTimer;
    private volatile boolean wasInBackground = true;

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        DaggerAppComponent.factory().create(this).inject(this);
    }

    /**
     * Hands the graph's core repositories and managers to RepositoryManager, through which the
     * network tasks, integrations and settings reach them (called by the injection in onCreate).
     */
    @Inject
    void fillRepositoryManager(RetrofitManager retrofitManager, ConfigurationsRepository configurationRepository,
                               VoyageInformationRepository voyageInformationRepository, EventRepository eventRepository,
                               EventFavoriteRepository favoriteRepository, PlannerRepository plannerRepository,
                               ProductFeatureRepository productFeatureRepository, FoodRepository foodRepository,
                               VoyageLocationRepository locationRepository, GlobalRepository globalRepository,
                               OpenTimesRepository openTimesRepository, CclMqttManager mqttManager,
                               FirebaseAnalyticsWebviewHelper firebaseAnalyticsWebviewHelper,
                               HubAppNotificationManager hubAppNotificationManager,
                               BaseProductFeatureManager productFeatureManager, ExactAlarmUtil alarmUtil) {
        RepositoryManager manager = RepositoryManager.INSTANCE;
        manager.setRetrofitManager(retrofitManager);
        manager.setCclPreferencesManager(cclPreferencesManager);
        manager.setConfigurationRepository(configurationRepository);
        manager.setVoyageInformationRepository(voyageInformationRepository);
        manager.setEventRepository(eventRepository);
        manager.setFavoriteRepository(favoriteRepository);
        manager.setPlannerRepository(plannerRepository);
        manager.setProductFeatureRepository(productFeatureRepository);
        manager.setFoodRepository(foodRepository);
        manager.setLocationRepository(locationRepository);
        manager.setGlobalRepository(globalRepository);
        manager.setOpenTimesRepository(openTimesRepository);
        manager.setMqttManager(mqttManager);
        manager.setFirebaseAnalyticsWebviewHelper(firebaseAnalyticsWebviewHelper);
        manager.setHubAppNotificationManager(hubAppNotificationManager);
        manager.setProductFeatureManager(productFeatureManager);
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
        return LocaleData.getMeasurementSystem(ULocale.getDefault()) != LocaleData.MeasurementSystem.US;
    }

    /** The id of this device, used as the resource part of the guest's chat address. */
    public static String getDeviceResourceId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    @SuppressWarnings("deprecation")
    public static boolean isServiceRunning(Class<?> serviceClass) {
        ActivityManager manager = (ActivityManager) instance.getSystemService(Context.ACTIVITY_SERVICE);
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
        if (activityTransitionTimer != null) {
            activityTransitionTimer.cancel();
            activityTransitionTimer = null;
        }
        wasInBackground = false;
    }
}

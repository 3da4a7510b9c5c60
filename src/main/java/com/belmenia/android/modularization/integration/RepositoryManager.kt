package com.belmenia.android.modularization.integration

import com.belmenia.android.modularization.integration.productfeature.BaseProductFeatureManager
import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.utils.ExactAlarmUtil
import com.belmenia.cclanalytics.helper.FirebaseAnalyticsWebviewHelper
import com.belmenia.cclcommonfeature.background.notification.manager.mqtt.CclMqttManager
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.ConfigurationsRepository
import com.belmenia.cclcore.manager.repository.callback.EventFavoriteRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.FoodRepository
import com.belmenia.cclcore.manager.repository.callback.GlobalRepository
import com.belmenia.cclcore.manager.repository.callback.OpenTimesRepository
import com.belmenia.cclcore.manager.repository.callback.PlannerRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.remote.RetrofitManager

/**
 * Process-wide holder for shared repositories and managers. Every property is lateinit, so each
 * must be assigned before its first read; reading one that is still unset throws
 * UninitializedPropertyAccessException.
 */
object RepositoryManager {
    lateinit var voyageInformationRepository: VoyageInformationRepository
    lateinit var eventRepository: EventRepository
    lateinit var foodRepository: FoodRepository
    lateinit var locationRepository: VoyageLocationRepository
    lateinit var globalRepository: GlobalRepository
    /**
     * OpenTimesIntegration reads this from an IO thread, so it has to be set before
     * getAllOpenTimes is subscribed.
     */
    lateinit var openTimesRepository: OpenTimesRepository
    lateinit var retrofitManager: RetrofitManager
    lateinit var configurationRepository: ConfigurationsRepository
    lateinit var productFeatureRepository: ProductFeatureRepository
    lateinit var mqttManager: CclMqttManager
    lateinit var hubAppNotificationManager: HubAppNotificationManager
    lateinit var productFeatureManager: BaseProductFeatureManager
    lateinit var cclPreferencesManager: CclPreferencesManager
    lateinit var plannerRepository: PlannerRepository
    lateinit var favoriteRepository: EventFavoriteRepository
    lateinit var firebaseAnalyticsWebviewHelper: FirebaseAnalyticsWebviewHelper
    /**
     * Properties are public vars, so any caller can replace an instance at runtime and later
     * readers see the replacement.
     */
    lateinit var alarmUtil: ExactAlarmUtil
}

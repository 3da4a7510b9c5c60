/*
 * Shared helpers for feature tests. They include an in-memory core notification store that records
 * the changes code asks for, and a recorder for the notifications that get shown. There are also
 * fixed product feature and voyage repositories, and a recording analytics manager. Factories
 * build preferences, ship time and notification utilities from real classes over a Robolectric
 * context. injectToolbarActivity fills a toolbar activity's fields through viewModelFactory, and
 * idleUntil pumps the main looper.
 */
package com.belmenia.cclcommonfeature

import android.content.Context
import android.preference.PreferenceManager
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.belmenia.cclcommonfeature.background.notification.manager.CclNotificationManager
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcore.local.model.notification.NotificationChannelEntity
import com.belmenia.cclcore.local.model.notification.NotificationEntity
import com.belmenia.cclcore.local.model.notification.wrapper.NotificationWithChannel
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.local.sharedpref.SharedPreferencesHelper
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.repository.model.CoreResult
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclutil.time.TimeUtil
import com.google.gson.Gson

/** Notifications kept in memory; records what the code under test asks the core to change. */
class FakeCoreNotificationManager(vararg initial: NotificationEntity) : CclCoreNotificationManager {
    /**
     * This is the store that the queries read and the updates change; it is seeded from the
     * constructor arguments and open to tests for direct edits and assertions.
     */
    val notifications = initial.toMutableList()
    /**
     * Every sync call returns this value. It defaults to a success carrying true, and tests can
     * replace it to simulate a failing sync.
     */
    var syncResult = CoreResult<Boolean>(entity = true)
    val actions = mutableListOf<Triple<String, NotificationChannelEntity.StatusType, NotificationChannelEntity.LocalStateType>>()
    val musterIds = mutableListOf<String>()
    val channelUpdates = mutableListOf<Pair<List<String>, NotificationChannelEntity.LocalStateType>>()
    /**
     * The channel-state query returns this as it is, whatever states are asked for.
     */
    var withChannel: List<NotificationWithChannel> = emptyList()

    override suspend fun syncNotifications() = syncResult

    /**
     * Keeps only the notifications whose type is among the given ones; an empty array gives an
     * empty list.
     */
    override suspend fun getNotificationsByType(types: Array<String>) =
        CoreResult<List<NotificationEntity>>(entity = notifications.filter { it.type in types })

    override suspend fun getObservableNotifications(states: Array<NotificationEntity.LocalStateType>) =
        CoreResult<LiveData<List<NotificationEntity>>>(entity = MutableLiveData(notifications.filter { it.localState in states }))

    override suspend fun getObservableNotifications(vararg states: NotificationChannelEntity.LocalStateType) =
        CoreResult<LiveData<List<NotificationWithChannel>>>(entity = MutableLiveData(withChannel))

    override suspend fun updateNotificationsLocally(codes: List<String>, state: NotificationEntity.LocalStateType) {
        // Rewrites the matching entries with the new local state and keeps their positions; codes
        // that match no id are ignored.
        notifications.replaceAll { if (it.id in codes) it.copy(localState = state) else it }
    }

    override suspend fun updateNotificationsLocally(codes: List<String>, state: NotificationChannelEntity.LocalStateType) {
        // Channel-state updates are only recorded, one entry per call, and the store stays
        // untouched.
        channelUpdates += codes to state
    }

    override suspend fun updateNotificationOnAction(
        notificationId: String,
        status: NotificationChannelEntity.StatusType,
        localStateType: NotificationChannelEntity.LocalStateType
    ) {
        actions += Triple(notificationId, status, localStateType)
    }

    override suspend fun createLocalNotification(
        type: String, priority: String, code: String, content: String, expirationDate: String,
        featureId: String, localStateType: NotificationEntity.LocalStateType, displayType: NotificationEntity.DisplayType
    ) {
        // Only the code, type, content and expiry date are taken from the arguments; the entity
        // keeps its defaults for everything else.
        notifications += NotificationEntity(id = code, type = type, content = content, expirationDate = expirationDate)
    }

    override suspend fun createMusterLocalNotification(
        id: String, displayDate: String, notificationType: String, notificationHeader: String, body: String
    ) {
        // Muster notifications are recorded by id only and never enter the store.
        musterIds += id
    }

    override suspend fun deleteNotificationByType(type: String) {
        // Removes every entry of that type, so later queries for that type find nothing.
        notifications.removeAll { it.type == type }
    }
}

/** Records the system notifications it is asked to show. */
class FakeCclNotificationManager : CclNotificationManager {
    val systemNotifications = mutableListOf<NotificationEntity>()
    val musterNotifications = mutableListOf<NotificationEntity>()
    override fun displaySystemNotification(entity: NotificationEntity) { systemNotifications += entity }
    override fun displayMusterNotification(entity: NotificationEntity) { musterNotifications += entity }
    /**
     * The remaining calls do nothing and record nothing.
     */
    override fun hideMusterNotifications() = Unit
    override suspend fun showYTDTakeOverNotification() = Unit
    override suspend fun createDiningTableRequestInApp(eventId: String) = Unit
    override suspend fun removeDiningTableRequestInApp() = Unit
}

/**
 * Builds a real preferences manager over the default shared preferences and the core preferences
 * file, each with its own Gson instance.
 */
fun newPreferences(context: Context) = CclPreferencesManager(
    context,
    PreferenceManager.getDefaultSharedPreferences(context),
    context.getSharedPreferences(CclPreferencesManager.CORE_PREFERENCES_NAME, Context.MODE_PRIVATE),
    SharedPreferencesHelper(Gson()),
    Gson()
)

/**
 * Callers may pass preferences that a test has already filled; otherwise a new manager is built
 * over the same context.
 */
fun newShipTimeManager(context: Context, preferences: CclPreferencesManager = newPreferences(context)) =
    ShipTimeManager(context, preferences, ShipTimeUtil(context), TimeUtil())

fun newNotificationUtil(context: Context, core: CclCoreNotificationManager) =
    NotificationUtil(newShipTimeManager(context), TimeUtil(), core)

/** A ship time [minutes] from now as the notifications store it. */
fun inMinutes(minutes: Int): String = TimeUtil().parseLongToFullDateString(System.currentTimeMillis() + minutes * 60_000L)

/** One product feature per id, or a failure when none is given. */
class FakeProductFeatureRepository(private vararg val features: com.belmenia.cclcore.local.model.seams.wrapper.CompleteProductFeature) :
    com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository {
    override suspend fun getCompleteProductFeatureById(id: String, cacheStrategy: com.belmenia.cclcore.manager.repository.CacheStrategy) =
        features.firstOrNull { it.id == id }?.let { CoreResult(entity = it) }
            ?: CoreResult(exception = Exception("no product feature $id"))

    override suspend fun getAllCompleteProductFeatures(cacheStrategy: com.belmenia.cclcore.manager.repository.CacheStrategy) =
        CoreResult(entity = features.toList())

    override suspend fun getProductFeatureWithConfigurationParametersById(id: String, cacheStrategy: com.belmenia.cclcore.manager.repository.CacheStrategy) =
        getCompleteProductFeatureById(id, cacheStrategy)
}

/** The given voyage days for any voyage. */
class FakeVoyageInformationRepository(private vararg val days: com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity) :
    com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository {
    override suspend fun getVoyageInformationEntities(voyageId: String, cacheStrategy: com.belmenia.cclcore.manager.repository.CacheStrategy) =
        CoreResult(entity = days.toList())

    override suspend fun getObservableVoyageInformationEntities(voyageId: String, cacheStrategy: com.belmenia.cclcore.manager.repository.CacheStrategy) =
        CoreResult<LiveData<List<com.belmenia.cclcore.local.model.voyageinformation.VoyageInformationEntity>>>(entity = MutableLiveData(days.toList()))

    override suspend fun getHubappVoyageInformation(voyageId: String) = days.toList()
}

/** Gives a screen built on the shared toolbar activity what the app's graph would: a toolbar without chat or inbox. */
fun injectToolbarActivity(
    activity: com.belmenia.cclstyle.lifecycle.toolbar.activity.CclToolbarActivity,
    navigatorHelper: com.belmenia.cclnavigator.helper.NavigatorHelper
) {
    // A toolbar interactor with chat and inbox turned off, a logged-in user and empty chat live
    // data; it uses the caller's default title as the toolbar title.
    val interactor = object : com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor {
        override fun getChatMessage(): LiveData<com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatMessage?> = MutableLiveData(null)
        override fun isAllowedToChat() = false
        override fun isInboxEnabled() = false
        override fun getChatErrorMessage(): LiveData<com.belmenia.cclstyle.viewmodel.PurchaseChatError?> = MutableLiveData(null)
        override fun isUserLogged() = true
        override fun getChatBadgeData(): LiveData<com.belmenia.cclstyle.lifecycle.toolbar.model.ToolbarChatBadgeData?> = MutableLiveData(null)
        override suspend fun getTitleToolBar(groupId: String, key: String, defaultTitle: String) = defaultTitle
    }
    activity.navigatorHelper = navigatorHelper
    activity.connectionStateMonitor = com.belmenia.cclcore.helper.ConnectionStateMonitor(activity.applicationContext)
    activity.lifeCycleObserver = com.belmenia.cclstyle.lifecycle.util.CclStyleLifeCycleObserver()
    // The test application must be the app's own application class for it to supply this injector.
    // The cast to an Any-typed injector is unchecked because generic types are erased.
    @Suppress("UNCHECKED_CAST")
    activity.dispatchingAndroidInjector = (org.robolectric.RuntimeEnvironment.getApplication() as com.belmenia.android.CarnivalApplication)
        .androidInjector() as dagger.android.DispatchingAndroidInjector<Any>
    // The factory knows only the toolbar view model, so no other view model can be created through
    // it.
    activity.viewModelFactory = viewModelFactory(com.belmenia.cclstyle.viewmodel.CclToolbarViewModel::class.java to { com.belmenia.cclstyle.viewmodel.CclToolbarViewModel(interactor) })
}

/**
 * Maps each view model class to a provider that calls its creator on every request; when a class
 * repeats, the last pair wins.
 */
fun viewModelFactory(vararg viewModels: Pair<Class<out androidx.lifecycle.ViewModel>, () -> androidx.lifecycle.ViewModel>) =
    com.belmenia.cclutil.di.module.ViewModelFactory(
        viewModels.associate { (type, create) -> type to javax.inject.Provider<androidx.lifecycle.ViewModel> { create() } }
    )

/** Records the events the analytics would send. */
class RecordingAnalyticsManager : com.belmenia.cclanalytics.manager.AnalyticsManager {
    val events = mutableListOf<com.belmenia.cclanalytics.event.AnalyticsEvent>()
    // Only typed events are recorded; the name-and-bundle overload and all the user property and
    // setup calls are dropped.
    override fun logEvent(event: com.belmenia.cclanalytics.event.AnalyticsEvent) { events += event }
    override fun logEvent(name: String, params: android.os.Bundle?) = Unit
    override fun loadLoadScreenEvent(event: com.belmenia.cclanalytics.event.ScreenViewEvent?) = Unit
    override fun setUserProperty(key: com.belmenia.cclanalytics.util.UserPropertyKey, value: String?) = Unit
    override fun setUserProperty(name: String, value: String?) = Unit
    override fun setUserId(userId: String?) = Unit
    override fun setAnalyticsTrafficType(trafficType: String?) = Unit
    override fun setUpAnalyticsTracking(isEnabled: Boolean) = Unit
    override fun setDefaultParameters(params: android.os.Bundle) = Unit
}

/** Runs the main looper until [condition] holds (work that hops to a background dispatcher comes back later). */
fun idleUntil(condition: () -> Boolean) {
    val looper = org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper())
    // Runs at most 200 rounds with a 10 ms sleep between them, so it waits about two seconds; the
    // sleep gives background threads time to post back.
    repeat(200) {
        looper.idle()
        // Returns as soon as the condition holds after an idle. If the condition never holds, the
        // function just returns, so the caller's own assertions must catch that case.
        if (condition()) return
        Thread.sleep(10)
    }
}

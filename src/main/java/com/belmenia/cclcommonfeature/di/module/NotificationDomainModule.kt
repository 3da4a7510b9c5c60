package com.belmenia.cclcommonfeature.di.module

import android.content.Context

import com.belmenia.cclcommonfeature.background.notification.navigation.NotificationNavigationHelper
import com.belmenia.cclcommonfeature.background.notification.navigation.NotificationNavigationHelperImpl
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.business.manager.userinteraction.UserInteractionManager
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractorImpl
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractor
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractorImpl
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelper
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.MusterHelperImpl
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelper
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.NotificationTakeOverHelperImpl
import com.belmenia.cclcommonfeature.lifecycle.takeover.helper.TableTakeOverHelper
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.repository.callback.BookDiningReservationRepository
import com.belmenia.cclcore.manager.repository.callback.DiningRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclcore.util.ShipTimeUtil
import com.belmenia.cclnavigator.helper.NavigatorHelper
import com.belmenia.cclutil.time.TimeUtil

import dagger.Module
import dagger.Provides

@Module
class NotificationDomainModule {


    /**
     * None of these providers has a scope annotation, so every injection point gets a new
     * instance.
     */
    @Provides
    internal fun provideNotificationNavigationHelper(
        notificationManager: CclCoreNotificationManager,
        util: NotificationUtil
    ): NotificationNavigationHelper {
        return NotificationNavigationHelperImpl(notificationManager, util)
    }

    /**
     * The parameter order here differs from the argument order below; only the constructor's order
     * matters.
     */
    @Provides
    internal fun provideMusterHelper(
        context: Context,
        cclCoreNotificationManager: CclCoreNotificationManager,
        notificationUtil: NotificationUtil,
        shipTimeUtil: ShipTimeUtil,
        shipTimeManager: ShipTimeManager,
        productFeatureRepository: ProductFeatureRepository,
        cclPreferencesManager: CclPreferencesManager,
        voyageInformationRepository: VoyageInformationRepository,
        timeUtil: TimeUtil,
        navigatorHelper: NavigatorHelper
    ): MusterHelper {
        // Arguments are positional, and shipTimeManager comes before shipTimeUtil. Check the
        // constructor before reordering, because swapping two different types breaks compilation,
        // not behaviour.
        return MusterHelperImpl(
            context,
            cclCoreNotificationManager,
            notificationUtil,
            shipTimeManager,
            shipTimeUtil,
            productFeatureRepository,
            cclPreferencesManager,
            voyageInformationRepository,
            timeUtil,
            navigatorHelper
        )
    }

    /**
     * The trailing comma and blank line after the last parameter are legal Kotlin and do not add a
     * dependency.
     */
    @Provides
    internal fun provideNotificationTakeOverHelper(
        cclCoreNotificationManager: CclCoreNotificationManager,
        context: Context,
        util: NotificationUtil,
        shipTimeUtil: ShipTimeUtil,
        shipTimeManager: ShipTimeManager,
        diningRepository: DiningRepository,
        eventRepository: EventRepository,
        voyageLocationRepository: VoyageLocationRepository,
        navigatorHelper: NavigatorHelper,
        productFeatureRepository: ProductFeatureRepository,
        cclPreferencesManager: CclPreferencesManager,

        ): NotificationTakeOverHelper {
        // Named arguments keep this call correct if the constructor's parameter order changes,
        // because the names map the local names onto the constructor's own names.
        return NotificationTakeOverHelperImpl(
            cclCoreNotificationManager = cclCoreNotificationManager,
            context = context,
            cclNotificationUtil = util,
            cclShipTime = shipTimeManager,
            cclShipTimeUtil = shipTimeUtil,
            diningRepository = diningRepository,
            eventRepository = eventRepository,
            voyageLocationRepository = voyageLocationRepository,
            navigatorHelper = navigatorHelper,
            productFeatureRepository = productFeatureRepository,
            cclPreferencesManager = cclPreferencesManager
        )
    }

    /**
     * NotificationMapper has no provider in this module, so it must be bound elsewhere in the
     * graph or have an injectable constructor.
     */
    @Provides
    internal fun provideNotificationInAppInteractor(
        cclCoreNotificationManager: CclCoreNotificationManager,
        notificationUtil: NotificationUtil,
        notificationMapper: NotificationMapper
    ): NotificationInAppInteractor {
        return NotificationInAppInteractorImpl(
            cclCoreNotificationManager,
            notificationUtil,
            notificationMapper
        )
    }

    /**
     * TableTakeOverHelper is requested but not provided here, unlike the other helpers. The graph
     * fails to compile unless some other module or an injectable constructor supplies it.
     */
    @Provides
    internal fun provideTableTakeOverInteractor(
        bookDiningReservationRepository: BookDiningReservationRepository,
        helper: TableTakeOverHelper,
        interactionManager: UserInteractionManager
    ): TableTakeOverInteractor {
        return TableTakeOverInteractorImpl(
            bookDiningReservationRepository,
            helper,
            interactionManager
        )
    }
}

package com.belmenia.android.di.module

import android.content.ContentResolver
import android.content.Context

import com.belmenia.android.CarnivalApplication
import com.belmenia.android.celebration.data.CelebrationBridgeManager
import com.belmenia.android.celebration.data.CelebrationBridgeManagerImpl
import com.belmenia.android.celebration.domain.helper.CelebrationTakeoverHelper
import com.belmenia.android.celebration.domain.helper.CelebrationTakeoverHelperImpl
import com.belmenia.android.celebration.domain.interactor.CelebrationTakeoverInteractor
import com.belmenia.android.celebration.domain.interactor.CelebrationTakeoverInteractorImpl
import com.belmenia.android.interactors.TMInvitationInteractor
import com.belmenia.android.interactors.TMInvitationInteractorImpl
import com.belmenia.android.interactors.helpers.TMInvitationsInteractorHelper
import com.belmenia.android.interactors.helpers.TMInvitationsInteractorHelperImpl
import com.belmenia.android.interactors.mapper.TMInvitationsMapper
import com.belmenia.android.interactors.mapper.TMInvitationsMapperImpl
import com.belmenia.android.invitation.domain.helper.InvitationTakeoverInteractorHelper
import com.belmenia.android.invitation.domain.helper.InvitationTakeoverInteractorHelperImpl
import com.belmenia.android.invitation.domain.interactor.InvitationTakeoverInteractor
import com.belmenia.android.invitation.domain.interactor.InvitationTakeoverInteractorImpl
import com.belmenia.android.invitation.domain.mapper.InvitationTakeoverMapper
import com.belmenia.android.invitation.domain.mapper.InvitationTakeoverMapperImpl
import com.belmenia.android.modularization.integration.productfeature.BaseProductFeatureManager
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManager
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrderImpl
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerImpl
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerInvitationTakeover
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerInvitationTakeoverImpl
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNew
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerWhatsNewImpl
import com.belmenia.android.ui.pizzaorderstatus.mapper.FoodOrderStatusMapper
import com.belmenia.android.ui.whatsnew.domain.helper.WhatsNewInteractorHelper
import com.belmenia.android.ui.whatsnew.domain.interactor.WhatsNewAnalyticsInteractor
import com.belmenia.android.ui.whatsnew.domain.interactor.WhatsNewInteractor
import com.belmenia.android.utils.HomePageUtil
import com.belmenia.android.utils.HomePageUtilImpl
import com.belmenia.android.utils.WhatsNewUtil
import com.belmenia.android.utils.WhatsNewUtilImpl
import com.belmenia.cclcommonfeature.business.util.TagUtil
import com.belmenia.cclcommonfeature.di.module.lifecycle.introtakeover.IntroTakeOverModule
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverAnalyticsInteractor
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverInteractor
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.mapper.IntroTakeOverMapper
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.CelebrationRepository
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.InvitationRepository
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageLocationRepository
import com.belmenia.cclcore.shiptime.ShipTimeManager
import com.belmenia.cclnavigator.navigation.IntroTakeOverInteractorSourceType
import com.belmenia.cclutil.time.TimeUtil

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

import javax.inject.Singleton

/**
 * Bindings from HubappAnalyticsDomainModule come in through includes, so it must not be installed
 * again separately in the same component.
 */
@Module(includes = [HubappAnalyticsDomainModule::class])
class HubappDomainModule {

    /**
     * Unscoped: every injection site receives its own ProductFeatureManagerImpl.
     */
    @Provides
    internal fun provideProductFeatureManager(): ProductFeatureManager {
        return ProductFeatureManagerImpl()
    }

    /**
     * WhatsNewUtilImpl and WhatsNewInteractor each get their own ProductFeatureManagerWhatsNew,
     * because that binding is unscoped.
     */
    @Provides
    internal fun provideWhatsNewUtil(
            productFeatureManager: ProductFeatureManagerWhatsNew,
            cclPreferencesManager: CclPreferencesManager
    ): WhatsNewUtil {
        return WhatsNewUtilImpl(productFeatureManager, cclPreferencesManager)
    }

    @Provides
    internal fun provideProductFeatureManagerWhatsNew(
            productFeatureRepository: ProductFeatureRepository,
            cclPreferencesManager: CclPreferencesManager
    ): ProductFeatureManagerWhatsNew {
        return ProductFeatureManagerWhatsNewImpl(productFeatureRepository, cclPreferencesManager)
    }

    @Provides
    internal fun provideBaseProductFeatureManager(
            productFeatureRepository: ProductFeatureRepository,
            cclPreferencesManager: CclPreferencesManager
    ): BaseProductFeatureManager {
        // Returns the same implementation class as provideProductFeatureManagerWhatsNew, but as a
        // new instance: with no scope annotation, Dagger builds a separate object for each
        // injection, so state held in one is not seen through the other.
        return ProductFeatureManagerWhatsNewImpl(productFeatureRepository, cclPreferencesManager)
    }

    /**
     * Contributes one entry to a multibound map keyed by IntroTakeOverInteractorSourceType.HubApp.
     * Any other module adding an entry under the same key makes the Dagger graph fail to compile
     * as a duplicate map key.
     */
    @Provides
    @IntoMap
    @IntroTakeOverModule.IntroTakeoverInteractorSourceMapKey(IntroTakeOverInteractorSourceType.HubApp::class)
    internal fun provideWhatsNewInteractorPair(
        interactor: WhatsNewInteractor,
        analyticsInteractor: WhatsNewAnalyticsInteractor
    ) : Pair<IntroTakeOverInteractor<*>, IntroTakeOverAnalyticsInteractor> {
        return Pair(interactor, analyticsInteractor)
    }

    /**
     * The helper is built directly from the injected IntroTakeOverMapper, with a new helper per
     * injection.
     */
    @Provides
    internal fun providesWhatsNewInteractorHelper(
            mapper: IntroTakeOverMapper
    ): WhatsNewInteractorHelper {
        return WhatsNewInteractorHelper(mapper)
    }

    @Provides
    internal fun provideWhatsNewInteractor(
            helper: WhatsNewInteractorHelper,
            productFeatureManager: ProductFeatureManagerWhatsNew
    ): WhatsNewInteractor {
        return WhatsNewInteractor(helper, productFeatureManager)
    }

    /**
     * HomePageUtilImpl takes both the raw repository and the ProductFeatureManager, which is built
     * without that repository.
     */
    @Provides
    internal fun provideHomePageUtil(
            cclPreferencesManager: CclPreferencesManager,
            tagUtil: TagUtil,
            productFeatureRepository: ProductFeatureRepository,
            manager: ProductFeatureManager
    ): HomePageUtil {
        return HomePageUtilImpl(cclPreferencesManager, tagUtil, productFeatureRepository, manager)
    }

    /**
     * Singleton: the interactor, its helper and the mapper are each built once per component, so
     * any state they keep lives as long as that component.
     */
    @Provides
    @Singleton
    internal fun provideTMInvitationsInteractor(
        invitationRepository: InvitationRepository,
        voyageInformationRepository: VoyageInformationRepository,
        voyageLocationRepository: VoyageLocationRepository,
        helper: TMInvitationsInteractorHelper
    ): TMInvitationInteractor {
        return TMInvitationInteractorImpl(
            invitationRepository,
            voyageInformationRepository,
            voyageLocationRepository,
            helper
        )
    }

    @Provides
    @Singleton
    internal fun provideTMInteractorHelper(
        mapper: TMInvitationsMapper
    ): TMInvitationsInteractorHelper {
        return TMInvitationsInteractorHelperImpl(mapper)
    }

    @Provides
    @Singleton
    internal fun provideTMInvitationsMapper(): TMInvitationsMapper {
        return TMInvitationsMapperImpl()
    }

    /**
     * Singleton, but its helper and repository come from their own bindings, so their lifetime is
     * set there, not here.
     */
    @Provides
    @Singleton
    internal fun provideCelebrationTakeoverInteractor(
        celebrationTakeoverHelper: CelebrationTakeoverHelper,
        celebrationTakeoverRepository: CelebrationRepository
    ): CelebrationTakeoverInteractor {
        return CelebrationTakeoverInteractorImpl(
            celebrationTakeoverHelper,
            celebrationTakeoverRepository
        )
    }

    /**
     * Keeps one bridge for the component's lifetime around the resolver supplied by
     * provideContentResolver.
     */
    @Provides
    @Singleton
    fun provideCelebrationBridgeManager(
            contentResolver: ContentResolver
    ): CelebrationBridgeManager {
        return CelebrationBridgeManagerImpl(contentResolver)
    }

    @Provides
    @Singleton
    fun provideCelebrationTakeoverHelper(): CelebrationTakeoverHelper {
        return CelebrationTakeoverHelperImpl()
    }

    /**
     * The product feature manager injected here is unscoped, so this singleton holds on to the
     * first instance it receives for as long as it lives.
     */
    @Provides
    @Singleton
    internal fun provideInvitationTakeoverInteractorImpl(
        preferencesManager: CclPreferencesManager,
        invitationRepository: InvitationRepository,
        voyageInformationRepository: VoyageInformationRepository,
        eventRepository: EventRepository,
        pfManager: ProductFeatureManagerInvitationTakeover,
        helper: InvitationTakeoverInteractorHelper
    ): InvitationTakeoverInteractor {
        return InvitationTakeoverInteractorImpl(
            preferencesManager,
            invitationRepository,
            voyageInformationRepository,
            eventRepository,
            pfManager,
            helper
        )
    }

    @Provides
    @Singleton
    internal fun provideInvitationTakeoverMapperImpl(): InvitationTakeoverMapper {
        return InvitationTakeoverMapperImpl()
    }

    @Provides
    @Singleton
    fun provideInvitationTakeoverInteractorHelperImpl(
        mapper: InvitationTakeoverMapper,
        shipTimeManager: ShipTimeManager,
        timeUtil: TimeUtil
    ): InvitationTakeoverInteractorHelper {
        return InvitationTakeoverInteractorHelperImpl(mapper, shipTimeManager, timeUtil)
    }

    /**
     * Unscoped, so each injection builds a new instance; the Context is whatever the component
     * binds for Context.
     */
    @Provides
    internal fun provideProductFeatureManagerInvitationTakeoverImpl(
        context: Context,
        productFeatureRepository: ProductFeatureRepository,
        cclPreferencesManager: CclPreferencesManager
    ): ProductFeatureManagerInvitationTakeover {
        return ProductFeatureManagerInvitationTakeoverImpl(
            context,
            productFeatureRepository,
            cclPreferencesManager
        )
    }

    @Provides
    internal fun provideProductFeatureManagerFoodOrder(
            productFeatureRepository: ProductFeatureRepository,
            cclPreferencesManager: CclPreferencesManager
    ): ProductFeatureManagerFoodOrder {
        return ProductFeatureManagerFoodOrderImpl(productFeatureRepository, cclPreferencesManager)
    }

    /**
     * A plain constructor call with no dependencies; a new mapper for each injection.
     */
    @Provides
    internal fun provideFoodOrderStatusMapper(): FoodOrderStatusMapper {
        return FoodOrderStatusMapper()
    }

    /**
     * Takes the resolver from the application context, not the injected Context, so it never
     * depends on an activity's lifetime. It is unscoped, so each call reads contentResolver again.
     */
    @Provides
    internal fun provideContentResolver(): ContentResolver {
        return CarnivalApplication.getContext().contentResolver
    }

}

package com.belmenia.android.di.module

import android.content.ContentResolver
import android.content.Context

import androidx.lifecycle.ProcessLifecycleOwner

import com.belmenia.android.celebration.analytics.CelebrationTakeoverAnalyticsInteractor
import com.belmenia.android.celebration.analytics.CelebrationTakeoverAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractor
import com.belmenia.android.interactors.analytics.accountSummary.AccountSummaryAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.appSettings.AppSettingsAnalyticsInteractor
import com.belmenia.android.interactors.analytics.appSettings.AppSettingsAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.betaOption.BetaOptionsAnalyticsInteractor
import com.belmenia.android.interactors.analytics.betaOption.BetaOptionsAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.clubDetail.DetailAnalyticsInteractor
import com.belmenia.android.interactors.analytics.clubDetail.DetailAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractor
import com.belmenia.android.interactors.analytics.dialog.DialogAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.endOfVoyage.EndOfVoyageAnalyticsInteractor
import com.belmenia.android.interactors.analytics.endOfVoyage.EndOfVoyageAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.eventsCarousel.EventCarouselFragmentAnalyticsInteractor
import com.belmenia.android.interactors.analytics.eventsCarousel.EventCarouselFragmentAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.homePage.HomePageAnalyticsInteractor
import com.belmenia.android.interactors.analytics.homePage.HomePageAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.itinerary.ItineraryAnalyticsInteractor
import com.belmenia.android.interactors.analytics.itinerary.ItineraryAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.kidsAndTeens.KidsAndTeensAnalyticsInteractor
import com.belmenia.android.interactors.analytics.kidsAndTeens.KidsAndTeensAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.navigationList.NavigationListAnalyticsInteractor
import com.belmenia.android.interactors.analytics.navigationList.NavigationListAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractor
import com.belmenia.android.interactors.analytics.onboarding.OnboardingAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractor
import com.belmenia.android.interactors.analytics.pixel.CameraAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractor
import com.belmenia.android.interactors.analytics.precruiseHome.PreCruiseHomeAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractor
import com.belmenia.android.interactors.analytics.precruiseLogin.PreCruiseLoginAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.rulesAndRegulations.RulesAndRegulationsAnalyticsInteractor
import com.belmenia.android.interactors.analytics.rulesAndRegulations.RulesAndRegulationsAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.shipmaps.ShipMapsAnalyticsInteractor
import com.belmenia.android.interactors.analytics.shipmaps.ShipMapsAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractor
import com.belmenia.android.interactors.analytics.stageChannel.StageChannelAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.tileContainer.TileContainerInteractorImpl
import com.belmenia.android.interactors.analytics.tileContainer.TileContainterInteractor
import com.belmenia.android.interactors.analytics.userProfile.UserProfileAnalyticsInteractor
import com.belmenia.android.interactors.analytics.userProfile.UserProfileAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.wallOfMoments.WallOfMomentsAnalyticsInteractor
import com.belmenia.android.interactors.analytics.wallOfMoments.WallOfMomentsAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.weather.WeatherAnalyticsInteractor
import com.belmenia.android.interactors.analytics.weather.WeatherAnalyticsInteractorImpl
import com.belmenia.android.interactors.analytics.whatsHappeningInteraction.WhatsHappeningInteractionAnalytics
import com.belmenia.android.interactors.analytics.whatsHappeningInteraction.WhatsHappeningInteractionAnalyticsImpl
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractor
import com.belmenia.android.interactors.delivery.DeliveryAnalyticsInteractorImpl
import com.belmenia.android.invitation.analytics.InvitationTakeoverAnalyticsInteractor
import com.belmenia.android.invitation.analytics.InvitationTakeoverAnalyticsInteractorImpl
import com.belmenia.android.modularization.integration.firebase.FirebaseAnalyticsIntegration
import com.belmenia.cclanalytics.di.module.FirebaseAnalyticsModule
import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclcommonfeature.lifecycle.analytics.event.helper.AnalyticsInteractionHelper
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.EventRepository
import com.belmenia.cclcore.manager.repository.callback.VoyageInformationRepository
import com.belmenia.cclutil.time.TimeUtil

import dagger.Module
import dagger.Provides

/**
 * Including FirebaseAnalyticsModule pulls its bindings into any component that installs this
 * module, so every provider here can ask for AnalyticsManager without declaring where it comes
 * from. Removing the include leaves AnalyticsManager unbound unless another module in the same
 * component supplies it, and Dagger then fails at compile time.
 */
@Module(includes = [FirebaseAnalyticsModule::class])
class HubappAnalyticsDomainModule {
    /**
     * No scope annotation is present, so Dagger calls this method again for every injection site
     * and each consumer receives its own FirebaseAnalyticsIntegration with its own lifecycle
     * registration. Adding a scope would make them share one instance within that component.
     */
    @Provides
    internal fun provideFirebaseAnalyticsIntegration(
        context: Context,
        analyticsManagerFirebase: AnalyticsManager,
        cclPreferencesManager: CclPreferencesManager,
        voyageInformationRepository: VoyageInformationRepository,
        timeUtils: TimeUtil
    ): FirebaseAnalyticsIntegration {
        // ProcessLifecycleOwner.get() returns the single owner for the whole app process, not the
        // caller's Activity or Fragment, so the integration observes app-wide foreground and
        // background transitions. Passing a screen-scoped owner here would tie it to one screen
        // and stop delivering events once that screen is destroyed.
        return FirebaseAnalyticsIntegration(
            ProcessLifecycleOwner.get(),
            analyticsManagerFirebase,
            cclPreferencesManager,
            voyageInformationRepository,
            timeUtils,
            context
        )
    }

    /**
     * Every provider below returns the interface type, not the Impl, so consumers depend only on
     * the interface. Each one is unscoped and builds a new instance on each injection. Providers
     * are internal, so only code in this module can call them directly, while Dagger can still use
     * them when it generates the component.
     */
    @Provides
    internal fun provideDialogInteractor(analyticsManager: AnalyticsManager): DialogAnalyticsInteractor {
        return DialogAnalyticsInteractorImpl(analyticsManager)
    }

    /**
     * Two provider methods returning the same interface in one component cause a duplicate-binding
     * compile error. A new interactor type needs its own method, not an overload of an existing
     * one.
     */
    @Provides
    internal fun provideAppSettingsAnalyticsInteractor(analyticsManager: AnalyticsManager): AppSettingsAnalyticsInteractor {
        return AppSettingsAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideBetaOptionsAnalyticsInteractor(analyticsManager: AnalyticsManager): BetaOptionsAnalyticsInteractor {
        return BetaOptionsAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideEndOfVoyageAnalyticsInteractor(analyticsManager: AnalyticsManager): EndOfVoyageAnalyticsInteractor {
        return EndOfVoyageAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideItineraryAnalyticsInteractor(analyticsManager: AnalyticsManager): ItineraryAnalyticsInteractor {
        return ItineraryAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideNavigationListAnalyticsInteractor(analyticsManager: AnalyticsManager): NavigationListAnalyticsInteractor {
        return NavigationListAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideUserProfileAnalyticsInteractor(analyticsManager: AnalyticsManager): UserProfileAnalyticsInteractor {
        return UserProfileAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideWallOfMomentsAnalyticsInteractor(analyticsManager: AnalyticsManager): WallOfMomentsAnalyticsInteractor {
        return WallOfMomentsAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideWeatherAnalyticsInteractor(analyticsManager: AnalyticsManager): WeatherAnalyticsInteractor {
        return WeatherAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideEventCarouselAnalyticsInteractor(analyticsManager: AnalyticsManager): EventCarouselFragmentAnalyticsInteractor {
        return EventCarouselFragmentAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideHomePageInteractor(analyticsManager: AnalyticsManager): HomePageAnalyticsInteractor {
        return HomePageAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun providePrecruiseHomeInteractor(analyticsManager: AnalyticsManager): PreCruiseHomeAnalyticsInteractor {
        return PreCruiseHomeAnalyticsInteractorImpl(analyticsManager)
    }

    /**
     * The Dagger key is the interface type as spelled, TileContainterInteractor, while the
     * implementation class is spelled differently. Injection sites must request that exact
     * interface name, or Dagger reports a missing binding.
     */
    @Provides
    internal fun provideTileContainterInteractor(
        analyticsManager: AnalyticsManager,
        cclPreferencesManager: CclPreferencesManager
    ): TileContainterInteractor {
        return TileContainerInteractorImpl(analyticsManager, cclPreferencesManager)
    }

    @Provides
    internal fun provideKidsAndTeensAnalyticsInteractor(analyticsManager: AnalyticsManager): KidsAndTeensAnalyticsInteractor {
        return KidsAndTeensAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideClubDetailAnalyticsInteractor(analyticsManager: AnalyticsManager): DetailAnalyticsInteractor {
        return DetailAnalyticsInteractorImpl(analyticsManager)
    }

    /**
     * ContentResolver is not built in this module, so some other module in the same component must
     * bind it, or the graph fails to compile.
     */
    @Provides
    internal fun provideRulesAndRegulationsAnalyticsInteractor(
        analyticsManager: AnalyticsManager,
        contentResolver: ContentResolver
    ): RulesAndRegulationsAnalyticsInteractor {
        return RulesAndRegulationsAnalyticsInteractorImpl(analyticsManager, contentResolver)
    }

    @Provides
    internal fun provideAccountSummaryAnalyticsInteractor(analyticsManager: AnalyticsManager): AccountSummaryAnalyticsInteractor {
        return AccountSummaryAnalyticsInteractorImpl(analyticsManager)
    }

    /**
     * TimeUtil is the same binding that provideFirebaseAnalyticsIntegration receives, so any scope
     * applied to it decides whether both consumers share one instance.
     */
    @Provides
    internal fun providePreCruiseLoginAnalyticsInteractor(
        analyticsManager: AnalyticsManager,
        timeUtil: TimeUtil
    ): PreCruiseLoginAnalyticsInteractor {
        return PreCruiseLoginAnalyticsInteractorImpl(analyticsManager, timeUtil)
    }

    @Provides
    internal fun provideOnboardingAnalyticsInteractor(analyticsManager: AnalyticsManager): OnboardingAnalyticsInteractor {
        return OnboardingAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideStageChannelAnalyticsInteractor(analyticsManager: AnalyticsManager): StageChannelAnalyticsInteractor {
        return StageChannelAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideShipMapsAnalyticsInteractor(analyticsManager: AnalyticsManager): ShipMapsAnalyticsInteractor {
        return ShipMapsAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideCameraAnalyticsInteractor(analyticsManager: AnalyticsManager): CameraAnalyticsInteractor {
        return CameraAnalyticsInteractorImpl(analyticsManager)
    }

    @Provides
    internal fun provideDeliveryAnalyticsInteractor(analyticsManager: AnalyticsManager): DeliveryAnalyticsInteractor {
        return DeliveryAnalyticsInteractorImpl(analyticsManager)
    }

    /**
     * This binding also needs EventRepository and AnalyticsInteractionHelper from elsewhere in the
     * graph. The three arguments are passed positionally, so the constructor's parameter order has
     * to stay analytics manager, repository, helper.
     */
    @Provides
    internal fun provideWhatsHappeningInteractionAnalytics(
        analyticsManager: AnalyticsManager,
        repository: EventRepository,
        helper: AnalyticsInteractionHelper
    ): WhatsHappeningInteractionAnalytics {
        return WhatsHappeningInteractionAnalyticsImpl(analyticsManager, repository, helper)
    }

    @Provides
    internal fun provideCelebrationTakeoverAnalyticsInteractor(analyticsManager: AnalyticsManager): CelebrationTakeoverAnalyticsInteractor {
        return CelebrationTakeoverAnalyticsInteractorImpl(analyticsManager)
    }

    /**
     * This uses the same EventRepository binding as the What's Happening interaction analytics, so
     * both interactors see whatever instance scoping the graph applies to that repository.
     */
    @Provides
    internal fun provideInvitationTakeoverAnalyticsInteractor(
        analyticsManager: AnalyticsManager,
        repository: EventRepository
    ): InvitationTakeoverAnalyticsInteractor {
        return InvitationTakeoverAnalyticsInteractorImpl(analyticsManager, repository)
    }
}

package com.belmenia.android.di.module

import android.content.Context

import androidx.lifecycle.ViewModel

import com.belmenia.android.celebration.CelebrationTakeoverViewModelImpl
import com.belmenia.android.celebration.analytics.CelebrationTakeoverAnalyticsInteractor
import com.belmenia.android.celebration.domain.interactor.CelebrationTakeoverInteractor
import com.belmenia.android.interactors.ToolbarInteractor
import com.belmenia.android.interactors.ToolbarInteractorImpl
import com.belmenia.android.interactors.helpers.ToolbarInteractorHelper
import com.belmenia.android.interactors.helpers.ToolbarInteractorHelperImpl
import com.belmenia.android.invitation.analytics.InvitationTakeoverAnalyticsInteractor
import com.belmenia.android.invitation.domain.interactor.InvitationTakeoverInteractor
import com.belmenia.android.invitation.viewmodel.InvitationTakeoverViewModelImpl
import com.belmenia.android.modularization.integration.productfeature.ProductFeatureManagerFoodOrder
import com.belmenia.android.ui.pizzaorderstatus.FoodOrderStatusViewModel
import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusHelper
import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusHelperImpl
import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusInteractor
import com.belmenia.android.ui.pizzaorderstatus.domain.FoodOrderStatusInteractorImpl
import com.belmenia.android.ui.pizzaorderstatus.mapper.FoodOrderStatusMapper
import com.belmenia.android.utils.ExactAlarmUtil
import com.belmenia.cclutil.di.module.ViewModelKey
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclcore.manager.repository.callback.ProductFeatureRepository

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * View models enter the ViewModel map under their class key; the factory module included elsewhere
 * is what creates them from that map.
 */
@Module
class HubAppPresentationModule {

    /**
     * The key must be the exact class requested from the factory, or the lookup finds nothing.
     */
    @ViewModelKey(FoodOrderStatusViewModel::class)
    @Provides
    @IntoMap
    internal fun provideFoodOrderStatusViewModel(interactor: FoodOrderStatusInteractor): ViewModel {
        return FoodOrderStatusViewModel(interactor)
    }

    /**
     * The notification manager, the food-order product feature manager and the helper are passed
     * in this order to the implementation constructor.
     */
    @Provides
    internal fun provideFoodOrderStatusInteractor(
        notificationManager: CclCoreNotificationManager,
        pfManager: ProductFeatureManagerFoodOrder,
        helper: FoodOrderStatusHelper
    ): FoodOrderStatusInteractor {
        return FoodOrderStatusInteractorImpl(notificationManager, pfManager, helper)
    }

    @Provides
    internal fun provideFoodOrderStatusHelper(mapper: FoodOrderStatusMapper): FoodOrderStatusHelper {
        return FoodOrderStatusHelperImpl(mapper)
    }

    /**
     * The toolbar interactor reads product features from the repository; its helper is built with
     * no arguments.
     */
    @Provides
    internal fun provideToolbarInteractor(repository: ProductFeatureRepository, helper: ToolbarInteractorHelper): ToolbarInteractor {
        return ToolbarInteractorImpl(repository, helper)
    }

    @Provides
    internal fun provideToolbarInteractorHelper(): ToolbarInteractorHelper {
        return ToolbarInteractorHelperImpl()
    }

    /**
     * Keyed by the Impl class, so callers must request CelebrationTakeoverViewModelImpl itself,
     * not an interface.
     */
    @ViewModelKey(CelebrationTakeoverViewModelImpl::class)
    @Provides
    @IntoMap
    internal fun provideCelebrationTakeoverViewModel(
        interactor: CelebrationTakeoverInteractor,
        analyticsInteractor: CelebrationTakeoverAnalyticsInteractor
    ): ViewModel {
        return CelebrationTakeoverViewModelImpl(interactor, analyticsInteractor)
    }

    /**
     * Keyed by the Impl class as well, so a lookup by any interface type would not match this
     * entry.
     */
    @ViewModelKey(InvitationTakeoverViewModelImpl::class)
    @Provides
    @IntoMap
    internal fun provideInvitationTakeoverViewModelImpl(
        interactor: InvitationTakeoverInteractor,
        analyticsInteractor: InvitationTakeoverAnalyticsInteractor
    ): ViewModel {
        return InvitationTakeoverViewModelImpl(interactor, analyticsInteractor)
    }

    /**
     * Unscoped: a new ExactAlarmUtil wrapping the injected context is created for each injection.
     */
    @Provides
    internal fun provideExactAlarmUtil(context: Context): ExactAlarmUtil {
        return ExactAlarmUtil(context)
    }
}

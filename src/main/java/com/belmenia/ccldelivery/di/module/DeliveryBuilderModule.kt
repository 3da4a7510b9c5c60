/*
 * Dagger wiring for the food delivery landing screen.
 */
package com.belmenia.ccldelivery.di.module

import com.belmenia.ccldelivery.food.activity.FoodLandingActivity
import com.belmenia.ccldelivery.food.domain.manager.ProductFeatureManager
import com.belmenia.ccldelivery.food.domain.manager.ProductFeatureManagerImpl
import com.belmenia.cclnavigator.di.module.NavigatorModule
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * The food delivery landing screen: its injector, the product feature manager it reads and the
 * resolver that opens it for NavigatorIntentKey.FoodLandingActivity.
 */
@Module
abstract class DeliveryBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindFoodLandingActivity(): FoodLandingActivity

    /**
     * Every request for ProductFeatureManager gets ProductFeatureManagerImpl, which must itself be
     * injectable.
     */
    @Binds
    abstract fun bindProductFeatureManager(manager: ProductFeatureManagerImpl): ProductFeatureManager

    /**
     * Puts this resolver into a map under the key class, so a lookup by
     * NavigatorIntentKey.FoodLandingActivity finds it; a second binding under the same key fails
     * the Dagger build.
     */
    @Binds
    @IntoMap
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.FoodLandingActivity::class)
    abstract fun bindFoodLandingActivityNavigator(
        navigator: FoodLandingActivity.FoodLandingActivityNavigator
    ): NavigatorIntentResolver<*>
}

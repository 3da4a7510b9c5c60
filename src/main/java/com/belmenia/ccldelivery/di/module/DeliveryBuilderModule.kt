package com.belmenia.ccldelivery.di.module

import com.belmenia.ccldelivery.food.activity.FoodLandingActivity
import com.belmenia.ccldelivery.food.domain.manager.ProductFeatureManager
import com.belmenia.ccldelivery.food.domain.manager.ProductFeatureManagerImpl
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Injector of the food delivery landing screen and the product feature manager it reads.
 */
@Module
abstract class DeliveryBuilderModule {

    @ContributesAndroidInjector
    abstract fun bindFoodLandingActivity(): FoodLandingActivity

    @Binds
    abstract fun bindProductFeatureManager(manager: ProductFeatureManagerImpl): ProductFeatureManager
}

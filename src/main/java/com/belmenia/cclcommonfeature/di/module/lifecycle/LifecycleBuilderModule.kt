/*
 * Dagger wiring for the lifecycle screens. Generated subcomponents inject VideoActivity,
 * DetailPageActivity and EventDetailsActivity, and the event details helper interface resolves to
 * its implementation. Two navigator resolvers join the map NavigatorModule keys by
 * NavigatorIntentKey class, so asking the navigator for DetailPage or EventDetails yields an
 * intent for the matching activity. The detail page interactor map is declared here and filled by
 * feature modules.
 */
package com.belmenia.cclcommonfeature.di.module.lifecycle

import com.belmenia.cclcommonfeature.lifecycle.detailpage.activity.DetailPageActivity
import com.belmenia.cclcommonfeature.lifecycle.detailpage.domain.interactor.DetailPageInteractor
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.activity.EventDetailsActivity
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.domain.helper.EventDetailsHelper
import com.belmenia.cclcommonfeature.lifecycle.eventdetails.domain.helper.EventDetailsHelperImpl
import com.belmenia.cclcommonfeature.lifecycle.video.VideoActivity
import com.belmenia.cclnavigator.di.module.NavigatorModule
import com.belmenia.cclnavigator.navigation.DetailPageInteractorSourceType
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.Binds
import dagger.MapKey
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap
import dagger.multibindings.Multibinds
import kotlin.reflect.KClass

/**
 * The screens of this module's lifecycle package (video, detail page, event details): their
 * injectors, the resolvers that open the detail page and the event details from a navigator key,
 * and the detail page interactors features register by source type.
 */
@Module
abstract class LifecycleBuilderModule {

    /**
     * Keys an entry of the detail page interactor map by a KClass of a source type. Dagger stores
     * it as the Java Class, the map's key type, which is what DetailPageActivity looks up with
     * sourceType.javaClass.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class DetailPageInteractorSourceMapKey(val value: KClass<out DetailPageInteractorSourceType>)

    /**
     * Declares the map so it can be injected even when no feature contributes an entry. With an
     * empty map, DetailPageActivity closes for every source type.
     */
    @Multibinds
    abstract fun detailPageInteractors(): Map<Class<out DetailPageInteractorSourceType>, DetailPageInteractor>

    @ContributesAndroidInjector
    abstract fun bindVideoActivity(): VideoActivity

    @ContributesAndroidInjector
    abstract fun bindDetailPageActivity(): DetailPageActivity

    @ContributesAndroidInjector
    abstract fun bindEventDetailsActivity(): EventDetailsActivity

    @Binds
    abstract fun bindEventDetailsHelper(helper: EventDetailsHelperImpl): EventDetailsHelper

    /**
     * Any other binding keyed by NavigatorIntentKey.DetailPage in the same component would be a
     * duplicate map key, which Dagger rejects at compile time.
     */
    @Binds
    @IntoMap
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.DetailPage::class)
    abstract fun bindDetailPageActivityNavigator(
        navigator: DetailPageActivity.DetailPageActivityNavigator
    ): NavigatorIntentResolver<*>

    @Binds
    @IntoMap
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.EventDetails::class)
    abstract fun bindEventDetailsActivityNavigator(
        navigator: EventDetailsActivity.EventDetailsActivityNavigator
    ): NavigatorIntentResolver<*>
}

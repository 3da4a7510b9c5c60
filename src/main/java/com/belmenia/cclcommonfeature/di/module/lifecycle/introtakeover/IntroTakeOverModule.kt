/*
 * Declares the intro take-over interactor map, keyed by source type class, and the key annotation
 * that feature modules use to fill it.
 */
package com.belmenia.cclcommonfeature.di.module.lifecycle.introtakeover

import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverAnalyticsInteractor
import com.belmenia.cclcommonfeature.lifecycle.introtakeover.domain.interactor.IntroTakeOverInteractor
import com.belmenia.cclnavigator.navigation.IntroTakeOverInteractorSourceType
import dagger.MapKey
import dagger.Module
import dagger.multibindings.Multibinds
import kotlin.reflect.KClass

/**
 * The intro take-overs of the features: each adds its interactor and analytics interactor, as a
 * pair, under its source type.
 */
@Module
abstract class IntroTakeOverModule {

    /**
     * Turns a KClass of an IntroTakeOverInteractorSourceType into the Java Class map key, so an
     * entry is found only through the exact subclass it was registered under.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class IntroTakeoverInteractorSourceMapKey(val value: KClass<out IntroTakeOverInteractorSourceType>)

    /**
     * Lets the map be injected even when no feature adds an entry. Unlike the expandable card
     * pair, the analytics interactor here has no type parameter.
     */
    @Multibinds
    abstract fun introTakeOverInteractors():
        Map<Class<out IntroTakeOverInteractorSourceType>, Pair<IntroTakeOverInteractor<*>, IntroTakeOverAnalyticsInteractor>>
}

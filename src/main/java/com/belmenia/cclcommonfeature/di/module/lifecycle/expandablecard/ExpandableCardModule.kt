/*
 * Declares the map from source type class to the interactor pair that ExpandableCardFragment
 * reads. Also declares the key annotation that feature modules use to add entries to it.
 */
package com.belmenia.cclcommonfeature.di.module.lifecycle.expandablecard

import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.datasource.ExpandableCardInteractorSourceType
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardAnalyticsInteractor
import com.belmenia.cclcommonfeature.lifecycle.expandableview.domain.interactor.ExpandableCardInteractor
import dagger.MapKey
import dagger.Module
import dagger.multibindings.Multibinds
import kotlin.reflect.KClass

/**
 * The expandable card sources: each feature adds its interactor and analytics interactor, as a
 * pair, under its source type.
 */
@Module
abstract class ExpandableCardModule {

    /**
     * The KClass given here becomes the Java Class key. ExpandableCardFragment looks up
     * sourceType.javaClass, so a feature must key its entry by the exact subclass it passes, e.g.
     * ForYourInformation.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class ExpandableCardInteractorSourceMapKey(val value: KClass<out ExpandableCardInteractorSourceType>)

    /**
     * Makes the map injectable while empty. The fragment then finds no pair and shows only the
     * title.
     */
    @Multibinds
    abstract fun expandableCardInteractors():
        Map<Class<out ExpandableCardInteractorSourceType>, Pair<ExpandableCardInteractor<*>, ExpandableCardAnalyticsInteractor<*>>>
}

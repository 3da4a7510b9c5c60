/*
 * Declares the two resolver multibinding maps and the map-key annotations their entries use. This
 * lets NavigatorHelper be injected even when no module contributes a resolver.
 */
package com.belmenia.cclnavigator.di.module

import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.MapKey
import dagger.Module
import dagger.multibindings.Multibinds
import kotlin.reflect.KClass

/**
 * Declares the two resolver maps NavigatorHelper reads. Feature modules add entries with
 * `@Provides @IntoMap` and one of the keys below; a map with no entries is empty, not missing.
 */
@Module
abstract class NavigatorModule {

    /**
     * The KClass value becomes a Class map key, which matches the Map<Class<...>> that
     * NavigatorHelper reads with key.javaClass. An entry must therefore be keyed by the exact key
     * subclass, never by a parent type.
     */
    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigatorIntentResolverKey(val value: KClass<out NavigatorIntentKey>)

    @MapKey
    @Retention(AnnotationRetention.RUNTIME)
    annotation class NavigatorFragmentResolverKey(val value: KClass<out NavigatorFragmentKey>)

    @Multibinds
    abstract fun intentResolvers(): Map<Class<out NavigatorIntentKey>, NavigatorIntentResolver<*>>

    @Multibinds
    abstract fun fragmentResolvers(): Map<Class<out NavigatorFragmentKey>, NavigatorFragmentResolver<*>>
}

/*
 * Replaces the Robolectric application's Dagger injector with one built from test lambdas keyed by
 * class, and writes it by reflection into the application's private dispatchingAndroidInjector
 * field. Tests call install before building the screen or service, because only components
 * injected after the field is set see the new injector.
 */
package com.belmenia.cclcommonfeature

import com.belmenia.android.CarnivalApplication
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.DispatchingAndroidInjector_Factory
import javax.inject.Provider
import org.robolectric.RuntimeEnvironment

/**
 * Lets a test inject the screens it starts: the application's injector is replaced, for the rest
 * of the test, by one that injects each given class with the given code (the test's data sources
 * stand in for the backend the app's graph would reach).
 */
object ScreenInjection {

    class Entry<T : Any>(val type: Class<T>, val inject: (T) -> Unit)

    inline fun <reified T : Any> entry(noinline inject: (T) -> Unit) = Entry(T::class.java, inject)

    fun install(vararg entries: Entry<*>) {
        /**
         * associate keeps the last entry when two entries share a type, so a repeated class is
         * injected only by the later lambda.
         */
        val factories: Map<Class<*>, Provider<AndroidInjector.Factory<*>>> = entries.associate { entry ->
            @Suppress("UNCHECKED_CAST")
            val inject = entry.inject as (Any) -> Unit
            val factory = AndroidInjector.Factory<Any> { AndroidInjector<Any> { instance -> inject(instance) } }
            entry.type to Provider<AndroidInjector.Factory<*>> { factory }
        }
        /**
         * The second map is string-keyed and left empty, so only class keys resolve.
         */
        val injector: DispatchingAndroidInjector<Any> = DispatchingAndroidInjector_Factory.newInstance(factories, emptyMap())
        val field = CarnivalApplication::class.java.getDeclaredField("dispatchingAndroidInjector")
        field.isAccessible = true
        field.set(RuntimeEnvironment.getApplication() as CarnivalApplication, injector)
    }
}

/*
 * A Dagger module that binds AnalyticsManager to FirebaseAnalyticsManager. Whoever injects the
 * interface gets the Firebase implementation, built through its injected constructor.
 */
package com.belmenia.cclanalytics.di.module

import com.belmenia.cclanalytics.manager.AnalyticsManager
import com.belmenia.cclanalytics.manager.FirebaseAnalyticsManager
import dagger.Binds
import dagger.Module

/** Analytics is recorded through Firebase Analytics. */
@Module
abstract class FirebaseAnalyticsModule {

    @Binds
    abstract fun bindAnalyticsManager(manager: FirebaseAnalyticsManager): AnalyticsManager
}

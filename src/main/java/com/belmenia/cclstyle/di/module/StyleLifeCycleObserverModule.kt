package com.belmenia.cclstyle.di.module

import com.belmenia.cclstyle.lifecycle.util.CclStyleLifeCycleObserver
import dagger.Module
import dagger.Provides
import javax.inject.Singleton

@Module
class StyleLifeCycleObserverModule {

    /**
     * Singleton scope means one observer is shared across every toolbar activity and fragment in
     * the component that installs this module.
     */
    @Singleton
    @Provides
    fun provideCclStyleLifeCycleObserver(): CclStyleLifeCycleObserver {
        return CclStyleLifeCycleObserver()
    }
}

/*
 * Adds the event detail fragment and the planner screen to the navigator's resolver maps, keyed by
 * navigator key class, so code holding only a key can reach them.
 */
package com.belmenia.cclevent.di.module

import com.belmenia.cclevent.ui.activity.EventActivity
import com.belmenia.cclevent.ui.fragment.EventDetailFragment
import com.belmenia.cclnavigator.di.module.NavigatorModule
import com.belmenia.cclnavigator.navigation.NavigatorFragmentKey
import com.belmenia.cclnavigator.navigation.NavigatorFragmentResolver
import com.belmenia.cclnavigator.navigation.NavigatorIntentKey
import com.belmenia.cclnavigator.navigation.NavigatorIntentResolver
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Registers the screens of the events that other modules open through NavigatorHelper: the event
 * detail fragment and the planner.
 */
@Module(includes = [NavigatorModule::class])
class EventNavigatorModule {

    /**
     * EventDetailFragment here names the fragment's companion object, which serves as the
     * resolver; Dagger rejects a second binding under the same map key.
     */
    @NavigatorModule.NavigatorFragmentResolverKey(NavigatorFragmentKey.EventDetail::class)
    @Provides
    @IntoMap
    fun provideEventDetailFragmentNavigator(): NavigatorFragmentResolver<*> = EventDetailFragment

    /**
     * A new PlannerActivityNavigator is created each time the map is built.
     */
    @NavigatorModule.NavigatorIntentResolverKey(NavigatorIntentKey.Planner::class)
    @Provides
    @IntoMap
    fun providePlannerActivityNavigator(): NavigatorIntentResolver<*> =
        EventActivity.PlannerActivityNavigator()
}

/*
 * Gathers the event feature's Dagger wiring: it includes the domain, presentation, analytics and
 * navigator modules and contributes an Android injector for each event activity and fragment. Each
 * @ContributesAndroidInjector method generates a subcomponent, so a screen left out here has no
 * injector.
 */
package com.belmenia.cclevent.di.module

import com.belmenia.cclevent.ui.activity.EventActivity
import com.belmenia.cclevent.ui.activity.EventReservationFlowActivity
import com.belmenia.cclevent.ui.debarkreservation.wrapper.activity.DebarkationReservationActivity
import com.belmenia.cclevent.ui.fragment.EventDetailFragment
import com.belmenia.cclevent.ui.fragment.EventPagerFragment
import com.belmenia.cclevent.ui.fragment.FavoriteFragment
import com.belmenia.cclevent.ui.fragment.PlannerFragment
import com.belmenia.cclevent.ui.fragment.WhatsHappeningFragment
import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * This module handles the building and injecting other modules for the Event Component: one
 * injector per screen of the events, and the event modules they draw from.
 */
@Module(includes = [
    (EventDomainModule::class),
    (EventPresentationModule::class),
    (EventAnalyticsDomainModule::class),
    (EventNavigatorModule::class)
])
/**
 * The included modules' bindings belong to the component that installs this module, so every
 * generated subcomponent below can draw from them.
 */
abstract class EventBuilderModule {

    /**
     * The return type picks the screen; the method name is not used.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEventActivity(): EventActivity

    @ContributesAndroidInjector
    internal abstract fun bindEventReservationFlowActivity(): EventReservationFlowActivity

    @ContributesAndroidInjector
    internal abstract fun bindDebarkationReservationActivity(): DebarkationReservationActivity

    /**
     * Fragments get injectors here in the same way as activities.
     */
    @ContributesAndroidInjector
    internal abstract fun bindEventPagerFragment(): EventPagerFragment

    @ContributesAndroidInjector
    internal abstract fun bindWhatsHappeningFragment(): WhatsHappeningFragment

    @ContributesAndroidInjector
    internal abstract fun bindFavoriteFragment(): FavoriteFragment

    @ContributesAndroidInjector
    internal abstract fun bindPlannerFragment(): PlannerFragment

    @ContributesAndroidInjector
    internal abstract fun bindEventDetailFragment(): EventDetailFragment
}

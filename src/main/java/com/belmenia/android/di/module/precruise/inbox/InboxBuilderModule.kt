package com.belmenia.android.di.module.precruise.inbox

import com.belmenia.android.precruise.inbox.ui.activity.BookingInboxLoginActivity
import com.belmenia.android.precruise.inbox.ui.activity.PreCruiseInboxActivity
import com.belmenia.android.precruise.inbox.ui.fragment.BookingInboxLoginFragment
import com.belmenia.android.precruise.inbox.ui.fragment.PreCruiseInboxFragment

import dagger.Module
import dagger.android.ContributesAndroidInjector

/**
 * Each method here makes Dagger generate a subcomponent for that screen. Including InboxModule
 * makes its view model map and interactors available to those screens.
 */
@Module(includes = [InboxModule::class])
abstract class InboxBuilderModule {

    /**
     * The method body is never called. Only the annotation and the return type matter to the
     * generated injector.
     */
    @ContributesAndroidInjector
    internal abstract fun bindPreCruiseInboxActivity(): PreCruiseInboxActivity

    @ContributesAndroidInjector
    internal abstract fun bindBookingInboxLoginActivity(): BookingInboxLoginActivity

    @ContributesAndroidInjector
    internal abstract fun bindPreCruiseInboxFragment(): PreCruiseInboxFragment

    @ContributesAndroidInjector
    internal abstract fun bindBookingInboxLoginFragment(): BookingInboxLoginFragment

}

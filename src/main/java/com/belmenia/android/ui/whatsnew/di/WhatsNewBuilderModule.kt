/*
 * Dagger module. Each @ContributesAndroidInjector method makes Dagger generate a subcomponent, so
 * AndroidInjection can inject that activity or fragment. The @Binds @IntoMap method adds
 * WhatsNewViewModel to the class-keyed map of view models.
 */
package com.belmenia.android.ui.whatsnew.di

import androidx.lifecycle.ViewModel
import com.belmenia.android.ui.whatsnew.WhatsNewTakeoverActivity
import com.belmenia.android.ui.whatsnew.WhatsNewTakeoverFragment
import com.belmenia.android.ui.whatsnew.viewmodel.WhatsNewViewModel
import com.belmenia.cclutil.di.module.ViewModelKey
import dagger.Binds
import dagger.Module
import dagger.android.ContributesAndroidInjector
import dagger.multibindings.IntoMap

/**
 * [ContributesAndroidInjector] module of the "what's new" take-over (opened by WhatsNewUtil from the
 * home page), with its view model for the ViewModelFactory.
 */
@Module
abstract class WhatsNewBuilderModule {

    @ContributesAndroidInjector
    internal abstract fun bindWhatsNewTakeoverActivity(): WhatsNewTakeoverActivity

    @ContributesAndroidInjector
    internal abstract fun bindWhatsNewTakeoverFragment(): WhatsNewTakeoverFragment

    /**
     * The map key is the class, so asking the factory for WhatsNewViewModel finds this entry.
     */
    @Binds
    @IntoMap
    @ViewModelKey(WhatsNewViewModel::class)
    abstract fun bindWhatsNewViewModel(viewModel: WhatsNewViewModel): ViewModel
}

package com.belmenia.cclcommonfeature.di.module

import androidx.lifecycle.ViewModel

import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.TableTakeOverInteractor
import com.belmenia.cclcommonfeature.lifecycle.inapp.viewmodel.NotificationInAppViewModel
import com.belmenia.cclcommonfeature.lifecycle.takeover.viewmodel.TableTakeoverViewModel
import com.belmenia.cclutil.di.module.ViewModelKey

import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * Entries are keyed by view model class into a Map<Class, ViewModel> multibinding, which a
 * ViewModelKey-based factory can use to look them up.
 */
@Module
class NotificationPresentationModule {

    /**
     * The key must match the class that is created. Two providers with the same key in one
     * component fail at compile time as a duplicate map key.
     */
    @IntoMap
    @ViewModelKey(NotificationInAppViewModel::class)
    @Provides
    internal fun provideNotificationInAppViewModel(interactor: NotificationInAppInteractor): ViewModel {
        return NotificationInAppViewModel(interactor)
    }

    /**
     * The key class name differs in case from the method name. The lookup uses the key class, not
     * the method name.
     */
    @IntoMap
    @ViewModelKey(TableTakeoverViewModel::class)
    @Provides
    internal fun provideTableTakeOverScreenViewModel(interactor: TableTakeOverInteractor): ViewModel {
        return TableTakeoverViewModel(interactor)
    }
}

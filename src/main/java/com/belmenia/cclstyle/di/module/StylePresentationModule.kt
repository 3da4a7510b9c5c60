package com.belmenia.cclstyle.di.module

import androidx.lifecycle.ViewModel
import com.belmenia.cclnavigator.di.module.NavigatorModule
import com.belmenia.cclstyle.domain.interactor.CclToolbarInteractor
import com.belmenia.cclstyle.viewmodel.CclToolbarViewModel
import com.belmenia.cclutil.di.module.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * This Module handles the dependencies of the presentation layer. It initializes the necessary classes of this layer.
 */

@Module(includes = [
    (NavigatorModule::class)
])
internal class StylePresentationModule {

    /**
     * The view model is registered in a map keyed by its class, so a factory reading that map can
     * create it; a second binding with the same key would fail at build time.
     */
    @IntoMap
    @ViewModelKey(CclToolbarViewModel::class)
    @Provides
    internal fun provideCclToolbarViewModel(interactor: CclToolbarInteractor): ViewModel {
        return CclToolbarViewModel(interactor = interactor)
    }
}

/*
 * Provides the in-app notification interactor and adds the toolbar and in-app notification view
 * models to the ViewModel map, one entry per ViewModelKey class. Each view model is built with its
 * interactor, which Dagger supplies.
 */
package com.belmenia.cclcommonfeature.di.module.lifecycle

import androidx.lifecycle.ViewModel
import com.belmenia.cclcommonfeature.background.util.NotificationUtil
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractor
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.interactor.NotificationInAppInteractorImpl
import com.belmenia.cclcommonfeature.lifecycle.inapp.domain.mapper.NotificationMapper
import com.belmenia.cclcommonfeature.lifecycle.inapp.viewmodel.NotificationInAppViewModel
import com.belmenia.cclcommonfeature.lifecycle.toolbar.domain.interactor.ToolbarInteractor
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager
import com.belmenia.cclstyle.viewmodel.CclToolbarViewModel
import com.belmenia.cclutil.di.module.ViewModelKey
import dagger.Module
import dagger.Provides
import dagger.multibindings.IntoMap

/**
 * The in-app notification list and the toolbar of this module's older screens. The in-app
 * bindings are the same as NotificationDomainModule's and NotificationPresentationModule's, so a
 * component installs either this module or those.
 */
@Module
class LifecycleModule {

    /**
     * Builds the implementation by hand from its three dependencies. The method carries no scope,
     * so every request creates a new instance.
     */
    @Provides
    internal fun provideNotificationInAppInteractor(
        cclCoreNotificationManager: CclCoreNotificationManager,
        notificationUtil: NotificationUtil,
        notificationMapper: NotificationMapper
    ): NotificationInAppInteractor {
        return NotificationInAppInteractorImpl(cclCoreNotificationManager, notificationUtil, notificationMapper)
    }

    /**
     * The map value type is ViewModel, so the ViewModelKey class is what tells entries apart. A
     * second provider with the same key in the component is a duplicate that Dagger rejects.
     */
    @IntoMap
    @ViewModelKey(CclToolbarViewModel::class)
    @Provides
    internal fun provideToolbarViewModel(interactor: ToolbarInteractor): ViewModel {
        return CclToolbarViewModel(interactor)
    }

    /**
     * Its interactor comes from provideNotificationInAppInteractor above.
     */
    @IntoMap
    @ViewModelKey(NotificationInAppViewModel::class)
    @Provides
    internal fun provideNotificationInAppViewModel(interactor: NotificationInAppInteractor): ViewModel {
        return NotificationInAppViewModel(interactor)
    }
}

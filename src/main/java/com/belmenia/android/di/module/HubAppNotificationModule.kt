package com.belmenia.android.di.module

import android.content.Context

import com.belmenia.android.modularization.notification.HubAppNotificationManager
import com.belmenia.android.modularization.notification.HubAppNotificationManagerImpl
import com.belmenia.android.modularization.notification.PreCruiseSSOManager
import com.belmenia.android.modularization.notification.PreCruiseSSOManagerImpl
import com.belmenia.cclcore.local.sharedpref.CclPreferencesManager
import com.belmenia.cclcore.manager.repository.callback.PreCruiseRepository
import com.belmenia.cclnotification.notification.manager.NotificationManager
import com.google.firebase.installations.FirebaseInstallations

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

/**
 * Wires the notification managers; only the Firebase installations instance is scoped.
 */
@Module
class HubAppNotificationModule {

    /**
     * Not scoped, so every injection point receives a new manager built around the shared
     * dependencies.
     */
    @Provides
    internal fun providesHubAppNotificationManager(
        manager: NotificationManager,
        firebaseInstallations: FirebaseInstallations,
        preCruiseRepository: PreCruiseRepository,
        context: Context
    ): HubAppNotificationManager {
        return HubAppNotificationManagerImpl(
            manager,
            firebaseInstallations,
            preCruiseRepository,
            context
        )
    }

    @Provides
    internal fun providesNotificationSSOManager(cclPreferencesManager: CclPreferencesManager): PreCruiseSSOManager {
        return PreCruiseSSOManagerImpl(cclPreferencesManager)
    }

    /**
     * Singleton scope keeps a single cached FirebaseInstallations in the component rather than
     * calling getInstance on each injection.
     */
    @Singleton
    @Provides
    internal fun providesFirebaseInstallations(): FirebaseInstallations {
        return FirebaseInstallations.getInstance()
    }
}

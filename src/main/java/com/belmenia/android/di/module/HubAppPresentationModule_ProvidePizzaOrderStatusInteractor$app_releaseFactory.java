package com.belmenia.android.di.module;

import com.belmenia.android.PizzaOrderStatusInteractor;
import com.belmenia.cclcore.manager.notification.CclCoreNotificationManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HubAppPresentationModule_ProvidePizzaOrderStatusInteractor$app_releaseFactory

 implements Factory<PizzaOrderStatusInteractor> {

    /**
     * Instance module whose provides method builds the interactor; it is held for the factory's
     * whole life.
     */
    private final HubAppPresentationModule module;
    private final Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider;

    /**
     * The notification manager is resolved lazily, once per get call, rather than captured at
     * construction.
     */
    public HubAppPresentationModule_ProvidePizzaOrderStatusInteractor$app_releaseFactory(

            HubAppPresentationModule module,
            Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider) {
        this.module = module;

        this.cclCoreNotificationManagerProvider = cclCoreNotificationManagerProvider;
    }


    @Override

    public PizzaOrderStatusInteractor get() {

        // Every call builds a fresh interactor; any scoping has to come from whatever wraps this
        // factory.
        return providePizzaOrderStatusInteractor$app_release(module, cclCoreNotificationManagerProvider.get());
    }


    public static HubAppPresentationModule_ProvidePizzaOrderStatusInteractor$app_releaseFactory create(

            HubAppPresentationModule module,
            Provider<CclCoreNotificationManager> cclCoreNotificationManagerProvider) {

        return new HubAppPresentationModule_ProvidePizzaOrderStatusInteractor$app_releaseFactory(

                module, cclCoreNotificationManagerProvider);
    }


    /**
     * Static entry point that lets callers holding a concrete notification manager skip the
     * Provider indirection.
     */
    public static PizzaOrderStatusInteractor providePizzaOrderStatusInteractor$app_release(
            HubAppPresentationModule instance, CclCoreNotificationManager cclCoreNotificationManager) {

        // The provides method is not Nullable, so a null result fails here with this message
        // instead of spreading to injection sites.
        return Preconditions.checkNotNull(
                instance.providePizzaOrderStatusInteractor$app_release(cclCoreNotificationManager), "Cannot return null from a non-@Nullable @Provides method");
    }
}
